package ui;

import com.anythink.splashad.api.IATSplashEyeAd;

/**
 * Holds the splash "eye" ad a dismissed splash ad leaves, so the splash screen can hand it on as it
 * leaves.
 */
public final class StatusBarTint {

    /**
     * Static, so it stays set across screens until something clears it.
     */
    public static IATSplashEyeAd splashEyeAd;
}
