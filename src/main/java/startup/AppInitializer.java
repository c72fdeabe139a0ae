package startup;

import android.content.Context;

import com.anythink.core.api.ATSDK;

/**
 * Initialises the ad SDK. Every ad screen calls init before it loads; only the first call
 * initialises.
 */
public final class AppInitializer {

    private static boolean initialized;

    public static synchronized void init(Context context) {
        if (initialized) {
            return;
        }
        // Set before the SDK call, so an init that throws is not retried.
        initialized = true;
        // The application context keeps the SDK from holding on to the calling screen.
        ATSDK.init(context.getApplicationContext(), "YOUR_APP_ID", "YOUR_APP_KEY");
    }
}
