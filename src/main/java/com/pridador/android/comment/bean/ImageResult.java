package com.pridador.android.comment.bean;

import java.io.Serializable;

/**
 * One uploaded picture or video of a product comment, as listed in CommentDetailBean's images,
 * videos and additional lists. No caller reads a member of it yet.
 */
public class ImageResult implements Serializable {
}
