// Stand-in for the AnyThink ad SDK's ATNativeAdInfo: a native ad to be drawn by the app, and the
// views the app registers for it.
package com.anythink.core.api;

import android.view.View;
import android.widget.FrameLayout;

import java.util.List;

public interface ATNativeAdInfo {

    IATThirdPartyMaterial getAdMaterial();

    /** Registers the views of adPrepareInfo, so the ad network tracks their clicks. */
    void prepare(AdPrepareInfo adPrepareInfo);

    /** The views the app built for a native ad. */
    class AdPrepareInfo {

        public void setTitleView(View titleView) {
        }

        public void setDescView(View descView) {
        }

        public void setIconView(View iconView) {
        }

        public void setCtaView(View ctaView) {
        }

        public void setMainImageView(View mainImageView) {
        }

        public void setAdLogoView(View adLogoView) {
        }

        public void setAdFromView(View adFromView) {
        }

        public void setChoiceViewLayoutParams(FrameLayout.LayoutParams choiceViewLayoutParams) {
        }

        public void setClickViewList(List<View> clickViewList) {
        }

        public void setAppInfoClickViewList(List<View> appInfoClickViewList) {
        }

        public void setPermissionClickViewList(List<View> permissionClickViewList) {
        }

        public void setPrivacyClickViewList(List<View> privacyClickViewList) {
        }
    }
}
