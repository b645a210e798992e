/*
 * Fills each cell of a photo preview list by loading the image bean's URL into that cell's preview
 * ImageView.
 */
package com.android.benlai.activity.waitcomment;

import android.widget.ImageView;

import com.android.pridador.bean.WaitCommentInfo;
import com.android.pridador.glide.ImageLoader;
import com.android.benlailife.activity.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class PreviewPhotoAdapter extends BaseQuickAdapter<WaitCommentInfo.WaitCommentListBean.ImageBean, BaseViewHolder> {
    public PreviewPhotoAdapter(int layoutResId, List<WaitCommentInfo.WaitCommentListBean.ImageBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WaitCommentInfo.WaitCommentListBean.ImageBean item) {
        ImageView imageView = helper.getView(R.id.iv_item_preview_picture);
        // The cell's own Context is passed, so no separate reference to a Context is needed.
        ImageLoader.load(imageView.getContext(), item.getUrl(), imageView);
    }
}
