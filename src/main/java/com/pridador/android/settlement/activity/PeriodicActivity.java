package com.pridador.android.settlement.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.settlement.AssetAmountUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.model.bean.BUseGiftCode;

import java.lang.reflect.Method;
import java.util.List;

/**
 * The settlement screen of a periodic (subscription) order ("/delivery/settlementnew" in the
 * delivery route table): hosts the periodic settlement page
 * (com.pridador.android.settlement.periodic.fragment.PeriodicFragment), which reads this screen's
 * extras. The asset sheets opened from it report back through applyAsset / onBindSuccess, which
 * hand the choice to the page's onUseAsset / refresh. The page is named by its class, so this host
 * does not tie the cart's settlement to the periodic page's build.
 */
public class PeriodicActivity extends BaseActivity {

    static final String PAGE = "com.pridador.android.settlement.periodic.fragment.PeriodicFragment";
    /**
     * callPage finds the page by this tag, so the replace in onCreate must use it.
     */
    private static final String TAG_PAGE = "periodic";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_settlement_activity);
        // On recreation the restored page keeps TAG_PAGE, so callPage still finds it.
        if (savedInstanceState == null) {
            Fragment page = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), PAGE);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.bl_settlement_container, page, TAG_PAGE)
                    .commitNow();
        }
    }

    /**
     * The address list (opened by the page with request code 100) answers 108 with the chosen
     * address ("addressSys") and its area ("areasysno"), or 121 after a new address was added.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, or a result without data, leaves the page unchanged.
        if (data == null || (resultCode != 108 && resultCode != 121)) {
            return;
        }
        // addressSys may be of any type and is turned to text; when missing it becomes "".
        // areasysno may be null.
        Object addressSysNo = data.getExtras() == null ? null : data.getExtras().get("addressSys");
        callPage("onChangeAddress", new Class<?>[]{String.class, String.class},
                addressSysNo == null ? "" : String.valueOf(addressSysNo), data.getStringExtra("areasysno"));
    }

    /** Calls a public method of the hosted page; a page without it is left as it is. */
    private void callPage(String name, Class<?>[] types, Object... args) {
        Fragment page = getSupportFragmentManager().findFragmentByTag(TAG_PAGE);
        // With no page under the tag, the call is dropped.
        if (page == null) {
            return;
        }
        try {
            // getMethod sees only public methods, inherited ones included. Parameter types must
            // match exactly: int, not Integer.
            Method method = page.getClass().getMethod(name, types);
            method.invoke(page, args);
        } catch (ReflectiveOperationException e) {
            // Any reflective failure ends here as IllegalStateException, including a missing
            // method or an exception thrown inside the method.
            throw new IllegalStateException(PAGE + "." + name, e);
        }
    }

    /** An asset sheet chose an amount (and gift codes) of the asset type to use. */
    public void applyAsset(int type, double amount, List<BUseGiftCode> codes) {
        // boolean.class matches only a primitive boolean parameter. The amount is sent as text:
        // 12.50 goes as "12.5".
        callPage("onUseAsset", new Class<?>[]{int.class, String.class, boolean.class, List.class}, type, AssetAmountUtils.formatAmount(amount), true, codes);
    }

    /** The coupon sheet chose the coupons (codes) to use. */
    public void applyCoupons(List<String> codes) {
        // List.class matches a List parameter, whatever its element type.
        callPage("onUseCoupon", new Class<?>[]{List.class}, codes);
    }

    /** A card or code was bound to the account: the settlement is loaded again to offer it. */
    public void onBindSuccess() {
        // The empty type array selects the no-argument refresh.
        callPage("refresh", new Class<?>[0]);
    }

    /** Leaves the settlement. */
    public void closePage() {
        finish();
    }
}
