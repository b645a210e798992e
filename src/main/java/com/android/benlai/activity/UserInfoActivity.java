/*
 * Shows the signed-in user's profile page and handles the edits started from it. The header is
 * filled from intent extras, the account-safety rows are built from the menu list in AppConfig,
 * and a request fetches the accounts that can be switched to, filling a RecyclerView when any come
 * back. An avatar change runs from the picker dialog through a permission request to
 * ImagePickerActivity, back through onActivityResult, then through uploadFile to saveAvatar, which
 * records the new path in UserSession. A name edit goes to UserNameActivity under request code 500
 * and returns the saved name, which updates both name views and the nickName field.
 */
package com.android.benlai.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.UserMergeAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ContentBean;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.oss.SingleUploadImpl;
import com.android.benlai.oss.UploadManagerKt;
import com.android.benlai.permission.PermissionCallback;
import com.android.benlai.permission.PermissionHelper;
import com.android.benlai.request.ProfileRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.request.login.LoginHandler;
import com.android.benlai.tool.CouponUtils;
import com.android.benlai.tool.ImagePickerActivity;
import com.android.benlai.tool.ImageTypeUtils;
import com.android.pridador.tool.ImageUrlUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.Md5Utils;
import com.android.pridador.tool.StringUtils2;
import com.android.benlai.view.AvatarPickerDialog;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.oauth.model.AccountChoiceBean;
import com.pridador.android.oauth.model.AccountChoiceRequest;
import com.pridador.android.ui.util.DensityUtil;
import com.pridador.oss.info.TokenIntType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.io.File;
import java.util.HashMap;
import java.util.List;

/**
 * 功能描述：个人信息界面
 */
@Route(path = "/user/info")
public class UserInfoActivity extends BasicActivity implements View.OnClickListener {
    // 头部
    private RelativeLayout headerLayout;
    // 用户头像
    private AppCompatImageView avatarView;
    // 用户名字（头部）
    private TextView userNameView;
    // 用户ID
    private TextView userIdView;
    // 用户编辑按钮
    private ImageView userNameImage;
    // 用户编辑按钮（下方）
    private TextView userNameTextView;
    // 会员权益
    private RelativeLayout memberLayout;
    // 会员等级
    private TextView memberTextView;
    // 安全设置布局
    private LinearLayout safeLayout;
    // 管理地址 管理发票
    private RelativeLayout addManageLayout;
    /**
     * Opens invoice management on tap; the click passes 2 to CommonUtils.openInvoiceManage.
     */
    private RelativeLayout invoiceLayout;
    /**
     * Container for the switchable-account section; it is shown when the account request returns a
     * non-empty list and hidden when the list is null or empty.
     */
    private LinearLayout userInfoLayout;

    /**
     * Shows the accounts from loadAccountInfo through mergeAdapter.
     */
    private RecyclerView userList;
    /**
     * Switch-account button; showSwitchAccountHint appends its label, and a tap runs
     * switchAccount.
     */
    private TextView choiceUserView;

    //拍照对话框
    private AvatarPickerDialog avatarPicker;
    //用户名
    private String nickName;
    /**
     * A new adapter is created on every successful account load; the existing one is not updated
     * in place.
     */
    private UserMergeAdapter mergeAdapter;

    /**
     * 添加账号安全菜单项
     */
    private void addMenuItems(LinearLayout view) {
        // Builds one 48dp row and one 0.5dp divider for each menu entry, so a full set takes twice
        // as many children as there are menus; each row opens its entry's URL when tapped.
        for (ContentBean.AccountBean.MenuBeanX menuBean : AppConfig.getInstance().getAccountMenus()) {
            TextView textView = new TextView(this);
            textView.setTextColor(getResources().getColor(R.color.center_setting_text_bg));
            textView.setTextSize(16);
            textView.setText(menuBean.getTitle());
            RelativeLayout.LayoutParams tvLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            tvLayoutParams.setMargins(DensityUtil.dp2px(this, 15), 0, 0, 0);
            tvLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            ImageView imageView = new ImageView(this);
            imageView.setImageResource(R.drawable.arrow_right_gray);
            imageView.setPadding(0, 0, DensityUtil.dp2px(this, 10), 0);
            RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imgLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            imgLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            // The arrow needs this id so that the description's LEFT_OF rule below can place the
            // text just left of it; each row is its own RelativeLayout, so using the same id in
            // every row does not clash.
            imageView.setId(R.id.center_info_account_safe_img);
            TextView descriptionView = new TextView(this);
            descriptionView.setTextColor(getResources().getColor(R.color.center_user_info_text_bg));
            descriptionView.setTextSize(14);

            // Only menus of type "1" get the fixed hint text; every other type keeps an empty
            // description.
            if ("1".equals(menuBean.getType())) {
                descriptionView.setText(R.string.bind_phone_and_modify_secret);
            }

            RelativeLayout.LayoutParams deLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            deLayoutParams.setMargins(0, 0, DensityUtil.dp2px(this, 15), 0);
            deLayoutParams.addRule(RelativeLayout.LEFT_OF, R.id.center_info_account_safe_img);
            deLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
            View line = new View(this);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 0.5f));
            lp.leftMargin = getResources().getDimensionPixelSize(com.pridador.image.R.dimen.dp10);
            lp.rightMargin = getResources().getDimensionPixelSize(com.pridador.image.R.dimen.dp10);
            line.setLayoutParams(lp);
            line.setBackgroundColor(getResources().getColor(com.pridador.image.R.color.bl_color_gray_lite));
            RelativeLayout relativeLayout = new RelativeLayout(this);
            relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(this, 48)));
            relativeLayout.addView(textView, tvLayoutParams);
            relativeLayout.addView(descriptionView, deLayoutParams);
            relativeLayout.addView(imageView, imgLayoutParams);
            //切换账号时防止重复
            if (view != null && view.getChildCount() >= AppConfig.getInstance().getAccountMenus().size() * 2) {
                view.removeAllViews();
            }
            view.addView(relativeLayout);
            view.addView(line);
            relativeLayout.setOnClickListener(v -> openMenuUrl(menuBean, v));
        }
    }

    /**
     * Opens the menu URL through CouponUtils with type 6 and an empty title, then reports the
     * click to Sensors analytics itself, because this lambda does not go through onClick and its
     * tracking call.
     */
    @SensorsDataInstrumented
    private void openMenuUrl(ContentBean.AccountBean.MenuBeanX menuBeanX, View view) {
        CouponUtils.openUrl(this.getActivity(), 6, menuBeanX.getUrl(), "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initComp() {
        super.initComp();
        navigationBar.init();
        navigationBar.setTitle("个人信息");
        headerLayout = (RelativeLayout) findViewById(R.id.center_info_header);
        avatarView = (AppCompatImageView) findViewById(R.id.center_info_header_portrait);
        userNameView = (TextView) findViewById(R.id.center_info_header_user_name);
        userIdView = (TextView) findViewById(R.id.center_info_header_user_id);
        userNameImage = (ImageView) findViewById(R.id.center_info_user_name_img);
        memberLayout = (RelativeLayout) findViewById(R.id.center_info_my_member);
        userNameTextView = (TextView) findViewById(R.id.center_info_user_name_tv);
        memberTextView = (TextView) findViewById(R.id.center_info_my_member_tv);
        addManageLayout = (RelativeLayout) findViewById(R.id.center_info_add_manage);
        invoiceLayout = (RelativeLayout) findViewById(R.id.rl_invoice_manage);
        safeLayout = (LinearLayout) findViewById(R.id.center_info_account_safe);
        userList = (RecyclerView) findViewById(R.id.rc_user_info);
        userInfoLayout = (LinearLayout) findViewById(R.id.ll_user_info);
        choiceUserView = (TextView) findViewById(R.id.tv_choice_user);
    }

    @Override
    protected void initData() {
        super.initData();
        Intent intent = getIntent();
        String avatarUrl = intent.getStringExtra("portraitUrl");
        nickName = intent.getStringExtra("nickName");
        String rankName = intent.getStringExtra("rankName");
        String userId = intent.getStringExtra("userId");
        // A missing background extra defaults to 1, the blue header.
        int background = intent.getIntExtra("background", 1);
        // A null or empty name becomes an empty string, so both name views and the nickName field
        // always hold text.
        if (StringUtils2.isEmpty(nickName)) {
            nickName = "";
        }
        if (StringUtils2.isNotEmpty(avatarUrl)) {
            ImageLoader.load(this, avatarUrl, avatarView, R.drawable.default_avatar);
        } else {
            avatarView.setImageResource(R.drawable.default_avatar);
        }
        memberTextView.setText(rankName);
        userNameView.setText(nickName);
        userNameTextView.setText(nickName);
        userIdView.setText(userId);

        // Only 1 and 2 pick a background; any other value leaves the layout's own background in
        // place.
        if (background == 1) {
            headerLayout.setBackgroundResource(R.drawable.center_user_blue_bg);
        } else if (background == 2) {
            headerLayout.setBackgroundResource(R.drawable.center_user_brown_bg);
        }
        //账号安全菜单
        addMenuItems(safeLayout);
        //加载登入账号信息
        loadAccountInfo();
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setOnLeftClickListener(this);
        avatarView.setOnClickListener(this);
        userNameTextView.setOnClickListener(this);
        userNameImage.setOnClickListener(this);
        memberLayout.setOnClickListener(this);
        addManageLayout.setOnClickListener(this);
        invoiceLayout.setOnClickListener(this);
        choiceUserView.setOnClickListener(this);
    }

    /**
     * 加载登入账号信息
     */
    public void loadAccountInfo() {
        AccountChoiceRequest mAccountChoiceRequest = new AccountChoiceRequest(this);
        mAccountChoiceRequest.getUserInfo(new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String message, Basebean basebean) {
                toast(message);
            }

            @Override
            public void onSuccess(Basebean basebean, String requestId) {
                List<AccountChoiceBean> userInfo = JsonUtils.parseList(requestId, AccountChoiceBean.class);
                // A null or empty list hides the whole section, so the switch button is not shown.
                if (!ListUtils.isEmpty(userInfo)) {
                    userInfoLayout.setVisibility(View.VISIBLE);
                    showAccountList(userInfo);
                    showSwitchAccountHint();
                } else {
                    userInfoLayout.setVisibility(View.GONE);
                }
            }
        });
    }


    /**
     * Appends a two-line label: the first line at the view's own text size, the second at 10dp.
     * The span runs from index 0 to 13, covering all 13 characters of the hint, so the whole
     * second line is shrunk. Because the text is appended, it adds to whatever the view already
     * holds.
     */
    private void showSwitchAccountHint() {
        choiceUserView.append("切换账号");
        choiceUserView.append("\n");
        SpannableStringBuilder ssb = new SpannableStringBuilder("切换并查看该账号信息与权益");

        AbsoluteSizeSpan large = new AbsoluteSizeSpan(10, true);
        ssb.setSpan(large, 0, 13, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        choiceUserView.append(ssb);
    }

    /**
     * Creates a new adapter over the list with false as its third argument and binds it with a
     * vertical linear layout manager.
     */
    private void showAccountList(List<AccountChoiceBean> userInfo) {
        mergeAdapter = new UserMergeAdapter(userInfo, this, false);
        userList.setAdapter(mergeAdapter);
        userList.setLayoutManager(new LinearLayoutManager(this));
        mergeAdapter.notifyDataSetChanged();
    }

    /**
     * Asks the server to switch users. On success the returned string is passed to LoginHandler as
     * the login result, the stored "distribute_address" preference is removed, and the page
     * closes; on failure only the message is shown.
     */
    private void switchAccount() {
        AccountChoiceRequest mAccountChoiceRequest = new AccountChoiceRequest(this);
        mAccountChoiceRequest.switchUser(new RequestCallback() {
            @Override
            public void onFailure(String errorCode, String message, Basebean basebean) {
                toast(message);
            }

            @Override
            public void onSuccess(Basebean basebean, String requestId) {
                toast("登录成功");
                LoginHandler.getInstance().handleLogin(null, null, requestId);
                PreferenceStore.remove("distribute_address");
                getActivity().finish();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && (requestCode == 3021 || requestCode == ImagePickerActivity.REQUEST_CODE_CAMERA)) {
            // The picker returns the image as a Uri under "result_data"; if it cannot be resolved
            // to a File, nothing changes.
            Uri uri = data.getParcelableExtra("result_data");
            File file = ImageUrlUtils.getFile(this, uri);
            if (file == null) {
                return;
            }
            // The preview is shown before the type check, so an unsupported file still appears in
            // the avatar view even though only supported images are uploaded.
            ImageLoader.load(this, uri.toString(), avatarView, R.drawable.avatar_bg);
            if (ImageTypeUtils.isSupportedImage(file)) {
                uploadFile(file);//上传图片
            } else {
                toast(getResources().getString(com.pridador.image.R.string.bl_fail_image_type));
            }
        }
        // Both name views and the nickName field take the returned name, so all three stay in
        // step.
        if (requestCode == 500 && resultCode == UserNameActivity.RESULT_NAME_SAVED) {
            String name = data.getStringExtra("saveName");
            userNameTextView.setText(name);
            userNameView.setText(name);
            nickName = name;
        }
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.center_info_header_portrait:
                // The dialog is created on the first tap and reused after that; the dialog-button
                // cases below call dismiss on it, so they rely on it having been created here.
                if (avatarPicker == null) {
                    avatarPicker = new AvatarPickerDialog(this, this, this, this);
                }
                avatarPicker.show();
                break;
            case R.id.center_info_user_name_img:
            case R.id.center_info_user_name_tv:
                intent = new Intent(this, UserNameActivity.class);
                // Passes the currently shown name so the editor starts from it; the result comes
                // back in onActivityResult under request code 500.
                intent.putExtra("name", userNameTextView.getText().toString());
                startActivityForResult(intent, 500);
                break;
            case R.id.center_info_my_member:
                // The member page opens only when AppConfig holds a member URL; otherwise the tap
                // does nothing.
                if (!TextUtils.isEmpty(AppConfig.getInstance().getMemberUrl())) {
                    CouponUtils.openUrl(this.getActivity(), 6, AppConfig.getInstance().getMemberUrl(), "我的会员");
                }
                break;
            case R.id.center_info_add_manage:
                CommonUtils.openAddressManage();
                break;
            case R.id.rl_invoice_manage:
                CommonUtils.openInvoiceManage(2);
                break;
            case R.id.tv_choice_user:
                switchAccount();
                break;

            case com.pridador.image.R.id.ivNavigationBarLeft:
                finish();
                break;
            case com.pridador.image.R.id.choose_cam://拍照上传图片
                avatarPicker.dismiss();
                // The camera picker starts only after permission is granted; on denial the dialog
                // stays closed and nothing else happens.
                PermissionHelper.INSTANCE.requestCameraPermission(UserInfoActivity.this, new PermissionCallback() {
                    @Override
                    public void onGranted(boolean success) {
                        ImagePickerActivity.start(UserInfoActivity.this, 500, 500, true, ImagePickerActivity.REQUEST_CODE_CAMERA);
                    }

                    @Override
                    public void onDenied(boolean success) {

                    }
                });
                break;
            case com.pridador.image.R.id.choose_album://相册上传图片
                avatarPicker.dismiss();
                PermissionHelper.INSTANCE.requestAlbumPermission(UserInfoActivity.this, new PermissionCallback() {
                    @Override
                    public void onGranted(boolean success) {
                        // Album picks come back with request code 3021, which onActivityResult
                        // handles the same way as the camera code.
                        ImagePickerActivity.start(UserInfoActivity.this, 500, 500, true, 3021);
                    }

                    @Override
                    public void onDenied(boolean success) {
                    }
                });
                break;
            case com.pridador.image.R.id.choose_cancel:
                avatarPicker.dismiss();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * Uploads the avatar with the avatar token type and the file's MD5. On success the returned
     * saveKey and filePath go to saveAvatar with an empty nickname. Any exception thrown by this
     * call, including one from computing the MD5, is rethrown as an unchecked exception.
     */
    private void uploadFile(File file) {
        if (file == null) {
            return;
        }
        try {
            UploadManagerKt.uploadSingleFile(this, file, file.getAbsolutePath(), file.getName(), TokenIntType.USER_AVATAR_IMAGE.getValue(), Md5Utils.getFileMd5(file), new SingleUploadImpl() {
                // Reads the "saveKey" and "filePath" entries with toString, so both entries must
                // be present in the map.
                @Override
                public void onSuccess(HashMap<String, Object> stringObjectHashMap) {
                    //上传成功
                    saveAvatar(stringObjectHashMap.get("saveKey").toString(), stringObjectHashMap.get("filePath").toString(), "");
                }

                @Override
                public void onFailure(int requestId, String message) {
                    //上传失败
                    UserInfoActivity.this.toast(R.string.bl_portrait_upload_error);
                }
            });

        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Registers the uploaded image as the avatar. The nickName parameter shadows the field, and
     * its one caller passes an empty string. Progress is shown before the request and hidden in
     * both callbacks. Only success stores filePath as the session's avatar URL; on failure the
     * server message is appended to the error text.
     */
    private void saveAvatar(String saveKey, String filePath, String nickName) {
        showProgress();
        ProfileRequest profileRequest = new ProfileRequest(this);
        profileRequest.updateAvatar(saveKey, nickName, true, new RequestCallback() {
            @Override
            public void onSuccess(Basebean basebean, String requestId) {
                hideProgress();
                bluiHandle.showSuccessToast(R.string.bl_portrait_upload_successful);
                UserSession.getInstance().setAvatarUrl(filePath);
            }

            @Override
            public void onFailure(String errorCode, String message, Basebean basebean) {
                hideProgress();
                bluiHandle.showErrorToast(UserInfoActivity.this.getResources().getString(R.string.bl_portrait_upload_error) + message);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.hideSoftInput();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        this.hideSoftInput();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info);
    }


}
