/*
 * Inflates, wires and binds shift rows for the kind fixed at construction. inflate picks the row
 * layout from kind, and onCreateViewHolder adds a delete-tap handler on top of the base row tap.
 * onBindViewHolder casts each item according to kind as well. Kinds 1 and 3 share one bind branch,
 * which tells the two layouts apart by the binding's type.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.callback.ClickCallback;

import com.evmevel.zbpxxbzhizuo.bean.PreSchedulingBean;
import com.evmevel.zbpxxbzhizuo.bean.ScheduleBean;
import com.evmevel.zbpxxbzhizuo.databinding.ItemDetailsLayoutBinding;
import com.evmevel.zbpxxbzhizuo.databinding.ItemHistoryLayoutBinding;
import com.evmevel.zbpxxbzhizuo.databinding.ItemHomeAdapterBinding;
import com.evmevel.zbpxxbzhizuo.databinding.ItemPreschedulingLayoutBinding;

import java.util.Calendar;

/**
 * Shift lists. kind picks the row: 0 one shift of a day (ScheduleFragment, items are
 * PreSchedulingBean "y-m-d" with one ScheduleBean), 1 a past month and 3 a coming month
 * (SchedulingFragment, items are PreSchedulingBean "y-m" with that month's shifts; the row's
 * tv_delete goes to clickCallback), 2 one shift of the chosen day (CalendarFragment, items are
 * ScheduleBean). A row tap goes to itemClickListener.
 */
public final class ScheduleAdapter extends KindListAdapter {
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus 1, so Sunday comes first.
     */
    public static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    /**
     * Receives delete taps from month rows; while it is null, delete taps do nothing.
     */
    public ClickCallback clickCallback;

    public ScheduleAdapter(int kind) {
        super(kind);
    }

    @Override
    public ViewBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // Any kind other than 0, 1 or 2 falls to default, so kind 3 gets the pre-scheduling row.
        switch (kind) {
            case 0:
                return ItemDetailsLayoutBinding.inflate(inflater, parent, false);
            case 1:
                return ItemHistoryLayoutBinding.inflate(inflater, parent, false);
            case 2:
                return ItemHomeAdapterBinding.inflate(inflater, parent, false);
            default:
                return ItemPreschedulingLayoutBinding.inflate(inflater, parent, false);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The base call already wires the row tap to itemClickListener; only the delete view is
        // added here.
        Holder holder = super.onCreateViewHolder(parent, viewType);
        ViewBinding binding = holder.binding;
        // Checked by binding type, not kind; rows of kinds 0 and 2 have no delete view and get no
        // handler.
        if (binding instanceof ItemHistoryLayoutBinding) {
            ((ItemHistoryLayoutBinding) binding).tvDelete.setOnClickListener(v -> onDeleteClick(holder, v));
        } else if (binding instanceof ItemPreschedulingLayoutBinding) {
            ((ItemPreschedulingLayoutBinding) binding).tvDelete.setOnClickListener(v -> onDeleteClick(holder, v));
        }
        return holder;
    }

    private void onDeleteClick(Holder holder, View view) {
        // Position is read at tap time, not when the holder is created, because holders are reused
        // for other rows; NO_POSITION means the row is no longer bound.
        int position = holder.getAdapterPosition();
        if (clickCallback != null && position != RecyclerView.NO_POSITION) {
            clickCallback.onDeleteItemClick(position, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // items is a raw List, so each element must be the type its kind's case casts to, or the
        // cast throws.
        Object item = items.get(position);
        switch (kind) {
            case 0: {
                ItemDetailsLayoutBinding b = (ItemDetailsLayoutBinding) holder.binding;
                PreSchedulingBean day = (PreSchedulingBean) item;
                // The date must be "y-m-d"; for example, "y-3-5" gives m = 3 and d = 5.
                String[] parts = day.getDate().split("-");
                int y = Integer.parseInt(parts[0]);
                int m = Integer.parseInt(parts[1]);
                int d = Integer.parseInt(parts[2]);
                Calendar cal = Calendar.getInstance();
                // Calendar months count from 0, hence m - 1; only the weekday is read back
                // afterwards.
                cal.set(y, m - 1, d);
                b.tvMonth.setText(m + "月" + d + "日");
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so a Wednesday (4) maps to index 3, "周三".
                b.tvWeek.setText(WEEK_DAYS[cal.get(Calendar.DAY_OF_WEEK) - 1]);
                b.tvTime.setText(day.getDate());
                // Only the first shift is shown, so the day's list must hold at least one.
                ScheduleBean shift = day.getScheduleList().get(0);
                b.tvName.setText(shift.getUserInfo().getName());
                b.tvShifts.setText(shift.getShiftName());
                b.tvShifts.setTextColor(shift.getShiftColor());
                break;
            }
            case 2: {
                ItemHomeAdapterBinding b = (ItemHomeAdapterBinding) holder.binding;
                ScheduleBean shift = (ScheduleBean) item;
                b.tvName.setText(shift.getUserInfo().getName());
                b.tvShifts.setText(shift.getShiftName());
                b.tvShifts.setTextColor(shift.getShiftColor());
                b.ivType.setColorFilter(shift.getShiftColor());
                break;
            }
            default: {
                PreSchedulingBean month = (PreSchedulingBean) item;
                String[] parts = month.getDate().split("-");
                // For example, a "y-3" month with 4 shifts gives "y年3月排班（4个班次）"; the date needs at
                // least two parts.
                String title = parts[0] + "年" + parts[1] + "月排班（" + month.getScheduleList().size() + "个班次）";
                String monthText = parts[1] + "月";
                // Kinds 1 and 3 both land here; the two bindings have the same fields but
                // different classes.
                if (holder.binding instanceof ItemHistoryLayoutBinding) {
                    ItemHistoryLayoutBinding b = (ItemHistoryLayoutBinding) holder.binding;
                    b.tvMonthTitle.setText(title);
                    b.tvMonth.setText(monthText);
                } else {
                    ItemPreschedulingLayoutBinding b = (ItemPreschedulingLayoutBinding) holder.binding;
                    b.tvMonthTitle.setText(title);
                    b.tvMonth.setText(monthText);
                }
                break;
            }
        }
    }
}
