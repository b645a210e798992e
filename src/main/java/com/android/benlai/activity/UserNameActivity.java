/*
 * Edits the nickname: the current name from the "name" extra is preset with the cursor at its end,
 * and save sends the trimmed name through ProfileRequest.updateAvatar. Only after the server
 * accepts it does the session's nickname change and the name return with result code 600 under
 * "saveName". A failure shows the message and keeps the screen open.
 */
package com.android.benlai.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.ProfileRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlailife.activity.R;
import com.android.pridador.data.UserSession;

/**
 * Changes the user's nickname (opened by the personal information page with the current name as
 * the extra "name"). A name that is empty after trimming is refused here; a saved name goes back
 * to the caller under result code 600 as the extra "saveName".
 */
public class UserNameActivity extends BasicActivity {

    /**
     * The result code the caller checks for a saved name, distinct from RESULT_OK.
     */
    public static final int RESULT_NAME_SAVED = 600;

    private EditText nameEdit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_name);
        navigationBar.show();
        navigationBar.setTitle(getString(R.string.bl_user_name_title));
        nameEdit = findViewById(R.id.et_user_name);
        String name = getIntent().getStringExtra("name");
        if (name != null) {
            nameEdit.setText(name);
            // Puts the cursor after the last character so that typing appends to the name.
            nameEdit.setSelection(name.length());
        }
        findViewById(R.id.tv_user_name_save).setOnClickListener(v -> save());
        findViewById(R.id.iv_user_name_clear).setOnClickListener(v -> nameEdit.setText(""));
    }

    private void save() {
        // Trimmed, so "  ab " is saved as "ab" and a blank entry is refused before any request is
        // made.
        String name = nameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            bluiHandle.showToast(R.string.bl_user_name_empty);
            return;
        }
        new ProfileRequest(this).updateAvatar("", name, true, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The session is updated before the result is set, so later reads of the session
                // see the new name.
                UserSession.getInstance().setNickname(name);
                setResult(RESULT_NAME_SAVED, new Intent().putExtra("saveName", name));
                finish();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                bluiHandle.showToast(errorMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The back button's id comes from the image module's R class; any other click goes only to
        // the superclass.
        if (v.getId() == com.pridador.image.R.id.ivNavigationBarLeft) {
            finish();
        }
    }
}
