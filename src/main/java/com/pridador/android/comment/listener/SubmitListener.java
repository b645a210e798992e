package com.pridador.android.comment.listener;

/** Takes the text sent from the comment input sheet, with the sysNo of what it answers. */
public interface SubmitListener {

    void onSubmit(String content, String sysNo);
}
