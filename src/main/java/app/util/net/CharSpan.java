package app.util.net;

public final class CharSpan extends CharStepRange implements ComparableRange {
    static {
        ZERO = 0;
        new CharSpan();
    }

    @Override
    public final Comparable getEndInclusive() {
        return last;
    }
    @Override
    public final Comparable getStart() {
        return '\u0001';
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof CharSpan) {
            char expectedLast = last;
            // two empty spans are equal whatever their end
            if (0x1 >= expectedLast && 0x1 != expectedLast) {
                char actualLast = ((CharSpan) other).last;
                if (0x1 >= actualLast && 0x1 != actualLast) {
                    return true;
                }
            }
            CharSpan otherRange = (CharSpan) other;
            if (expectedLast == otherRange.last) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // empty spans hash to -1
        char last = this.last;
        boolean condition = (0x1 < last) || (0x1 == last);
        return condition ? 31 + last : -1;
    }

    @Override
    public final String toString() {
        return "\u0001.." + last;
    }

    public static final int ZERO;


}
