package com.android.pridador.activity.account.normal;

/**
 * The password sign-in page and its presenter: the presenter signs in and fetches the picture
 * code; the page shows the code row and picture when the server asks for one, and messages.
 */
public interface AccountContract {

    interface View {
        void setPresenter(Presenter presenter);

        /** Shows the picture-code row, which the sign-in then requires. */
        void showValidateCode();

        void showVerificationCode(byte[] picture);

        void resetVerificationCode();

        void showToast(String message);
    }

    interface Presenter {
        /** validateCode is null while the picture-code row is hidden. */
        void login(String userName, String password, String validateCode);

        void refreshVerificationCode();
    }
}
