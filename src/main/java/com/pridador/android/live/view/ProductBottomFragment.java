package com.pridador.android.live.view;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.util.CollectionUtils;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pridador.android.live.LiveProductLisAdapter;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLiveProduct;
import com.pridador.android.live.request.LiveRequest;

import java.util.List;

/**
 * The room's product list (its treasure box) as a bottom sheet. The anchor (TYPE_ANCHOR) pushes a
 * product to the room from it; the audience (TYPE_AUDIENCE) opens one to buy.
 */
public class ProductBottomFragment extends BottomSheetDialogFragment {

    public static final int TYPE_ANCHOR = 1;
    public static final int TYPE_AUDIENCE = 2;

    /** What a tap on a product asks of the room. */
    public interface productCallBack {
        void pushProduct(String basicSysNo, String activityNo);

        void pushSpecial(String specialSysNo);

        void goToBuy(BLiveProduct liveProduct);
    }

    private int roomId;
    private int type;
    private productCallBack callBack;
    private boolean enable = true;
    private LiveProductLisAdapter adapter;

    /** The system recreates the sheet through this; the room id and type come back from the arguments. */
    public ProductBottomFragment() {
    }

    public ProductBottomFragment(int roomId, int type, productCallBack callBack) {
        Bundle args = new Bundle();
        args.putInt("roomId", roomId);
        args.putInt("type", type);
        setArguments(args);
        this.callBack = callBack;
    }

    /** Whether the anchor may push now (a push is allowed while the room is live). */
    public void setEnable(boolean enable) {
        this.enable = enable;
        if (adapter != null) {
            adapter.setEnable(enable);
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        roomId = requireArguments().getInt("roomId");
        type = requireArguments().getInt("type");
        View root = View.inflate(getContext(), R.layout.bl_live_product_bottom, null);
        root.findViewById(R.id.iv_live_product_close).setOnClickListener(v -> dismiss());
        RecyclerView list = root.findViewById(R.id.rv_live_product);
        TextView empty = root.findViewById(R.id.tv_live_product_empty);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        dialog.setContentView(root);
        LiveRequest.getInstance().getLiveTreasureBox(roomId, new PeriodicCodeCallback() {
            @Override
            public void onSuccess(NewBaseBean bean, String data) {
                List<BLiveProduct> products = JsonUtils.parseList(bean.getValue(), BLiveProduct.class);
                boolean none = CollectionUtils.isEmpty(products);
                empty.setVisibility(none ? View.VISIBLE : View.GONE);
                list.setVisibility(none ? View.GONE : View.VISIBLE);
                if (!none) {
                    show(list, products);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, NewBaseBean bean) {
                empty.setVisibility(View.VISIBLE);
                list.setVisibility(View.GONE);
            }
        });
        return dialog;
    }

    private void show(RecyclerView list, List<BLiveProduct> products) {
        adapter = new LiveProductLisAdapter(getContext(), type, products, enable);
        adapter.setListener((view, position) -> {
            BLiveProduct product = products.get(position);
            if (callBack == null) {
                // Recreated by the system: the room's callback is not in the arguments; the room's
                // product icon opens a sheet that has it.
                dismiss();
            } else if (type == TYPE_AUDIENCE) {
                callBack.goToBuy(product);
                dismiss();
            } else if (product.getReferType() == 1) {
                callBack.pushProduct(product.getBasicSysNo(), product.getActivityNo());
            } else {
                callBack.pushSpecial(product.getSpecialSysNo());
            }
        });
        list.setAdapter(adapter);
    }
}
