package ui;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * The base screens' busy dialog: a ProgressDialog in the given theme.
 */
public class MessageDialog extends ProgressDialog {

    public MessageDialog(Context context, int theme) {
        // theme is a style resource id; 0 gives the context's default dialog theme.
        super(context, theme);
    }
}
