package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.android.pridador.activity.waitcomment.WaitCommentBoxActivity;
import com.pridador.android.comment.CommentEditActivity;
import com.pridador.android.comment.activity.CommentAdditionalActivity;
import com.pridador.android.comment.activity.CommentSuccessActivity;

import java.util.Map;

/**
 * Route table for the "comment" group as the build holds it: the routes whose screens stand, from
 * their @Route annotations. The first commit's ARouter$$Group$$comment also names CommentCenter,
 * CommentDetail, CommentReply and ProductCommentList activities, which stand in no file; it stays out.
 */
public class ARouter$$Group$$commentScreens implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/comment/additional", RouteMeta.build(RouteType.ACTIVITY, CommentAdditionalActivity.class, "/comment/additional", "comment", null, -1, -2147483648));
    atlas.put("/comment/edit", RouteMeta.build(RouteType.ACTIVITY, CommentEditActivity.class, "/comment/edit", "comment", null, -1, -2147483648));
    atlas.put("/comment/result", RouteMeta.build(RouteType.ACTIVITY, WaitCommentBoxActivity.class, "/comment/result", "comment", null, -1, -2147483648));
    atlas.put("/comment/success", RouteMeta.build(RouteType.ACTIVITY, CommentSuccessActivity.class, "/comment/success", "comment", null, -1, -2147483648));
  }
}
