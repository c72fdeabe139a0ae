// Stand-in for the calendar library's scheme mark (one mark drawn on a day).
package app.calendar;

public final class Scheme {

    public int color;
    public String name;
    public String text;
}
