/*
 * Yields chars from 1 toward last by a fixed step and stops on the value equal to last.
 */
package app.util.net;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CharStepIterator implements Iterator {
    public final int step;
    public final int last;
    public boolean hasMore;
    public int nextValue;

    public CharStepIterator(char last, int step) {
        boolean hasNext;
        this.step = step;
        this.last = last;

        // Iteration starts at 1; it is empty when 1 already lies past the last element in the step's direction
        if (step > 0) {
            if (0x1 < last || 0x1 == last) {
                hasNext = true;
            }
            else {
                hasNext = false;
            }
        }
        else if (0x1 >= last) {
            hasNext = true;
        }
        else {
            hasNext = false;
        }

        this.hasMore = hasNext;

        // An empty iterator parks nextValue at last, so next() on it reaches the throw.
        if (hasNext) {
            nextValue = 1;
        }
        else {
            nextValue = last;
        }
    }

    @Override
    public final boolean hasNext() {
        return hasMore;
    }

    @Override
    public final Object next() {
        // Returns the current value and advances by step, or clears hasMore once the value equals
        // last. With last 3 and step 1 it returns 1, 2, 3, and a fourth call throws
        // NoSuchElementException. Iteration ends only when a value equals last exactly.
        int prevValue = nextValue;
        if (prevValue == last) {
	    	if (hasMore) {
            	hasMore = false;
        	} else {
            	throw new NoSuchElementException();
        	}
        }
        else {
            nextValue = prevValue + step;
        }

        return (char)prevValue;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
