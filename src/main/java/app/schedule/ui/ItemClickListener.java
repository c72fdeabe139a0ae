/*
 * Opens SchedulingActivity for the month of a tapped row and passes year and month as int extras.
 * Type 0 reads rows from the fragment's scheduleAdapter, which holds later months; any other type
 * reads from preScheduleAdapter, which holds earlier months.
 */
package app.schedule.ui;

import android.content.Intent;

import adapter.ScheduleAdapter;

import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import com.evmevel.zbpxxbzhizuo.fragment.lilv.SchedulingActivity;

import listener.OnItemClickListener;

public final class ItemClickListener implements OnItemClickListener {
    public final int type;
    public final SchedulingFragment fragment;

    public ItemClickListener(SchedulingFragment fragment, int type) {
		this.type = type;
		this.fragment = fragment;
	}

	@Override
	public final void onItemClick(int position) {
		SchedulingFragment fg = this.fragment;
        switch (type) {
            case 0: {
                ScheduleAdapter adapter = fg.scheduleAdapter;
                String date = ((PreSchedulingBean) adapter.items.get(position)).getDate();

                // Row dates are month keys that SchedulingFragment.refreshSchedules builds as the
                // year, a dash and the unpadded month, so parts[0] is the year and parts[1] the
                // month; a date without a dash throws here.
                String[] parts = date.split("-");
                int y = Integer.parseInt(parts[0]);
                int m = Integer.parseInt(parts[1]);

                Intent intent = new Intent(fg.getContext(), SchedulingActivity.class);
                intent.putExtra("year", y);
                intent.putExtra("month", m);
                fg.getContext().startActivity(intent);
                break;
            }
            default: {
                ScheduleAdapter adapter = fg.preScheduleAdapter;
                String date = ((PreSchedulingBean) adapter.items.get(position)).getDate();

                String[] parts = date.split("-");
                int y = Integer.parseInt(parts[0]);
                int m = Integer.parseInt(parts[1]);
                // Only this branch records the month on the fragment, so a later delete-all dialog
                // targets the past month that was opened last.
                fg.year = y;
                fg.month = m;

                Intent intent = new Intent(fg.getContext(), SchedulingActivity.class);
                intent.putExtra("year", y);
                intent.putExtra("month", m);
                fg.getContext().startActivity(intent);
                break;
            }
        }
	}
}
