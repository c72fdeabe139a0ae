/*
 * Handles the positive button of the month-deletion dialogs. It finds the SchedulingFragment
 * through target, calls SchedulingFragment.deleteMonth and then dismisses the dialog.
 */
package app.schedule.ui;

import android.content.DialogInterface;

import app.schedule.callback.SchedulingCallbacks;

import app.events.ArrayPool;

/**
 * Confirms month deletion; type decides how the fragment is reached: 0 through
 * SchedulingCallbacks.data, 1 through ArrayPool.target, otherwise directly.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void onClick(DialogInterface dialogInterface, int i) {
		switch (this.type) {
            case 0: {
                SchedulingCallbacks callbacks = (SchedulingCallbacks) this.target;
                SchedulingFragment fm = (SchedulingFragment) callbacks.data;

                // year and month are read from the fragment when the button is pressed, not when
                // the dialog was built, so the caller must store them on the fragment first, as
                // SchedulingCallbacks.onDeleteItemClick does.
                SchedulingFragment.deleteMonth(fm, fm.year, fm.month);
                dialogInterface.dismiss();
                break;
            }
            case 1: {
                ArrayPool pool = (ArrayPool) this.target;
                SchedulingFragment fragment = (SchedulingFragment) pool.target;

                SchedulingFragment.deleteMonth(fragment, fragment.year, fragment.month);
                dialogInterface.dismiss();
                break;
            }
            // showDeleteAllDialog passes type 2, which lands here with the fragment itself as
            // target.
            default: {
                SchedulingFragment fg = (SchedulingFragment) this.target;
                SchedulingFragment.deleteMonth(fg, fg.year, fg.month);
                dialogInterface.dismiss();
                break;
            }
        }
	}
}
