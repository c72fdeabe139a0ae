// Stand-in for the AnyThink ad SDK's IATThirdPartyMaterial: the texts, images and views of one
// native ad.
package com.anythink.core.api;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;
import java.util.Map;

public interface IATThirdPartyMaterial {

    String getAdType();

    double getVideoDuration();

    int getNativeType();

    String getTitle();

    String getDescriptionText();

    /** The network's media view; it may take the container it goes into. */
    View getAdMediaView(Object... objects);

    View getAdIconView();

    String getIconImageUrl();

    String getMainImageUrl();

    int getMainImageWidth();

    int getMainImageHeight();

    int getVideoWidth();

    int getVideoHeight();

    double getAppPrice();

    int getAppCommentNum();

    String getCallToActionText();

    Double getStarRating();

    String getVideoUrl();

    String getAdChoiceIconUrl();

    String getAdFrom();

    List<String> getImageUrlList();

    Map<String, Object> getNetworkInfoMap();

    ATAdAppInfo getAdAppInfo();

    int getNativeAdInteractionType();

    String getAdvertiserName();

    /** The network's own video player, if it has one (the app only logs it). */
    Object getNativeCustomVideo();

    Bitmap getAdLogo();

    View getAdLogoView();

    int getNativeExpressWidth();

    int getNativeExpressHeight();

    View getShakeView(int width, int height, ATShakeViewListener listener);

    View getSlideView(int width, int height, int repeat, ATSlideViewListener listener);
}
