// Stand-in for the AnyThink ad SDK's revenue listener: told the revenue of each shown ad.
package com.anythink.core.api;

public interface ATAdRevenueListener {

    void onAdRevenuePaid(ATAdInfo entity);
}
