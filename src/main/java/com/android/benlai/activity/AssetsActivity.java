package com.android.benlai.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.activity.WalletActivity;

/**
 * The assets (/asset/home): the wallet screen that WalletActivity_ViewBinding binds (ButterKnife finds
 * the superclass's binding).
 */
@Route(path = "/asset/home")
public class AssetsActivity extends WalletActivity {
}
