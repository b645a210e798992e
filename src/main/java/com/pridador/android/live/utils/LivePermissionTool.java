/*
 * Treats a role int as a bit set of permissions: each flag is a distinct power of two, each have
 * check tests one bit with AND, and the add and delete helpers set or clear bits. Example: role 5
 * (1 + 4) passes the interact and shopping checks but fails like, since 5 & 2 is 0.
 */
package com.pridador.android.live.utils;

public class LivePermissionTool {

    //无权限
    public static int none = 0;
    //留言
    public static int canInteract = 1;
    //点赞
    public static int canLike = 2;
    //购物
    public static int canShopping = 4;
    //库存
    public static int canControl = 8;
    //禁言
    public static int canForbiddenSpeech = 32;
    //推送商品
    public static int CanPushProduct = 16;

    public static int groupLike = 2;

    public static int groupShopping = 4;

    public static boolean haveInteractPermission(int role) {
        return (role & canInteract) == canInteract;
    }

    public static boolean haveLikePermission(int role) {
        return (role & canLike) == canLike;
    }

    public static boolean haveShoppingPermission(int role) {
        return (role & canShopping) == canShopping;
    }

    public static boolean haveControlPermission(int role) {
        return (role & canControl) == canControl;
    }

    public static boolean havePushProductPermission(int role) {
        return (role & CanPushProduct) == CanPushProduct;
    }

    public static boolean haveForbiddenSpeechPermission(int role) {
        return (role & canForbiddenSpeech) == canForbiddenSpeech;
    }

    /**
     * The group checks test the same bits as the interact, like and shopping checks.
     */
    public static boolean haveGroupCommentPermission(int role) {
        return (role & canInteract) == canInteract;
    }

    public static boolean haveGroupLikePermission(int role) {
        return (role & canLike) == canLike;
    }

    public static boolean haveGroupShoppingPermission(int role) {
        return (role & canShopping) == canShopping;
    }

    // 添加权限
    public static int andPermission(int role, int permission) {
        // OR never drops a bit and repeats are harmless: adding 2 to role 3 leaves 3.
        return role | permission;
    }

    //删除权限
    public static int deletePermission(int role, int permission) {
        // Clears only the given bits: deleting 2 from 7 gives 5, and deleting a bit that is not
        // set leaves the role unchanged.
        return role & ~permission;
    }



}
