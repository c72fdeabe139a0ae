/*
 * Callback for the confirm dialog's two outcomes, sure and quit.
 */
package commondialog;

public interface CommonDialogListener {
    void onSureClickListener();

    void onQuitClickListener();
}
