package androidx.constraintlayout.helper.widget;

import android.content.Intent;

import com.evmevel.almanac.LCAppcation;
import com.evmevel.almanac.MainActivity;
import com.evmevel.almanac.SplashAdShow1Activity;
import com.evmevel.almanac.StartActivity;

/**
 * Delayed startup step. Kind 9 leaves the launch screen: to the splash ad screen when a splash
 * slot is switched on, else straight to the main screen.
 */
public final class a_2 implements Runnable {

    /* 表示类型 */
    public final int kind;

    public final Object target;

    public a_2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9: {
                StartActivity activity = (StartActivity) target;
                if (LCAppcation.currentApp.getSplashAdMode() > StartActivity.MODE_DEFAULT) {
                    Intent intent = new Intent(activity, SplashAdShow1Activity.class);
                    intent.putExtra("placementId", "YOUR_SPLASH_PLACEMENT_ID");
                    activity.startActivity(intent);
                } else {
                    activity.startActivity(new Intent(activity, MainActivity.class));
                }
                activity.finish();
                break;
            }
        }
    }
}
