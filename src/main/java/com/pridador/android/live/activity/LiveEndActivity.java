/*
 * Shows the end screen of a room's live. The room info passed in the intent is bound unchanged,
 * while the products are fetched by room id and either listed or replaced by an empty notice. The
 * request's success and failure paths both end in showProducts, so a failed request also shows the
 * empty notice. The Presenter set on the binding closes the screen, opens the room's replay and
 * closes this screen, or shares the room title through the system chooser.
 */
package com.pridador.android.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.common.CommunityRouter;
import com.android.benlailife.activity.library.util.CollectionUtils;
import com.pridador.android.live.LiveProductLisAdapter;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.bean.BRoomInfo;
import com.pridador.android.live.databinding.BlLiveActivityEndBinding;
import com.pridador.android.live.request.LiveRequest;

import java.util.List;

import recycler.adapter.BaseBindingAdapter;

/**
 * Shown when the room's live has ended (extras "roomId" and, when the room had it, "roomInfo"): the
 * room and its anchor, the products of the live to open, and its replay when one was recorded.
 */
public class LiveEndActivity extends BaseActivity {

    BlLiveActivityEndBinding binding;
    int roomId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "roomId" extra gives 0, and that 0 is still sent to the products request
        // below.
        roomId = getIntent().getIntExtra("roomId", 0);
        binding = bindContentView(R.layout.bl_live_activity_end);
        binding.setPresenter(new Presenter());
        // Without a "roomInfo" extra the binding keeps no data, so the share action later finds
        // null and does nothing.
        BRoomInfo roomInfo = (BRoomInfo) getIntent().getSerializableExtra("roomInfo");
        if (roomInfo != null) {
            binding.setData(roomInfo);
        }
        // The layout manager is set before the request so the list is ready when its adapter
        // arrives.
        binding.rvLiveEndProduct.setLayoutManager(new LinearLayoutManager(this));
        LiveRequest.getInstance().getLiveTreasureBox(roomId, new PeriodicCodeCallback() {
            @Override
            public void onSuccess(NewBaseBean bean, String data) {
                // The products come from the response's value field, not from the raw data string.
                List<BLiveProduct> products = JsonUtils.parseList(bean.getValue(), BLiveProduct.class);
                showProducts(products);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                // A failure passes null rather than showing an error, so the screen falls back to
                // the empty notice.
                showProducts(null);
            }
        });
    }

    private void showProducts(List<BLiveProduct> products) {
        boolean none = CollectionUtils.isEmpty(products);
        // Exactly one of the empty notice and the product list is visible after each call.
        binding.tvLiveEndEmpty.setVisibility(none ? View.VISIBLE : View.GONE);
        binding.rvLiveEndProduct.setVisibility(none ? View.GONE : View.VISIBLE);
        if (none) {
            return;
        }
        LiveProductLisAdapter adapter = new LiveProductLisAdapter(this, 2, products, true);
        // The listener reads positions from the same list that was handed to the adapter, so a
        // tapped row opens that product's detail page.
        adapter.setListener((view, position) -> CommonUtils.openProductDetailPage(products.get(position).getBasicSysNo()));
        binding.rvLiveEndProduct.setAdapter(adapter);
    }

    /** What bl_live_activity_end calls. */
    public class Presenter implements BaseBindingAdapter.Presenter {

        public void clickCloseIcon() {
            finish();
        }

        public void clickRecordIcon() {
            // The replay opens and this screen closes, so going back from the replay skips the end
            // screen.
            CommunityRouter.openLiveRecord(roomId);
            finish();
        }

        public void clickShareIcon() {
            // Data is present only when the intent carried "roomInfo".
            BRoomInfo data = binding.getData();
            if (data == null) {
                return;
            }
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("text/plain");
            send.putExtra(Intent.EXTRA_TEXT, data.getTitle());
            startActivity(Intent.createChooser(send, data.getTitle()));
        }
    }
}
