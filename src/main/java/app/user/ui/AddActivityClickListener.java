/*
 * Handles one click on the add-user screen by the fixed action code given at construction. 0
 * closes the screen, 1 to 3 call the matching status setter on AddActivity, and any other code
 * saves the user.
 */
package app.user.ui;

import android.view.View;

import com.evmevel.zbpxxbzhizuo.fragment.tools.AddActivity;

public final class AddActivityClickListener implements View.OnClickListener {
    public final int action;
    public final AddActivity activity;

    public AddActivityClickListener(AddActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                activity.finish();
                break;
            case 1:
                AddActivity.setIncumbent(activity);
                break;
            case 2:
                AddActivity.setOnVacation(activity);
                break;
            case 3:
                AddActivity.setResigned(activity);
                break;
            default:
                AddActivity.saveUser(activity);
                break;
        }
    }
}
