/*
 * Shows the current month's cached schedule as a tab strip of filters, a list with one row per
 * cached shift, and day, hour and average-hour totals. initView binds the views, and initData
 * builds the tabs and adapters and then loads data. onResume reloads both the totals and the list.
 * All data comes from NetworkUtil.loadScheduleCache, keyed by dash-separated date strings, and
 * only keys in the current year and month count. EventDispatcher reads allSchedules and refills
 * filteredSchedules when a tab is tapped.
 */
package app.schedule;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.net.NetworkUtil;

import com.calbevik.common.base.BaseFragment;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ListBean;
import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;

import adapter.ScheduleAdapter;
import adapter.ShiftAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ScheduleFragment extends BaseFragment {
    public ShiftAdapter shiftAdapter;
    public ScheduleAdapter scheduleAdapter;
    /**
     * One row per shift of the current month, rebuilt by refreshSchedules. This is the source that
     * tab filtering reads.
     */
    public final ArrayList allSchedules = new ArrayList();
    /**
     * Subset shown after a tab tap, filled by EventDispatcher.
     */
    public final ArrayList filteredSchedules = new ArrayList();
    public RecyclerView shiftRecycler;
    public RecyclerView scheduleRecycler;
    public TextView totalHoursText;
    public TextView averageHoursText;
    public TextView dayCountText;

    /**
     * Makes two passes over the cache, one counting days and one summing hours. Keys without
     * exactly three dash parts are skipped, and parse errors are logged and skipped.
     */
    public final void refreshStats() {
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        HashMap<String, List<ScheduleBean>> cache = NetworkUtil.loadScheduleCache(mContext);
        // A day counts once if its key is in the current month and its shift list is non-empty, no
        // matter how many shifts it holds.
        int dayCount = 0;
        for (String dateKey : cache.keySet()) {
            String[] dateParts = dateKey.split("-");
            if (dateParts.length != 3) {
                continue;
            }
            try {
                int year = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                if (year == currentYear && month == currentMonth) {
                    List<ScheduleBean> dayShifts = cache.get(dateKey);
                    if (dayShifts != null && !dayShifts.isEmpty()) {
                        dayCount++;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.dayCountText.setText(dayCount + "天");
        // The cache is loaded again for the hours pass. The same skip rules apply, so only the
        // days counted above add hours.
        HashMap<String, List<ScheduleBean>> cacheForHours = NetworkUtil.loadScheduleCache(mContext);
        int totalHours = 0;
        for (String dateKey : cacheForHours.keySet()) {
            String[] dateParts = dateKey.split("-");
            if (dateParts.length != 3) {
                continue;
            }
            try {
                int year = Integer.parseInt(dateParts[0]);
                int month = Integer.parseInt(dateParts[1]);
                if (year != currentYear || month != currentMonth) {
                    continue;
                }
                List<ScheduleBean> dayShiftsForHours = cacheForHours.get(dateKey);
                if (dayShiftsForHours == null || dayShiftsForHours.isEmpty()) {
                    continue;
                }
                for (ScheduleBean scheduleBean : dayShiftsForHours) {
                    String shiftName = scheduleBean.getShiftName();
                    String trimmedName;
                    // A null name becomes an empty string, which falls to the zero-hour default
                    // instead of throwing in the switch.
                    if (shiftName == null) {
                        trimmedName = "";
                    } else {
                        trimmedName = shiftName.trim();
                    }
                    // Hours per shift type; unknown or missing shifts count as zero.
                    int shiftHours;
                    switch (trimmedName) {
                        case "早班":
                        case "午班":
                        case "晚班":
                            shiftHours = 8;
                            break;
                        case "夜班":
                        case "白班":
                            shiftHours = 12;
                            break;
                        default:
                            shiftHours = 0;
                            break;
                    }
                    // Example: one day with "早班" (8) and another with "夜班" (12) gives 20.
                    totalHours += shiftHours;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.totalHoursText.setText(totalHours + " h");
        // Guards against division by zero. Float division keeps the fraction, so 20 hours over 3
        // days shows "6.7 h".
        if (dayCount > 0) {
            this.averageHoursText.setText(String.format("%.1f h", Float.valueOf(((float) totalHours) / dayCount)));
        } else {
            this.averageHoursText.setText("0 h");
        }
    }

    public final void refreshSchedules() {
        // Cleared so repeated loads, such as on each resume, do not duplicate rows.
        this.allSchedules.clear();
        Calendar cal = Calendar.getInstance();
        int currentYear = cal.get(Calendar.YEAR);
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        for (Map.Entry<String, List<ScheduleBean>> entry : NetworkUtil.loadScheduleCache(mContext).entrySet()) {
            List<ScheduleBean> daySchedules = entry.getValue();
            String[] parts = entry.getKey().split("-");
            if (parts.length != 3) {
                continue;
            }
            // These parseInt calls are outside any try, so a non-numeric part throws
            // NumberFormatException out of this method.
            if (Integer.parseInt(parts[0]) == currentYear && Integer.parseInt(parts[1]) == currentMonth) {
                Iterator<ScheduleBean> it = daySchedules.iterator();
                while (it.hasNext()) {
                    ScheduleBean scheduleBean = it.next();
                    // Each shift gets its own one-element list, so a day with two shifts yields
                    // two rows.
                    ArrayList<ScheduleBean> schedules = new ArrayList<>();
                    schedules.add(scheduleBean);
                    this.allSchedules.add(new PreSchedulingBean(entry.getKey(), schedules));
                }
            }
        }
        // Shows the full month, replacing any filtered list that was displayed before.
        this.scheduleAdapter.setItems(this.allSchedules);
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final void initClick() {
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final void initData() {
        // Stats need only the text views bound in initView, so they can run before the adapters
        // exist.
        refreshStats();
        // Order matters: EventDispatcher indexes this list by position, and each text must match a
        // case there.
        final ArrayList shiftTabs = new ArrayList();
        shiftTabs.add(new ListBean("全部"));
        shiftTabs.add(new ListBean("本周"));
        shiftTabs.add(new ListBean("本月"));
        shiftTabs.add(new ListBean("早班"));
        shiftTabs.add(new ListBean("午班"));
        shiftTabs.add(new ListBean("晚班"));
        shiftTabs.add(new ListBean("白班"));
        shiftTabs.add(new ListBean("夜班"));
        this.shiftRecycler.setLayoutManager(new LinearLayoutManager(this.mContext, RecyclerView.HORIZONTAL, false));
        ShiftAdapter adapter = new ShiftAdapter(0);
        this.shiftAdapter = adapter;
        adapter.setItems(shiftTabs);
        this.shiftRecycler.setAdapter(this.shiftAdapter);
        // The first tab, "全部", is highlighted to match the unfiltered list shown at start.
        this.shiftAdapter.selectedPosition = 0;
        this.shiftAdapter.notifyDataSetChanged();
        // The listener shares this same shiftTabs list, so the tab text it reads matches what is
        // displayed.
        this.shiftAdapter.itemClickListener = new EventDispatcher(0, this, shiftTabs);
        ScheduleAdapter scheduleAdapter = new ScheduleAdapter(0);
        this.scheduleAdapter = scheduleAdapter;
        this.scheduleRecycler.setLayoutManager(new LinearLayoutManager(this.mContext));
        this.scheduleRecycler.setAdapter(scheduleAdapter);
        // Runs last because refreshSchedules calls setItems on scheduleAdapter, which is assigned
        // just above.
        refreshSchedules();
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final void initView() {
        // initData and refreshStats use these views, so this must run before them.
        this.shiftRecycler = fvbi(R.id.rv);
        this.scheduleRecycler = fvbi(R.id.list_rv);
        this.totalHoursText = fvbi(R.id.tv_time);
        this.averageHoursText = fvbi(R.id.tv_average_duration);
        this.dayCountText = fvbi(R.id.tv_days);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Reloading on resume picks up cache changes. The list returns to all rows even if another
        // tab stays highlighted.
        refreshStats();
        refreshSchedules();
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final int setLayout() {
        return R.layout.fragment_special;
    }
}
