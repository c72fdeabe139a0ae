package listener;

/**
 * Row tap callback of the app's list adapters; position is the row's place in the adapter's items.
 */
public interface OnItemClickListener {
    /**
     * position indexes the adapter's item list directly.
     */
    void onItemClick(int position);
}
