/*
 * Supplies data binding adapters that load community images into image views through GlideUtil,
 * ImageTool or Glide directly. Plain image and icon bindings pass a null URL on as an empty
 * string. The avatar binding tags the view with the URL so that late Glide results meant for an
 * earlier binding are dropped. The last adapter loads a round avatar with a default drawable as
 * placeholder and error image.
 */
package com.pridador.android.community

import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.android.pridador.glide.GlideUtil
import com.android.pridador.tool.ImageTool
import com.pridador.android.community.bean.TopicAuthorData
import com.pridador.android.ui.view.IdentityImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 社区模块BindingAdapter
 */
@BindingAdapter("imgUrlCommunity")
fun ImageView.imgUrlCommunity(imgUrl: String?) {
    if (imgUrl != null) {
        GlideUtil.loadWithPlaceholder(context, imgUrl,this,R.drawable.place_holder)
    } else {
        // A null URL is still sent to the loader, so the placeholder logic runs the same way as
        // for a real URL.
        GlideUtil.loadWithPlaceholder(context, "",this,R.drawable.place_holder)
    }
}

@BindingAdapter("iconUrl")
fun ImageView.iconUrl(imgUrl: String?) {
    if (imgUrl != null) {

        ImageTool.loadIcon(context, imgUrl, this)
    } else {
        GlideUtil.displayImage(context, "", this)
    }
}

/**
 * 作者头像及会员标识
 */
@BindingAdapter("vipAvatar")
fun IdentityImageView.vipAvatar(author: TopicAuthorData?) {
    author?.run {

        // The tag records which avatar this view is bound to now; the callbacks below compare
        // against it.
        this@vipAvatar.tag = avatar
        this@vipAvatar.bigCircleImageView.setImageDrawable(context.getDrawable(R.drawable.bl_community_default_avatar))

        GlideUtil.loadIntoTarget(context, avatar, object : CustomTarget<Any>() {
            override fun onResourceReady(resource: Any, transition: Transition<in Any>?) {
                // Identity check: if the view was bound to another author while loading, the tag
                // no longer matches and the result is ignored.
                if (this@vipAvatar.tag === avatar)
                this@vipAvatar.bigCircleImageView.setImageDrawable(resource as Drawable?)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                if (this@vipAvatar.tag === avatar)
                this@vipAvatar.bigCircleImageView.setImageDrawable(context.getDrawable(R.drawable.bl_community_default_avatar))
            }

            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })

        // The VIP badge is set at once, not after the image arrives.
        this@vipAvatar.setHintSmallView(vip)
    }
}

@BindingAdapter("blDefaultAvatar")
fun ImageView?.bindBLDefaultAvatar(url: String?) {
    // The receiver is nullable but forced with !!, so a null view throws; RESOURCE disk caching
    // stores the circle-cropped result.
    Glide.with(this!!)
        .load(url)
        .apply(RequestOptions().circleCrop().placeholder(R.drawable.bl_community_default_avatar)
            .error(R.drawable.bl_community_default_avatar)
            .priority(Priority.HIGH)
            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
        )
        .into(this)
}
