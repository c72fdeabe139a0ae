package app.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Sizes a native ad's main image once the ad view has been laid out: the same rule as when the
 * material has a media view, but from the ad view's own width. Runs once.
 */
public final class MediaLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final View view;
    public final Context context;
    public final int mainImageWidth;
    public final int mainImageHeight;
    public final FrameLayout.LayoutParams params;

    public MediaLayoutListener(View view, Context context, int mainImageWidth, int mainImageHeight, FrameLayout.LayoutParams params) {
        this.view = view;
        this.context = context;
        this.mainImageWidth = mainImageWidth;
        this.mainImageHeight = mainImageHeight;
        this.params = params;
    }

    @Override
    public final void onGlobalLayout() {
        // Removed first, so the sizing runs only once, even when it returns early or the relayout
        // it asks for fires the tree again.
        view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // The ad view's width less its 5dp padding on each side.
        int maxWidth = view.getWidth() - DensityUtil.dp2px(context, 10.0F);
        // An unmeasured or too-narrow view leaves params as they were.
        if (maxWidth <= 0) {
            return;
        }
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Only a landscape image of known size keeps its own ratio. For example, 1280x720 at a
        // 1000px width gives 562px; otherwise 1024:600 gives 585px.
        if (mainImageWidth > 0 && mainImageHeight > 0 && mainImageWidth > mainImageHeight) {
            params.height = mainImageHeight * maxWidth / mainImageWidth;
        } else {
            params.height = 600 * maxWidth / 1024;
        }
        view.requestLayout();
    }
}
