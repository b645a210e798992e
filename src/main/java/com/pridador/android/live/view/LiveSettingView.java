/*
 * LinearLayout that only inflates bl_live_message_view into itself when built. The one-argument
 * constructor passes a null attribute set to the two-argument one.
 */
package com.pridador.android.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.pridador.android.live.R;

public class LiveSettingView extends LinearLayout{

    private Context context;
    public LiveSettingView(Context context){
        this(context,null);
    }

    public LiveSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.bl_live_message_view,this);
    }

}
