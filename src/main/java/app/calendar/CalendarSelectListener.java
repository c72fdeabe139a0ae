/*
 * Receives the chosen day and whether a click caused the selection.
 */
package app.calendar;

public interface CalendarSelectListener {

    void onDateSelected(CalendarDay calendar, boolean isClick);

}
