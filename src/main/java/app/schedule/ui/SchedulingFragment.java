/*
 * Builds the scheduling home screen from the day-keyed schedule cache that NetworkUtil loads,
 * grouping shifts by month into a current-month summary card, a list of later months and a list of
 * earlier months. refreshSchedules does the grouping and runs again from initData, onResume, the
 * tab buttons and deleteMonth; tabIndex decides which adapter fills the RecyclerView. The listener
 * classes reach back into the public fields, and year and month hold the month that a confirmed
 * delete dialog removes.
 */
package app.schedule.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.ScheduleAdapter;

import app.schedule.callback.SchedulingCallbacks;
import app.util.net.NetworkUtil;

import com.calbevik.common.base.BaseFragment;
import com.evmevel.almanac.MainActivity;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;

import app.dialog.CancelListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.events.ArrayPool;

import toast.ToastUtil;

/**
 * 排班主页Fragment
 */
public class SchedulingFragment extends BaseFragment {

    // UI组件
    public RecyclerView recyclerView;
    public LinearLayout summaryCard;
    public LinearLayout calendarLayout;
    public TextView titleText;
    public TextView subtitleText;
    public TextView countText;
    public ImageView addButton;
    public TextView currentTab;
    public TextView historyTab;
    public TextView deleteButton;
    public TextView updateTimeText;

    // 数据
    public ScheduleAdapter scheduleAdapter;
    public int tabIndex = 0; // 0=本月及以后, 1=以往月份
    public ScheduleAdapter preScheduleAdapter;

    // 当前年月
    public int year;
    /**
     * Starts at the current month in initView and is overwritten by row delete clicks and
     * past-month row taps; the delete dialogs read year and month only when confirmed.
     */
    public int month; // 1-12

    // 避免排班记录重复的key缓存
    public final HashSet<String> shownKeys = new HashSet<>();
    public final HashSet<String> preShownKeys = new HashSet<>();

    public MainActivity activity;

    @Override
    public final int setLayout() {
        return R.layout.zctemp_fragment_scheduling_main;
    }

    @Override
    public final void initView() {
        activity = (MainActivity) getActivity();

        addButton = fvbi(R.id.ic_add);
        summaryCard = fvbi(R.id.ll_draw_head);
        calendarLayout = fvbi(R.id.ll_draw_head0);
        recyclerView = fvbi(R.id.rv);
        titleText = fvbi(R.id.zx);
        subtitleText = fvbi(R.id.zy);
        countText = fvbi(R.id.zz);
        currentTab = fvbi(R.id.xq);
        historyTab = fvbi(R.id.xs);
        updateTimeText = fvbi(R.id.zs);
        deleteButton = fvbi(R.id.delete_all);

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // 设置适配器
        scheduleAdapter = new ScheduleAdapter(3);
        preScheduleAdapter = new ScheduleAdapter(1);

        recyclerView.setAdapter(scheduleAdapter);

        // 设置点击事件
        scheduleAdapter.itemClickListener = new ItemClickListener(this, 0);
        // With this fragment as data, SchedulingCallbacks.onDeleteItemClick can cast data back to
        // SchedulingFragment.
        scheduleAdapter.clickCallback = new SchedulingCallbacks(this);
        preScheduleAdapter.itemClickListener = new ItemClickListener(this, 1);
        preScheduleAdapter.clickCallback = new ArrayPool(this, 10);

        // 默认显示当前年月
        Calendar calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to keep month in the range 1 to 12.
        month = calendar.get(Calendar.MONTH) + 1;

        // 初始化更新时间显示
        refreshUpdateTime();
    }

    @Override
    public final void initData() {

        currentTab.setTextColor(getResources().getColor(R.color.black));
        historyTab.setTextColor(getResources().getColor(R.color.black_mm));
        // 加载数据
        refreshSchedules();
        // 初始化更新时间显示
        refreshUpdateTime();
    }

    @Override
    public final void initClick() {
        // 新增排班按钮点击
        addButton.setOnClickListener(new ButtonClickListener(this, 0));

        // 日历布局点击，跳转到排班页面
        calendarLayout.setOnClickListener(new ButtonClickListener(this, 1));

        // 本月排班布局点击，跳转到排班页面
        summaryCard.setOnClickListener(new ButtonClickListener(this, 2));

        // 第一个标签点击
        currentTab.setOnClickListener(new ButtonClickListener(this, 3));

        // 第二个标签点击
        historyTab.setOnClickListener(new ButtonClickListener(this, 4));

        // 一键删除按钮点击
        deleteButton.setOnClickListener(new ButtonClickListener(this, 5));
    }

    public static void showDeleteAllDialog(SchedulingFragment fragment) {
        // The message names the month held on the fragment; confirming goes through
        // DialogClickListener type 2, which deletes whatever year and month the fragment holds at
        // that moment.
        String msg = String.format("确定要删除【%d年%d月】的所有排班记录吗？\n删除后数据将无法恢复！",
                fragment.year, fragment.month);
        new AlertDialog.Builder(fragment.mContext)
                .setTitle("删除确认")
                .setMessage(msg)
                .setPositiveButton("确认删除", new DialogClickListener(fragment, 2))
                .setNegativeButton("取消", new CancelListener(3))
                .setCancelable(true)
                .show();
    }

    public static void deleteMonth(SchedulingFragment fragment, int year, int month) {
        try {
            // An empty cache ends with a toast, and nothing is saved.
            HashMap<String, List<ScheduleBean>> data = NetworkUtil.loadScheduleCache(fragment.mContext);
            if (data.isEmpty()) {
                Toast.makeText(fragment.mContext, "暂无排班记录可删除", Toast.LENGTH_SHORT).show();
                return;
            }

            // Keys are matched by the unpadded prefix year-month-, so month 3 matches keys like
            // …-3-15 but not …-03-15, and the trailing dash keeps month 1 from also matching
            // months 10 to 12.
            String prefix = year + "-" + month + "-";
            ArrayList<String> removeList = new ArrayList<>();

            // Matching keys are collected first and removed afterwards, because removing from the
            // map while iterating its keySet would throw ConcurrentModificationException.
            for (String key : data.keySet()) {
                if (key.startsWith(prefix)) {
                    removeList.add(key);
                }
            }

            for (String k : removeList) {
                data.remove(k);
            }

            // The pruned map is written back whole, and then the lists and the update time are
            // redrawn from the saved cache.
            NetworkUtil.saveScheduleCache(fragment.mContext, data);
            ToastUtil.show(String.format("%d年%d月排班记录已删除", year, month));
            fragment.refreshSchedules();
            // 更新显示时间
            fragment.refreshUpdateTime();

        } catch (Exception e) {
            // Any exception from loading, saving or refreshing is logged and shown as a failure
            // toast instead of reaching the dialog listener.
            e.printStackTrace();
            Toast.makeText(fragment.mContext, "删除失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }

    public static Context getHostContext(SchedulingFragment fragment) {
        return fragment.mContext;
    }

    /**
     * 刷新排班表
     */
    public final void refreshSchedules() {
        shownKeys.clear();
        preShownKeys.clear();
        // 读取排班缓存
        HashMap<String, List<ScheduleBean>> data = NetworkUtil.loadScheduleCache(mContext);

        // With no cached shifts, both adapters are emptied and only the calendar layout stays
        // visible; the RecyclerView keeps whichever adapter it already had.
        if (data.isEmpty()) {
            summaryCard.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.VISIBLE);
            scheduleAdapter.setItems(new ArrayList<>());
            preScheduleAdapter.setItems(new ArrayList<>());
            // 更新显示时间
            refreshUpdateTime();

            return;
        }

        Calendar calendar = Calendar.getInstance();
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;

        ArrayList<PreSchedulingBean> upcomingMonths = new ArrayList<>();
        ArrayList<PreSchedulingBean> pastMonths = new ArrayList<>();
        // 数量、名字
        int totalCount = 0;
        HashSet<String> occupiedNames = new HashSet<>();

        // In the first pass, day keys are merged into month keys; parseInt drops zero padding, so
        // keys ending -03-05 and -3-5 both land under month 3.
        HashMap<String, List<ScheduleBean>> byMonth = new HashMap<>();
        for (Map.Entry<String, List<ScheduleBean>> e : data.entrySet()) {
            String date = e.getKey();
            List<ScheduleBean> list = e.getValue();

            try {
                String[] parts = date.split("-");
                // Keys without a month part, and keys whose parts do not parse, are skipped.
                if (parts.length < 2) {
                    continue;
                }

                int y = Integer.parseInt(parts[0]);
                int m = Integer.parseInt(parts[1]);
                String mk = y + "-" + m;

                // The bucket is created before filtering, so a month whose shifts are all null or
                // have no user keeps an empty list, which the second pass skips.
                if (!byMonth.containsKey(mk)) {
                    byMonth.put(mk, new ArrayList<>());
                }

                // 过滤掉无效的排班记录
                for (ScheduleBean s : list) {
                    if (s != null && s.getUserInfo() != null) {
                        byMonth.get(mk).add(s);
                    }
                }

            } catch (Exception ex) {
                ex.printStackTrace();
                continue;
            }
        }

        for (Map.Entry<String, List<ScheduleBean>> entry : byMonth.entrySet()) {
            String mk = entry.getKey();
            List<ScheduleBean> list = entry.getValue();

            if (list == null || list.isEmpty()) {
                continue;
            }

            try {
                String[] parts = mk.split("-");
                int y = Integer.parseInt(parts[0]);
                int m = Integer.parseInt(parts[1]);
                // In the second pass, the current month only feeds the summary counts and never
                // goes into either list.
                if (y == currentYear && m == currentMonth) {
                    // 当前月份
                    for (ScheduleBean s : list) {
                        totalCount++;
                        // Names go into a set, so a member with several shifts this month counts
                        // once in the subtitle, while totalCount counts every shift.
                        occupiedNames.add(s.getUserInfo().getName());
                    }
                } else if ((y < currentYear || (y == currentYear && m <= currentMonth))) {
                    // 以往月份，添加到历史列表
                    if (!preShownKeys.contains(mk)) {
                        preShownKeys.add(mk);
                        PreSchedulingBean pb = new PreSchedulingBean();
                        pb.setDate(mk);
                        pb.setScheduleList(list);
                        pastMonths.add(pb);
                    }
                } else if ((y > currentYear || (y == currentYear && m >= currentMonth))) {
                    // 以后月份，添加到排班列表
                    if (!shownKeys.contains(mk)) {
                        shownKeys.add(mk);
                        PreSchedulingBean pb = new PreSchedulingBean();
                        pb.setDate(mk);
                        pb.setScheduleList(list);
                        upcomingMonths.add(pb);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // 根据当前tab显示内容
        if (tabIndex == 0) {
            recyclerView.setVisibility(View.VISIBLE);
            calendarLayout.setVisibility(View.VISIBLE);
            // 本月及以后
            recyclerView.setAdapter(scheduleAdapter);
            scheduleAdapter.setItems(upcomingMonths);
            // The summary card shows only when the current month has shifts. With none, the title
            // changes to the pre-scheduling heading if later months exist; otherwise the texts
            // keep their last values behind the hidden card.
            if (totalCount == 0) {
                summaryCard.setVisibility(View.GONE);
            } else {
                summaryCard.setVisibility(View.VISIBLE);
            }
            if (totalCount != 0) {
                titleText.setText(currentYear + "年" + currentMonth + "月排班");
                subtitleText.setText(occupiedNames.size() + "位成员");
                countText.setText(totalCount + "个班次");
            } else {
                // 无本月数据但有以后的排班，显示预排班标题
                if (!upcomingMonths.isEmpty()) {
                    titleText.setText("预排班");
                    subtitleText.setText("");
                    countText.setText("");
                }
            }
        } else {
            // The past tab swaps the RecyclerView's adapter, so tab 0 has to set scheduleAdapter
            // back, as the branch above does.
            summaryCard.setVisibility(View.GONE);
            calendarLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
            recyclerView.setAdapter(preScheduleAdapter);
            preScheduleAdapter.setItems(pastMonths);
        }

        // 刷新显示时间
        refreshUpdateTime();

    }

    /**
     * 刷新排班表显示时间
     */
    public final void refreshUpdateTime() {
        if (updateTimeText == null) {
            return;
        }
        // SimpleDateFormat treats only ASCII letters as pattern fields, so the Chinese prefix is
        // copied through as written and only the date and time letters are replaced.
        String format = "更新于 yyyy-MM-dd HH:mm:ss";
        String timeText = new SimpleDateFormat(format, Locale.getDefault()).format(Calendar.getInstance().getTime());
        updateTimeText.setText(timeText);
    }

    @Override
    public final void onResume() {
        // Reloads on every resume, so the lists match the cache after returning from
        // SchedulingActivity, which several listeners here start.
        super.onResume();

        // 刷新数据
        refreshSchedules();
        // 初始化更新时间显示
        refreshUpdateTime();
    }

}
