/*
 * Compound view that shows one pushed live-stream product. It inflates its layout into itself,
 * picks up the name, price and image children in onFinishInflate, and fills them from a
 * BLiveProduct in showProduct.
 */
package com.pridador.android.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.pridador.glide.GlideUtil;
import com.android.pridador.tool.TextTool;
import com.pridador.android.live.R;
import com.pridador.android.live.bean.BLiveProduct;

public class LivePushProductView extends LinearLayout{

    private Context context;
    private TextView mName;
    private TextView mPrice;
    private ImageView mImage;

    public LivePushProductView(Context context){
        this(context,null);
    }


    public LivePushProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.bl_live_product_push_view,this);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // These lookups fill the fields that showProduct writes to, so they must run before any
        // showProduct call.
        mName = (TextView) findViewById(R.id.tv_live_product_push_name);
        mPrice = (TextView) findViewById(R.id.tv_live_product_push_price);
        mImage = (ImageView) findViewById(R.id.tv_live_product_push_img);
    }

    public void showProduct(BLiveProduct product){
        GlideUtil.loadImage(context, product.getImage(),mImage);
        // A referType of 1 shows the single live price.
        if(product.getReferType() == 1){
            mPrice.setText(TextTool.formatPrice(product.getLivePrice(),context.getResources().getString(R.string.bl_rmb),true,12,20));
        }
        // A referType of 2 joins the two bounds into one string; a minimum of 10 and a maximum of
        // 20 become "10-20". Any other referType leaves the price text unchanged.
        if(product.getReferType() == 2){
            mPrice.setText(TextTool.formatPrice(product.getMinPrice()+"-"+product.getMaxPrice(),context.getResources().getString(R.string.bl_rmb),true,12,20));
        }
        mName.setText(product.getName());
    }
}
