/*
 * Empty listener type that YearRecyclerView keeps through setOnMonthSelectedListener.
 */
package app.calendar;

public interface OnMonthSelectedListener {
}
