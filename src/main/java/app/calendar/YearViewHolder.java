/*
 * Holds one grid item view, and yearView is left for callers to assign.
 */
package app.calendar;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.haibin.calendarview.YearView;

public final class YearViewHolder extends RecyclerView.ViewHolder {

    public YearView yearView;

    public YearViewHolder(View itemView) {
        super(itemView);
    }
}
