// Stand-in for the calendar library's YearView, the cell view of its year list; the app only
// names it as the type of YearViewHolder.yearView.
package com.haibin.calendarview;

import android.content.Context;
import android.view.View;

public class YearView extends View {

    public YearView(Context context) {
        super(context);
    }
}
