/*
 * Gathers the feedback form's nine views into fields in one pass over the inflated tree, and does
 * no binding afterwards. The public constructor has mapBindings fill a ten-slot array: slot 0 for
 * the root and slots 1 to 9 for the ids in sViewsWithIds. The private constructor then casts each
 * slot to its field's widget type. All binding hooks are no-ops, so the screen reads and writes
 * these views itself.
 */
package com.android.benlailife.activity.databinding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.android.benlai.view.QMUIFloatLayout;
import com.android.benlailife.activity.R;

/**
 * Binding of activity_user_suggestions (the feedback form): the row of feedback types, the text
 * with its counter, the picked images with their counter and the upload entry, the phone, the
 * error-log toggle and the submit button. It binds no variables. The app module's mapper builds
 * it from a view tagged "layout/activity_user_suggestions_0".
 */
public class UserSuggestionsBinding extends ViewDataBinding {

    /**
     * Maps each id to its slot for mapBindings. Each number must be the index the private
     * constructor casts for that view, and must be below the count of 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_feedback_type, 1);
        sViewsWithIds.put(R.id.et_feedback_content, 2);
        sViewsWithIds.put(R.id.tv_feedback_text_count, 3);
        sViewsWithIds.put(R.id.ll_feedback_images, 4);
        sViewsWithIds.put(R.id.tv_feedback_upload_img, 5);
        sViewsWithIds.put(R.id.tv_feedback_img_count, 6);
        sViewsWithIds.put(R.id.et_feedback_phone, 7);
        sViewsWithIds.put(R.id.ctv_error_log, 8);
        sViewsWithIds.put(R.id.tv_feedback_submit, 9);
    }

    @NonNull
    public final QMUIFloatLayout flFeedbackType;
    @NonNull
    public final EditText etFeedbackContent;
    @NonNull
    public final TextView tvFeedbackTextCount;
    @NonNull
    public final LinearLayout llFeedbackImages;
    @NonNull
    public final TextView tvFeedbackUploadImg;
    @NonNull
    public final TextView tvFeedbackImgCount;
    @NonNull
    public final EditText etFeedbackPhone;
    @NonNull
    public final CheckedTextView ctvErrorLog;
    @NonNull
    public final TextView tvFeedbackSubmit;

    public UserSuggestionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the root's slot plus the nine mapped ids. Adding a view means a new id in
        // sViewsWithIds, a higher count and a new cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private UserSuggestionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.flFeedbackType = (QMUIFloatLayout) bindings[1];
        this.etFeedbackContent = (EditText) bindings[2];
        this.tvFeedbackTextCount = (TextView) bindings[3];
        this.llFeedbackImages = (LinearLayout) bindings[4];
        this.tvFeedbackUploadImg = (TextView) bindings[5];
        this.tvFeedbackImgCount = (TextView) bindings[6];
        this.etFeedbackPhone = (EditText) bindings[7];
        // Each cast must match the widget in the layout, here a CheckedTextView for the error-log
        // toggle, or construction throws ClassCastException.
        this.ctvErrorLog = (CheckedTextView) bindings[8];
        this.tvFeedbackSubmit = (TextView) bindings[9];
        ((View) bindings[0]).setTag(null);
        // With the root's layout tag cleared just above, setRootTag records this binding on the
        // root so it can be found from the view.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    /**
     * There are no variables and no observed fields (0 is passed to super), so nothing is ever
     * pending and setVariable rejects every id.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
