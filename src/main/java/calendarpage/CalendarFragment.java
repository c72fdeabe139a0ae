package calendarpage;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ScheduleAdapter;

import app.calendar.CalendarDay;
import app.calendar.Scheme;
import app.schedule.callback.SchedulingCallbacks;
import app.util.net.NetworkUtil;

import com.calbevik.common.base.BaseFragment;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * First tab: a month calendar (drawn with FullMonthView) marking the cached shifts, the chosen
 * date as title and that date's shifts in a list. The calendar's select listener is
 * SchedulingCallbacks, which sets titleView and selectedDate ("y-m-d", unpadded) and calls
 * loadDate.
 */
public class CalendarFragment extends BaseFragment {
    public CalendarView calendarView;
    public TextView titleView;
    public RecyclerView scheduleRecycler;
    public ScheduleAdapter scheduleAdapter;
    public String selectedDate;
    public HashMap<String, List<ScheduleBean>> schedules = new HashMap<>();

    /**
     * Reads the shifts cache again and marks every day that has shifts: one scheme per shift,
     * its text the person's name and its colour the shift's.
     */
    public final void refreshSchemes() {
        // Replaces the map that loadDate reads, so refresh before loading a date.
        schedules = NetworkUtil.loadScheduleCache(mContext);
        HashMap<String, CalendarDay> schemeMap = new HashMap<>();
        for (Map.Entry<String, List<ScheduleBean>> entry : schedules.entrySet()) {
            String[] parts = entry.getKey().split("-");
            // Keys not in y-m-d form are skipped, but a three-part key with a non-number still
            // throws in parseInt.
            if (parts.length != 3) {
                continue;
            }
            CalendarDay day = new CalendarDay();
            day.year = Integer.parseInt(parts[0]);
            day.month = Integer.parseInt(parts[1]);
            day.day = Integer.parseInt(parts[2]);
            day.schemes = new ArrayList<>();
            for (ScheduleBean bean : entry.getValue()) {
                Scheme scheme = new Scheme();
                scheme.color = bean.getShiftColor();
                // Every cached shift needs its user info, or this throws.
                scheme.name = bean.getUserInfo().getName();
                scheme.text = scheme.name;
                day.schemes.add(scheme);
            }
            schemeMap.put(day.toString(), day);
        }
        calendarView.setSchemeDate(schemeMap);
    }

    /**
     * Shows the shifts of the date key ("y-m-d") in the list; a date without shifts shows none.
     */
    public final void loadDate(String key) {
        List<ScheduleBean> list = schedules.get(key);
        // A fresh empty list instead of null, because the adapter calls items.size().
        scheduleAdapter.setItems(list == null ? new ArrayList<ScheduleBean>() : list);
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final void initClick() {
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final void initData() {
        // Kind 2 rows, whose items are one day's ScheduleBean.
        scheduleAdapter = new ScheduleAdapter(2);
        scheduleRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        scheduleRecycler.setAdapter(scheduleAdapter);
        // Set before scrollToCurrent so that today's selection reaches the listener.
        calendarView.setOnCalendarSelectListener(new SchedulingCallbacks(this));
        refreshSchemes();
        // Selecting today reports it to the listener, which fills the title and the list.
        calendarView.scrollToCurrent();
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final void initView() {
        calendarView = fvbi(R.id.calendarView);
        titleView = fvbi(R.id.tv_date);
        scheduleRecycler = fvbi(R.id.rv);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Shifts set on other screens show up when this tab is shown again.
        refreshSchemes();
        // selectedDate stays null until the calendar reports a day; HashMap allows a null key, so
        // the list is just empty.
        loadDate(selectedDate);
    }

    @Override // com.calbevik.common.base.BaseFragment
    public final int setLayout() {
        return R.layout.fragment_home;
    }
}
