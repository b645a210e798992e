/*
 * Shows one answer at the top of a list, with its replies below it, and reloads the whole answer
 * from the server after each reply that is sent. onCreate reads the "sysNo" extra and registers
 * two row binders on the adapter that reads items. It then wires the input line to an
 * InputBottomDialog and calls load(). load() fetches the answer, keeps its customer name in
 * userName for the dialog, and rebuilds items as the answer followed by its replies. A successful
 * reply only calls load() again, so the list is never patched locally and always mirrors the
 * server.
 */
package com.pridador.android.comment.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.comment.R;
import com.pridador.android.comment.api.CommentApi;
import com.pridador.android.comment.bean.InteractiveBean;
import com.pridador.android.comment.bean.ReplyBean;
import com.pridador.android.comment.databinding.ActivityReplyBinding;
import com.pridador.android.comment.dialog.InputBottomDialog;
import com.pridador.android.comment.itembinder.TextRowBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** An answer to a comment ("sysNo") with all its replies; the input line replies to it (InputBottomDialog). */
@Route(path = "/comment/reply")
public class CommentReplyActivity extends BaseActivity {

    /**
     * The adapter and items are handed to each other once, in onCreate; load() then changes this
     * same list in place and calls notifyDataSetChanged.
     */
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final List<Object> items = new ArrayList<>();
    private String sysNo;
    /**
     * Stays null until the first load succeeds, so a dialog opened before then is created with a
     * null name.
     */
    private String userName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityReplyBinding binding = bindContentView(R.layout.bl_comment_activity_reply);
        navigationBar.initStyle();
        navigationBar.setTitle("全部回复");
        sysNo = getIntent().getStringExtra("sysNo");
        // Position 0 always holds the answer, so its row uses the separate top layout; both rows
        // show likes through CommentDetailActivity.showLike.
        adapter.register(InteractiveBean.class, new TextRowBinder<InteractiveBean>(R.layout.bl_comment_item_reply_top, (b, i) -> {
            b.tvName.setText(i.getCustomerName());
            b.tvContent.setText(i.getContent());
            CommentDetailActivity.showLike(b.tvLike, i.getLikeCount(), i.isCanLike());
        }));
        adapter.register(ReplyBean.class, new TextRowBinder<ReplyBean>(R.layout.bl_comment_item_reply, (b, r) -> {
            b.tvName.setText(r.getCustomerName());
            b.tvContent.setText(r.getContent());
            CommentDetailActivity.showLike(b.tvLike, r.getLikeCount(), r.isCanLike());
        }));
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
        binding.tvInput.setOnClickListener(v -> {
            // A new dialog is built on each tap, so it gets the userName current at that moment.
            InputBottomDialog dialog = InputBottomDialog.Companion.create(InputBottomDialog.EDIT_REPLY, sysNo, userName);
            // The reply goes to the target the dialog hands back, not directly to this screen's
            // sysNo.
            dialog.setListener((content, target) -> new CommentApi().reply(InputBottomDialog.EDIT_REPLY, target, content, new RequestCallback() {
                @Override
                public void onSuccess(Basebean bean, String data) {
                    // Reloads the whole answer so the new reply appears as the server stored it.
                    load();
                }

                @Override
                public void onFailure(String code, String msg, Basebean bean) {
                    toast(msg);
                }
            }));
            dialog.show(getSupportFragmentManager(), "input");
        });
        // First fetch; the list stays empty until it answers.
        load();
    }

    private void load() {
        new CommentApi().getInteractive(sysNo, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                InteractiveBean answer = JsonUtils.fromJson(data, InteractiveBean.class);
                userName = answer.getCustomerName();
                // Clearing before adding keeps a reload from duplicating rows.
                items.clear();
                items.add(answer);
                // An answer without replies comes back with a null list, which would make addAll
                // throw.
                if (answer.getCommentReplys() != null) {
                    items.addAll(answer.getCommentReplys());
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                toast(msg);
            }
        });
    }
}
