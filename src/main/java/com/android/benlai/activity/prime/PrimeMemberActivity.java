/*
 * Opens at "/home/prime" and fills its two views from one member-card request made in initData. A
 * reply is parsed into a BCheckPrimeOrder and drawn by showOrder; a failure shows the server's
 * message in the state line and leaves the name line empty.
 */
package com.android.benlai.activity.prime;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.pridador.activity.prime.BCheckPrimeOrder;
import com.android.pridador.request.PrimeRequest;

/**
 * Member centre: asks the server which member card the user holds and shows the user's name with
 * the card's end date, or that the user is not a member. A failed request shows its message.
 */
@Route(path = "/home/prime")
public class PrimeMemberActivity extends BasicActivity {

    private TextView nameView;
    private TextView stateView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_hg_activity_prime_member);
    }

    @Override
    protected void initComp() {
        navigationBar.show();
        navigationBar.setTitle(R.string.bl_hg_prime_title);
        nameView = findViewById(R.id.tv_hg_prime_name);
        stateView = findViewById(R.id.tv_hg_prime_state);
    }

    @Override
    protected void initData() {
        // The views are looked up in initComp; both callbacks write to them.
        PrimeRequest.Companion.getInstance().checkVipOrder(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // Whatever the parse gives goes to showOrder, and showOrder treats null as not a
                // member.
                showOrder(JsonUtils.fromJson(data, BCheckPrimeOrder.class));
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                stateView.setText(errorMsg);
            }
        });
    }

    private void showOrder(BCheckPrimeOrder order) {
        // Without an order the name line stays empty and only the state line is set.
        if (order == null) {
            stateView.setText(R.string.bl_hg_prime_not_member);
            return;
        }
        nameView.setText(order.getNickName());
        // A non-member order still shows the nickname; the end date is shown only when isVip is
        // true.
        if (order.isVip()) {
            stateView.setText(getString(R.string.bl_hg_prime_valid_to, order.getVaildToDate()));
        } else {
            stateView.setText(R.string.bl_hg_prime_not_member);
        }
    }
}
