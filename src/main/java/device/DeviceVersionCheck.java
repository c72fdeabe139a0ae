package device;

import android.os.Build;

/**
 * ROM check for the status bar styling in BaseActivity.
 */
public final class DeviceVersionCheck {

    private DeviceVersionCheck() {
    }

    /**
     * True from Android 6.0 (M), where the platform's own light-status-bar flag applies, so the
     * vendor-specific (MIUI build.prop) route is not needed.
     */
    public static boolean isOtherRom() {
        // M is API 23: true on 23 and above, false on 22 and below.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M;
    }
}
