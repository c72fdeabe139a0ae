package picker;

/**
 * A pair of references shared between a picker sheet and its listeners (the sheet's dialog, and
 * the holder that leads back to the screen that opened it).
 */
public final class PickerHolder {
    /**
     * Untyped: each listener casts first and second to what it expects.
     */
    public Object first;
    public Object second;
}
