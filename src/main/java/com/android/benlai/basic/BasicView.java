package com.android.benlai.basic;

/**
 * The screen a BasicPresenter drives: it shows and hides the loading view.
 */
public interface BasicView {

    void showProgress();

    void hideProgress();
}
