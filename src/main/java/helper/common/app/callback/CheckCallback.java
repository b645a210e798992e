package helper.common.app.callback;

/**
 * Answer of the distribution-mode check dialog: the mode the user picked.
 */
public interface CheckCallback {
    /**
     * Called once with the mode the user picked.
     */
    void onResult(int distribution);
}
