/*
 * Builds one weighted image view per URL in a horizontal LinearLayout.
 */
package app.widget;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;

import java.util.List;

/**
 * A row of a native ad's pictures side by side, each an equal share of the width.
 */
public class MultiImageView extends LinearLayout {

    public MultiImageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public void setImageList(List<String> imageList, int imageWidth, int imageHeight) {
        // Clears the previous pictures first, so a repeat call replaces the row rather than
        // extending it.
        removeAllViews();
        for (String url : imageList) {
            ATNativeImageView imageView = new ATNativeImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            // A width of 0 with weight 1 splits the width evenly; with three URLs, each image
            // takes a third. An empty list leaves the row empty.
            addView(imageView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
            imageView.setImage(url);
        }
    }
}
