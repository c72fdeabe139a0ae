// Stand-in for the AnyThink ad SDK's ATAdInfo: what the SDK tells about a shown ad.
package com.anythink.core.api;

public interface ATAdInfo {

    double getEcpm();

    Double getPublisherRevenue();

    int getAdSourceAdType();

    String getAdSourceCustomExt();
}
