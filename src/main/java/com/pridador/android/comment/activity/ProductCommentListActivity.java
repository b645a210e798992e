/*
 * Lists a product's comments and appends one page of up to PAGE_SIZE each time the refresh layout
 * asks for more. onCreate reads "productSysNo", registers the single row binder, gives items to
 * the adapter, hooks load-more to load(), and loads the first page. load() sends items.size() as
 * pageIndex, so the offset is the number of comments already shown. A page shorter than PAGE_SIZE
 * turns load-more off for good.
 */
package com.pridador.android.comment.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.pridador.android.comment.R;
import com.pridador.android.comment.api.CommentApi;
import com.pridador.android.comment.bean.CommentDetailBean;
import com.pridador.android.comment.databinding.ActivityProductListBinding;
import com.pridador.android.comment.itembinder.TextRowBinder;

import java.util.ArrayList;
import java.util.List;

import me.drakeet.multitype.MultiTypeAdapter;

/** A product's comments ("productSysNo"), a page at a time; a comment opens its page /comment/detail. */
@Route(path = "/comment/product")
public class ProductCommentListActivity extends BaseActivity {

    /**
     * Used both as the requested page size and as the threshold that decides whether more pages
     * may exist.
     */
    private static final int PAGE_SIZE = 20;
    private ActivityProductListBinding binding;
    private final MultiTypeAdapter adapter = new MultiTypeAdapter();
    private final List<Object> items = new ArrayList<>();
    private String productSysNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(R.layout.bl_comment_activity_product_list);
        navigationBar.initStyle();
        navigationBar.setTitle("商品评价");
        productSysNo = getIntent().getStringExtra("productSysNo");
        adapter.register(CommentDetailBean.class, new TextRowBinder<CommentDetailBean>(R.layout.bl_comment_item_product_list, (b, c) -> {
            b.tvName.setText(c.getCustomerName());
            // The score is shown with the 分 suffix, e.g. 5 becomes "5分".
            b.tvScore.setText(c.getScore() + "分");
            b.tvContent.setText(c.getContent());
            b.tvDate.setText(c.getCommentDate());
            // The listener is set on every bind, so a reused row always opens the comment it
            // currently shows.
            b.getRoot().setOnClickListener(v -> ARouter.getInstance().build("/comment/detail")
                    .withString("commentSysNo", c.getCommentSysNo()).navigation(this));
        }));
        adapter.setItems(items);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.setOnLoadMoreListener(layout -> load());
        load();
    }

    /** The next page; the server counts pageIndex in comments. */
    private void load() {
        // Offset example: after two full pages items.size() is 40, so the server skips 40 comments
        // and returns the next 20.
        new CommentApi().getProductComments(productSysNo, items.size(), PAGE_SIZE, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                List<CommentDetailBean> page = JsonUtils.parseList(data, "comments", CommentDetailBean.class);
                items.addAll(page);
                adapter.notifyDataSetChanged();
                // A full page of 20 leaves load-more enabled; a page of 7 (or 0) marks the end and
                // stops further requests.
                if (page.size() < PAGE_SIZE) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    binding.refreshLayout.finishLoadMore(true);
                }
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                // items is left unchanged on failure, so the next attempt asks for the same offset
                // again.
                binding.refreshLayout.finishLoadMore(false);
                toast(msg);
            }
        });
    }
}
