/*
 * Implements four unrelated callbacks in one class: target holds whatever object the running
 * callback needs, and each method casts it to its own type. The delete click expects a scheduling
 * fragment, the device id expects shared preferences, printObject expects a print writer, the ad
 * view expects a context, and toString expects a string. type is fixed at construction and only
 * toString reads it. The ad callback inflates a layout and fills it from the ad material. It
 * collects click targets in an AdPrepareInfo and hands that to the native ad before returning the
 * view.
 */
package app.events;

import static android.view.View.GONE;
import static android.view.View.INVISIBLE;
import static android.view.View.VISIBLE;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNativeAdCustomRender;
import com.anythink.core.api.ATNativeAdInfo;
import com.anythink.core.api.IATThirdPartyMaterial;
import com.anythink.nativead.api.ATNativeImageView;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import app.ads.DensityUtil;
import app.ads.MediaLayoutListener;
import app.ads.ShakeViewListener;
import app.ads.SlideViewListener;
import app.ads.UrlClickListener;
import app.callback.ClickCallback;
import app.calendar.OnMonthSelectedListener;
import app.core.AppContext;
import app.core.IdService;
import app.device.DeviceIdProvider;
import app.dialog.CancelListener;
import app.schedule.ui.DialogClickListener;
import app.schedule.ui.SchedulingFragment;
import app.widget.MultiImageView;

import java.io.PrintWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public final class ArrayPool implements OnMonthSelectedListener, ATNativeAdCustomRender, DeviceIdProvider, ClickCallback {
    /**
     * Chooses the toString format; 2 means target is a String shown in angle brackets.
     */
    public final int type;
    /**
     * Stays null with the one-argument constructor, so methods that dereference it need the
     * two-argument form.
     */
    public Object target;

    public ArrayPool(int type) {
        this.type = type;
    }

    public ArrayPool(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public void onDeleteItemClick(int position, View view) {
        // Clicks on any other child view are ignored.
        if (view.getId() == R.id.tv_delete) {
            SchedulingFragment fragment = (SchedulingFragment) target;
            // The item's date must start with two dash-separated integer fields, year then month.
            // Fewer parts throw ArrayIndexOutOfBoundsException and non-numeric parts throw
            // NumberFormatException, both before any dialog appears.
            String date = ((PreSchedulingBean) fragment.preScheduleAdapter.items.get(position)).getDate();
            String[] dateParts = date.split("-");
            int parsedYear = Integer.parseInt(dateParts[0]);
            int parsedMonth = Integer.parseInt(dateParts[1]);
            // The fragment's year and month are overwritten before the dialog is shown, so they
            // hold the clicked item's values even if the user cancels.
            fragment.year = parsedYear;
            fragment.month = parsedMonth;

            // The message formats the parsed year and fragment.month, which at this point equals
            // parsedMonth.
            String message = String.format("确定要删除【%d年%d月】的所有排班记录吗？\n删除后数据将无法恢复！", parsedYear, fragment.month);

            // 显示删除确认弹窗
            new AlertDialog.Builder(SchedulingFragment.getHostContext(fragment))
                    .setTitle("删除确认")
                    .setMessage(message)
                    .setPositiveButton("确认删除", new DialogClickListener(this, 1))
                    .setNegativeButton("取消", new CancelListener(2))
                    .setCancelable(true)
                    .show();
        }
    }

    /**
     * Uses the OAID from the app's id service when it is non-empty and not "0". Otherwise it falls
     * back to the "device_id" entry in the SharedPreferences held in target, which itself defaults
     * to "0". TextUtils.isEmpty also covers a null OAID.
     */
    public String getDeviceId() {
        String oaid = ((IdService) AppContext.instance.idService).getOaid();
        return (TextUtils.isEmpty(oaid) || "0".equals(oaid)) ? ((SharedPreferences) target).getString("device_id", "0") : oaid;
    }

    /**
     * target must be a PrintWriter; the object is written in its string form, followed by a line
     * separator.
     */
    public void printObject(Serializable serializable) {
        ((PrintWriter) target).println(serializable);
    }

    /**
     * Inflates a fresh ad layout, fills only the parts the material provides, and registers views
     * with adPrepareInfo. Every view added to clickViews becomes a click target. Returns null when
     * either info argument is null, and the empty layout when the ad has no material.
     */
    @Override
    public View getMediationViewFromNativeAd(ATNativeAdInfo atNativeAdInfo, ATAdInfo atAdInfo) {
        View view;
        if (atNativeAdInfo == null || atAdInfo == null) {
            return null;
        }

        // target must be the Context used for inflation, for density conversion and for the image
        // views created below.
        Context context = (Context) target;
        // Inflated with no parent, so every call builds a separate view tree.
        view = LayoutInflater.from(context).inflate(R.layout.layout_native_self_mix, null, false);
        IATThirdPartyMaterial adMaterial = atNativeAdInfo.getAdMaterial();
        // Collects the views registered below; it takes effect only when passed to prepare at the
        // end.
        ATNativeAdInfo.AdPrepareInfo adPrepareInfo = new ATNativeAdInfo.AdPrepareInfo();

        if (adMaterial != null) {
            String adType = adMaterial.getAdType();
            // The two switches and the long log that follows only write diagnostics and change
            // nothing in the layout.
            switch (adType) {
                case "1":
                    Log.i("e", "Ad source type: Video, video duration: " + adMaterial.getVideoDuration());
                    break;
                case "2":
                    Log.i("e", "Ad source type: Image");
                    break;
                default:
                    Log.i("e", "Ad source type: Unknown");
                    break;
            }

            int nativeType = adMaterial.getNativeType();
            switch (nativeType) {
                case 1:
                    Log.i("e", "Native type: Feed");
                    break;
                case 2:
                    Log.i("e", "Native type: Patch");
                    break;
                default:
                    break;
            }


            Log.i("e", "show native material:\n" +
                            "adMaterial: " + adMaterial + "\n" +
                            "getTitle:" + adMaterial.getTitle() + "\n" +
                            "getDescriptionText:" + adMaterial.getDescriptionText() + "\n" +
                            "getNativeType:" + adMaterial.getNativeType() + "\n" +
                            "getAdMediaView:" + adMaterial.getAdMediaView() + "\n" +
                            "getAdIconView:" + adMaterial.getAdIconView() + "\n" +
                            "getIconImageUrl:" + adMaterial.getIconImageUrl() + "\n" +
                            "getMainImageUrl:" + adMaterial.getMainImageUrl() + "\n" +
                            "getMainImageWidth:" + adMaterial.getMainImageWidth() + "\n" +
                            "getMainImageHeight:" + adMaterial.getMainImageHeight() + "\n" +
                            "getVideoWidth:" + adMaterial.getVideoWidth() + "\n" +
                            "getVideoHeight:" + adMaterial.getVideoHeight() + "\n" +
                            "getAppPrice:" + adMaterial.getAppPrice() + "\n" +
                            "getAppCommentNum:" + adMaterial.getAppCommentNum() + "\n" +
                            "getCallToActionText:" + adMaterial.getCallToActionText() + "\n" +
                            "getStarRating:" + adMaterial.getStarRating() + "\n" +
                            "getVideoUrl:" + adMaterial.getVideoUrl() + "\n" +
                            "getAdChoiceIconUrl:" + adMaterial.getAdChoiceIconUrl() + "\n" +
                            "getAdFrom:" + adMaterial.getAdFrom() + "\n" +
                            "getImageUrlList:" + adMaterial.getImageUrlList() + "\n" +
                            "getNetworkInfoMap:" + adMaterial.getNetworkInfoMap() + "\n" +
                            "getAdAppInfo:" + adMaterial.getAdAppInfo() + "\n" +
                            "getNativeAdInteractionType:" + adMaterial.getNativeAdInteractionType() + "\n" +
                            "getVideoDuration:" + adMaterial.getVideoDuration() + "\n" +
                            "getAdvertiserName:" + adMaterial.getAdvertiserName() + "\n" +
                            "getNativeType:" + adMaterial.getNativeType() + "\n" +
                            "getAdType:" + adMaterial.getAdType() + "\n" +
                            "getNativeCustomVideo:" + adMaterial.getNativeCustomVideo() + "\n" +
                            "getAdLogo:" + adMaterial.getAdLogo() + "\n" +
                            "getNativeExpressWidth:" + adMaterial.getNativeExpressWidth() + "\n" +
                            "getNativeExpressHeight" + adMaterial.getNativeExpressHeight() + "\n");
        }


        // Adds 5dp of padding on every side; the 10dp taken off the screen width below equals
        // these two sides together.
        int padding = DensityUtil.dp2px(context, 5.0F);
        view.setPadding(padding, padding, padding, padding);


        TextView titleTextView = view.findViewById(R.id.native_ad_title);
        TextView descTextView = view.findViewById(R.id.native_ad_desc);
        TextView ctaView = view.findViewById(R.id.native_ad_install_btn);
        TextView adFromView = view.findViewById(R.id.native_ad_from);

        FrameLayout adIconView = view.findViewById(R.id.native_ad_image);
        FrameLayout adMediaView = view.findViewById(R.id.native_ad_content_image_area);

        ATNativeImageView nativeAdLogo = view.findViewById(R.id.native_ad_logo);

        View closeView = view.findViewById(R.id.native_ad_close);
        FrameLayout nativeShakeView = view.findViewById(R.id.native_ad_shake_view_container);
        FrameLayout nativeSlideView = view.findViewById(R.id.native_ad_slide_view_container);

        FrameLayout nativeAdLogoView = view.findViewById(R.id.native_ad_logo_container);

        // Gathers the main click targets; app-info views go to separate lists built later.
        ArrayList<View> clickViews = new ArrayList<>();

        // Without material there is nothing to fill in or register: the empty layout is returned.
        if (adMaterial == null) {
            return view;
        }

        // Title, description and call-to-action follow one pattern. Each is shown and registered
        // as a click target only when its text is non-empty; otherwise it is removed from the
        // layout with GONE.
        String title = adMaterial.getTitle();
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            adPrepareInfo.setTitleView(titleTextView);
            clickViews.add(titleTextView);
            titleTextView.setVisibility(VISIBLE);
        } else {
            titleTextView.setVisibility(GONE);
        }

        String descriptionText = adMaterial.getDescriptionText();
        if (!TextUtils.isEmpty(descriptionText)) {
            descTextView.setText(descriptionText);
            adPrepareInfo.setDescView(descTextView);
            clickViews.add(descTextView);
            descTextView.setVisibility(VISIBLE);
        } else {
            descTextView.setVisibility(GONE);
        }


        // Icon priority: first a view supplied by the material, then an image loaded from the icon
        // URL. With neither, the icon is set INVISIBLE, so its space in the layout is kept.
        View iconView = adMaterial.getAdIconView();
        String iconUrl = adMaterial.getIconImageUrl();
        adIconView.removeAllViews();
        // Created on every call but attached only in the URL branch; the variable is reassigned
        // for the main image further down.
        ATNativeImageView atNativeImageView = new ATNativeImageView(context);
        if (iconView != null) {

            adIconView.addView(iconView);

            adPrepareInfo.setIconView(iconView);
            clickViews.add(iconView);

            adIconView.setVisibility(VISIBLE);
        } else if (!TextUtils.isEmpty(iconUrl)) {
            adIconView.addView(atNativeImageView);

            atNativeImageView.setImage(iconUrl);

            adPrepareInfo.setIconView(atNativeImageView);
            clickViews.add(atNativeImageView);

            adIconView.setVisibility(VISIBLE);
        } else {
            adIconView.setVisibility(INVISIBLE);
        }


        String callToActionText = adMaterial.getCallToActionText();
        if (!TextUtils.isEmpty(callToActionText)) {
            ctaView.setText(callToActionText);
            adPrepareInfo.setCtaView(ctaView);
            clickViews.add(ctaView);
            ctaView.setVisibility(VISIBLE);
        } else {
            ctaView.setVisibility(GONE);
        }


        // The material may build its own media view for the given container; null means it has
        // none, and the image branches below apply.
        View mediaView = adMaterial.getAdMediaView(adMediaView);
        int mainImageHeight = adMaterial.getMainImageHeight();
        int mainImageWidth = adMaterial.getMainImageWidth();
        // The main image view below reuses these same params, so it gets the height computed here.
        FrameLayout.LayoutParams mediaViewLayoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (mediaView == null) {
            // Without a media view, the shared params are handed, with the image size, to a
            // global-layout listener instead of being sized here.
            view.getViewTreeObserver().addOnGlobalLayoutListener(new MediaLayoutListener(view, context, mainImageWidth, mainImageHeight, mediaViewLayoutParams));
        } else {


            // Available width is the screen width minus 10dp; in landscape a further 330dp and
            // 130dp are taken off.
            int maxWidth = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context, 10.0F);
            // Landscape is detected only by width exceeding height, so a square screen counts as
            // portrait.
            if (context.getResources().getDisplayMetrics().widthPixels > context.getResources().getDisplayMetrics().heightPixels) {
                // In landscape the side areas are subtracted from the available width
                maxWidth = context.getResources().getDisplayMetrics().widthPixels - DensityUtil.dp2px(context, 10.0F) - DensityUtil.dp2px(context, 330.0F) - DensityUtil.dp2px(context, 130.0F);
            }

            // Heights use int arithmetic with the multiplication done first. Example at 3x density
            // on a 1080px-wide portrait screen: maxWidth is 1080 − 30 = 1050. A 1280×720 image
            // gives 720 × 1050 / 1280 = 590. A portrait, square or unknown size falls back to 600
            // × 1050 / 1024 = 615.
            if (mainImageWidth > 0 && mainImageHeight > 0) {
                if (mainImageWidth > mainImageHeight) {
                    mediaViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mediaViewLayoutParams.height = mainImageHeight * maxWidth / mainImageWidth;
                } else {
                    mediaViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    mediaViewLayoutParams.height = 600 * maxWidth / 1024;
                }
            } else {
                mediaViewLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
                mediaViewLayoutParams.height = 600 * maxWidth / 1024;
            }

        }


        List<String> imageList = adMaterial.getImageUrlList();
        // Cleared before any branch adds to it, so the container holds at most one media child.
        adMediaView.removeAllViews();
        if (mediaView != null) {

            // A view may have only one parent; Android throws IllegalStateException if it is added
            // while still attached elsewhere.
            if (mediaView.getParent() != null) {
                ((ViewGroup) mediaView.getParent()).removeView(mediaView);
            }

            mediaViewLayoutParams.gravity = Gravity.CENTER;

            // The media view itself is never added to clickViews; only the image branches register
            // their main view.
            mediaView.setLayoutParams(mediaViewLayoutParams);


            adMediaView.addView(mediaView, mediaViewLayoutParams);
            adMediaView.setVisibility(VISIBLE);
        } else if (imageList != null && imageList.size() > 1) {
            MultiImageView multiImageView = new MultiImageView(context);
            multiImageView.setImageList(imageList, mainImageWidth, mainImageHeight);
            adPrepareInfo.setMainImageView(multiImageView);
            adMediaView.addView(multiImageView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            clickViews.add(multiImageView);
        } else if (!TextUtils.isEmpty(adMaterial.getMainImageUrl())) {
            atNativeImageView = new ATNativeImageView(context);
            atNativeImageView.setImage(adMaterial.getMainImageUrl());

            atNativeImageView.setLayoutParams(mediaViewLayoutParams);
            adMediaView.addView(atNativeImageView, mediaViewLayoutParams);
            adPrepareInfo.setMainImageView(atNativeImageView);
            clickViews.add(atNativeImageView);
            adMediaView.setVisibility(VISIBLE);
        } else {
            // Nothing to show, so the area is hidden. This also happens when the list has exactly
            // one URL but there is no main image URL.
            adMediaView.removeAllViews();
            adMediaView.setVisibility(GONE);
        }


        // A logo view from the material goes into the logo container. Otherwise the container is
        // hidden, and the separate nativeAdLogo view shows the choice-icon URL, else the bitmap
        // logo, else nothing.
        View adLogoView = adMaterial.getAdLogoView();
        if (adLogoView != null) {
            nativeAdLogoView.setVisibility(VISIBLE);
            nativeAdLogoView.removeAllViews();

            nativeAdLogoView.addView(adLogoView);
        } else {
            nativeAdLogoView.setVisibility(GONE);

            String adChoiceIconUrl = adMaterial.getAdChoiceIconUrl();
            Bitmap logo = adMaterial.getAdLogo();
            if (!TextUtils.isEmpty(adChoiceIconUrl)) {
                nativeAdLogo.setImage(adChoiceIconUrl);
                // Only the URL-loaded logo is registered with the prepare info; the bitmap logo is
                // just displayed.
                adPrepareInfo.setAdLogoView(nativeAdLogo);
                nativeAdLogo.setVisibility(VISIBLE);
            } else if (logo != null) {
                nativeAdLogo.setImageBitmap(logo);
                nativeAdLogo.setVisibility(VISIBLE);
            } else {
                nativeAdLogo.setImageBitmap(null);
                nativeAdLogo.setVisibility(GONE);
            }
        }


        String adFrom = adMaterial.getAdFrom();
        if (!TextUtils.isEmpty(adFrom)) {
            adFromView.setText(adFrom);
            adFromView.setVisibility(VISIBLE);
        } else {
            adFromView.setVisibility(GONE);
        }

        // Registered even when hidden for lack of text.
        adPrepareInfo.setAdFromView(adFromView);


        // The shake widget is 100dp square; the same sizes go to the material and to the container
        // params. Nothing is added when either the widget or its container is null.
        int shakeOriWidth = DensityUtil.dp2px(context, 100.0F);
        int shakeOriHeight = DensityUtil.dp2px(context, 100.0F);


        View shakeView = adMaterial.getShakeView(shakeOriWidth, shakeOriHeight, new ShakeViewListener(nativeShakeView, 0));
        if (shakeView != null && nativeShakeView != null) {
            nativeShakeView.setVisibility(VISIBLE);
            nativeShakeView.removeAllViews();
            FrameLayout.LayoutParams layoutParam = new FrameLayout.LayoutParams(shakeOriWidth, shakeOriHeight);
            layoutParam.gravity = Gravity.CENTER;
            nativeShakeView.addView(shakeView, layoutParam);
        }


        // The slide widget is requested at 120dp by 50dp; its container params use 120dp by 100dp.
        View slideView = adMaterial.getSlideView(DensityUtil.dp2px(context, 120.0F), DensityUtil.dp2px(context, 50.0F), 5, new SlideViewListener(nativeSlideView, 0));
        if (slideView != null && nativeSlideView != null) {
            nativeSlideView.setVisibility(VISIBLE);
            nativeSlideView.removeAllViews();
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 120.0F), DensityUtil.dp2px(context, 50.0F) + DensityUtil.dp2px(context, 50.0F));
            layoutParams.gravity = Gravity.CENTER;
            nativeSlideView.addView(slideView, layoutParams);
        }


        // Places the choice view at the bottom right, 40dp by 10dp, passed through the prepare
        // info.
        FrameLayout.LayoutParams choiceViewLayoutParams = new FrameLayout.LayoutParams(DensityUtil.dp2px(context, 40.0F), DensityUtil.dp2px(context, 10.0F));
        choiceViewLayoutParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        adPrepareInfo.setChoiceViewLayoutParams(choiceViewLayoutParams);


        // The close control is always hidden in this layout.
        closeView.setVisibility(GONE);


        // The list holds the views registered above: text views with content, the icon, and any
        // multi-image or single main image view.
        adPrepareInfo.setClickViewList(clickViews);


        // App details show only when the material carries app info; otherwise the whole container
        // is hidden.
        View appInfoContainer = view.findViewById(R.id.six_info);
        ATAdAppInfo adAppInfo = adMaterial.getAdAppInfo();
        if (adAppInfo != null) {
            appInfoContainer.setVisibility(VISIBLE);
            TextView functionView = appInfoContainer.findViewById(R.id.function_test);
            TextView publisherView = appInfoContainer.findViewById(R.id.developer_test);
            TextView versionView = appInfoContainer.findViewById(R.id.version_test);
            TextView privacyView = appInfoContainer.findViewById(R.id.privacy_test);
            TextView permissionView = appInfoContainer.findViewById(R.id.permission_test);

            ArrayList<View> appInfoClickViews = new ArrayList<>();
            ArrayList<View> privacyViews = new ArrayList<>();
            ArrayList<View> permissionViews = new ArrayList<>();


            // A null or empty publisher or version becomes empty text; both views are always
            // registered as app-info click targets.
            String appDev = TextUtils.isEmpty(adAppInfo.getPublisher()) ? "" : adAppInfo.getPublisher();
            String appVersion = !TextUtils.isEmpty(adAppInfo.getAppVersion()) ? adAppInfo.getAppVersion() : "";

            publisherView.setText(appDev);
            versionView.setText(appVersion);

            appInfoClickViews.add(publisherView);
            appInfoClickViews.add(versionView);

            // The function, privacy and permission links each show only with a non-empty URL and
            // open it through a UrlClickListener. Without a URL the view is hidden and its
            // listener cleared.
            if (!TextUtils.isEmpty(adAppInfo.getFunctionUrl())) {
                functionView.setVisibility(VISIBLE);

                String functionUrl = adAppInfo.getFunctionUrl();
                appInfoClickViews.add(functionView);
                functionView.setOnClickListener(new UrlClickListener(functionUrl, functionView, 0));
            } else {
                functionView.setOnClickListener(null);
                functionView.setVisibility(GONE);
            }



            if (!TextUtils.isEmpty(adAppInfo.getAppPrivacyUrl())) {
                privacyView.setVisibility(VISIBLE);


                String privacyUrl = adAppInfo.getAppPrivacyUrl();
                privacyViews.add(privacyView);
                privacyView.setOnClickListener(new UrlClickListener(privacyUrl, privacyView, 0));
            } else {
                privacyView.setVisibility(GONE);
                privacyView.setOnClickListener(null);
            }



            if (!TextUtils.isEmpty(adAppInfo.getAppPermissonUrl())) {
                permissionView.setVisibility(VISIBLE);


                String permissionUrl = adAppInfo.getAppPermissonUrl();
                permissionViews.add(permissionView);
                permissionView.setOnClickListener(new UrlClickListener(permissionUrl, permissionView, 0));
            } else {
                permissionView.setVisibility(GONE);
                permissionView.setOnClickListener(null);
            }


            // Function link views join the app-info list, while privacy and permission views have
            // their own lists, which may be empty.
            adPrepareInfo.setAppInfoClickViewList(appInfoClickViews);
            adPrepareInfo.setPermissionClickViewList(permissionViews);
            adPrepareInfo.setPrivacyClickViewList(privacyViews);

        } else {
            appInfoContainer.setVisibility(GONE);
        }


        // prepare runs only after every setter above, so the native ad receives the complete set
        // of views.
        atNativeAdInfo.prepare(adPrepareInfo);
        String TAG = "e";
        String msg = "AdSourceAdType: " + atAdInfo.getAdSourceAdType() + " AdSourceCustomExt: " + atAdInfo.getAdSourceCustomExt();
        Log.d(TAG, msg);


        return view;
    }

    @Override
    public String toString() {
        // Only type 2 has its own form: target must then be a String, shown as "<" + target + ">".
        // Any other type uses Object's default string.
        switch (this.type) {
            case 2:
                return "<" + ((String) target) + ">";
            default:
                return super.toString();
        }
    }
}
