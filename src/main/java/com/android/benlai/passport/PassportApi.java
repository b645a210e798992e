package com.android.benlai.passport;

import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.request.basic.BaseRequest;

/**
 * Account requests of the passport service that the account choice page makes: the accounts tied
 * to the current sign-in, linking two of them (the chosen one stays, the other is merged into it)
 * and the explanation shown beside the choice. Each answer reaches its callback on the main thread.
 */
public class PassportApi extends BaseRequest {

    public static final String PATH_ACCOUNTS = "passport/accounts";
    public static final String PATH_LINK = "passport/account/link";
    public static final String PATH_INTRODUCE = "passport/account/introduce";

    public PassportApi() {
    }

    public void getAccounts(PeriodicCodeCallback callback) {
        setPathName(PATH_ACCOUNTS);
        // Clears the previous call's parameters; getAccounts and getIntroduce send none.
        mParams.removeAll();
        startBLGetRequest(callback);
    }

    /** Keeps account {@code masterSysNo} and merges {@code slaveSysNo} into it; the answer is the new token. */
    public void linkAccount(int masterSysNo, int slaveSysNo, String token, PeriodicCodeCallback callback) {
        // The only POST here, since it changes accounts; the other two only read.
        setPathName(PATH_LINK);
        mParams.removeAll();
        putParam("masterSysNo", masterSysNo);
        putParam("slaveSysNo", slaveSysNo);
        // token is the current sign-in's; the answer carries the token that replaces it.
        putParam("token", token);
        startBLPostRequest(callback);
    }

    public void getIntroduce(PeriodicCodeCallback callback) {
        setPathName(PATH_INTRODUCE);
        mParams.removeAll();
        startBLGetRequest(callback);
    }
}
