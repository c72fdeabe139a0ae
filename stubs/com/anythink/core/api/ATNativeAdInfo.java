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

        private View titleView;
        private View descView;
        private View iconView;
        private View ctaView;
        private View mainImageView;
        private View adLogoView;
        private View adFromView;
        private FrameLayout.LayoutParams choiceViewLayoutParams;
        private List<View> clickViewList;
        private List<View> appInfoClickViewList;
        private List<View> permissionClickViewList;
        private List<View> privacyClickViewList;

        public void setTitleView(View titleView) {
            this.titleView = titleView;
        }

        public void setDescView(View descView) {
            this.descView = descView;
        }

        public void setIconView(View iconView) {
            this.iconView = iconView;
        }

        public void setCtaView(View ctaView) {
            this.ctaView = ctaView;
        }

        public void setMainImageView(View mainImageView) {
            this.mainImageView = mainImageView;
        }

        public void setAdLogoView(View adLogoView) {
            this.adLogoView = adLogoView;
        }

        public void setAdFromView(View adFromView) {
            this.adFromView = adFromView;
        }

        public void setChoiceViewLayoutParams(FrameLayout.LayoutParams choiceViewLayoutParams) {
            this.choiceViewLayoutParams = choiceViewLayoutParams;
        }

        public void setClickViewList(List<View> clickViewList) {
            this.clickViewList = clickViewList;
        }

        public void setAppInfoClickViewList(List<View> appInfoClickViewList) {
            this.appInfoClickViewList = appInfoClickViewList;
        }

        public void setPermissionClickViewList(List<View> permissionClickViewList) {
            this.permissionClickViewList = permissionClickViewList;
        }

        public void setPrivacyClickViewList(List<View> privacyClickViewList) {
            this.privacyClickViewList = privacyClickViewList;
        }
    }
}
