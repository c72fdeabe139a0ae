package splasheye;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Keeps the splash ad's view and where it sat on screen when the splash screen leaves, so the
 * splash "eye" ad can be shrunk from there on the next screen.
 */
public final class SplashEyeHelper {

    private static SplashEyeHelper instance;

    public final Context context;

    public View splashView;

    /** The splash view's on-screen position and size, and the size of the screen it left. */
    public final int[] originLocation = new int[2];
    public int originWidth;
    public int originHeight;
    public int decorWidth;
    public int decorHeight;

    private SplashEyeHelper(Context context) {
        this.context = context;
    }

    public static synchronized SplashEyeHelper getInstance(Context context) {
        if (instance == null) {
            instance = new SplashEyeHelper(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Takes the splash view out of the closing screen and records its place. splashView may be
     * null when the ad container was empty.
     */
    public void showSplashEye(View splashView, View decorView) {
        this.splashView = splashView;
        if (splashView == null) {
            return;
        }
        splashView.getLocationOnScreen(originLocation);
        originWidth = splashView.getWidth();
        originHeight = splashView.getHeight();
        decorWidth = decorView.getWidth();
        decorHeight = decorView.getHeight();
        if (splashView.getParent() instanceof ViewGroup) {
            ((ViewGroup) splashView.getParent()).removeView(splashView);
        }
    }
}
