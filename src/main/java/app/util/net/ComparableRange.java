/*
 * Reports a range's lower bound and inclusive upper bound as Comparable values.
 */
package app.util.net;

public interface ComparableRange {
    Comparable getStart();
    Comparable getEndInclusive();
}
