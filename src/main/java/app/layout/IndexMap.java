package app.layout;

import shift.ShiftIndexSource;

public abstract class IndexMap {

    public static final int[] mapping;

    static {
        // Table sized from ShiftIndexSource.SLOTS; each slot is filled on its own.
        int[] indices = new int[6];
        // Throws if ShiftIndexSource.SLOTS holds fewer than six entries; only its length is used
        // afterwards.
        System.arraycopy(ShiftIndexSource.SLOTS, 0, indices, 0, 6);
        // Slot 0 keeps the default 0, and slots 1 to 5 get the codes 1 to 5 in the fixed order
        // below.
        int[] maps = new int[indices.length];
        try {
            maps[4] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            maps[2] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            maps[3] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            maps[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            maps[1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        mapping = maps;
    }
}
