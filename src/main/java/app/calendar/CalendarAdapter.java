/*
 * Stores per-cell size and the calendar config that YearRecyclerView fills in.
 */
package app.calendar;

public final class CalendarAdapter extends BaseListAdapter {
    public int itemWidth;
    public int itemHeight;
    public CalendarConfig config;
}
