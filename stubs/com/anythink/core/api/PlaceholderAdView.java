// Stand-in for the creative an ad network draws: one solid shape with the word 广告, in dark
// text on a light amber ground, so it reads as an ad and stands apart from the app's own views.
package com.anythink.core.api;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class PlaceholderAdView extends TextView {

    public PlaceholderAdView(Context context, int minWidthDp, int minHeightDp) {
        super(context);
        setText("广告");
        setTextSize(20);
        setTextColor(Color.parseColor("#3E2723"));
        setBackgroundColor(Color.parseColor("#FFE082"));
        setGravity(Gravity.CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        setMinWidth((int) (minWidthDp * density));
        setMinHeight((int) (minHeightDp * density));
    }
}
