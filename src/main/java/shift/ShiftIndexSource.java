package shift;

/**
 * The six shift slots IndexMap maps: 0 none, then one slot for each of the five shifts.
 */
public final class ShiftIndexSource {
    /**
     * The array is public and mutable; each entry equals its own index.
     */
    public static final int[] SLOTS = {0, 1, 2, 3, 4, 5};
}
