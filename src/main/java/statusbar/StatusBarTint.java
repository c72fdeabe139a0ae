package statusbar;

import android.app.Activity;
import android.os.Build;
import android.view.View;

/**
 * Dark status bar text through the platform flag (Android 6.0+).
 */
public final class StatusBarTint {

    private StatusBarTint() {
    }

    /**
     * With fits true the window keeps drawing under the status bar (full-screen layout).
     */
    public static void setTint(Activity activity, boolean fits) {
        // Below Android 6.0 the light-status-bar flag does not exist, so nothing changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            if (fits) {
                // setSystemUiVisibility replaces all flags, so any set earlier on this view are
                // cleared.
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            } else {
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        }
    }
}
