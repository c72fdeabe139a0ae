/*
 * Handles taps on a shift tab strip in one of two ways chosen by kind. Kind 0 rebuilds a
 * fragment's filtered schedule list from its full list according to the tapped tab's text. Any
 * other kind records the tapped shift and its colour on an activity. Both paths move the adapter's
 * highlight to the tapped position and redraw it. position indexes tabs directly, so tabs must be
 * in the adapter's order.
 */
package app.schedule;

import com.evmevel.zbpxxbzhizuo.bean.ListBean;
import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import com.evmevel.zbpxxbzhizuo.fragment.lilv.SchedulingActivity;

import listener.OnItemClickListener;
import adapter.ShiftAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

/**
 * One item-click callback for two shift tab lists. The kind field picks the behaviour, and what
 * host and tabs hold depends on kind.
 */
public final class EventDispatcher implements OnItemClickListener {
    public final Object host;
    public final int kind;
    public final Object tabs;

    public EventDispatcher(int kind, Object host, Object tabs) {
        this.kind = kind;
        this.host = host;
        this.tabs = tabs;
    }

    @Override // listener.OnItemClickListener
    public void onItemClick(int position) {
        switch (kind) {
            case 0:
                // For kind 0, host holds the fragment and tabs holds the tab list, in the
                // same order as the tabs shown.
                ScheduleFragment fragment = (ScheduleFragment) host;
                ShiftAdapter shiftAdapter = fragment.shiftAdapter;
                // The selection is set before notifyDataSetChanged so the redraw shows the new
                // highlight.
                shiftAdapter.selectedPosition = position;
                shiftAdapter.notifyDataSetChanged();
                // The tab text drives the switch below, so it must equal one of the case labels or
                // nothing matches.
                String shiftName = ((ListBean) ((ArrayList) tabs).get(position)).getContent();
                // Cleared first because each tap rebuilds the result from allSchedules rather than
                // narrowing the previous result.
                fragment.filteredSchedules.clear();
                Calendar cal = Calendar.getInstance();
                // Calendar months are zero-based, hence the +1.
                int currentYear = cal.get(Calendar.YEAR);
                int currentMonth = cal.get(Calendar.MONTH) + 1;
                // WEEK_OF_YEAR follows the default locale's first day of the week, and the item's
                // calendar below uses the same rule.
                int currentWeek = cal.get(Calendar.WEEK_OF_YEAR);
                Iterator it = fragment.allSchedules.iterator();
                while (it.hasNext()) {
                    PreSchedulingBean item = (PreSchedulingBean) it.next();
                    // Dates are year-month-day split on dashes. A key with fewer parts or
                    // non-numeric parts throws here, because nothing catches it.
                    String[] dateParts = item.getDate().split("-");
                    int year = Integer.parseInt(dateParts[0]);
                    int month = Integer.parseInt(dateParts[1]);
                    int day = Integer.parseInt(dateParts[2]);
                    // Only the first entry is read, which is enough because refreshSchedules wraps
                    // each shift in its own one-element list.
                    String scheduleShift = item.getScheduleList().get(0).getShiftName();
                    Calendar itemCal = Calendar.getInstance();
                    // month - 1 because Calendar months are zero-based. Only the date fields
                    // matter for the week number.
                    itemCal.set(year, month - 1, day);
                    int itemWeek = itemCal.get(Calendar.WEEK_OF_YEAR);
                    boolean match = false;
                    // Tabs such as "本周" and "本月" filter by date and ignore the shift name. "全部"
                    // keeps every item.
                    switch (shiftName) {
                        case "早班":
                            match = scheduleShift.equals("早班");
                            break;
                        case "全部":
                            match = true;
                            break;
                        case "午班":
                            match = scheduleShift.equals("午班");
                            break;
                        case "夜班":
                            match = scheduleShift.equals("夜班");
                            break;
                        case "本周":
                            // The week number and the year that week belongs to are compared.
                            if (itemWeek == currentWeek && itemCal.getWeekYear() == cal.getWeekYear()) {
                                match = true;
                            } else {
                                match = false;
                            }
                            break;
                        case "本月":
                            // Both months are 1-based here, so they compare directly.
                            if (year == currentYear && month == currentMonth) {
                                match = true;
                            } else {
                                match = false;
                            }
                            break;
                        case "晚班":
                            match = scheduleShift.equals("晚班");
                            break;
                        case "白班":
                            match = scheduleShift.equals("白班");
                            break;
                    }
                    if (match) {
                        fragment.filteredSchedules.add(item);
                    }
                }
                // The adapter receives the filteredSchedules list itself, which the next tap
                // clears and refills.
                fragment.scheduleAdapter.setItems(fragment.filteredSchedules);
                return;
            default:
                // Any kind other than 0 lands here. host must then be a SchedulingActivity,
                // and tabs the tab list.
                SchedulingActivity activity = (SchedulingActivity) host;
                // The tab text becomes the key used to look up the shift's colour on the next
                // line.
                activity.selectedShift = ((ListBean) ((ArrayList) tabs).get(position)).getContent();
                // getColor resolves the value stored in shiftColors for that shift into a colour.
                activity.selectedColor = activity.getColor(activity.shiftColors.get(activity.selectedShift));
                activity.shiftAdapter.selectedPosition = position;
                activity.shiftAdapter.notifyDataSetChanged();
                return;
        }
    }
}
