/*
 * A follow-status button for the community screens: it inflates a layout holding a background
 * container, a spinner image and a status label, and shows one of four label and background styles
 * chosen by an integer type. Callers bracket a request with startLoading and stopLoadingWithType,
 * which shows the spinner, then hides it and applies the resulting type. The loading flag tracks
 * that window. viewType changes only the style of type 1, so it must be set before setType or
 * stopLoadingWithType runs.
 */
package com.pridador.android.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public class CommunityFollowView extends FrameLayout {
    private ConstraintLayout rootView;
    private ImageView loadingView;
    private TextView statueView;
    /**
     * True from startLoading until stopLoadingWithType; read only through isLoading.
     */
    private boolean loading;
    private Animation showAnim;
    /**
     * Picks the type 1 style: 2, the default, is gray text on a gray background, and 1 is white
     * text on a white-cornered background.
     */
    private int viewType;
    private Context context;
    public boolean isLoading() {
        return loading;
    }
    public CommunityFollowView(Context context) {
        this(context,null);
    }

    public CommunityFollowView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The shorter constructors land here with null attrs and a zero defStyleAttr. The layout is
     * inflated into this view before the child lookups, which would return null otherwise.
     */
    public CommunityFollowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.showAnim = AnimationUtils.loadAnimation(getContext(), R.anim.bl_community_anim_loading);
        this.viewType=2;
        this.context=context;
        LayoutInflater.from(context).inflate(R.layout.bl_community_view_follow, this);
        this.rootView=(ConstraintLayout)findViewById(R.id.constraint_view_follow_root);
        this.loadingView=(ImageView)findViewById(R.id.iv_view_follow_loading);
        this.statueView=(TextView)findViewById(R.id.tv_view_follow_statue);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.rootView=(ConstraintLayout)findViewById(R.id.constraint_view_follow_root);
        this.loadingView=(ImageView)findViewById(R.id.iv_view_follow_loading);
        this.statueView=(TextView)findViewById(R.id.tv_view_follow_statue);
        RotateAnimation rotate = new RotateAnimation(0, 360f, 0.5f, 0.5f);


    }

    @Override
    public void setAlpha(float alpha) {
        // Scales the 0 to 1 value to the drawable's 0 to 255 for the background, as setViewAlpha
        // does, while the text view takes the float itself.
        rootView.getBackground().setAlpha((int) (255 * alpha));
        statueView.setAlpha(alpha);
    }
    /**
     * Values outside 0 to 3 leave the view unchanged. If type is 1 and viewType is neither 1 nor
     * 2, only the text changes and the previous color and background stay.
     */
    public void setType(int type){
        switch (type){//+关注
            case 0:
                statueView.setText("+关注");
                statueView.setTextColor(context.getResources().getColor(R.color.bl_color_white));
                rootView.setBackground(context.getResources().getDrawable(R.drawable.bl_community_bg_send_btn_light));
                break;
            case 1://已关注
                statueView.setText("已关注");
                if(viewType==2) {
                    statueView.setTextColor(context.getResources().getColor(R.color.bl_color_gray2));
                    rootView.setBackground(context.getResources().getDrawable(R.drawable.push_msgcancle_normal)
                    );
                }
                if(viewType==1) {
                    statueView.setTextColor(context.getResources().getColor(R.color.bl_color_white));
                    rootView.setBackground(context.getResources().
                            getDrawable(R.drawable.bl_community_bg_white_corner_15)
                    );
                }
                break;
            case 2://+ 回粉
                statueView.setText("+回粉");
                statueView.setTextColor(context.getResources().getColor(R.color.bl_color_white));
                rootView.setBackground(context.getResources().getDrawable(R.drawable.bl_community_bg_send_btn_light));
                break;
            case 3://已互粉
                statueView.setText("已互粉");
                statueView.setTextColor(context.getResources().getColor(R.color.bl_color_green6));
                rootView.setBackground(context.getResources().getDrawable(R.drawable.bl_community_bg_light_green));
                break;
        }
    }
public void setViewAlpha(float a){
    // Converts the 0 to 1 fraction to the drawable's 0 to 255 range, so 0.5 gives (int) 127.5,
    // which is 127.
    rootView.getBackground().setAlpha((int) (255*a));
    statueView.setAlpha(a);
}
    public void setViewSize(int w,int h){
        // LayoutParams here resolves to FrameLayout's, matching this view as rootView's parent; w
        // and h are pixels or the MATCH_PARENT and WRAP_CONTENT constants.
        LayoutParams params = new LayoutParams(w,h);
       rootView.setLayoutParams(params);
    }
    public void setViewType(int type){
        this.viewType=type;
    }
    public void startLoading(){
        // Set before the spinner appears so isLoading already reports true while the animation
        // runs.
        this.loading=true;
        this.loadingView.setVisibility(View.VISIBLE);
        this.loadingView.startAnimation(showAnim);
    }
    public void stopLoadingWithType(int type){
        loading=false;
        this.loadingView.setVisibility(View.GONE);
        // Cancels only a running animation attached to the spinner; when none is attached the
        // hidden view needs no cancel.
        if(loadingView.getAnimation()!=null){
            if(!loadingView.getAnimation().hasEnded()){
                loadingView.getAnimation().cancel();
            }
        }
        setType(type);
    }

}
