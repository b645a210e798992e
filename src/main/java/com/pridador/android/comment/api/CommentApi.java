package com.pridador.android.comment.api;

import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.basic.BaseRequest;
import com.pridador.android.comment.bean.CommentSubmitModel;
import com.pridador.android.comment.bean.ProductSubmitModel;

/**
 * The review calls of the comment module: the waiting review to write (Comment/Wait), its
 * submission (Comment/Submit), the follow-up review (Comment/Additional, Comment/SubmitAdditional)
 * and the lists of packages and products still to review (Comment/NoCommentPackages,
 * Comment/WaitingList, Comment/WaitingAdditionalList); a product's comments (Product/Comments), one comment
 * (Comment/Detail), its answers and their replies (Comment/Interactives, Comment/Interactive), answering or
 * replying (Comment/Reply) and liking (Comment/LikeComment).
 */
public class CommentApi extends BaseRequest {

    /** The waiting review sysNo (one product of a received order) as WaitCommentBean. */
    public void getWaitComment(String waitReviewSysNo, RequestCallback callback) {
        // Every call sets its path and parameters before it starts the request. The activities
        // create a new CommentApi for each call.
        setPathName("Comment/Wait");
        putParam("waitReviewSysNo", waitReviewSysNo);
        startBLGetRequest(callback);
    }

    /** Sends the reviews and the express score; the answer is a CommentSuccessBean. */
    public void submitComment(CommentSubmitModel model, RequestCallback callback) {
        setPathName("Comment/Submit");
        // The model goes as a JSON body. The Wait, Additional and list calls send only query
        // parameters with a GET.
        putBody(model);
        startBLJsonRequest(callback);
    }

    /** The reviewed product waiting review sysNo names, for a follow-up review. */
    public void getAdditionalProduct(String waitReviewSysNo, RequestCallback callback) {
        setPathName("Comment/Additional");
        putParam("waitReviewSysNo", waitReviewSysNo);
        startBLGetRequest(callback);
    }

    /**
     * Sends a follow-up review for one product as the JSON body.
     */
    public void submitAdditionalComment(ProductSubmitModel model, RequestCallback callback) {
        setPathName("Comment/SubmitAdditional");
        putBody(model);
        startBLJsonRequest(callback);
    }

    /** A page of the received packages with products not reviewed yet (NoCommentBean). */
    public void getNoCommentPackages(int page, int pageSize, RequestCallback callback) {
        setPathName("Comment/NoCommentPackages");
        // Here the first argument is named page, while the other list calls name it pageIndex; the
        // server receives it as pageIndex in either case.
        putParam("pageIndex", page);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /**
     * A page of products still waiting for their first review.
     */
    public void getWaitingCommentList(int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("Comment/WaitingList");
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /**
     * A page of reviewed products still waiting for a follow-up review.
     */
    public void getWaitingAdditionalCommentList(int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("Comment/WaitingAdditionalList");
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /** A page of a product's comments (pageIndex: comments to skip), as the product detail reads them. */
    public void getProductComments(String productSysNo, int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("Product/Comments");
        // The server parameter is named productId, although callers pass the productSysNo.
        putParam("productId", productSysNo);
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /** One comment (CommentDetailBean). */
    public void getCommentDetail(String commentSysNo, RequestCallback callback) {
        setPathName("Comment/Detail");
        putParam("commentSysNo", commentSysNo);
        startBLGetRequest(callback);
    }

    /** A page of the answers to a comment (InteractiveBean, each with its first replies). */
    public void getInteractiveList(String commentSysNo, int pageIndex, int pageSize, RequestCallback callback) {
        setPathName("Comment/Interactives");
        putParam("commentSysNo", commentSysNo);
        putParam("pageIndex", pageIndex);
        putParam("pageSize", pageSize);
        startBLGetRequest(callback);
    }

    /** One answer with all its replies (InteractiveBean). */
    public void getInteractive(String sysNo, RequestCallback callback) {
        setPathName("Comment/Interactive");
        putParam("sysNo", sysNo);
        startBLGetRequest(callback);
    }

    /** type InputBottomDialog.EDIT_COMMENT answers the comment sysNo, EDIT_REPLY replies to the answer sysNo. */
    public void reply(int type, String sysNo, String content, RequestCallback callback) {
        setPathName("Comment/Reply");
        // The meaning of sysNo depends on type. The same path serves both answering and replying.
        putParam("type", type);
        putParam("sysNo", sysNo);
        putParam("content", content);
        // Reply and like send their parameters with a POST; the other reads use a GET.
        startBLPostRequest(callback);
    }

    /** Likes, or takes back the like of, a comment or answer (LikeDetailResult). */
    public void like(String sysNo, RequestCallback callback) {
        setPathName("Comment/LikeComment");
        putParam("sysNo", sysNo);
        startBLPostRequest(callback);
    }
}
