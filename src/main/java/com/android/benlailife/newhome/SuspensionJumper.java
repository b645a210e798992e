package com.android.benlailife.newhome;

import android.text.TextUtils;

import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.newhome.bean.BaseJumpAnnotation;
import com.android.benlailife.newhome.bean.BaseJumpBean;

/**
 * Opens the page a home module (such as the floating suspension picture) points at, by the jump
 * type of BaseJumpAnnotation.
 */
public class SuspensionJumper {

    private SuspensionJumper() {
    }

    /**
     * @param jump        where to go; null does nothing
     * @param moduleSysNo the module the tap came from
     * @param title       page title for web pages; null for none
     */
    public static void jump(BaseJumpBean jump, String moduleSysNo, String title) {
        if (jump == null) {
            return;
        }
        String value = jump.getValue();
        switch (jump.getType()) {
            case BaseJumpAnnotation.ProductDetailPage:
                // A product jump prefers productBasicSysNo and falls back to value; with both
                // empty nothing opens.
                String product = TextUtils.isEmpty(jump.getProductBasicSysNo()) ? value : jump.getProductBasicSysNo();
                if (!TextUtils.isEmpty(product)) {
                    CommonUtils.openProductDetailPage(product);
                }
                break;
            case BaseJumpAnnotation.CategoryPage:
                CommonUtils.openCategoryPage(value);
                break;
            case BaseJumpAnnotation.LiveRoom:
                try {
                    // A null or non-numeric value throws NumberFormatException, caught below.
                    CommonUtils.openLiveRoom(Integer.parseInt(value));
                } catch (NumberFormatException e) {
                    // a live room id that is not a number opens nothing
                }
                break;
            case BaseJumpAnnotation.StaticSpecialPage:
            case BaseJumpAnnotation.AppNativeSpecialPage:
            case BaseJumpAnnotation.Url:
            case BaseJumpAnnotation.NoticeList:
            case BaseJumpAnnotation.RushBuy:
            // Unlisted types fall here too, so any other type is opened as a web address from
            // value.
            default:
                // Special pages, notices and rush-buy pages are web pages addressed by value.
                if (!TextUtils.isEmpty(value)) {
                    // A null title is passed on as empty.
                    CommonUtils.openJump(false, value, title == null ? "" : title);
                }
                break;
        }
    }
}
