package app.ads;

import android.view.View;

import com.anythink.core.api.ATShakeViewListener;

/**
 * Hides the container of a native ad's shake view when the ad dismisses that view. kind 0 is the
 * only kind.
 */
public final class ShakeViewListener implements ATShakeViewListener {

    public final View container;
    public final int kind;

    public ShakeViewListener(View container, int kind) {
        this.container = container;
        this.kind = kind;
    }

    @Override
    public final void onDismiss() {
        // A null container is allowed, and dismissing then does nothing; kind plays no part here.
        if (container != null) {
            container.setVisibility(View.GONE);
        }
    }
}
