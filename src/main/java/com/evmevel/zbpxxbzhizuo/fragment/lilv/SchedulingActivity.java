/*
 * Lets the user give each person one shift per day on a calendar, and shows those assignments as
 * colored dots. init sets up the calendar, a horizontal row of people and a row of five shift
 * names, then loads the saved schedules map. onResume reloads and sorts the people. Tapping a
 * shift sets selectedShift and selectedColor; tapping a person then calls assignShift, which
 * writes into schedules under a "year-month-day" key, redraws the marks through refreshSchemes and
 * saves the map. Clicking a day that has entries opens a dialog listing them.
 */
package com.evmevel.zbpxxbzhizuo.fragment.lilv;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.schedule.ui.SwipeSortCallback;
import app.user.UserStore;
import app.util.net.NetworkUtil;

import comparator.UserNameComparator;

import com.evmevel.almanac.AdConfigKey;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.adtakubase.activity.BaseBindActivity;
import com.evmevel.zbpxxbzhizuo.adtakubase.inter.insert.IAdInsertView;
import com.evmevel.zbpxxbzhizuo.bean.ListBean;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.evmevel.zbpxxbzhizuo.databinding.ActivitySchedulingBinding;

import collection.ShiftColorHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.events.ArrayPool;

import app.calendar.CalendarDay;
import app.calendar.CalendarSelectListener;
import app.calendar.Scheme;

import adapter.ShiftAdapter;
import adapter.UserAdapter;

public class SchedulingActivity extends BaseBindActivity<ActivitySchedulingBinding> implements CalendarSelectListener, IAdInsertView {

    /**
     * Filled and sorted in onResume and handed to userAdapter as its items, so an adapter position
     * is used directly as an index into this list by assignShift.
     */
    public ArrayList<UserInfo> users;
    public ShiftAdapter shiftAdapter;
    public UserAdapter userAdapter;

    public CalendarDay selectedDate;          // 选中的日期
    public String selectedShift = null;       // 选中的班次
    /**
     * Holds a color int, not a resource id, for selectedShift; it is copied into every new
     * ScheduleBean.
     */
    public int selectedColor = 0;

    /**
     * Keys join year, month and day with "-" and no zero padding, so month 3 and day 5 end in
     * "-3-5". Entries added through assignShift keep at most one per person name per day.
     */
    public final HashMap<String, List<ScheduleBean>> schedules = new HashMap<>();
    /**
     * Cleared and rebuilt on every refreshSchemes call and then handed whole to the calendar view;
     * keys come from CalendarDay.toString().
     */
    public final HashMap<String, CalendarDay> schemeMap = new HashMap<>();
    public final ShiftColorHolder shiftColors = new ShiftColorHolder();

    {
        // 班次名称对应的颜色资源
        shiftColors.put("早班", R.color.color_bg05);
        // These names must match the ListBean texts in init exactly, because the shift click looks
        // up the color by the selected name.
        shiftColors.put("午班", R.color.color_bg06);
        shiftColors.put("晚班", R.color.color_bg03);
        shiftColors.put("白班", R.color.color_bg02);
        shiftColors.put("夜班", R.color.color_bg07);
    }

    @Override
    public final void init() {
        // 日历初始化
        mBinding.calendarView.setOnCalendarSelectListener(this);
        mBinding.calendarView.scrollToCurrent();

        // 获取当前选中日期
        CalendarDay cal = mBinding.calendarView.getSelectedCalendar();
        if (cal != null) {
            mBinding.tvYearMonth.setText(cal.year + "年" + cal.month + "月");
        }

        // 读取传入的年月
        Intent intent = getIntent();
        // -1 marks a missing extra. The requested month is used only when both year and month are
        // present, and then day 1 of that month becomes selectedDate.
        int year = intent.getIntExtra("year", -1);
        int month = intent.getIntExtra("month", -1);
        // 跳转并更新选中日期
        if (year != -1 && month != -1) {
            mBinding.calendarView.scrollToCalendar(year, month, 1); // 跳转
            CalendarDay targetDate = new CalendarDay();
            targetDate.year = year;
            targetDate.month = month;
            targetDate.day = 1;
            selectedDate = targetDate; // 记录选中日期
            mBinding.tvYearMonth.setText(year + "年" + month + "月");
        } else {
            // 否则按当前日历选中日期
            mBinding.calendarView.scrollToCurrent();
            if (cal != null) {
                // If the calendar has no selection, selectedDate stays null and both click
                // handlers show the choose-a-date toast instead of acting.
                selectedDate = cal;
                mBinding.tvYearMonth.setText(cal.year + "年" + cal.month + "月");
            }
        }

        // 人员 adapter
        users = new ArrayList<>();
        mBinding.rv.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        userAdapter = new UserAdapter(0);
        mBinding.rv.setAdapter(userAdapter);

        // 班次 adapter
        List<ListBean> shiftData = new ArrayList<>();
        shiftData.add(new ListBean("早班"));
        shiftData.add(new ListBean("午班"));
        shiftData.add(new ListBean("晚班"));
        shiftData.add(new ListBean("白班"));
        shiftData.add(new ListBean("夜班"));

        mBinding.rv01.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        shiftAdapter = new ShiftAdapter(1);
        shiftAdapter.setItems(shiftData);
        mBinding.rv01.setAdapter(shiftAdapter);

        // 班次点击监听
        shiftAdapter.itemClickListener = position -> {
            // 保证 selectedDate 已选
            if (selectedDate == null) {
                Toast.makeText(SchedulingActivity.this, "请先选择日期", Toast.LENGTH_SHORT).show();
                return;
            }
            // 更新选中班次与颜色
            selectedShift = shiftData.get(position).getContent();
            // shiftColors holds color resource ids; getColor turns the id into the color int that
            // new schedule entries store.
            selectedColor = getColor(shiftColors.get(selectedShift));
            shiftAdapter.selectedPosition = position;
            // Rebinds every item so that both the previously highlighted shift and the new one
            // redraw.
            shiftAdapter.notifyDataSetChanged();
        };

        // 人员点击监听
        userAdapter.itemClickListener = position -> assignShift(position);

        // 默认班次
        selectedShift = "早班";
        selectedColor = getColor(shiftColors.get(selectedShift));
        shiftAdapter.selectedPosition = 0;
        shiftAdapter.notifyDataSetChanged();

        // 拖动排序
        ItemTouchHelper touchHelper = new ItemTouchHelper(new SwipeSortCallback(this));
        touchHelper.attachToRecyclerView(mBinding.rv);

        // 返回按钮
        mBinding.ivBack.setOnClickListener(v -> finish());

        // Cached schedules are merged in before the first refreshSchemes, so saved marks appear as
        // soon as the screen opens.
        schedules.putAll(NetworkUtil.loadScheduleCache(this));
        refreshSchemes();

        initInsert(AdConfigKey.AD_INTERSTITIAL_SCHEDULING);
    }

    /**************************
     * 1) 日历选择回调
     **************************/
    @Override
    public final void onDateSelected(CalendarDay calendar, boolean isClick) {
        selectedDate = calendar;
        mBinding.tvYearMonth.setText(calendar.year + "年" + calendar.month + "月");

        // Must use the same key format as assignShift and refreshSchemes, or days that hold
        // entries would look empty here.
        String key = calendar.year + "-" + calendar.month + "-" + calendar.day;
        if (isClick) {
            // holder carries the dialog into the OK button listener, which reads holder.target
            // only after it is set below.
            ArrayPool holder = new ArrayPool(6);
            List<ScheduleBean> list = schedules.get(key);
            // A day with no entries opens nothing, though the title and selectedDate were still
            // updated above.
            if (list == null || list.isEmpty()) {
                return;
            }

            // 构建排班内容
            View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_schedule_person, null);
            TextView tvContent = dialogView.findViewById(R.id.tvContent);
            Button btnOk = dialogView.findViewById(R.id.btnOk);

            StringBuilder builder = new StringBuilder();
            builder.append(calendar.month).append("月").append(calendar.day).append("日")
                    .append(" 排班人员：\n\n");

            for (int i = 0; i < list.size(); i++) {
                ScheduleBean bean = list.get(i);
                // Rows are numbered from 1 in list order, which is assignment order; reassigning a
                // person moves them to the end, because assignShift removes the old entry and
                // appends the new one.
                builder.append(i + 1).append(". ")
                        .append(bean.getUserInfo().getName())
                        .append(" —— ")
                        .append(bean.getShiftName())
                        .append("\n");
            }

            tvContent.setText(builder.toString());

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);

            AlertDialog dialog = dialogBuilder.create();
            holder.target = dialog;
            dialog.show();

            // 设置对话框宽度
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams lp = window.getAttributes();
                // The dialog is 85% of the screen width; a 1080 px wide screen gives 918 px.
                lp.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.85);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                lp.gravity = Gravity.CENTER;
                window.setAttributes(lp);
            }

            // 确定按钮
            btnOk.setOnClickListener(v -> ((Dialog) holder.target).dismiss());
        }
    }

    /**************************
     * 2) 分配班次
     **************************/
    public final void assignShift(int userPos) {
        // Both a date and a shift are required. When both are missing, only the date message is
        // shown.
        if (selectedDate == null) {
            Toast.makeText(this, "请先选择日期", Toast.LENGTH_SHORT).show();
            return;
        }
        if (selectedShift == null) {
            Toast.makeText(this, "请先选择班次", Toast.LENGTH_SHORT).show();
            return;
        }
        // A position outside users is ignored without any message.
        if (userPos < 0 || userPos >= users.size()) return;

        UserInfo user = users.get(userPos);
        String key = selectedDate.year + "-" + selectedDate.month + "-" + selectedDate.day;

        // 获取该日期的班次列表
        List<ScheduleBean> list = schedules.computeIfAbsent(key, k -> new ArrayList<>());

        // ====== 去重逻辑：确保每天每人只有一个班次 ======
        for (int i = 0; i < list.size(); i++) {
            ScheduleBean bean = list.get(i);
            // Matching is by name only: any earlier entry with this name on this day is removed,
            // whatever its shift. Stepping i back keeps the next element from being skipped after
            // a removal.
            if (bean.getUserInfo() != null && bean.getUserInfo().getName().equals(user.getName())) {
                list.remove(i); // 移除旧记录
                i--; // 调整下标，防止跳过
            }
        }

        // ====== 创建新的班次记录 ======
        ScheduleBean bean = new ScheduleBean();
        // The entry gets its own UserInfo built from the fields, so later edits to the stored
        // person do not change entries already saved.
        UserInfo newUser = new UserInfo(
                user.getName(),
                user.getPhone(),
                user.getPost(),
                user.getEmail(),
                user.getStatus()
        );
        bean.setUserInfo(newUser); // 设置用户信息
        bean.setShiftName(selectedShift); // 设置班次名称
        bean.setShiftColor(selectedColor); // 设置班次颜色

        // ====== 添加排班记录 ======
        list.add(bean);

        // 刷新日历标记并显示提示
        refreshSchemes();
        // Marks are redrawn from the whole map before the confirmation. The map is then saved at
        // once, as well as again in onDestroy.
        Toast.makeText(this, "已设置：" + user.getName() + " - " + selectedShift, Toast.LENGTH_SHORT).show();

        // 立即保存到缓存
        NetworkUtil.saveScheduleCache(this, schedules);
    }

    /********************************************
     * 3) 标记日历（每个小圆点对应一个员工，并显示姓名）
     ********************************************/
    public final void refreshSchemes() {
        schemeMap.clear();
        for (Map.Entry<String, List<ScheduleBean>> entry : schedules.entrySet()) {
            // Keys that do not split into exactly three parts are skipped; each of the three parts
            // is parsed as an int.
            String[] parts = entry.getKey().split("-");
            if (parts.length != 3) continue;
            int y = Integer.parseInt(parts[0]);
            int m = Integer.parseInt(parts[1]);
            int d = Integer.parseInt(parts[2]);

            CalendarDay cal = new CalendarDay();
            cal.year = y;
            cal.month = m;
            cal.day = d;

            for (ScheduleBean bean : entry.getValue()) {
                int color = bean.getShiftColor();
                String name = bean.getUserInfo().getName();
                // schemes is created only when the day has at least one entry. An empty list
                // leaves schemes null, but the day is still put into schemeMap.
                if (cal.schemes == null) {
                    cal.schemes = new ArrayList<>();
                }
                Scheme scheme = new Scheme();
                scheme.color = color;
                scheme.name = name;
                cal.schemes.add(scheme); // 每个小圆点显示员工名字
            }
            schemeMap.put(cal.toString(), cal);
        }
        // The calendar receives the freshly built map each time, so the marks always reflect
        // schedules as it is now.
        mBinding.calendarView.setSchemeDate(schemeMap);
    }

    @Override
    public final void onResume() {
        // users is cleared and refilled on every resume, so people added or edited on other
        // screens appear on return. schedules is left as is and only redrawn.
        super.onResume();
        // 每次页面恢复时，重新加载员工数据
        users.clear();

        // 获取所有员工
        List<UserInfo> all = UserStore.load().getUsers();
        // A null or empty result from the store leaves users empty, so the adapter shows no
        // people.
        if (all != null && !all.isEmpty()) users.addAll(all);

        // 对员工按名字排序
        if (users != null && !users.isEmpty()) {
            Collections.sort(users, new UserNameComparator()); // 调用自定义的比较器
        }
        userAdapter.setItems(users); // 更新 RecyclerView 中的数据
        userAdapter.notifyDataSetChanged(); // 通知 RecyclerView 更新 UI

        refreshSchemes(); // 刷新排班信息
    }

    @Override
    public final void onDestroy() {
        // Saves the same map that assignShift already saves after each change, so the last state
        // is stored on exit too.
        super.onDestroy();
        // 页面销毁时保存缓存
        NetworkUtil.saveScheduleCache(this, schedules);
    }
}
