/*
 * Fills the route map with the eight screens of group "comment": adding to a comment, the comment
 * center, detail, editing, a product's comment list, replies, the result screen and the success
 * screen. Each put keys one activity by its path, and the path string is passed twice, as the map
 * key and as the RouteMeta path, so both must change together. None of these entries declares
 * parameter types.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.pridador.activity.waitcomment.WaitCommentBoxActivity;
import com.pridador.android.comment.CommentEditActivity;
import com.pridador.android.comment.activity.CommentAdditionalActivity;
import com.pridador.android.comment.activity.CommentCenterActivity;
import com.pridador.android.comment.activity.CommentDetailActivity;
import com.pridador.android.comment.activity.CommentReplyActivity;
import com.pridador.android.comment.activity.CommentSuccessActivity;
import com.pridador.android.comment.activity.ProductCommentListActivity;

import java.util.Map;

public class ARouter$$Group$$comment implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/additional", RouteMeta.build(RouteType.ACTIVITY, CommentAdditionalActivity.class, "/comment/additional", "comment", null, -1, -2147483648));
    atlas.put("/comment/center", RouteMeta.build(RouteType.ACTIVITY, CommentCenterActivity.class, "/comment/center", "comment", null, -1, -2147483648));
    atlas.put("/comment/detail", RouteMeta.build(RouteType.ACTIVITY, CommentDetailActivity.class, "/comment/detail", "comment", null, -1, -2147483648));
    atlas.put("/comment/edit", RouteMeta.build(RouteType.ACTIVITY, CommentEditActivity.class, "/comment/edit", "comment", null, -1, -2147483648));
    atlas.put("/comment/product", RouteMeta.build(RouteType.ACTIVITY, ProductCommentListActivity.class, "/comment/product", "comment", null, -1, -2147483648));
    atlas.put("/comment/reply", RouteMeta.build(RouteType.ACTIVITY, CommentReplyActivity.class, "/comment/reply", "comment", null, -1, -2147483648));
    // The result path leads to WaitCommentBoxActivity, a class that is not named after results.
    // When tracing this route, search by path rather than by class name.
    atlas.put("/comment/result", RouteMeta.build(RouteType.ACTIVITY, WaitCommentBoxActivity.class, "/comment/result", "comment", null, -1, -2147483648));
    atlas.put("/comment/success", RouteMeta.build(RouteType.ACTIVITY, CommentSuccessActivity.class, "/comment/success", "comment", null, -1, -2147483648));
  }
}
