// Stand-in for the AnyThink ad SDK's ATSplashAdExtraInfo: how a splash ad was dismissed.
package com.anythink.splashad.api;

public interface ATSplashAdExtraInfo {

    int getDismissType();

    /** The small "eye" ad left on screen after the splash, or null. */
    IATSplashEyeAd getAtSplashEyeAd();
}
