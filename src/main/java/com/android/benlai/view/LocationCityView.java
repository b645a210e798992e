/*
 * Inflates a layout holding a city text view and, when clickable, opens the site choice screen on
 * a tap after reporting a location event with the city text shown. The click listener is attached
 * once in initView during construction.
 */
package com.android.benlai.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.pridador.activity.sitechoose.SiteChooseActivity;
import com.android.benlai.config.ApiPaths;
import com.android.benlailife.activity.R;
import com.android.statistics.StatServiceManage;
import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;

/**
 * 定位城市控件
 */
public class LocationCityView extends RelativeLayout {
    private TextView cityView;
    private String cityName;
    private Context context;
    /**
     * Read in initView during construction, which adds the click listener; setAbleClick afterwards
     * turns the view's clickability on or off with it.
     */
    private boolean clickable=true; // 默认可点击
    

    public void setAbleClick(boolean clickable){
        this.clickable=clickable;
        setClickable(clickable);
    }

    public LocationCityView(Context context) {
        this(context, null);
    }

    public LocationCityView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LocationCityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // Attaches the inflated views to this layout; this must run before initView so that
        // findViewById can find the city view.
        LayoutInflater.from(this.context).inflate(R.layout.view_city, this, true);
        initView();
    }

    private void initView(){
        cityView=(TextView) findViewById(R.id.city);
        // The view starts with empty city text.
        setCityName("");
        if(clickable){
            this.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The trace enter and exit calls surround the whole handler.
                    NBSEventTraceEngine.onClickEventEnter(view, this);
                    Bundle bundle = new Bundle();
                    // The event's cityCode value is the displayed city text.
                    bundle.putString("cityCode", cityView.getText().toString());
                    StatServiceManage.setEventMessageInfo(context,"event",
                            "location", "startLocation",context.getClass().getName(),bundle);
                    Intent intent= new Intent(context, SiteChooseActivity.class);
                    // Tells the site choice screen that it was opened from the location view.
                    intent.putExtra(ApiPaths.EXTRA_SITE_CHOOSE_SOURCE,ApiPaths.SITE_CHOOSE_SOURCE_LOCATION);
                    context.startActivity(intent);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
    }

    public String getCityName() {
        return cityName;
    }

    /**
     * getCityName returns this stored value rather than the text the view shows.
     */
    public void setCityName(String cityName) {
        this.cityName = cityName;
        cityView.setText(cityName);
    }

}
