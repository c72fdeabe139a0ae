/*
 * Routes clicks from the scheduling home screen's buttons and tabs to SchedulingFragment, with
 * type choosing the action as wired in SchedulingFragment.initClick. Types 0 and 1 open
 * SchedulingActivity only when the stored user list has someone in it. Type 2 opens it in every
 * case. Types 3 and 4 set tabIndex and recolour the two tabs before reloading. Any other type asks
 * to delete the fragment's current year and month.
 */
package app.schedule.ui;

import android.view.View;

import app.user.UserStore;

import com.evmevel.almanac.MainActivity;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.fragment.lilv.SchedulingActivity;

import java.util.List;

import toast.ToastUtil;

public final class ButtonClickListener implements View.OnClickListener {
    public final int type;
    public final SchedulingFragment fragment;

    public ButtonClickListener(SchedulingFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onClick(View view) {
		SchedulingFragment fg = this.fragment;
        switch (type) {
            case 0:
            case 1: {
                // With no stored users, the host's tab switch is tried first; the toast appears
                // only when the fragment has no MainActivity.
                UserStore store = UserStore.load();
                List<UserInfo> users = store.getUsers();
                if (users != null && !users.isEmpty()) {
                    fg.toClass(SchedulingActivity.class);
                } else {
                    MainActivity act = fg.activity;
                    if (act != null) {
                        act.selectPssbTab();
                    } else {
                        ToastUtil.show("请先添加排班人员");
                    }
                }
                break;
            }
            case 2:
                fg.toClass(SchedulingActivity.class);
                break;
            case 3: {
                // tabIndex must be set before refreshSchedules, which reads it to choose the
                // adapter and the views to show.
                fg.tabIndex = 0;
                fg.currentTab.setTextColor(fg.getResources().getColor(R.color.black));
                fg.historyTab.setTextColor(fg.getResources().getColor(R.color.black_mm));
                fg.refreshSchedules();
                fg.refreshUpdateTime();
                break;
            }
            case 4: {
                fg.tabIndex = 1;
                fg.currentTab.setTextColor(fg.getResources().getColor(R.color.black_mm));
                fg.historyTab.setTextColor(fg.getResources().getColor(R.color.black));
                fg.refreshSchedules();
                fg.refreshUpdateTime();
                break;
            }
            default:
                SchedulingFragment.showDeleteAllDialog(fg);
                break;
        }
	}
}
