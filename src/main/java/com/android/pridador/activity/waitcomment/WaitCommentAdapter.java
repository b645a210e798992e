/*
 * Binds each product awaiting review to a list row with two star ratings, a comment box,
 * selectable tags and attached photos. What the user enters is kept in a SparseArray keyed by the
 * item's sysNo, so edits survive row recycling. The rating, text and tag listeners all route
 * through updateComment, which creates the entry on the first change and then merges scores,
 * toggles tags and sets the text. Photo and add-photo clicks go to the listener passed in by the
 * caller, and view tags tell it which row or photo was hit. getPostComments later copies each
 * item's image keys and hashes into those entries and returns the ones worth submitting.
 */
package com.android.pridador.activity.waitcomment;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;

import com.android.benlai.basic.BasicApplication;
import com.android.pridador.bean.PostCommentBean;
import com.android.pridador.bean.WaitCommentInfo;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.StringUtils;
import com.android.pridador.view.ProductCommentTagsView;
import com.android.pridador.view.ScrollEditText;
import com.android.benlailife.activity.R;
import com.pridador.android.ui.util.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.LinkedList;
import java.util.List;

/**
 * 待评价列表adapter
 */
public class WaitCommentAdapter extends BaseQuickAdapter<WaitCommentInfo.WaitCommentListBean, BaseViewHolder> {

    // 默认评论内容
    private String hint;

    private Context context;
    /**
     * Pending review data per item, keyed by waitReviewSysNo. An entry appears the first time
     * updateComment or getPostComments touches that item, so a missing entry means the row is
     * untouched.
     */
    private SparseArray<PostCommentBean.ProductCommentListBean> commentBeans;
    /**
     * Shared by the add-photo button and by each photo and its delete icon. These views carry the
     * adapter position or an ImageBean as their tag, which lets the listener tell them apart.
     */
    private View.OnClickListener clickListener;

    public WaitCommentAdapter(Context context, int layoutResId, List<WaitCommentInfo.WaitCommentListBean> data, String hint, View.OnClickListener clickListener) {
        super(layoutResId, data);
        this.hint = hint;
        this.context = context;
        this.clickListener = clickListener;

        commentBeans = new SparseArray<>();
    }

    /**
     * Expands the tag area to its full content when isShow is true. Otherwise it clips the area to
     * 36dp converted to pixels. The cast assumes the view sits directly in a LinearLayout.
     */
    private void setTagsHeight(boolean isShow, View v) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) v.getLayoutParams();
        if (isShow) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            v.setLayoutParams(layoutParams);
        } else {
            layoutParams.height = DensityUtils.dp2px(BasicApplication.getThis(), 36f);
            v.setLayoutParams(layoutParams);
        }
    }

    /**
     * Merges one change into the item's entry, and each null argument leaves that field untouched.
     * Scores arrive as the RatingBar's float and are rounded, so 3.5 stars is stored as 4. A
     * non-null labelSysNo toggles: it is added if absent and removed if present, so tapping the
     * same tag twice leaves the list as it was.
     */
    private void updateComment(int mWaitSysNo, Object productScore, Object packageScore, Object labelSysNo, String comment) {
        // A first entry stores the comment as given, including null, with no length check.
        if (commentBeans.get(mWaitSysNo) == null) {
            PostCommentBean.ProductCommentListBean item = new PostCommentBean.ProductCommentListBean();
            item.setWaitReviewSysNo(mWaitSysNo);
            if (productScore != null)
                item.setProductScore(Math.round((float) productScore));
            if (packageScore != null)
                item.setPackageScore(Math.round((float) packageScore));
            if (labelSysNo != null)
                item.getLabelSysNoList().add((int) labelSysNo);

            item.setContent(comment);
            commentBeans.put(mWaitSysNo, item);
        } else {
            PostCommentBean.ProductCommentListBean tempItem = commentBeans.get(mWaitSysNo);
            if (productScore != null) {
                tempItem.setProductScore(Math.round((float) productScore));
            }
            if (packageScore != null) {
                tempItem.setPackageScore(Math.round((float) packageScore));
            }
            if (labelSysNo != null) {
                // labelSysNo is a boxed Integer here, so contains and remove(Object) match by
                // value rather than treating it as a list index.
                if (tempItem.getLabelSysNoList().contains(labelSysNo))
                    tempItem.getLabelSysNoList().remove(labelSysNo);
                else
                    tempItem.getLabelSysNoList().add((int) labelSysNo);
            }
            // Null or empty text leaves the stored content as it was, because afterTextChanged
            // clears it itself. Text shorter than 2 characters is stored as null, so "a" drops the
            // content while "ab" keeps it.
            if(StringUtils.isNotEmpty(comment)) {
                if (String.valueOf(comment).isEmpty())
                    tempItem.setContent(null);
                else {
                    if (String.valueOf(comment).length() >= 2)
                        tempItem.setContent(String.valueOf(comment));
                    else
                        tempItem.setContent(null);
                }
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final WaitCommentInfo.WaitCommentListBean item) {
        final int mWaitSysNo = item.getSysNo();

        // 商品图片
        ImageLoader.loadProductImage(context, item.getProductImageUrl(), (ImageView) helper.getView(R.id.ivPic));
        // 商品名称
        helper.setText(R.id.tvName, item.getProductName());

        // 评价商品
        RatingBar ratingBarProduct = helper.getView(R.id.rating_product);
        // Detach the old listener before setRating. Otherwise restoring the value on a recycled
        // row would fire the previous item's listener and write this rating into that item's
        // entry.
        ratingBarProduct.setOnRatingBarChangeListener(null);
        // Untouched rows show 5 stars. That default is not written into commentBeans until the
        // user moves the bar.
        if (commentBeans.get(mWaitSysNo) != null)
            ratingBarProduct.setRating(commentBeans.get(mWaitSysNo).getProductScore());
        else
            ratingBarProduct.setRating(5);
        ratingBarProduct.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                updateComment(item.getSysNo(), rating, null, null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });

        // 评价包装
        final RatingBar ratingBarPackage = helper.getView(R.id.rating_package);
        // Same detach, restore and reattach order as the product rating.
        ratingBarPackage.setOnRatingBarChangeListener(null);
        if (commentBeans.get(mWaitSysNo) != null)
            ratingBarPackage.setRating(commentBeans.get(mWaitSysNo).getPackageScore());
        else
            ratingBarPackage.setRating(5);
        ratingBarPackage.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            @SensorsDataInstrumented
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                updateComment(item.getSysNo(), null, rating, null, null);
                SensorsDataAutoTrackHelper.trackViewOnClick(ratingBar);
            }
        });


        // 评价内容
        final EditText etComment = (ScrollEditText) helper.getView(R.id.etComment);
        etComment.setHint(hint);
        // The watcher from the previous bind is kept in the view tag so it can be removed here.
        // Otherwise setText below would fire it, copy this text into the previous item's entry,
        // and watchers would pile up on each rebind.
        if (etComment.getTag() instanceof TextWatcher)
            etComment.removeTextChangedListener((TextWatcher) etComment.getTag());

        if (commentBeans.get(mWaitSysNo) != null) {
            if (!TextUtils.isEmpty(commentBeans.get(mWaitSysNo).getContent()))
                etComment.setText(commentBeans.get(mWaitSysNo).getContent());
            else
                etComment.setText("");
        } else
            etComment.setText("");

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Calling updateComment with all nulls first makes sure an entry exists, which is
                // why the get on the next line cannot return null. The content is then dropped
                // explicitly, because updateComment ignores empty text.
                if (TextUtils.isEmpty(editable.toString())) {
                    updateComment(item.getSysNo(), null, null, null, null);
                    commentBeans.get(item.getSysNo()).setContent(null);
                } else
                    updateComment(item.getSysNo(), null, null, null, editable.toString());
            }
        };
        etComment.addTextChangedListener(textWatcher);
        etComment.setTag(textWatcher);


        final RelativeLayout tagsLayout = (RelativeLayout) helper.getView(R.id.rl_tags_layout);
        final ProductCommentTagsView tagsView = helper.getView(R.id.tagsView);

        CheckBox mTagsArrow = helper.getView(R.id.tagsArrow);
        LinearLayout imagesLayout = helper.getView(R.id.ll_images);

        // 标签
        if (item.getLabelList() != null && item.getLabelList().size() > 0) {
            tagsLayout.setVisibility(View.VISIBLE);
            // Checking the arrow expands the tag area, and unchecking collapses it to 36dp.
            mTagsArrow.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                @SensorsDataInstrumented
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    setTagsHeight(b, tagsLayout);
                    SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                }
            });

            // Tags are filled only when the view has none yet or holds another item's (a recycled
            // row), so a rebind of the same item keeps the existing tag views and their listener.
            if (!tagsView.hasLabels() || tagsView.getTag() != item) {
                tagsView.setTag(item);
                tagsView.setTags(item.getLabelList(), new ProductCommentTagsView.OnTagClickListener() {
                    @Override
                    public void onTagClick(final int position) {
                        // The label is looked up by position in this item's own list, so the
                        // toggle uses the sysNo of the tapped tag.
                        updateComment(item.getSysNo(), null, null, item.getLabelList().get(position).getLabelSysNo(), null);
                    }
                });
            }
        } else {
            tagsLayout.setVisibility(View.GONE);
        }

        // 晒图
        ImageView ivAddPic = helper.getView(R.id.ivAddPic);
        // The add-photo button carries the adapter position so the shared click listener knows
        // which row to attach pictures to.
        ivAddPic.setTag(helper.getAdapterPosition());
        ivAddPic.setOnClickListener(clickListener);
        ivAddPic.setVisibility(View.VISIBLE);

        // Thumbnails are rebuilt on every bind, since a recycled row may still show another item's
        // images.
        imagesLayout.removeAllViews();
        if (item.getImageUrlList() != null && item.getImageUrlList().size() > 0) {
            // With exactly three photos the add button hides; with one or two it stays visible.
            if (item.getImageUrlList().size() == 3)
                ivAddPic.setVisibility(View.GONE);
            else
                ivAddPic.setVisibility(View.VISIBLE);

            for (int i = 0; i < item.getImageUrlList().size(); i++) {

                WaitCommentInfo.WaitCommentListBean.ImageBean bean = item.getImageUrlList().get(i);
                View view = mLayoutInflater.inflate(R.layout.image_wait_comment, null);

                ImageView image = (ImageView) view.findViewById(R.id.image_wait_comment);
                ImageLoader.loadCommentImage(context, bean.getUrl(), image);
                ImageView delete = (ImageView) view.findViewById(R.id.image_wait_comment_delete);

                // Stores this photo's index within the item's list on the bean. The image and its
                // delete icon share that bean as their tag, so the listener can tell which photo
                // was tapped or deleted.
                bean.setChildPostion(i);
                image.setTag(bean);
                delete.setTag(bean);
                image.setOnClickListener(clickListener);
                delete.setOnClickListener(clickListener);

                imagesLayout.addView(view);
            }
        }
    }

    /**
     * Builds the submit list in two passes. The first copies each data item's current photos into
     * its entry, creating an entry if the item has photos but no edits. The second keeps only
     * entries with at least one photo, label or non-empty content, so a row where only the stars
     * changed is left out. The returned beans are the same objects held in commentBeans.
     */
    public List<PostCommentBean.ProductCommentListBean> getPostComments() {
        List<PostCommentBean.ProductCommentListBean> combines = new LinkedList<>();

        List<WaitCommentInfo.WaitCommentListBean> temp = getData();

        for (WaitCommentInfo.WaitCommentListBean item : temp) {

            int mWaitSysNo = item.getSysNo();
            if (item.getImageUrlList() != null && item.getImageUrlList().size() > 0) {
                PostCommentBean.ProductCommentListBean listBean = commentBeans.get(mWaitSysNo);
                if (listBean == null) {

                    listBean = new PostCommentBean.ProductCommentListBean();
                    listBean.setWaitReviewSysNo(mWaitSysNo);
                    commentBeans.put(mWaitSysNo, listBean);
                }
                // Clearing before refilling keeps repeated calls from appending the same keys
                // again.
                commentBeans.get(mWaitSysNo).getImageUrlList().clear();
                commentBeans.get(mWaitSysNo).getImageHashList().clear();

                List<String> imageUrlList = listBean.getImageUrlList();

                List<String> imageHashList = listBean.getImageHashList();

                for (WaitCommentInfo.WaitCommentListBean.ImageBean imageBean : item.getImageUrlList()) {
                    // Key and md5 are added together, so index i of both lists refers to the same
                    // photo.
                    imageUrlList.add(imageBean.getKey());
                    imageHashList.add(imageBean.getMd5());
                }
            } else {
                // Items whose photos were all removed lose any keys left over from an earlier
                // call.
                if (commentBeans.get(mWaitSysNo) != null && (commentBeans.get(mWaitSysNo).getImageUrlList().size() > 0 || commentBeans.get(mWaitSysNo).getImageHashList().size() > 0)) {
                    commentBeans.get(mWaitSysNo).getImageUrlList().clear();
                    commentBeans.get(mWaitSysNo).getImageHashList().clear();
                }
            }
        }

        for (int i = 0; i < commentBeans.size(); i++) {
            PostCommentBean.ProductCommentListBean temp1 = commentBeans.get(commentBeans.keyAt(i));

            if( temp1.getImageUrlList().size() > 0 || temp1.getLabelSysNoList().size() > 0
            || StringUtils.isNotEmpty(temp1.getContent()) )
                combines.add(temp1);
        }
        return combines;
    }
}
