// Stand-in for the AnyThink ad SDK's ATInterstitial: only its scenario entry is used.
package com.anythink.interstitial.api;

public class ATInterstitial {

    public static void entryAdScenario(String placementId, String scenarioId) {
        // Scenario statistics are kept by the ad network; this stand-in has none.
    }
}
