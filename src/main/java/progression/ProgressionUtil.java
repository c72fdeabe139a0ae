package progression;

/**
 * Last element of an arithmetic progression from start towards end by step.
 */
public final class ProgressionUtil {

    private ProgressionUtil() {
    }

    /**
     * Floor modulo: for b above 0 the result is always in [0, b), e.g. mod(-3, 5) = 2.
     */
    private static int mod(int a, int b) {
        int m = a % b;
        return m >= 0 ? m : m + b;
    }

    private static int differenceModulo(int a, int b, int c) {
        return mod(mod(a, c) - mod(b, c), c);
    }

    /**
     * For a step above 0 the largest value not above end that start reaches; for a step below 0
     * the smallest not below end. An empty progression (start past end) gives end.
     */
    public static int lastElement(int start, int end, int step) {
        if (step > 0) {
            // Example: start 1, end 10, step 4 gives 10 - mod(2 - 1, 4) = 9, the last of 1, 5, 9.
            return start >= end ? end : end - differenceModulo(end, start, step);
        } else if (step < 0) {
            return start <= end ? end : end + differenceModulo(start, end, -step);
        }
        throw new IllegalArgumentException("Step is zero.");
    }
}
