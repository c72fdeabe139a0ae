package splasheye;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Takes the splash ad's view out of the splash screen when it leaves, so the splash "eye" ad can
 * be shown from it on the next screen.
 */
public final class SplashEyeHelper {

    private static SplashEyeHelper instance;

    private SplashEyeHelper() {
    }

    public static synchronized SplashEyeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SplashEyeHelper();
        }
        return instance;
    }

    /**
     * Takes the splash view out of the closing screen. splashView may be null when the ad
     * container was empty.
     */
    public void showSplashEye(View splashView, View decorView) {
        // A view with no ViewGroup parent is left alone. It must be detached before it can go into
        // another parent, which Android refuses while it still has one.
        if (splashView != null && splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
    }
}
