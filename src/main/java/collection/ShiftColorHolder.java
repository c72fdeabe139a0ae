package collection;

import java.util.HashMap;

/**
 * Shift name to the colour resource id it is drawn with.
 */
public final class ShiftColorHolder extends HashMap<String, Integer> {
}
