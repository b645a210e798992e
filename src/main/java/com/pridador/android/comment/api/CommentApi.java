package com.pridador.android.comment.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.pridador.android.comment.bean.CommentSubmitModel;
import com.pridador.android.comment.bean.ProductSubmitModel;

/**
 * The review calls of the comment module: the waiting review to write (Comment/Wait), its
 * submission (Comment/Submit), the follow-up review (Comment/Additional, Comment/SubmitAdditional)
 * and the lists of packages and products still to review (Comment/NoCommentPackages,
 * Comment/WaitingList, Comment/WaitingAdditionalList).
 */
public class CommentApi extends BaseRequest {

    /** The waiting review sysNo (one product of a received order) as WaitCommentBean. */
    public void getWaitComment(String waitReviewSysNo, RequestCallback callback) {
        setPathName("Comment/Wait");
        putParam("waitReviewSysNo", waitReviewSysNo);
        startBLGetRequest(callback);
    }

    /** Sends the reviews and the express score; the answer is a CommentSuccessBean. */
    public void submitComment(CommentSubmitModel model, RequestCallback callback) {
        setPathName("Comment/Submit");
        putBody(model);
        startBLJsonRequest(callback);
    }

    /** The reviewed product waiting review sysNo names, for a follow-up review. */
    public void getAdditionalProduct(String waitReviewSysNo, RequestCallback callback) {
        setPathName("Comment/Additional");
        putParam("waitReviewSysNo", waitReviewSysNo);
        startBLGetRequest(callback);
    }

    public void submitAdditionalComment(ProductSubmitModel model, RequestCallback callback) {
        setPathName("Comment/SubmitAdditional");
        putBody(model);
        startBLJsonRequest(callback);
    }

    /** A page of the received packages with products not reviewed yet (NoCommentBean). */
    public void getNoCommentPackages(int page, int pageSize, RequestCallback callback) {
        setPathName("Comment/NoCommentPackages");
        putParam("pageIndex", page);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    public void getWaitingCommentList(int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("Comment/WaitingList");
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    public void getWaitingAdditionalCommentList(int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("Comment/WaitingAdditionalList");
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }
}
