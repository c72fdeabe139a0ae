/*
 * Shows calendar items in a three-column grid backed by a CalendarAdapter built in the
 * constructor. onMeasure divides the spec size into cells a third of the width and a quarter of
 * the height, giving a 3 by 4 layout. setup hands the CalendarConfig to both this view and the
 * adapter.
 */
package app.calendar;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.schedule.callback.SchedulingCallbacks;

import java.util.ArrayList;

public final class YearRecyclerView extends RecyclerView {

    public final CalendarAdapter adapter;
    public CalendarConfig config;
    public OnMonthSelectedListener monthSelectedListener;

    public YearRecyclerView(Context context) {
        super(context, null);
        adapter = new CalendarAdapter();
        adapter.context = context;
        adapter.items = new ArrayList<>();

        adapter.helper = new CalendarHelper(adapter);
        setLayoutManager(new GridLayoutManager(context, 3));
        setAdapter(adapter);
        adapter.listener = new SchedulingCallbacks(this);
    }

    @Override
    public final void onMeasure(
            int widthMeasureSpec,
            int heightMeasureSpec
    ) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come from the incoming specs, not from what super.onMeasure settled on.
        int h = MeasureSpec.getSize(heightMeasureSpec);
        int w = MeasureSpec.getSize(widthMeasureSpec);
        // For example, 900 by 1200 gives 300 by 300 cells, and integer division drops remainders,
        // so a width of 1000 gives 333.
        int itemWidth = w / 3;
        int itemHeight = h / 4;
        adapter.itemWidth = itemWidth;
        adapter.itemHeight = itemHeight;
    }

    public final void setOnMonthSelectedListener(OnMonthSelectedListener listener) {
        monthSelectedListener = listener;
    }

    public final void setup(CalendarConfig config) {
        this.config = config;
        adapter.config = config;
    }
}
