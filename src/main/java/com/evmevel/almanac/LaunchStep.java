package com.evmevel.almanac;

import android.content.Intent;

/**
 * Delayed startup step. Kind 9 leaves the launch screen: to the splash ad screen when a splash
 * slot is switched on, else straight to the main screen.
 */
public final class LaunchStep implements Runnable {

    /* 表示类型 */
    public final int kind;

    public final Object target;

    public LaunchStep(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Other kinds do nothing.
        switch (kind) {
            case 9: {
                // For kind 9, target must be a StartActivity or this cast throws.
                StartActivity activity = (StartActivity) target;
                if (LCAppcation.currentApp.getSplashAdMode() > StartActivity.MODE_DEFAULT) {
                    Intent intent = new Intent(activity, SplashAdShow1Activity.class);
                    intent.putExtra("placementId", "YOUR_SPLASH_PLACEMENT_ID");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                // Finished after starting the next screen, so back does not return to the launch
                // screen.
                activity.finish();
                break;
            }
        }
    }
}
