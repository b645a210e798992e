/*
 * Builds and shows a popup dialog for one configured picture entry. show sets the dialog layout,
 * loads the picture URL into its image view and wires the image and close views before calling
 * dialog.show. Each tap dismisses the dialog before doing anything else.
 */
package com.android.benlailife.newhome.view;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.android.benlai.bean.ErpConfig;
import com.android.pridador.glide.ImageLoader;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.newhome.R;

/**
 * Shows the "red packet back" popup: the configured picture, which opens its link when tapped,
 * and a close button.
 */
public class ReBackPopupHelper {

    /**
     * Private constructor: the class only offers the static show method.
     */
    private ReBackPopupHelper() {
    }

    public static void show(Context context, ErpConfig.PicListBean bean) {
        // A null context or bean shows nothing and returns at once.
        if (context == null || bean == null) {
            return;
        }
        final Dialog dialog = new Dialog(context, R.style.bl_newhome_popup_dialog);
        dialog.setContentView(R.layout.dialog_re_back_popup);
        ImageView image = dialog.findViewById(R.id.iv_re_back_image);
        ImageView close = dialog.findViewById(R.id.iv_re_back_close);
        ImageLoader.loadImage(context, bean.getPicUrl(), image);
        final String linkUrl = bean.getLinkUrl();
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first means the popup does not stay open over the page the link leads
                // to.
                dialog.dismiss();
                // A picture without a link only closes the popup.
                if (!TextUtils.isEmpty(linkUrl)) {
                    CommonUtils.openJump(false, linkUrl, "");
                }
            }
        });
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
