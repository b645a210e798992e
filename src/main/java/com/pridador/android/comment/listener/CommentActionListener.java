package com.pridador.android.comment.listener;

import com.pridador.android.comment.bean.CommentPhoto;

/**
 * What the media grid of a review tells its screen: the add tile was tapped, a picture or video
 * was removed or tapped. The editor names these onAddPhotoClick / onPhotoRemoved / previewPhoto,
 * the follow-up review onAddClick / onDeleteClick / onPhotoClick; the binders call the first names,
 * which fall back to the second ones.
 */
public interface CommentActionListener {

    /**
     * A class that overrides only the second names still gets the taps; one that overrides neither
     * set ignores them.
     */
    default void onAddPhotoClick(String data) {
        onAddClick(data);
    }

    default void onPhotoRemoved(CommentPhoto commentPhoto) {
        onDeleteClick(commentPhoto);
    }

    default void previewPhoto(CommentPhoto data) {
        onPhotoClick(data);
    }

    default void onAddClick(String add) {
    }

    default void onDeleteClick(CommentPhoto item) {
    }

    default void onPhotoClick(CommentPhoto media) {
    }
}
