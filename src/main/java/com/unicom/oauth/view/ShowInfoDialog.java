/*
 * Builds a dialog from code: a vertical layout with a title reading "请求结果" and the given message,
 * sized from width and height. Tapping anywhere on the layout dismisses it, and show displays it.
 */
package com.unicom.oauth.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

public class ShowInfoDialog {
	private Dialog dialog;
	private Context context;
	LinearLayout ll;
	float screenWidth,screenHeight;
	public ShowInfoDialog(Context context,String msg,float width,float height){
		this.context = context;
		dialog = new Dialog(context);
		dialog.setCanceledOnTouchOutside(false);
		ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);
		ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		ll.setLayoutParams(lp);
		TextView tv1 = new TextView(context);
		TextView tv2 = new TextView(context);
		TextView tv3 = new TextView(context);
		// Sizes are floored to pixels, then the height is split one fifth to the title and four
		// fifths to the message. Example: width 720.9 and height 500 give a 720x100 title and a
		// 720x400 message.
		int widt = (int) Math.floor(width); 
		int heightg = (int) Math.floor(height); 
		ViewGroup.LayoutParams lp1 = new ViewGroup.LayoutParams(widt,heightg/5);
		tv1.setText("请求结果");
		tv1.setTextColor(Color.BLACK);
		tv1.setTextSize(20);
		tv1.setGravity(Gravity.CENTER);
		ViewGroup.LayoutParams lp2 = new ViewGroup.LayoutParams(widt,heightg*4/5);
		tv2.setText(msg);
		tv2.setTextColor(Color.BLACK);
		tv2.setTextSize(16);
		tv2.setGravity(Gravity.CENTER);
		// 100 pixels of side padding keep the message text away from the dialog edges.
		tv2.setPadding(100, 0, 100, 0);
		ViewGroup.LayoutParams lp3 = new ViewGroup.LayoutParams(800,70);
		tv3.setText("确定");
		tv3.setTextColor(Color.BLACK);
		tv3.setTextSize(20);
		tv3.setGravity(Gravity.CENTER);
		ll.addView(tv1, lp1);
		ll.addView(tv2, lp2);
		dialog.setContentView(ll);
		// The whole layout acts as the dismiss target, so no separate button is needed.
		ll.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				NBSEventTraceEngine.onClickEventEnter(v, this);
				dialog.dismiss();
				NBSEventTraceEngine.onClickEventExit();
			}
		});
	}
	
    public void show(){
		if(dialog != null)
			dialog.show();
	}
	

}
