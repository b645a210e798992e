/*
 * Bottom-sheet dialog where the user types a code and submits it for binding. onViewCreated wires
 * the input: a text watcher enables the submit button and shows the clear icon only while the
 * trimmed text is non-empty. Submitting hides the keyboard, shows the loading overlay and sends
 * the code through a request chosen by the host activity's type. Success calls that activity's
 * onBindSuccess, and failure shows the returned message. onStart sizes the sheet and sets its peek
 * height to the content's measured height so that it opens fully raised.
 */
package com.pridador.android.settlement.fragment.code;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.android.benlai.bean.Basebean;
import com.android.benlai.bean.NewBaseBean;
import com.android.benlai.request.PeriodicCodeCallback;
import com.android.benlai.request.RequestCallback;
import com.android.benlailife.activity.library.basic.BaseBottomSheetDialogFragment;
import com.android.benlailife.activity.library.util.KeyboardUtils;
import com.pridador.android.settlement.R;
import com.pridador.android.settlement.activity.PeriodicActivity;
import com.pridador.android.settlement.activity.SettlementActivity;
import com.pridador.android.settlement.request.api.CantCodeRequest;
import com.pridador.android.settlement.request.api.PeriodicBindCodeApi;
import com.pridador.android.ui.util.DensityUtil;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 输入并绑定码的底部弹窗
 */
public class BindCodeFragment extends BaseBottomSheetDialogFragment {

    /**
     * Overlay that is visible from submission until either request callback runs.
     */
    private FrameLayout loading;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.bl_settlement_fragment_bind_code, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference lets late network callbacks detect that the view is gone instead
        // of touching a detached overlay.
        loading = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // 设置弹窗高度
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Looks up the Material bottom-sheet container inside the dialog and sets its layout
            // height to 580 dp converted to pixels.
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            ViewGroup.LayoutParams params = bottomSheet.getLayoutParams();
            params.height = DensityUtil.dp2px(null, 580f);
        }

        // 默认弹起
        final View view = getView();
        // Posting defers the work until after layout, when getMeasuredHeight is no longer zero.
        // The casts assume the view's parent is laid out in a CoordinatorLayout whose behavior is
        // a BottomSheetBehavior.
        view.post(() -> {
            View parent = (View) view.getParent();
            CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
            BottomSheetBehavior behavior = (BottomSheetBehavior) params.getBehavior();
            // A peek height equal to the whole content height makes the collapsed state show
            // everything, so the sheet never opens half-hidden.
            behavior.setPeekHeight(view.getMeasuredHeight());
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loading = view.findViewById(R.id.bl_settlement_loading);

        view.findViewById(R.id.bl_settlement_iv_close).setOnClickListener(this::onCloseClick);

        final EditText editText = view.findViewById(R.id.bl_settlement_et);
        final Button button = view.findViewById(R.id.bl_settlement_btn);

        ImageView clear = view.findViewById(R.id.bl_settlement_iv_clear);
        // Setting empty text fires the watcher below, which disables the button and hides this
        // clear icon again.
        clear.setOnClickListener(v -> {
            editText.setText("");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Trimming means whitespace-only input such as "   " counts as empty, so the
                // button stays disabled.
                button.setEnabled(!TextUtils.isEmpty(charSequence.toString().trim()));
                clear.setVisibility(!TextUtils.isEmpty(charSequence.toString().trim()) ? View.VISIBLE : View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Posting makes the keyboard request run once the field is attached and can take focus.
        editText.post(() -> KeyboardUtils.showKeyboard(editText));

        // The watcher only fires on changes, so the initial state is set here. For example, text
        // restored into the field would otherwise leave the button in its layout default.
        button.setEnabled(!TextUtils.isEmpty(editText.getText().toString().trim()));
        button.setOnClickListener(v -> onSubmitClick(editText, v));
    }

    @SensorsDataInstrumented
    private void onCloseClick(View view) {
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @SensorsDataInstrumented
    private void onSubmitClick(EditText editText, View view) {
        // This repeats the button's enabled check, so a blank code never reaches bindCode. The
        // click is still tracked on both paths.
        String code = editText.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        KeyboardUtils.hideKeyboard(view);
        bindCode(code);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Chooses the request by host type: SettlementActivity uses CantCodeRequest and
     * PeriodicActivity uses PeriodicBindCodeApi. The two checks are independent ifs, and each
     * response hides the overlay.
     */
    private void bindCode(String code) {
        loading.setVisibility(View.VISIBLE);
        if (getActivity() instanceof SettlementActivity) {
            CantCodeRequest request = new CantCodeRequest();
            request.submit(code, new RequestCallback() {
                @Override
                public void onSuccess(Basebean basebean, String msg) {
                    // loading is nulled in onDestroyView, so the callbacks check that the view
                    // still exists when the response arrives.
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                    // The activity is re-checked because the fragment may have been detached while
                    // the request was in flight. In that case getActivity yields null and
                    // instanceof is false.
                    if (getActivity() instanceof SettlementActivity) {
                        ((SettlementActivity) getActivity()).onBindSuccess();
                    }
                }

                @Override
                public void onFailure(String errorCode, String msg, Basebean basebean) {
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                    // On failure the dialog stays open with the typed code, so the user can
                    // correct it and submit again.
                    toast(msg);
                }
            });
        }
        if (getActivity() instanceof PeriodicActivity) {
            PeriodicBindCodeApi bindCodeApi = new PeriodicBindCodeApi();
            bindCodeApi.bind(code, new PeriodicCodeCallback() {
                @Override
                public void onSuccess(NewBaseBean newBaseBean, String msg) {
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                    // The same detachment guard as in the settlement branch, applied to the
                    // periodic host.
                    if (getActivity() instanceof PeriodicActivity) {
                        ((PeriodicActivity) getActivity()).onBindSuccess();
                    }
                }

                @Override
                public void onFailure(String errorCode, String msg, NewBaseBean newBaseBean) {
                    if (loading != null) {
                        loading.setVisibility(View.GONE);
                    }
                    toast(msg);
                }
            });
        }
    }

    /**
     * Takes no arguments, so the fragment carries no state beyond what the user types.
     */
    public static BindCodeFragment newInstance() {
        return new BindCodeFragment();
    }
}
