// Stand-in for the AnyThink ad SDK's ATAdSourceStatusListener: per-source bidding and loading
// events of one placement.
package com.anythink.core.api;

public interface ATAdSourceStatusListener {

    void onAdSourceAttempt(ATAdInfo entity);

    void onAdSourceBiddingAttempt(ATAdInfo entity);

    void onAdSourceBiddingFail(ATAdInfo entity, AdError error);

    void onAdSourceBiddingFilled(ATAdInfo entity);

    void onAdSourceLoadFail(ATAdInfo entity, AdError error);

    void onAdSourceLoadFilled(ATAdInfo entity);
}
