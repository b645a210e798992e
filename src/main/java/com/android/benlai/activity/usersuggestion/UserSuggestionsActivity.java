/*
 * Collects user feedback: a description, a contact phone, a feedback type and up to three
 * compressed images, then submits it through FeedBackRequest. On create, the activity fetches the
 * feedback types, builds one tag view per type and selects the first; choosing a type updates the
 * content hint and the error-log checkbox. Picked images come back through onActivityResult, are
 * compressed, and are kept in selectedImagePaths with a matching view row in llFeedbackImages. On
 * submit, the input is validated; with images, the files are uploaded first and the feedback is
 * posted with the returned URLs, otherwise it is posted at once.
 */
package com.android.benlai.activity.usersuggestion;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.android.benlai.activity.PhotoViewActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.FeedBackBean;
import com.android.benlai.bean.FeedBackTypeListBean;
import com.android.pridador.dialog.FeedBackLoadingDialog;
import com.android.pridador.dialog.FeedBackSuccessDialog;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.oss.MultipleUploadImpl;
import com.android.benlai.oss.UploadManagerKt;
import com.android.benlai.permission.PermissionCallback;
import com.android.benlai.permission.PermissionHelper;
import com.android.benlai.request.FeedBackRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.ImagePickerActivity;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.tool.Md5Utils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.view.AvatarPickerDialog;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.UserSuggestionsBinding;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.oss.info.TokenIntType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sobot.chat.utils.Tools;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Registered with ARouter under this path, so other screens can open it by route rather than by
 * class.
 */
@Route(path = "/user/suggestion")
public class UserSuggestionsActivity extends BaseActivity implements View.OnClickListener {

    private UserSuggestionsBinding binding;
    /**
     * Local paths of compressed images, newest first; each entry has one thumbnail row in
     * llFeedbackImages in the same order, and at most three are allowed through the UI.
     */
    private ArrayList<String> selectedImagePaths = new ArrayList<>();
    /**
     * Created on the first upload-button click and reused; the album, camera and cancel click
     * cases dereference it, so those cases assume the dialog has already been shown.
     */
    private AvatarPickerDialog imagePickerPopup;
    /**
     * Id of the selected feedback type from the server list; stays 0 if the type list never loads.
     */
    private int feedbackType = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (UserSuggestionsBinding) bindContentView(R.layout.activity_user_suggestions);
        navigationBar.show();
        navigationBar.setTitle(R.string.usercenter_suggest_string);
        // Listeners and the initial 0/3 and 0/200 counters are set before initData starts the type
        // request, so the UI is ready before the callback fills in the types.
        initListener();
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * The position must match the child index in flFeedbackType, which holds because initData adds
     * one tag per type in list order and tags each view with its index.
     */
    private void selectFeedbackType(int position, FeedBackTypeListBean.FeedBackTypeBean typeBean) {
        int childCount = binding.flFeedbackType.getChildCount();
        // No tag views exist until the type request succeeds, so there is nothing to check or
        // select yet.
        if (childCount == 0) {
            return;
        }
        for (int i = 0; i < childCount; i++) {
            View childAt = binding.flFeedbackType.getChildAt(i);
            // Only CheckedTextView children take part; any other child is skipped but still counts
            // toward the index.
            if (childAt instanceof CheckedTextView) {
                if (i == position) {
                    ((CheckedTextView) childAt).setChecked(true);
                } else {
                    ((CheckedTextView) childAt).setChecked(false);
                }
            }
        }
        feedbackType = typeBean.getId();
        // Type id 1 pre-checks the error-log box and every other id clears it, so switching type
        // overrides a manual toggle.
        if (feedbackType == 1) {
            binding.ctvErrorLog.setChecked(true);
        } else {
            binding.ctvErrorLog.setChecked(false);
        }
        // The content hint comes from the server description of the chosen type.
        binding.etFeedbackContent.setHint(typeBean.getDescription());
    }


    /**
     * A non-empty file path takes priority over the URI; with neither, nothing is added.
     * Compression is asynchronous, and a failed result is dropped without a message.
     */
    private void compressAndAddImage(Uri imageUri, final String path) {
        Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();

        if (!TextUtils.isEmpty(path)) {
            FileCompressEngine tinyTask = Tiny.getInstance().source(path).asFile();
            tinyTask.withOptions(options);
            tinyTask.compress(new FileCallback() {
                @Override
                public void callback(boolean result, String outfile, Throwable t) {
                    if (!result) {
                        return;
                    }

                    LogUtils.debug("tag", "toSubmit: _compressPicture_" + outfile + "——" + result);
                    // Inserting at index 0 here and adding the view at index 0 below keeps the
                    // list and the row in the same newest-first order, which removeImage relies on
                    // when it rebuilds.
                    selectedImagePaths.add(0, outfile);
                    View childView = LayoutInflater.from(UserSuggestionsActivity.this).inflate(R.layout.item_feedback_img, null);
                    ImageView image_feedback = childView.findViewById(R.id.image_feedback);
                    ImageLoader.loadImage(UserSuggestionsActivity.this, outfile, image_feedback);
                    ImageView image_feedback_delete = childView.findViewById(R.id.image_feedback_delete);
                    // Both the thumbnail and its delete button are tagged with the compressed
                    // path, so onClick can find the image in selectedImagePaths by value.
                    image_feedback.setOnClickListener(UserSuggestionsActivity.this);
                    image_feedback.setTag(outfile);
                    image_feedback_delete.setTag(outfile);
                    image_feedback_delete.setOnClickListener(UserSuggestionsActivity.this);
                    binding.llFeedbackImages.addView(childView, 0);
                    // The counter reads size out of 3; for example, after the third image it shows
                    // 3 of 3 and the upload button is hidden.
                    binding.tvFeedbackImgCount.setText(getString(R.string.bl_feed_back_format, selectedImagePaths.size(), 3));
                    if (selectedImagePaths.size() >= 3) {
                        binding.tvFeedbackUploadImg.setVisibility(View.GONE);
                    }
                }
            });
        } else if (imageUri != null) {
            // Same steps as the path branch, but the source is the content URI returned by the
            // picker.
            FileCompressEngine tinyTask = Tiny.getInstance().source(imageUri).asFile();
            tinyTask.withOptions(options);
            tinyTask.compress(new FileCallback() {
                @Override
                public void callback(boolean result, String outfile, Throwable t) {
                    if (!result) {
                        return;
                    }

                    LogUtils.debug("tag", "toSubmit: _compressPicture_" + outfile + "——" + result);
                    selectedImagePaths.add(0, outfile);
                    View childView = LayoutInflater.from(UserSuggestionsActivity.this).inflate(R.layout.item_feedback_img, null);
                    ImageView image_feedback = childView.findViewById(R.id.image_feedback);
                    ImageLoader.loadImage(UserSuggestionsActivity.this, outfile, image_feedback);
                    ImageView image_feedback_delete = childView.findViewById(R.id.image_feedback_delete);
                    image_feedback.setOnClickListener(UserSuggestionsActivity.this);
                    image_feedback.setTag(outfile);
                    image_feedback_delete.setTag(outfile);
                    image_feedback_delete.setOnClickListener(UserSuggestionsActivity.this);
                    binding.llFeedbackImages.addView(childView, 0);
                    binding.tvFeedbackImgCount.setText(getString(R.string.bl_feed_back_format, selectedImagePaths.size(), 3));
                    if (selectedImagePaths.size() >= 3) {
                        binding.tvFeedbackUploadImg.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Removes the first entry equal to the path, then rebuilds every row from the list instead of
     * removing one view, so row order and tags always mirror selectedImagePaths.
     */
    private void removeImage(String path) {
        selectedImagePaths.remove(path);
        binding.llFeedbackImages.removeAllViews();
        for (int i = 0; i < selectedImagePaths.size(); ++i) {
            String outfile = selectedImagePaths.get(i);
            View childView = LayoutInflater.from(UserSuggestionsActivity.this).inflate(R.layout.item_feedback_img, null);
            ImageView image_feedback = childView.findViewById(R.id.image_feedback);
            ImageLoader.loadImage(UserSuggestionsActivity.this, outfile, image_feedback);
            ImageView image_feedback_delete = childView.findViewById(R.id.image_feedback_delete);
            image_feedback.setOnClickListener(UserSuggestionsActivity.this);
            image_feedback.setTag(outfile);
            image_feedback_delete.setTag(outfile);
            image_feedback_delete.setOnClickListener(UserSuggestionsActivity.this);
            binding.llFeedbackImages.addView(childView);
        }
        binding.tvFeedbackImgCount.setText(getString(R.string.bl_feed_back_format, selectedImagePaths.size(), 3));
        // Dropping below three images brings the upload button back; for example, going from 3 to
        // 2 makes it visible again.
        if (selectedImagePaths.size() < 3) {
            binding.tvFeedbackUploadImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The loading dialog is null when there are no images, hence the null checks in both
     * callbacks.
     */
    private void postFeedback(final FeedBackLoadingDialog loadingDialog, String params) {

        FeedBackRequest feedBackRequest = new FeedBackRequest(this);
        feedBackRequest.submitFeedback(params, new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String resultJson) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                final FeedBackSuccessDialog successDialog = new FeedBackSuccessDialog(UserSuggestionsActivity.this,
                        "我们收到您的建议啦 ，感谢您对示例优选的支持！", "返回");
                successDialog.setOnButtonListener(new View.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View view) {
                        // The button dismisses the dialog and closes the screen, but only while
                        // the activity is not already finishing.
                        if (successDialog != null && !isFinishing()) {
                            successDialog.dismiss();
                            finish();
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
                successDialog.show();
            }

            @Override
            public void onFailure(String code, String message, Basebean response) {
                // On failure the server message is shown and the screen stays open, so the user
                // can submit again.
                toast(message);
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            }
        });
    }


    /**
     * Checks run in order: trimmed description, then phone presence, then phone format, and the
     * first failure shows a toast and stops the submit.
     */
    private void validateAndSubmit() {
        Editable text = binding.etFeedbackContent.getText();
        if (text == null) {
            toast("请输入问题描述");
            return;
        }
        String qMSg = text.toString().trim();
        if (TextUtils.isEmpty(qMSg)) {
            toast("请输入问题描述");
            return;
        }

        Editable phoneText = binding.etFeedbackPhone.getText();
        if (phoneText == null) {
            toast("请您填写手机号，方便我们与您取得联系");
            return;
        }
        String phone = phoneText.toString().trim();
        if (TextUtils.isEmpty(phone)) {
            toast("请您填写手机号，方便我们与您取得联系");
            return;
        }
        // StringUtils2.isMobile decides the accepted phone format; the trimmed value is what gets
        // sent.
        if (!StringUtils2.isMobile(phone)) {
            toast("请输入正确格式的手机号 ");
            return;
        }

        final FeedBackBean feedBackBean = new FeedBackBean();
        feedBackBean.setContentText(qMSg);
        feedBackBean.setPhone(phone);
        // Sends whichever type id was last selected, or 0 if no type list loaded.
        feedBackBean.setFeedbackType(feedbackType);
        feedBackBean.setErrorLog("");

        final FeedBackLoadingDialog loadingDialog;
        int size = selectedImagePaths.size();
        // With images, the loading dialog stays up across both the upload and the post, and
        // postFeedback closes it.
        if (size > 0) {
            loadingDialog = new FeedBackLoadingDialog(this, "正在提交意见反馈，马上就好，请不要离开此页面");
            loadingDialog.show();
            // Upload metadata for each image, keyed by its local path
            final HashMap<String, Object> params = new HashMap<>();
            for (int i = 0; i < size; ++i) {
                String url = selectedImagePaths.get(i);
                // A file whose metadata cannot be built is left out of params, but its path is
                // still in the list passed to the upload.
                try {
                    File file = new File(url);
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("fileName", file.getName());
                    map.put("tokenType", TokenIntType.FEEDBACK_IMAGE.getValue());
                    map.put("md5", Md5Utils.getFileMd5(file));
                    params.put(url, map);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The feedback is posted only from the upload success callback. On upload failure
            // the message is shown, the loading dialog closes and nothing is posted.
            UploadManagerKt.uploadMultipleFile(this, selectedImagePaths, params, new MultipleUploadImpl() {

                @Override
                public void onSuccess(List<String> urls) {
                    // The returned URLs become the attachment list before the bean is serialised
                    // with fastjson.
                    feedBackBean.setAttachmentList(urls);

                    String param = JSON.toJSONString(feedBackBean);
                    postFeedback(loadingDialog, param);
                }

                @Override
                public void onFailure(int i, String s) {
                    toast(s);
                    loadingDialog.dismiss();
                }

                @Override
                public void onTaskSuccess(String fileUrl) {
                }
            });
        } else {
            // Without images there is no upload step and no loading dialog, so the post is sent at
            // once.
            loadingDialog = null;
            String param = JSON.toJSONString(feedBackBean);
            postFeedback(loadingDialog, param);
        }
    }

    /**
     * Loads the feedback types and fills the tag row; the form depends on this list, so a failed
     * request closes the screen.
     */
    protected void initData() {
        FeedBackRequest feedBackRequest = new FeedBackRequest(this);
        feedBackRequest.getFeedbackTypes(new RequestCallback() {
            @Override
            public void onSuccess(Basebean response, String resultJson) {
                final FeedBackTypeListBean feedBackTypeListBean = JsonUtils.fromJson(resultJson, FeedBackTypeListBean.class);
                // An unparsable or empty type list returns silently, leaving no tags and
                // feedbackType at 0.
                if (feedBackTypeListBean == null) {
                    return;
                }
                List<FeedBackTypeListBean.FeedBackTypeBean> feedBackListBean = feedBackTypeListBean.getTypes();
                if (ListUtils.isEmpty(feedBackListBean)) {
                    return;
                }
                // Pre-fills the phone field with the value the server returns alongside the types.
                binding.etFeedbackPhone.setText(feedBackTypeListBean.getSafePhone());
                // Clears old tags so the index tags from 0 upward match child positions for
                // selectFeedbackType.
                binding.flFeedbackType.removeAllViews();
                int typeSize = feedBackListBean.size();
                for (int i = 0; i < typeSize; ++i) {
                    final FeedBackTypeListBean.FeedBackTypeBean typeBean = feedBackListBean.get(i);
                    TextView textView = (TextView) LayoutInflater.from(UserSuggestionsActivity.this).inflate(R.layout.view_feedback_type_tag, binding.flFeedbackType, false);
                    textView.setText(typeBean.getName());
                    textView.setTag(i);
                    textView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(View v) {
                            selectFeedbackType((Integer) v.getTag(), typeBean);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
                    binding.flFeedbackType.addView(textView);
                }
                // The first type is selected by default, which also sets the hint and the
                // error-log box.
                selectFeedbackType(0, feedBackListBean.get(0));
            }

            @Override
            public void onFailure(String code, String message, Basebean response) {
                toast(message);
                finish();
            }
        });
    }

    /**
     * Sets the starting counters and wires the click listeners that onClick routes by view id.
     */
    protected void initListener() {
        navigationBar.setOnNavigationClickListener(this);
        binding.tvFeedbackImgCount.setText(getString(R.string.bl_feed_back_format, 0, 3));
        binding.tvFeedbackTextCount.setText(getString(R.string.bl_feed_back_format, 0, 200));
        binding.etFeedbackContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts raw characters including surrounding spaces, while submit trims them; for
                // example, "  ab " shows 5 of 200.
                binding.tvFeedbackTextCount.setText(getString(R.string.bl_feed_back_format, s.length(), 200));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.ctvErrorLog.setOnClickListener(this);
        binding.tvFeedbackUploadImg.setOnClickListener(this);
        binding.tvFeedbackSubmit.setOnClickListener(this);
    }

    /**
     * Results from both the album and the camera requests arrive here; requestCode is not checked,
     * so any OK result with data is treated as a picked image.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null && resultCode == RESULT_OK) {
            String path = data.getStringExtra("result_data_path");
            // The picker may return a file path, a URI or both; compressAndAddImage prefers the
            // path.
            Uri imageUri = data.getParcelableExtra("result_data");
            compressAndAddImage(imageUri, path);
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // A fast repeated click is ignored but still reported to the tracker, matching the
        // tracking call at the end of the normal path.
        if (Tools.isFastDoubleClick(v)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.tv_feedback_upload_img:
                if (imagePickerPopup == null) {
                    // The activity is passed as the click listener, so the album, camera and
                    // cancel buttons in the dialog come back through this same switch.
                    imagePickerPopup = new AvatarPickerDialog(this, this, this, this);
                }
                imagePickerPopup.show();
                break;
            case R.id.tv_feedback_submit:
                validateAndSubmit();
                break;
            case R.id.image_feedback:
                String path = (String) v.getTag();
                // Opens the viewer on the tapped image, located by its tagged path in the current
                // list.
                PhotoViewActivity.start(this, selectedImagePaths.indexOf(path),
                        PhotoViewActivity.initialIndex, selectedImagePaths);
                break;
            case R.id.image_feedback_delete:
                removeImage((String) v.getTag());
                break;
            case com.pridador.image.R.id.choose_album:
                // The dialog is dismissed before the permission request, so it is gone whether
                // access is granted or denied.
                imagePickerPopup.dismiss();
                PermissionHelper.INSTANCE.requestAlbum(UserSuggestionsActivity.this, new PermissionCallback() {
                    @Override
                    public void onGranted(boolean always) {
                        // Request code 3021 is used for the album; the camera uses the picker's
                        // own constant, and onActivityResult handles both the same way.
                        ImagePickerActivity.start(UserSuggestionsActivity.this, 0, 0, false, 3021);
                    }

                    @Override
                    public void onDenied(boolean always) {
                    }
                });
                break;
            case com.pridador.image.R.id.choose_cam:
                imagePickerPopup.dismiss();
                PermissionHelper.INSTANCE.requestCamera(UserSuggestionsActivity.this, new PermissionCallback() {
                    @Override
                    public void onGranted(boolean always) {
                        ImagePickerActivity.start(UserSuggestionsActivity.this, 0, 0, false, ImagePickerActivity.REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onDenied(boolean always) {
                    }
                });
                break;
            case com.pridador.image.R.id.choose_cancel:
                imagePickerPopup.dismiss();
                break;
            case com.pridador.image.R.id.ivNavigationBarLeft:
                finish();
                break;
            case R.id.ctv_error_log:
                // The checked state is toggled by hand here; selectFeedbackType may overwrite it
                // when the type changes.
                if (v instanceof CheckedTextView) {
                    CheckedTextView checkedTextView = (CheckedTextView) v;
                    if (checkedTextView.isChecked()) {
                        checkedTextView.setChecked(false);
                    } else {
                        checkedTextView.setChecked(true);
                    }
                }
                break;
            default:
                break;
        }
        // Every click that gets past the fast-click guard is reported once here, after its case
        // has run.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
