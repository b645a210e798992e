/*
 * Scrolling list of live chat messages backed by a MultiTypeAdapter. Both construction paths
 * inflate the layout and then run initView once the RecyclerView exists: construction from code
 * does so right after inflating, XML inflation in onFinishInflate. New messages are appended and
 * the list scrolls to the newest, while long presses on text rows go to the listener set through
 * setListener.
 */
package com.pridador.android.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.live.R;
import com.pridador.android.live.bean.CustomMessage;
import com.pridador.android.live.listener.OnMessageLongClickListener;

import recycler.adapter.BindingViewHolder;
import recycler.adapter.MultiTypeAdapter;

public class LiveMessageView extends LinearLayout {

    private MultiTypeAdapter adapter;

    private RecyclerView mMessageList;
    private Context context;
    private OnMessageLongClickListener listener;

    public LiveMessageView(Context context) {
        this(context, null);
        // Built in code, the view gets no onFinishInflate: the list is looked up here.
        mMessageList = findViewById(R.id.rv_live_message_view);
        initView();
    }

    public LiveMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Stored here because both construction paths pass through this constructor before
        // initView reads it.
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.bl_live_message_view, this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mMessageList = findViewById(R.id.rv_live_message_view);
        initView();
    }

    private void initView() {
        adapter = new MultiTypeAdapter(context);

        // The type argument of addMessage selects among these three row layouts.
        adapter.addViewTypeToLayoutMap(1, R.layout.bl_live_item_bulltion);
        adapter.addViewTypeToLayoutMap(2, R.layout.bl_live_item_text_message);
        adapter.addViewTypeToLayoutMap(3, R.layout.bl_live_item_text_message_2);

        mMessageList.setLayoutManager(new LinearLayoutManager(context));
        mMessageList.setAdapter(adapter);

        // The decorator runs for each bound row, so long-press handling can be added by view type.
        adapter.setDecorator((holder, position, viewType) -> bindLongClickListener(holder, position, viewType));

    }

    private void bindLongClickListener(BindingViewHolder holder, final int position, int viewType) {
        if (viewType == 2) {
            holder.itemView.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // setListener must have been called first, since listener is used without a
                    // null check; the item is read at the position captured when the row was
                    // bound, and returning false leaves the long press unconsumed.
                    listener.onLongClick((CustomMessage) adapter.getmCollection().get(position));
                    return false;
                }
            });
        }
    }

    public void addMessage(Object msg, int type) {
        adapter.add(msg, type);
        adapter.notifyDataSetChanged();
        // Scrolls to the last index, which holds the message just added.
        mMessageList.scrollToPosition(adapter.getItemCount() - 1);

        //当长度大于500时进行一次删除更新
        if (adapter.getItemCount() > 500) {
            // The trim runs after the add: the 501st message makes the count 501, the oldest is
            // removed, and 500 remain.
            adapter.getmCollection().remove(0);
        }
    }

    public void clearMessage() {
        // adapter is null only if initView has not yet run.
        if (adapter != null) {
            adapter.clear();
        }
    }

    public void setListener(OnMessageLongClickListener listener) {
        this.listener = listener;
    }
}
