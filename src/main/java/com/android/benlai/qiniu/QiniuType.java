/*
 * Source-only annotation holding integer codes for kinds of uploaded file; the codes run 0 to 8,
 * then skip to 20.
 */
package com.android.benlai.qiniu;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface QiniuType {
    int None = 0, CommunityImage = 1, CommunityVideo = 2, UserAvatarImage = 3;

    int ProductReviewImage = 4;
    int RMAImage = 5;
    int RMAVideo = 6;
    int FeedbackImage = 7;
    int FeedbackLog = 8;
    int ProductReviewVideo = 20;

}
