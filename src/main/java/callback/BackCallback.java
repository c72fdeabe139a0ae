package callback;

/**
 * Back-button callback type taken by BaseActivity.setBack(BackCallback), which does not call it.
 */
public interface BackCallback {
}
