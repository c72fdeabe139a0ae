/*
 * Builds a permission rationale dialog that cannot be cancelled, using the theme, message and
 * button labels from its arguments. The positive button passes the saved request code and
 * permissions to a new ActivityPermissionHelper.
 */
package rationale;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialogFragment;

import app.permission.ActivityPermissionHelper;

/**
 * Explains why permissions are needed before asking for them. It reads the arguments
 * ActivityPermissionHelper.showRationaleDialog puts in; the positive button requests the
 * permissions, the negative one only closes the dialog.
 */
public class RationaleDialogFragmentCompat extends AppCompatDialogFragment {

    public RationaleDialogFragmentCompat() {
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The fragment controls whether its dialog can be cancelled, so this call, and not only
        // the builder's, is what blocks back and outside taps.
        setCancelable(false);
        // Throws IllegalStateException if the fragment was shown without arguments.
        Bundle args = requireArguments();
        // An absent int key reads as 0 and an absent string key reads as null.
        final int requestCode = args.getInt("requestCode");
        final String[] permissions = args.getStringArray("permissions");
        return new AlertDialog.Builder(requireContext(), args.getInt("theme"))
                .setCancelable(false)
                .setMessage(args.getString("rationaleMsg"))
                .setPositiveButton(args.getString("positiveButton"), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The activity is looked up at click time, so the request goes to
                        // whichever activity hosts the fragment then.
                        new ActivityPermissionHelper(requireActivity()).doRequestPermissions(requestCode, permissions);
                    }
                })
                .setNegativeButton(args.getString("negativeButton"), null)
                .create();
    }
}
