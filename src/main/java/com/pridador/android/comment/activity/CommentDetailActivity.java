/*
 * Shows one comment and its discussion in a single RecyclerView. Each row type has its own
 * registered binder. On every onResume, load fetches the comment, then the first page of answers.
 * It rebuilds the shared items list as: the comment, then each answer followed by its replies and
 * a "see all" row when some replies are not shown. If there are no answers, an empty placeholder
 * takes their place. A like button updates both its bean and its view from the server's reply.
 * Sending text from the input sheet posts it and reloads the whole page.
 */
package com.pridador.android.comment.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.comment.R;
import com.pridador.android.comment.api.CommentApi;
import com.pridador.android.comment.bean.CommentDetailBean;
import com.pridador.android.comment.bean.InteractiveBean;
import com.pridador.android.comment.bean.LikeDetailResult;
import com.pridador.android.comment.bean.ReplyBean;
import com.pridador.android.comment.bean.ReplyMoreBean;
import com.pridador.android.comment.databinding.ActivityDetailBinding;
import com.pridador.android.comment.dialog.InputBottomDialog;
import com.pridador.android.comment.itembinder.TextRowBinder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import me.drakeet.multitype.MultiTypeAdapter;

/**
 * A comment's page ("commentSysNo"): the comment with its like, then its answers, each with its first
 * replies and a row opening the rest (/comment/reply). The input line answers the comment, a tap on an
 * answer or reply replies to that answer (InputBottomDialog).
 */
@Route(path = "/comment/detail")
public class CommentDetailActivity extends BaseActivity {

    /**
     * load always asks for page 1, so at most this many answers are shown.
     */
    private static final int PAGE_SIZE = 50;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    /**
     * The adapter holds this same list, so load rebuilds it in place and then calls
     * notifyDataSetChanged.
     */
    private final List<Object> items = new ArrayList<>();
    private String commentSysNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityDetailBinding binding = bindContentView(R.layout.bl_comment_activity_detail);
        navigationBar.initStyle();
        navigationBar.setTitle("评价详情");
        // The value is null when the extra is missing, and it is passed to the requests as it is.
        commentSysNo = getIntent().getStringExtra("commentSysNo");
        // The comment row shows the product and score, for example "Name  5分". A non-empty
        // follow-up is added on a new line after "追评：". A null or empty follow-up leaves only the
        // content.
        adapter.register(CommentDetailBean.class, new TextRowBinder<CommentDetailBean>(R.layout.bl_comment_item_detail, (b, c) -> {
            b.tvName.setText(c.getCustomerName());
            b.tvScore.setText(c.getProductName() + "  " + c.getScore() + "分");
            b.tvContent.setText(c.getAdditionalContent() == null || c.getAdditionalContent().isEmpty()
                    ? c.getContent() : c.getContent() + "\n追评：" + c.getAdditionalContent());
            b.tvDate.setText(c.getCommentDate());
            showLike(b.tvLike, c.getLikeCount(), c.isCanLike());
            // The result is written back into the bean, so the row shows the server's count and
            // state again if it is re-bound after scrolling.
            b.tvLike.setOnClickListener(v -> like(c.getCommentSysNo(), r -> {
                c.setLikeCount(r.getLikeCount());
                c.setCanLike(r.isCanLike());
                showLike(b.tvLike, r.getLikeCount(), r.isCanLike());
            }));
        }));
        adapter.register(InteractiveBean.class, new TextRowBinder<InteractiveBean>(R.layout.bl_comment_item_interactive, (b, i) -> {
            b.tvName.setText(i.getCustomerName());
            b.tvContent.setText(i.getContent());
            showLike(b.tvLike, i.getLikeCount(), i.isCanLike());
            b.tvLike.setOnClickListener(v -> like(i.getSysNo(), r -> {
                i.setLikeCount(r.getLikeCount());
                i.setCanLike(r.isCanLike());
                showLike(b.tvLike, r.getLikeCount(), r.isCanLike());
            }));
            // Tapping an answer opens a reply to that answer, addressed to its author.
            b.getRoot().setOnClickListener(v -> input(InputBottomDialog.EDIT_REPLY, i.getSysNo(), i.getCustomerName()));
        }));
        adapter.register(ReplyBean.class, new TextRowBinder<ReplyBean>(R.layout.bl_comment_item_reply, (b, r) -> {
            b.tvName.setText(r.getCustomerName());
            b.tvContent.setText(r.getContent());
            showLike(b.tvLike, r.getLikeCount(), r.isCanLike());
            b.tvLike.setOnClickListener(v -> like(r.getSysNo(), l -> {
                r.setLikeCount(l.getLikeCount());
                r.setCanLike(l.isCanLike());
                showLike(b.tvLike, l.getLikeCount(), l.isCanLike());
            }));
            // The answer is looked up when the row is bound, from the row's position in items. A
            // reply is sent to the answer's sysNo, and only the name is taken from the reply.
            InteractiveBean answer = answerOf(r);
            b.getRoot().setOnClickListener(v -> {
                // If no answer is found above the row, the tap does nothing.
                if (answer != null) {
                    input(InputBottomDialog.EDIT_REPLY, answer.getSysNo(), r.getCustomerName());
                }
            });
        }));
        adapter.register(ReplyMoreBean.class, new TextRowBinder<ReplyMoreBean>(R.layout.bl_comment_item_reply_more, (b, m) -> {
            // The text reads "see all N replies". The answer's sysNo is passed to /comment/reply.
            b.tvContent.setText("查看全部" + m.getReplyCount() + "条回复");
            b.getRoot().setOnClickListener(v -> ARouter.getInstance().build("/comment/reply")
                    .withString("sysNo", m.getParentCommentSysNo()).navigation(this));
        }));
        // The "" placeholder that load adds when there are no answers uses this empty-state
        // layout. Any String in items would be drawn the same way.
        adapter.register(String.class, new TextRowBinder<String>(R.layout.bl_comment_item_detail_reply_empty, (b, s) -> { }));
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
        // The bottom input line answers the comment itself, so no user name is shown.
        binding.tvInput.setOnClickListener(v -> input(InputBottomDialog.EDIT_COMMENT, commentSysNo, null));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the page when the user comes back, for example from
        // the all-replies page.
        load();
    }

    /** The answer a reply row is listed under: the nearest answer above it. */
    private InteractiveBean answerOf(Object row) {
        // indexOf returns -1 for a row not in items, which skips the loop and returns null. For
        // example, with [comment, A1, r1, r2, more], searching from r2 at index 3 finds A1 at
        // index 1.
        for (int i = items.indexOf(row); i >= 0; i--) {
            if (items.get(i) instanceof InteractiveBean) {
                return (InteractiveBean) items.get(i);
            }
        }
        return null;
    }

    static void showLike(TextView view, String count, boolean canLike) {
        // A null count shows as 0.
        view.setText("赞 " + (count == null ? "0" : count));
        // The view is selected exactly when canLike is false.
        view.setSelected(!canLike);
    }

    private void load() {
        // The answers are requested only after the comment itself has loaded. A failure at either
        // step shows the message and leaves items unchanged.
        new CommentApi().getCommentDetail(commentSysNo, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                CommentDetailBean comment = JsonUtils.fromJson(data, CommentDetailBean.class);
                new CommentApi().getInteractiveList(commentSysNo, 1, PAGE_SIZE, new RequestCallback() {
                    @Override
                    public void onSuccess(Basebean bean, String data) {
                        // The list is cleared only once both requests have succeeded, so an old
                        // list stays visible until the new one is ready.
                        items.clear();
                        items.add(comment);
                        List<InteractiveBean> answers = JsonUtils.parseList(data, InteractiveBean.class);
                        for (InteractiveBean answer : answers) {
                            items.add(answer);
                            if (answer.getCommentReplys() != null) {
                                items.addAll(answer.getCommentReplys());
                            }
                            // For example, a replyCount of 5 with 2 replies sent adds a "see all 5
                            // replies" row. A null reply list adds neither replies nor this row.
                            if (answer.getCommentReplys() != null && answer.getReplyCount() > answer.getCommentReplys().size()) {
                                items.add(new ReplyMoreBean(answer.getReplyCount(), answer.getSysNo()));
                            }
                        }
                        // The placeholder keeps the empty-state row under the comment.
                        if (answers.isEmpty()) {
                            items.add("");
                        }
                        adapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onFailure(String code, String msg, Basebean bean) {
                        toast(msg);
                    }
                });
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                toast(msg);
            }
        });
    }

    private void like(String sysNo, Consumer<LikeDetailResult> done) {
        new CommentApi().like(sysNo, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The parsed result goes to done, which writes the count and state into the bean
                // and the view.
                done.accept(JsonUtils.fromJson(data, LikeDetailResult.class));
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                toast(msg);
            }
        });
    }

    /** The input sheet; what it sends answers sysNo (type EDIT_COMMENT) or replies to it (EDIT_REPLY), then the page reloads. */
    private void input(int type, String sysNo, String userName) {
        InputBottomDialog dialog = InputBottomDialog.Companion.create(type, sysNo, userName);
        // The reply uses the same type the sheet was opened with, and the target the sheet
        // returns. Only a successful send reloads the page.
        dialog.setListener((content, target) -> new CommentApi().reply(type, target, content, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                load();
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                toast(msg);
            }
        }));
        // The sheet is shown through the fragment manager with the tag "input".
        dialog.show(getSupportFragmentManager(), "input");
    }
}
