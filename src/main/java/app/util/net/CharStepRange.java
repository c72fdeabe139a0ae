/*
 * An Iterable of chars that starts at 1 with step 1. Each call to iterator() returns a new
 * CharStepIterator, so separate iterations never share a position.
 */
package app.util.net;

import java.util.Iterator;

import progression.ProgressionUtil;

public abstract class CharStepRange implements Iterable {
    public final char last = (char) ProgressionUtil.lastElement(1, 0, 1);
    public final int step;

    public CharStepRange() {
        step = 1;
    }

    @Override
    public final Iterator iterator() {
        int step = this.step;
        char last = this.last;
        return new CharStepIterator(last, step);
    }

}
