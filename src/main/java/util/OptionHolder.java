package util;

import java.util.ArrayList;

/**
 * Shared list of options for the feedback problem picker, created once and refilled on each open.
 */
public final class OptionHolder {
    public static OptionHolder instance;

    public final int kind;
    /**
     * items stays null until it is assigned.
     */
    public ArrayList<String> items;

    public OptionHolder(int kind) {
        this.kind = kind;
    }
}
