package com.android.benlai.basic;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.view.BluiHandle;
import com.android.benlailife.activity.library.basic.BaseActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the classic screens. Setting the content view binds the screen's @BindView fields
 * (ButterKnife), then runs its set-up hooks in order: initComp (find views, style the title bar),
 * initListener, then initData (requests). The screen
 * is also the click listener its subclasses hand to their views. bluiHandle shows its toasts and
 * its message dialogs. Its BasicPresenter takes part in its start, resume, pause, stop and destroy
 * (the main screen marked awake, the push receiver, page statistics, the app going to the background).
 */
public class BasicActivity extends BaseActivity implements View.OnClickListener, BasicView {
    public BluiHandle bluiHandle;
    private BasicPresenter basicPresenter;
    /** True until the first onResume after onCreate has passed. */
    protected boolean isOnCreate = true;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Created before super.onCreate so it already exists for anything that runs during it.
        // basicPresenter exists only after super.onCreate returns.
        bluiHandle = new BluiHandle(this);
        super.onCreate(savedInstanceState);
        basicPresenter = new BasicPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        basicPresenter.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, before page tracking resumes.
        basicPresenter.registerJpushReceiver();
        basicPresenter.onResumeTracking();
    }

    @Override
    protected void onPause() {
        // Tracking pauses before the platform's onPause, and the presenter stops before onStop.
        basicPresenter.onPauseTracking();
        super.onPause();
    }

    @Override
    protected void onStop() {
        basicPresenter.onStop();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Teardown order: the presenter, then any open dialog so none outlives the screen, then
        // the view bindings, and the platform's onDestroy last.
        basicPresenter.onDestroy();
        bluiHandle.dismissDialog();
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Every setContentView variant ends here, so the hooks run only once a content view
        // exists.
        initSteps();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initSteps();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initSteps();
    }

    private void initSteps() {
        // The binding is made only once. A later setContentView runs the hooks again but keeps the
        // first binding.
        if (unbinder == null) {
            unbinder = ButterKnife.bind(this);
        }
        initComp();
        initListener();
        initData();
    }

    protected void initComp() {
    }

    protected void initListener() {
    }

    protected void initData() {
    }

    @Override
    public void onClick(View v) {
    }

    public Activity getActivity() {
        return this;
    }

    /**
     * Closes the screen. A screen opened from a push notification has no app screen under it, so
     * the home screen is opened first.
     */
    public void finishActivity(Context context, boolean isPush) {
        if (isPush) {
            ARouter.getInstance().build("/home/main").navigation(context);
        }
        finish();
    }
}
