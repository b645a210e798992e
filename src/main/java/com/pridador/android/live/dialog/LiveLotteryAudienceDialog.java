/*
 * Viewer-side lottery dialog bound to a LotteryAudienceDialogViewModel. onCreate inflates the
 * layout, attaches the model and wires the close, bottom, copy and address views to this onClick.
 * The bottom button hands off to the LotteryInputListener for comment lotteries and then closes
 * the dialog. Copy puts the model's lottery word on the clipboard, and address opens the lottery
 * detail page for this room and the model's sysNo. setLotteryWinners lets the owner push the draw
 * result in after the dialog exists.
 */
package com.pridador.android.live.dialog;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.android.benlailife.activity.library.common.CommunityRouter;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BWinnerInfo;
import com.pridador.android.live.databinding.BlLiveDialogAudienceLotteryBinding;
import com.pridador.android.live.listener.LotteryInputListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import recycler.adapter.SingleTypeAdapter;

import java.util.List;

public class LiveLotteryAudienceDialog extends AlertDialog implements View.OnClickListener {
    private LotteryAudienceDialogViewModel viewModel;
    private int roomId;
    private BlLiveDialogAudienceLotteryBinding binding;
    /**
     * This is optional; when it is null, the bottom button only closes the dialog.
     */
    private LotteryInputListener listener;

    public LiveLotteryAudienceDialog(Context context, LotteryAudienceDialogViewModel viewModel, int roomId, LotteryInputListener listener) {
        this(context, R.style.bl_live_CustomDialog);
        this.viewModel = viewModel;
        this.roomId = roomId;
        this.listener = listener;
    }

    protected LiveLotteryAudienceDialog(Context context, int themeResId) {
        super(context, R.style.bl_live_CustomDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.
                from(getContext()), R.layout.bl_live_dialog_audience_lottery, null, false);
        setContentView(binding.getRoot());
        binding.setModel(viewModel);
        initView();
    }

    private void initView() {
        binding.ivLotteryAudienceDialogClose.setOnClickListener(this);
        binding.tvLotteryAudienceDialogAddress.setOnClickListener(this);
        binding.tvLotteryAudienceDialogBottom.setOnClickListener(this);
        binding.tvLotteryAudienceDialogCopy.setOnClickListener(this);

        // Winners already in the model at creation are shown immediately. A null or empty list
        // leaves the RecyclerView without an adapter.
        if (!com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(viewModel.getLotteryPerson1())) {
            SingleTypeAdapter adapter = new SingleTypeAdapter<BWinnerInfo>(getContext(), R.layout.bl_live_item_lottery_winner);
            adapter.setList(viewModel.getLotteryPerson1());
            binding.rvLotteryAudienceDialog.setAdapter(adapter);
        }

    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if (v.getId() == R.id.iv_lottery_audience_dialog_close) {
            dismiss();
        }
        if (v.getId() == R.id.tv_lottery_audience_dialog_bottom) {
            // Only a comment lottery (type1 equal to 1) asks the listener to open input. For any
            // other type, or with no listener, the click just dismisses.
            if (listener != null && viewModel.getType1() == 1) {
                listener.onClickGoInput();
            }
            dismiss();
        }
        if (v.getId() == R.id.tv_lottery_audience_dialog_copy) {
            ClipboardManager cManager = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            // The word comes from winnerInfo1, which the model's constructor fills with the
            // lottery comment. A toast then confirms the copy.
            cManager.setText(viewModel.getWinnerInfo1().getLotteryWord());
            helper.common.widget.toast.ToastUtils.makeText(getContext(), R.string.bl_live_already_copy, Toast.LENGTH_SHORT).show();
        }
        if (v.getId() == R.id.tv_lottery_audience_dialog_address) {
            // Passes the model's sysNo, taken from the lottery info when the model was built,
            // together with this dialog's roomId.
            CommunityRouter.openLotteryDetail(roomId, viewModel.getSysNo());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Always stores the list on the model, but the adapter is replaced only for a non-empty list
     * after onCreate. An empty list therefore leaves any earlier list on screen. Unlike the host
     * model, this setter does not change lotteryType1.
     */
    public void setLotteryWinners(List<BWinnerInfo> winners) {
        viewModel.setLotteryPerson1(winners);
        if (!com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(winners) && binding != null) {
            SingleTypeAdapter adapter = new SingleTypeAdapter<BWinnerInfo>(getContext(), R.layout.bl_live_item_lottery_winner);
            adapter.setList(viewModel.getLotteryPerson1());
            binding.rvLotteryAudienceDialog.setAdapter(adapter);
        }
    }

    public LotteryAudienceDialogViewModel getViewModel() {
        return viewModel;
    }
}
