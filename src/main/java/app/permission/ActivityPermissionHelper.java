/*
 * Carries out the permission steps for an Activity host. Requests and rationale checks go through
 * ActivityCompat, and the rationale appears as a RationaleDialogFragmentCompat on the host's
 * support fragment manager. The host is cast on each call, so showing a rationale needs an
 * AppCompatActivity, while requesting and checking need an Activity and getContext needs a
 * Context.
 */
package app.permission;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import rationale.RationaleDialogFragmentCompat;

public final class ActivityPermissionHelper extends PermissionHelper {

    @Override
    public final void doRequestPermissions(int requestCode, String... permissions) {
        ActivityCompat.requestPermissions((Activity) host, permissions, requestCode);
    }

    @Override
    public final boolean shouldShowRationale(String perm) {
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
    }

    @Override
    public final void showRationaleDialog(
            String rationaleMsg,
            String positiveButton,
            String negativeButton,
            int theme,
            int requestCode,
            String... permissions
    ) {
        FragmentManager fm = ((AppCompatActivity) host).getSupportFragmentManager();

        // An existing rationale dialog under this tag blocks a second one, so repeated requests do
        // not stack dialogs.
        Fragment fragment = fm.findFragmentByTag("RationaleDialogFragmentCompat");
        if (fragment instanceof RationaleDialogFragmentCompat) {
            Log.d("BSPermissionsHelper", "Found existing fragment, not showing rationale.");
            return;
        }
        RationaleDialogFragmentCompat fragmentCompat = new RationaleDialogFragmentCompat();

        // All six inputs go into the fragment's arguments under these keys.
        Bundle args = new Bundle();
        args.putString("positiveButton", positiveButton);
        args.putString("negativeButton", negativeButton);
        args.putString("rationaleMsg", rationaleMsg);
        args.putInt("theme", theme);
        args.putInt("requestCode", requestCode);
        args.putStringArray("permissions", permissions);

        fragmentCompat.setArguments(args);
        // Showing commits a fragment transaction, which the manager rejects after state is saved,
        // so in that case the dialog is skipped without notice.
        if (!fm.isStateSaved()) {
            fragmentCompat.show(fm, "RationaleDialogFragmentCompat");
        }
    }

    public ActivityPermissionHelper(Object host) {
        super(host);
    }

    @Override
    public Context getContext() {
        return (Context) host;
    }
}
