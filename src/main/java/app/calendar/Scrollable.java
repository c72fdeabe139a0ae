/*
 * Lets an implementer report whether it can scroll right now.
 */
package app.calendar;

public interface Scrollable {

    boolean canScroll();
}
