// Stand-in for what the AnyThink ad SDK tells about a shown ad: this stand-in's ads are plain
// placeholders with no network behind them, so they earn nothing (ecpm and revenue 0). Plain
// fields, so Gson writes them out as the app's impression report does.
package com.anythink.core.api;

public class PlaceholderAdInfo implements ATAdInfo {

    /** The network name every placeholder ad carries. */
    public static final String NETWORK_NAME = "stand-in";

    private final String placementId;
    private final String networkName = NETWORK_NAME;
    private final double ecpm = 0;
    private final Double publisherRevenue = 0.0;

    public PlaceholderAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public double getEcpm() {
        return ecpm;
    }

    @Override
    public Double getPublisherRevenue() {
        return publisherRevenue;
    }

    @Override
    public int getAdSourceAdType() {
        return 0;
    }

    @Override
    public String getAdSourceCustomExt() {
        return "";
    }

    @Override
    public String toString() {
        return "placementId:" + placementId + " network:" + networkName + " ecpm:" + ecpm;
    }
}
