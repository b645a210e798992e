package com.android.benlai.basic;

/** A screen that BasicPresenter drives: the progress shown while "show_progress" / "hide_progress" are posted. */
public interface BasicView {
    void showProgress();

    void hideProgress();
}
