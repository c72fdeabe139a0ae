/*
 * Shows the stored users sorted by name, with a live search box, a count, an add button and
 * swipe-to-delete. initView, initData and initClick set it up. Data flows from the store into
 * allUsers (a sorted copy), then into filteredUsers (the query matches), then into an adapter copy
 * and the count text. reloadUsers reruns that whole chain, while filterUsers redoes only the last
 * two steps.
 */
package app.user.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.UserAdapter;
import app.schedule.callback.SchedulingCallbacks;
import app.user.UserStore;
import app.util.net.NetworkUtil;
import comparator.UserNameComparator;
import com.calbevik.common.base.BaseFragment;
import com.evmevel.almanac.R;
import com.evmevel.zbpxxbzhizuo.adtakubase.util.DisplayUtil;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.bean.UserInfo;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class UserListFragment extends BaseFragment {
    public ImageView addButton;
    public SwipeRecyclerView recyclerView;
    public TextView searchInput;
    public ImageView clearButton;
    public TextView countView;
    public ArrayList allUsers;
    public ArrayList filteredUsers;
    public UserAdapter adapter;
    /**
     * Builds the delete item for each swiped row. A separate UserItemClickListener instance
     * handles row taps.
     */
    public final UserItemClickListener swipeMenuCreator = new UserItemClickListener(this);
    public final SchedulingCallbacks menuClickListener = new SchedulingCallbacks(this);

    @Override
    public final int setLayout() {
        return R.layout.fragment_user_list;
    }

    @Override
    public final void initView() {
        addButton = fvbi(R.id.ivAdd);
        recyclerView = fvbi(R.id.recyclerView);
        searchInput = fvbi(R.id.tv_search_content);
        clearButton = fvbi(R.id.iv_clean);
        countView = fvbi(R.id.f_user_list_count_tv);
        allUsers = new ArrayList();
        filteredUsers = new ArrayList();
    }

    /**
     * Needs initView to have run first, since it uses recyclerView and searchInput. The adapter
     * must exist before reloadUsers, because filterUsers hands its results to it.
     */
    @Override
    public final void initData() {
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(mLayoutManager);

        adapter = new UserAdapter(1);
        reloadUsers();

        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(menuClickListener);

        recyclerView.setAdapter(adapter);

        adapter.itemClickListener = new UserItemClickListener(this);

        searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    public final void initClick() {
        addButton.setOnClickListener(new FragmentClickListener(this, 0));
        clearButton.setOnClickListener(new FragmentClickListener(this, 1));
    }

    /**
     * Width and height are first set to WRAP_CONTENT and then overwritten, so the item ends up 60
     * dp wide and as tall as its row.
     */
    public static void addDeleteMenuItem(UserListFragment fragment, SwipeMenu swipeMenu) {
        Context context = fragment.mContext;

        {
            SwipeMenuItem deleteItem = new SwipeMenuItem(context);
            int width = DisplayUtil.dip2px(60.0F);
            deleteItem.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
            deleteItem.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

            Drawable background = ContextCompat.getDrawable(context, R.drawable.widget_shape_left_arrow);
            deleteItem.setBackground(background);
            deleteItem.setTextColor(Color.WHITE);

            deleteItem.setWidth(width);
            deleteItem.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

            swipeMenu.addMenuItem(deleteItem);
        }
    }

    /**
     * Sorting is done on allUsers, a separate list, so the store keeps its saved order. The
     * current search text is reapplied, so a reload keeps the active filter.
     */
    public final void reloadUsers() {
        allUsers.clear();
        List users = UserStore.load().getUsers();
        if (users != null) {
            allUsers.addAll(users);
        }
        if (allUsers != null && !allUsers.isEmpty()) {
            Collections.sort(allUsers, new UserNameComparator());
        }
        String searchText = searchInput.getText().toString().trim();
        filterUsers(searchText);
    }

    /**
     * Matching is a case-sensitive substring test on the name: query "b" matches "abc" but not
     * "ABC". An empty query copies every user.
     */
    public final void filterUsers(String query) {
        filteredUsers.clear();
        if (query.isEmpty()) {
            filteredUsers.addAll(allUsers);
        }
        else {
            Iterator iterator = allUsers.iterator();

            while (iterator.hasNext()) {
                UserInfo user = (UserInfo)iterator.next();

                if (user.getName().contains(query)) {
                    filteredUsers.add(user);
                }
            }
        }

        // The adapter gets a fresh list, so clearing filteredUsers on the next call does not touch
        // the list already passed to it.
        ArrayList afterCopy = new ArrayList(filteredUsers);
        adapter.setItems(afterCopy);
        int count = filteredUsers.size();
        String countStr = String.valueOf(count);
        countView.setText(countStr);
    }

    /**
     * Reloads from the store on every resume, so records saved on another screen show up when this
     * one returns.
     */
    @Override
    public final void onResume() {
        super.onResume();
        this.reloadUsers();
    }


    public static Context getContext(UserListFragment fragment) {
        return fragment.mContext;
    }

    /**
     * From every cached date on or after startDate, removes the schedules whose user has the same
     * name. Earlier dates are left alone. Both dates are year-month-day strings compared field by
     * field as integers, so month 9 comes before month 10, unlike a plain string compare.
     */
    public static void removeUserSchedules(UserListFragment f, UserInfo user, String startDate) {
        Context context = f.mContext;
        HashMap cacheMap = NetworkUtil.loadScheduleCache(context);

        // An empty or unreadable cache skips all work, including the save.
        if (!cacheMap.isEmpty()) {
            String[] parts = (startDate.split("-"));
            
            // A startDate without three numeric parts throws out of this method before the cache
            // is changed.
            int targetYear = Integer.parseInt(parts[0]);
            int targetMonth = Integer.parseInt(parts[1]);
            int targetDay = Integer.parseInt(parts[2]);
            
            Iterator entryIterator = cacheMap.entrySet().iterator();

            while (entryIterator.hasNext()) {
                Map.Entry entry = (Map.Entry)entryIterator.next();
                String key = ((String)entry.getKey());
                List scheduleList = (List<ScheduleBean>)entry.getValue();

                // A malformed key only skips its own entry, and the loop goes on with the rest.
                try {
                    String[] keyParts = (key.split("-"));
                    int keyYear = Integer.parseInt(keyParts[0]);
                    int keyMonth = Integer.parseInt(keyParts[1]);
                    int keyDay = Integer.parseInt(keyParts[2]);
                    
                    boolean isBeforeTarget = (keyYear < targetYear) || 
                                           (keyYear == targetYear && keyMonth < targetMonth) ||
                                           (keyYear == targetYear && keyMonth == targetMonth && keyDay < targetDay);

                    if (isBeforeTarget || scheduleList == null) {
                        continue;
                    }

                    Iterator scheduleIter = scheduleList.iterator();

                    while (scheduleIter.hasNext()) {
                        ScheduleBean schedule = (ScheduleBean)scheduleIter.next();

                        // Because matching is by name, schedules of every user with that name are
                        // removed. Schedules without a user are kept.
                        if (schedule.getUserInfo() != null && schedule.getUserInfo().getName().equals(user.getName())) {
                            scheduleIter.remove();
                        }
                    }
                }
                catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Writes the whole map back, replacing the stored cache even when nothing was removed.
            NetworkUtil.saveScheduleCache(context, cacheMap);
        }
    }
}
