/*
 * Binds one TopicData to a square-list card. A topic set through setTopic or setVariable marks a
 * dirty bit and requests a rebind. executeBindings later reads the topic's file type, author
 * nickname, like and read counts, like state, featured flag and content, and pushes them into the
 * card's views. The dirty flags are shared between the setters and the binding pass, guarded by
 * synchronizing on this object. The topic object is not observed, so changing its fields does not
 * refresh the views and setTopic has to be called again.
 */
package com.pridador.android.community.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.pridador.android.community.BR;
import com.pridador.android.community.R;
import com.pridador.android.community.bean.TopicData;
import com.pridador.android.community.tools.ViewCountUtil;

public class BlCommunitySquareListItemBindingImpl extends BlCommunitySquareListItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two image views registered here only get id slots 7 and 8 in the bindings array, and
        // no expression in executeBindings writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_image, 7);
        sViewsWithIds.put(R.id.iv_avatar, 8);
    }
    // views
    private final CardView mboundView0;
    private final ImageView mboundView2;
    private final TextView mboundView6;
    /**
     * Starts with every bit set so the first binding pass always runs; bit 0x1 marks a changed
     * topic and bit 0x2 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public BlCommunitySquareListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a nine-slot array with the views of the inflated layout, indexed by
        // the slot numbers read in the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BlCommunitySquareListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.pridador.android.ui.view.IdentityImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing each bound view's tag removes the marker the binding layout left on it, so the
        // tag slot is free at runtime.
        this.ivPlayTag.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvLike.setTag(null);
        this.tvTitle.setTag(null);
        this.tvViews.setTag(null);
        setRootTag(root);
        // Forces a full first bind even if no topic is ever set, so every view gets its null-topic
        // defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside the 0x3 mask checked in executeBindings, so the next pass
                // rewrites every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings has taken and cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the topic variable is known here; any other id returns false and the value is
        // ignored.
        if (BR.topic == variableId) {
            setTopic((TopicData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTopic(TopicData Topic) {
        this.mTopic = Topic;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told about the new topic, and requestRebind schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged(BR.topic);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind, since nothing is
        // registered for observation.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and reset under the lock, so a setTopic arriving during this pass
            // sets a fresh bit and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String countStringWithZero = null;
        int BooleanGoneFalseVisibleTrue = 0;
        android.graphics.drawable.Drawable tvLikeAndroidDrawableBlCommunityLikedTvLikeAndroidDrawableBlCommunityNoLiketv = null;
        com.pridador.android.community.bean.TopicFileInfo topicFile = null;
        int fileType = 0;
        java.lang.String topicContentANDtopicContentIsEmptyTopicContent = null;
        com.pridador.android.community.bean.TopicData topic = mTopic;
        java.lang.String countString = null;
        boolean topicLike = false;
        com.pridador.android.community.bean.TopicAuthorData topicAuthor = null;
        boolean BooleanGoneFalseVisibleTrue1 = false;
        int topicLikeCount = 0;
        java.lang.String nickName = null;
        int topicReadCount = 0;
        int topicContentIsEmptyBooleanGoneFalseVisibleTrue = 0;
        int BooleanGoneFalseVisibleTrue2 = 0;
        boolean topicContentIsEmpty = false;
        boolean fileTypeInt2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null topic the locals keep their defaults: file type 0, null nickname,
                // counts 0, not liked, not featured and null content. This gives the unliked icon,
                // a hidden featured image, a hidden play tag and a hidden title.
                if (topic != null) {
                    // read topic.file
                    topicFile = topic.getFile();
                    // read topic.author
                    topicAuthor = topic.getAuthor();
                    // read topic.like_count
                    topicLikeCount = topic.getLikeCount();
                    // read topic.read_count
                    topicReadCount = topic.getReadCount();
                    // read topic.like
                    topicLike = topic.getLike();
                    // read topic.featured
                    BooleanGoneFalseVisibleTrue1 = topic.getFeatured();
                    // read topic.content
                    topicContentANDtopicContentIsEmptyTopicContent = topic.getContent();
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (topicLike) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if (BooleanGoneFalseVisibleTrue1) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read topic.file.fileType
                fileType = ((topicFile) != null) ? topicFile.getFileType() : 0;


                // read topic.author.nickName
                nickName = ((topicAuthor) != null) ? topicAuthor.getNickName() : null;


                // read ViewCountUtil.getCountString(topic.like_count)
                countString = ViewCountUtil.INSTANCE.getCountString(topicLikeCount);
                // read ViewCountUtil.getCountStringWithZero(topic.read_count)
                countStringWithZero = ViewCountUtil.INSTANCE.getCountStringWithZero(topicReadCount);

                // read androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), topic.like ? R.drawable.bl_community_liked : R.drawable.bl_community_no_like)
                tvLikeAndroidDrawableBlCommunityLikedTvLikeAndroidDrawableBlCommunityNoLiketv = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvLike.getContext(), topicLike ? R.drawable.bl_community_liked : R.drawable.bl_community_no_like);
                // read topic.featured ? View.VISIBLE : View.GONE
                BooleanGoneFalseVisibleTrue2 = (BooleanGoneFalseVisibleTrue1) ? android.view.View.VISIBLE : android.view.View.GONE;


                // read TextUtils.isEmpty(topic.content)
                topicContentIsEmpty = TextUtils.isEmpty(topicContentANDtopicContentIsEmptyTopicContent);
                if ((dirtyFlags & 0x3L) != 0) {
                    if (topicContentIsEmpty) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read (fileType) == (2)
                fileTypeInt2 = (fileType) == (2);
                // read TextUtils.isEmpty(topic.content) ? View.GONE : View.VISIBLE
                topicContentIsEmptyBooleanGoneFalseVisibleTrue = (topicContentIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (fileTypeInt2) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read (fileType) == (2) ? View.VISIBLE : View.GONE
                BooleanGoneFalseVisibleTrue = (fileTypeInt2) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // File type 2 shows the play tag, and any other type, including a missing file, hides
            // it. For example, fileType 2, featured false and content "" show ivPlayTag, hide
            // mboundView2 and hide tvTitle, though its text is still set.
            this.ivPlayTag.setVisibility(BooleanGoneFalseVisibleTrue);
            this.mboundView2.setVisibility(BooleanGoneFalseVisibleTrue2);
            // The author's nickname goes to mboundView6, and a missing author gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, nickName);
            // The left drawable switches between the liked and unliked icons on topic.like, loaded
            // through AppCompatResources with tvLike's own context.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.tvLike, tvLikeAndroidDrawableBlCommunityLikedTvLikeAndroidDrawableBlCommunityNoLiketv);
            // The like count goes through getCountString, while the read count for tvViews goes
            // through getCountStringWithZero.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, countString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, topicContentANDtopicContentIsEmptyTopicContent);
            this.tvTitle.setVisibility(topicContentIsEmptyBooleanGoneFalseVisibleTrue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViews, countStringWithZero);
        }
    }
}
