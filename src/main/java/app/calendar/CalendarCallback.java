/*
 * Callback type with no methods, so implementers owe nothing.
 */
package app.calendar;

public interface CalendarCallback {

}
