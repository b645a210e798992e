package com.android.pridador.activity.account.normal;

import androidx.annotation.NonNull;

/**
 * The password sign-in page and its presenter: the page hands the user name, password and (once
 * asked for) the picture code to login; the presenter asks for the code row and its picture.
 */
public interface AccountContract {

    interface View {
        /**
         * The page gets its presenter here before it can call login.
         */
        void setPresenter(@NonNull Presenter presenter);

        void showValidateCode();

        /**
         * The picture code's image as raw bytes.
         */
        void showVerificationCode(byte[] picture);

        void showToast(String message);

        void resetVerificationCode();
    }

    interface Presenter {
        /**
         * validateCode carries a value only after the page has been asked to show the code row.
         */
        void login(String username, String password, String validateCode);

        void refreshVerificationCode();
    }
}
