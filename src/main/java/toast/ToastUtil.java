/*
 * Shows a short toast using the application context.
 */
package toast;

import android.widget.Toast;

import com.evmevel.almanac.LCAppcation;

public class ToastUtil {
    public static void show(String msg) {
        Toast.makeText(LCAppcation.appInstance, msg, Toast.LENGTH_SHORT).show();
    }
}
