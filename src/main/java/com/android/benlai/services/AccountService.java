package com.android.benlai.services;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * The account service that the library module reaches through the router ("/library/service")
 * instead of depending on the app; the account work itself is done by {@link AccountServiceManager}.
 */
public class AccountService implements IProvider {

    /**
     * ARouter calls init when it first builds the provider; nothing needs preparing.
     */
    @Override
    public void init(Context context) {
        // Nothing to set up: the sign-in state is kept by AccountServiceManager.
    }
}
