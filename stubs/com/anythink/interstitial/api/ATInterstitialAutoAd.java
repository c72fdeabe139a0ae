// Stand-in for the AnyThink ad SDK's ATInterstitialAutoAd: interstitials loaded automatically
// per placement. There is no ad network behind it: each added placement becomes ready with a
// plain placeholder (onInterstitialAutoLoaded on the main looper); show uses it up in a dialog
// the user closes (广告 and a close control), and the placement loads its next one on close.
package com.anythink.interstitial.api;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdRevenueListener;
import com.anythink.core.api.ATShowConfig;
import com.anythink.core.api.PlaceholderAdInfo;
import com.anythink.core.api.PlaceholderAdView;

import java.util.HashSet;
import java.util.Set;

public class ATInterstitialAutoAd {

    private static ATInterstitialAutoLoadListener loadListener;
    private static final Set<String> placementIds = new HashSet<>();
    private static final Set<String> readyIds = new HashSet<>();

    public static void init(Context context, String[] ids, ATInterstitialAutoLoadListener listener) {
        loadListener = listener;
        if (ids != null) {
            addPlacementId(ids);
        }
    }

    /** Each placement without a ready ad loads one. */
    public static void addPlacementId(String... ids) {
        for (String id : ids) {
            placementIds.add(id);
            if (!readyIds.contains(id)) {
                load(id);
            }
        }
    }

    private static void load(String id) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (placementIds.contains(id) && readyIds.add(id) && loadListener != null) {
                loadListener.onInterstitialAutoLoaded(id);
            }
        });
    }

    public static void removePlacementId(String... ids) {
        for (String id : ids) {
            placementIds.remove(id);
            readyIds.remove(id);
        }
    }

    public static boolean isAdReady(String placementId) {
        return readyIds.contains(placementId);
    }

    /** Shows the ready placeholder over activity; without one, or on a closing activity, nothing. */
    public static void show(Activity activity, String placementId, ATShowConfig showConfig,
                            ATInterstitialAutoEventListener listener, ATAdRevenueListener revenueListener) {
        if (activity == null || activity.isFinishing() || !readyIds.remove(placementId)) {
            return;
        }
        ATAdInfo info = new PlaceholderAdInfo(placementId);
        Dialog dialog = new Dialog(activity);
        dialog.setCancelable(false);
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(new PlaceholderAdView(activity, 280, 320));
        Button close = new Button(activity);
        close.setId(android.R.id.closeButton);
        close.setText("关闭");
        close.setOnClickListener(v -> dialog.dismiss());
        content.addView(close);
        dialog.setContentView(content);
        dialog.setOnDismissListener(d -> {
            if (listener != null) {
                listener.onInterstitialAdClose(info);
            }
            if (placementIds.contains(placementId)) {
                load(placementId);
            }
        });
        dialog.show();
        if (listener != null) {
            listener.onInterstitialAdShow(info);
        }
    }
}
