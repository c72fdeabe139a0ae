package app.schedule.callback;

import android.app.AlertDialog;
import android.os.Handler;
import android.view.View;

import action.ActionListener;

import app.schedule.ui.DialogClickListener;
import app.schedule.ui.SchedulingFragment;
import app.user.ui.DeleteConfirmListener;
import app.user.ui.UserListFragment;

import app.calendar.CalendarConfig;
import app.calendar.CalendarDay;
import app.calendar.CalendarSelectListener;
import app.calendar.CalendarWeekView;

import calendarpage.CalendarFragment;

import com.google.gson.Gson;
import com.haibin.calendarview.CalendarView;
import com.haibin.calendarview.WeekBar;
import com.haibin.calendarview.WeekViewPager;
import com.calbevik.common.net.NetListener;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.almanac.ResultDesc;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;

import app.dialog.CancelListener;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import app.callback.ClickCallback;

import task.HandlerTask;

import toast.ToastUtil;

/**
 * Shared callback whose meaning depends on what data holds: a SchedulingFragment,
 * UserListFragment, CalendarFragment, CalendarView, Gson, ResponseParser or a list of
 * HandlerTask. Each method casts data to the type it expects, so calling one on the wrong
 * instance throws ClassCastException.
 */
public class SchedulingCallbacks implements OnItemMenuClickListener, NetListener, ActionListener,
		CalendarSelectListener, ClickCallback {
    public static volatile SchedulingCallbacks instance;
    public Object data;
    
    public SchedulingCallbacks(Object data) {
    	this.data = data;
    }
    
    public SchedulingCallbacks() {
		// With no argument, data holds a Gson, which parseResponse reads bodies with.
		data = new Gson();
	}

	/**
	 * As a GenericsCallback's NetListener: reads the body into the callback's type with the Gson
	 * in data.
	 */
	@Override
	public Object parseResponse(String body, Type type) {
		return ((Gson) data).fromJson(body, type);
	}

	/**
	 * DeviceVersionCheck.execute hands the parsed reply here (data holds the ResponseParser);
	 * the callers subclass this to act on it.
	 */
	public void onFinish(ResultDesc resultDesc) {
	}

    /**
     * Leaves data null; create() fills it in right after.
     */
    public SchedulingCallbacks(int i) {}
    
    /**
     * Wraps a single HandlerTask bound to the given Handler so that postAll() can post it later.
     */
    public static SchedulingCallbacks create(Handler handler) {
		SchedulingCallbacks callbacks = new SchedulingCallbacks(0);
		ArrayList<HandlerTask> tasks = new ArrayList<HandlerTask>(3);
		HandlerTask task = new HandlerTask();
		task.handler = handler;
		tasks.add(task);
		callbacks.data = tasks;
		return callbacks;
	}

	@Override
	public void onDeleteItemClick(int pos, View view) {
    	// Only the row's tv_delete view acts; clicks on any other view in the row are ignored.
    	if (view.getId() == R.id.tv_delete) {
            SchedulingFragment fg = (SchedulingFragment) data;
			// The item date is expected to look like "year-month", e.g. "2024-5" gives y=2024,
			// m=5. A missing "-" or a non-numeric part throws.
			String date = ((PreSchedulingBean) fg.scheduleAdapter.items.get(pos)).getDate();
            String[] parts = date.split("-");
            int y = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            // The year and month are stored on the fragment before the dialog opens, because
            // DialogClickListener type 0 reads fm.year and fm.month when the user confirms.
            fg.month = m;
            fg.year = y;
            String msg = String.format("确定要删除【%d年%d月】的所有排班记录吗？\n删除后数据将无法恢复！", y, m);
            new AlertDialog.Builder(SchedulingFragment.getHostContext(fg)).setTitle("删除确认")
                    .setMessage(msg)
                    .setPositiveButton("确认删除", new DialogClickListener(this, 0))
                    .setNegativeButton("取消", new CancelListener(1))
                    .setCancelable(true).show();
        }
	}

	@Override
	public void onItemClick(SwipeMenuBridge holder, int position) {
		// Closes the swipe menu before the dialog appears.
		holder.closeMenu();
		UserListFragment fragment = (UserListFragment) data;
		UserInfo user = (UserInfo) fragment.filteredUsers.get(position);
        
        if (user == null) {
            ToastUtil.show("数据异常");
            return;
        }
        // 二次确认
		// Today's date as yyyy-MM-dd is handed to the confirm listener, which uses it as the
		// cutoff for deleting that user's shifts.
		String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
		
		new AlertDialog.Builder(UserListFragment.getContext(fragment))
                .setTitle("删除确认")
                .setMessage("确定删除【" + user.getName() + "】吗？\n仅删除当天+未来排班，历史记录完全保留")
                .setPositiveButton("确定", new DeleteConfirmListener(this, user, currentDate))
                .setNegativeButton("取消", null)
                .show();
    }
    
    @Override
	public void onDateSelected(CalendarDay date, boolean isClick) {
		// Month and day are zero-padded for the title, e.g. 2024/05/03.
		String dateStr = String.format(Locale.getDefault(), "%d/%02d/%02d", date.year, date.month, date.day);
        CalendarFragment fg = (CalendarFragment) data;
		fg.titleView.setText(dateStr);
		
		int y = date.year;
		int m = date.month;
		int d = date.day;
		// The key is not padded, e.g. "2024-5-3", which matches the "y-m-" prefix that deleteMonth
		// matches against.
		fg.selectedDate = y + "-" + m + "-" + d;
		fg.loadDate(fg.selectedDate);
	}

	public void postAll() {
		ArrayList<HandlerTask> tasks = (ArrayList<HandlerTask>) data;
        
        for (HandlerTask task : tasks) {
			try {
                // Each task is posted independently; a failure on one is swallowed so the rest
                // still get posted.
                task.handler.post(task);
            } catch (Throwable th) {}
        }
	}

	public void onCalendarDateSelect(CalendarDay calendarDay, boolean isClick) {
        
        CalendarView calendarView = (CalendarView) data;
		CalendarConfig delegate = calendarView.config;
		CalendarDay current = delegate.currentDay;

		// When the day is in the current month but the pager is showing another page, the select
		// is ignored.
		if (calendarDay.year == current.year
                && calendarDay.month == current.month
                && calendarView.monthPager.getCurrentItem() != delegate.currentMonthItem) {
            return;
        }
		delegate.indexDay = calendarDay;
		// In selectMode 0, or when isClick is true, the selection follows the index day; in other modes
		// only the index moves.
		if (delegate.selectMode == 0 || isClick) {
			delegate.selectedDay = calendarDay;
		}
		calendarView.weekPager.updateSelected(calendarDay);
		calendarView.monthPager.updateSelected();

		if (calendarView.weekBar != null) {
			int mode = delegate.selectMode;
		}
	}
	
	public void onCalendarPageScroll(CalendarDay calendarDay, boolean isClick) {
		CalendarView calendarView = (CalendarView) data;
		CalendarConfig delegate = calendarView.config;
		
        delegate.indexDay = calendarDay;
		// Pager offset in months from the delegate's minimum, e.g. minYear 2020, minYearMonth 1,
		// index 2021-3 gives 1*12+2 = 14.
		int y = calendarView.config.indexDay.year - calendarView.config.minYear;
		int m = calendarView.config.indexDay.month - calendarView.config.minYearMonth;
		CalendarDay selected = calendarView.config.selectedDay;
		
        // The selection also moves when the scrolled-to day is already the selected day.
        if (delegate.selectMode == 0 || isClick || calendarDay.equals(selected)) {
			delegate.selectedDay = calendarDay;
		}
		int item = (y * 12) + m;
		WeekViewPager weekPager = calendarView.weekPager;
		int weekMode = weekPager.config.selectMode;
		
		// In non-default select modes, week pages that don't contain the selected day lose their
		// highlight (currentItem = -1).
		if (weekMode != 0) {
			for (int i1 = 0; i1 < weekPager.getChildCount(); i1++) {
				CalendarWeekView weekView = (CalendarWeekView) weekPager.getChildAt(i1);
				
                if (!weekView.items.contains(weekView.delegate.selectedDay)) {
					weekView.currentItem = -1;
					weekView.invalidate();
				}
			}
		}

		// Jumps without animation so the month pager matches the index day.
		calendarView.monthPager.setCurrentItem(item, false);
		calendarView.monthPager.updateSelected();
		
		if (calendarView.weekBar != null) {
			int mode = delegate.selectMode;
			boolean notify = (mode == 0 || isClick);
			if (!notify) {
				notify = calendarView.config.indexDay.equals(calendarView.config.selectedDay);
            }
			if (notify) {
				WeekBar weekBar = calendarView.weekBar;
				int weekStart = delegate.weekStart;
				weekBar.getClass();
			}
		}
	}
}
