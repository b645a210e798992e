package base.common.app.view;

/**
 * A screen that asked to log out and is told how it ended.
 */
public interface LogoutView {

    void onLogoutSuccess();

    /**
     * The logout did not go through, and errorMsg says why.
     */
    void onLogoutFailure(String errorMsg);
}
