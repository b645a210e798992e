/*
 * Loading dialog kept as one lazily created shared instance. init inflates the "dialog" layout,
 * dims its background and starts an endless sliding animation on an image. Callers get it through
 * getInstance and call clear after cancelling, so the next getInstance builds a new dialog for the
 * new context and theme.
 */
package com.unicom.oauth.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.unicom.oauth.util.MResource;
import com.unicom.oauth.util.ResourceUtil;

public class RefreshView extends Dialog{
	private Context context;
	private LayoutInflater mInflater;
	private ImageView iv;
	private View view;
	private RelativeLayout rl,home_rl;
	RefreshView dialog;
	/**
	 * The first caller's context and theme stay in use until clear resets this.
	 */
	private static RefreshView instance = null;
	
	public static RefreshView getInstance(Context context,int theme) {
		if (instance == null) {
			instance = new RefreshView(context,theme);
		}
		return instance;
	}
	
	private RefreshView(Context context,int theme) {
		super(context,theme);
		this.context = context;
		init(context);
	}
	
	private RefreshView(Context context){
		super(context);
		this.context = context;
		init(context);
	}
	
	private void init(Context context) {
		view = LayoutInflater.from(context).inflate(ResourceUtil.getLayoutId(context, "dialog"), null);
		iv = (ImageView) view.findViewById(MResource.getIdByName(context,"id","animation_top_left"));
		rl = (RelativeLayout) view.findViewById(MResource.getIdByName(context, "id", "rl"));
		home_rl = (RelativeLayout)view.findViewById(MResource.getIdByName(context,"id","home_rl"));
		// Alpha 80 out of 255 leaves the background mostly transparent.
		rl.getBackground().setAlpha(80);
		AnimationSet animationSet = new AnimationSet(true);
		// Slides the image from half its width left to half its width right over 1000 ms; the
		// cycle interpolator swings it back and forth, and the later INFINITE count replaces the
		// 500 set first.
		Animation an=new TranslateAnimation(Animation.RELATIVE_TO_SELF, -0.5f,  
		        Animation.RELATIVE_TO_SELF,  0.5f, Animation.RELATIVE_TO_SELF,0f, Animation.RELATIVE_TO_SELF,0f);  
		an.setDuration(1000);
		an.setRepeatCount(500);
		an.setFillAfter(true);  
		an.setFillEnabled(true);
		an.setInterpolator(context, android.R.anim.cycle_interpolator);
		an.setRepeatCount(Animation.INFINITE);
	    animationSet.addAnimation(an);
	    iv.startAnimation(animationSet);  
	    getWindow().setGravity(Gravity.CENTER_VERTICAL);
		// Must come before setContentView; Android rejects window features requested after content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
	    setContentView(view);
	}
	
	/**
	 * Only drops the shared reference; it does not dismiss this dialog.
	 */
	public void  clear(){
		instance = null;
	}

}
