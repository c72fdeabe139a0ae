/*
 * Base for permission requests. requestPermissions shows a rationale dialog instead of requesting
 * when any permission needs one, and otherwise requests them all together. Subclasses supply the
 * platform calls and the host, which is stored untyped and cast by them.
 */
package app.permission;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

public abstract class PermissionHelper {
    public final Object host;

    public PermissionHelper(Object host) {
        this.host = host;
    }

    public void requestPermissions(
            @NonNull String rationaleMsg,
            @NonNull String positiveButton,
            @NonNull String negativeButton,
            @StyleRes int theme,
            int requestCode,
            @NonNull String... permissions
    ) {
        // The first permission needing a rationale ends the loop, and the dialog gets the whole
        // array, not just that permission. An empty array skips the loop and goes straight to
        // doRequestPermissions.
        for (String perm : permissions) {
            if (shouldShowRationale(perm)) {
                showRationaleDialog(rationaleMsg,
                        positiveButton,
                        negativeButton,
                        theme,
                        requestCode,
                        permissions
                );
                return;
            }
        }
        doRequestPermissions(requestCode, permissions);
    }

    public abstract void doRequestPermissions(int requestCode, @NonNull String... permissions);

    public abstract boolean shouldShowRationale(@NonNull String permission);

    public abstract void showRationaleDialog(
            @NonNull String rationaleMsg,
            @NonNull String positiveButton,
            @NonNull String negativeButton,
            @StyleRes int theme,
            int requestCode,
            @NonNull String... permissions
    );

    public abstract Context getContext();
}
