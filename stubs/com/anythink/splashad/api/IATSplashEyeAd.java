// Stand-in for the AnyThink ad SDK's splash "eye" ad: the small ad a splash ad may leave on
// screen after it closes. The app only keeps it.
package com.anythink.splashad.api;

public interface IATSplashEyeAd {
}
