package app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.anythink.nativead.api.ATNativeImageView;

import java.util.List;

/**
 * A row of a native ad's pictures side by side, each an equal share of the width; the row is as
 * tall as one share at the material's picture ratio (or wraps its pictures without a ratio).
 */
public class MultiImageView extends LinearLayout {

    private int imageWidth;
    private int imageHeight;

    public MultiImageView(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setImageList(List<String> imageList, int imageWidth, int imageHeight) {
        this.imageWidth = imageWidth;
        this.imageHeight = imageHeight;
        removeAllViews();
        for (String url : imageList) {
            ATNativeImageView imageView = new ATNativeImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setAdjustViewBounds(true);
            addView(imageView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1.0f));
            imageView.setImage(url);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getChildCount();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (count > 0 && width > 0 && imageWidth > 0 && imageHeight > 0) {
            int height = width / count * imageHeight / imageWidth;
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
