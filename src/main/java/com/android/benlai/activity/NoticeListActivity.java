/*
 * Shows a vertical list of notice lines: first the "content" extra, then, once the cart's extend
 * data arrives, each bulletin message whose type matches the "type" extra. Lines are plain
 * TextViews appended to one LinearLayout in arrival order, and empty messages are skipped.
 */
package com.android.benlai.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.cartcore.data.request.CartRequest;
import com.android.benlailife.activity.newcart.model.bean.ExtendBean;

/**
 * The notice list (/notice/list, CommonUtils.openBulletin: the cart's bulletin bar): the given "content", then
 * the bulletins of the given "type" that the cart's extra info (ICart/Extend) lists, one line each.
 */
@Route(path = "/notice/list")
public class NoticeListActivity extends BasicActivity {

    /**
     * Found in initComp; add appends to it, so it must be set before initData adds the first line.
     */
    private LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
    }

    @Override
    protected void initComp() {
        navigationBar.setTitleRes(R.string.notice_list_title);
        navigationBar.showLeftButton();
        navigationBar.show();
        list = findViewById(R.id.ll_notice_list);
    }

    @Override
    protected void initData() {
        String type = getIntent().getStringExtra("type");
        // Added before the request, so it comes ahead of any bulletin; a missing extra adds
        // nothing.
        add(getIntent().getStringExtra("content"));
        new CartRequest(this).getExtend(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                ExtendBean extend = JsonUtils.parseObject(data, ExtendBean.class);
                // With no bulletins the list keeps only the content line.
                if (extend == null || extend.getBulletin() == null) {
                    return;
                }
                for (ExtendBean.BulletinBean bulletin : extend.getBulletin()) {
                    // An empty or missing type matches every bulletin; otherwise the bulletin's
                    // type is compared as a string, so type "2" matches a bulletin whose type is
                    // 2.
                    if (TextUtils.isEmpty(type) || type.equals(String.valueOf(bulletin.getType()))) {
                        add(bulletin.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // On failure only a toast shows, and the content line stays.
                bluiHandle.showToast(errorMsg);
            }
        });
    }

    private void add(String message) {
        if (!TextUtils.isEmpty(message)) {
            TextView line = new TextView(this);
            line.setText(message);
            // Padding in pixels: 32 on the left and right, 24 on the top and bottom.
            line.setPadding(32, 24, 32, 24);
            list.addView(line);
        }
    }
}
