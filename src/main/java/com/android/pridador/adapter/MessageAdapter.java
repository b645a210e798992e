package com.android.pridador.adapter;

import android.view.View;

import com.android.benlailife.activity.R;
import com.android.pridador.bean.MessageBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/** The message list's rows: the message's title; a tap hands the row (tagged with its message) to the listener. */
public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    private final View.OnClickListener listener;

    public MessageAdapter(int layoutResId, List<MessageBean> data, View.OnClickListener listener) {
        super(layoutResId, data);
        this.listener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_message_title, item.getTitle());
        // The shared listener gets only the view, so the message rides on it as its tag. It is set
        // on every bind because rows are reused.
        helper.itemView.setTag(item);
        helper.itemView.setOnClickListener(listener);
    }
}
