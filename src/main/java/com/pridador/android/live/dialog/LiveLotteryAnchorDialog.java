/*
 * Host-side lottery dialog that binds a LotteryAnchorDialogViewModel to its layout through data
 * binding and lets the host trigger the draw. A click on the bottom button moves the model to the
 * drawing state and calls LiveRequest.endLottery with the room id and the sysNo of
 * LiveGroupDataMgr's current group lottery. The callback then sets the end flag or a final state
 * on the model, and the layout picks this up through the model's notifications. Winners arrive
 * through setLotteryWinners, which updates the model and refreshes the list.
 */
package com.pridador.android.live.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.pridador.android.live.LiveGroupDataMgr;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BWinnerInfo;
import com.pridador.android.live.databinding.BlLiveDialogAnchorLotteryBinding;
import com.pridador.android.live.request.LiveRequest;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import recycler.adapter.SingleTypeAdapter;

import java.util.List;

public class LiveLotteryAnchorDialog extends AlertDialog implements View.OnClickListener {
    private LotteryAnchorDialogViewModel viewModel;
    private int roomId;
    /**
     * This is null until onCreate runs. setLotteryWinners checks it, so that method can be called
     * before the dialog is shown.
     */
    private BlLiveDialogAnchorLotteryBinding binding;

    public LiveLotteryAnchorDialog(Context context, LotteryAnchorDialogViewModel viewModel, int roomId) {
        this(context, R.style.bl_live_CustomDialog);
        this.viewModel = viewModel;
        this.roomId = roomId;
    }

    protected LiveLotteryAnchorDialog(Context context, int themeResId) {
        super(context, R.style.bl_live_CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.
                from(getContext()), R.layout.bl_live_dialog_anchor_lottery, null, false);
        // Attaching the model lets the layout read and observe its bindable properties, such as
        // titleText, bottomText and lotteryType.
        binding.setModel(viewModel);
        setContentView(binding.getRoot());
        initView();
    }

    private void initView() {
        binding.ivLotteryAnchorDialogClose.setOnClickListener(this);
        binding.tvLotteryAnchorDialogBottom.setOnClickListener(this);

        // Shows the winners already in the model when the dialog is created. With a null or empty
        // list, the RecyclerView gets no adapter.
        if (!com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(viewModel.getLotteryPerson())) {
            SingleTypeAdapter adapter = new SingleTypeAdapter<BWinnerInfo>(getContext(), R.layout.bl_live_item_lottery_winner);
            adapter.setList(viewModel.getLotteryPerson());
            binding.rvLotteryAnchorDialogList.setAdapter(adapter);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_lottery_anchor_dialog_close) {
            dismiss();
        }
        if (v.getId() == R.id.tv_lottery_anchor_dialog_bottom) {
            // Type 2 is set before the request so the button reads 正在开奖 at once; the callback then
            // settles the state.
            viewModel.setLotteryType(2);
            LiveRequest.Companion.getInstance().endLottery(roomId, LiveGroupDataMgr.getInstance().getGroupLotteryInfo().getSysNo(), new PeriodicCodeCallback() {
                @Override
                public void onSuccess(NewBaseBean bean, String message) {
                    // setLotteryEndCmd(true) only promotes type 1 to 2. Here it mainly records
                    // that the draw was requested, so a later setSecond of zero or below keeps
                    // type 2 instead of falling back to 1.
                    viewModel.setLotteryEndCmd(true);
                }

                @Override
                public void onFailure(String code, String msg, NewBaseBean bean) {
                    // Code "1" is handled as a finished lottery with no winner: type 4, and the
                    // title becomes 中奖名单. Any other failure restores type 1 and its 立即开奖 text.
                    if (code.equals("1")) {
                        viewModel.setLotteryEndCmd(true);
                        viewModel.setLotteryType(4);
                    } else {
                        viewModel.setLotteryType(1);
                    }
                }
            });


        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Stores the winners on the model, which sets type 3, or type 4 for a null or empty list. The
     * adapter is rebuilt only for a non-empty list and only once onCreate has bound the views.
     * Before that, initView picks the list up from the model.
     */
    public void setLotteryWinners(List<BWinnerInfo> winners) {
        viewModel.setLotteryPerson(winners);
        if (!com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(winners) && binding != null) {
            SingleTypeAdapter adapter = new SingleTypeAdapter<BWinnerInfo>(getContext(), R.layout.bl_live_item_lottery_winner);
            adapter.setList(viewModel.getLotteryPerson());
            binding.rvLotteryAnchorDialogList.setAdapter(adapter);
        }
    }

    public LotteryAnchorDialogViewModel getViewModel() {
        return viewModel;
    }
}
