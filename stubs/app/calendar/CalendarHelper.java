// Stand-in for the calendar library's helper bound to a list adapter (YearRecyclerView sets one
// on its CalendarAdapter).
package app.calendar;

public final class CalendarHelper {

    public final BaseListAdapter adapter;

    public CalendarHelper(BaseListAdapter adapter) {
        this.adapter = adapter;
    }
}
