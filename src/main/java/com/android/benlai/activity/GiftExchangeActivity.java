/*
 * Shows a gift exchange screen: a paged list of gift products in a pull-to-refresh ListView, and
 * an input where the user types or scans an exchange code and submits it. initData creates the
 * shared productList and loads page one. The refresh and load-more callbacks move pageIndex and
 * call loadProducts, whose callbacks fill the list or switch to the error or empty views.
 * Submitting a code calls requestGiftExchange. It stores the parsed QRCode in a field, then either
 * replaces the list or runs a timed slide-out, show-result, slide-in sequence using
 * animateListView and updateStateViews. The camera scanner is started for a result, and the text
 * it returns is written back into the input.
 */
package com.android.benlai.activity;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.ProductInfoAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ProductInfoByList;
import com.android.pridador.bean.QRCode;
import com.android.benlai.permission.PermissionCallback;
import com.android.benlai.permission.PermissionHelper;
import com.android.benlai.request.ProductRequest;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.AppConfig;
import com.android.benlai.tool.CartBadgeUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.LogUtils;
import com.android.pridador.tool.StringUtils2;
import com.android.pridador.view.BLEmptyView;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.zxing.camera.CaptureActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 赠品兑换页面
 */
@Route(path = "/gift/exchange")
public class GiftExchangeActivity extends BasicActivity implements View.OnClickListener {

    /**
     * Header area above the list; it is hidden when offline with no rows and shown again after any
     * successful response.
     */
    private View headView;
    private EditText accountEdit;
    private ImageView cancelImg;
    private ImageView qrImg;
    private Button ensureButton;
    private SmartRefreshLayout refreshLayout;
    private ListView listView;
    private TextView stateText, myMessageText, productMessageText;
    private ImageView searchImg;

    private BLEmptyView emptyView;
    private RelativeLayout netErrorLayout;

    /**
     * Backing list handed to the adapter when it is first built. It is never reassigned after
     * initData; pages are cleared and appended into it, then the adapter is notified.
     */
    private List<ProductInfoByList> productList;
    private ProductInfoAdapter adapter;

    /**
     * Last parsed exchange response. The delayed runnables in requestGiftExchange and
     * updateStateViews(1) read this field when they run, not when they were posted.
     */
    private QRCode qrCode;
    /**
     * Holds the most recently parsed page. The failure handler in loadProducts shows the empty
     * state only while this is null, so a list that loaded earlier stays on screen.
     */
    private List<ProductInfoByList> newProductList;
    /**
     * One-based page number sent with each product request (page size 20). Load-more increments it
     * before the request and the failure path decrements it again, so a failed page 2 leaves it at
     * 1.
     */
    private int pageIndex = 1;
    /**
     * Set by the refresh listener and passed to loadProducts, which keeps its own copy in the
     * callbacks.
     */
    private boolean isRefreshing = false;

    /**
     * No intent flags are added, so the context passed in must be able to start an activity as is,
     * for example an Activity.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, GiftExchangeActivity.class);
        context.startActivity(starter);
    }


    /**
     * Hides the keyboard on a touch-down that lands outside the focused EditText. The touch is
     * always passed on to super afterwards, so the tap still reaches its target.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击当前输入框以外的区域时隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (view instanceof EditText) {
                Rect rect = new Rect();
                view.getGlobalVisibleRect(rect);

                // Raw coordinates are screen-based and so is the global visible rect, so the two
                // can be compared directly.
                if (!rect.contains((int) ev.getRawX(), (int) ev.getRawY())) {
                    hideSoftInput();
                }
            }
        }

        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void initComp() {
        super.initComp();
        // The navigation bar and the views found below come from the layout set in onCreate.
        hideCartIcon(false);
        navigationBar.showLeftButton();
        navigationBar.showTitle();
        navigationBar.setTitle(R.string.bl_gift_exchange_title);

        headView = findViewById(R.id.gift_exchange_head);
        accountEdit = (EditText) findViewById(R.id.giftexchange_account_edit);
        cancelImg = (ImageView) findViewById(R.id.giftexchange_commen_cancel_img);
        qrImg = (ImageView) findViewById(R.id.gift_qr_img);
        ensureButton = (Button) findViewById(R.id.gift_exchange_ensure);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_refresh_layout);
        listView = (ListView) findViewById(com.pridador.image.R.id.listview);
        searchImg = (ImageView) findViewById(R.id.gift_exchange_search_img);
        stateText = (TextView) findViewById(R.id.gift_exchange_search_context);
        myMessageText = (TextView) findViewById(R.id.gift_exchange_search_context_two);
        productMessageText = (TextView) findViewById(R.id.gift_exchange_search_context_thr);

        emptyView = (BLEmptyView) findViewById(R.id.view_empty);
        netErrorLayout = (RelativeLayout) findViewById(com.pridador.image.R.id.rl_net_error);

        // 赠品兑换页顶部提示文字按HTML格式显示
        TextView giftExchangeNotes = (TextView) findViewById(R.id.gift_exchange_notes);
        // The notes string holds HTML markup, so it is rendered through Html.fromHtml rather than
        // shown as plain text.
        giftExchangeNotes.setText(Html.fromHtml(getString(R.string.bl_gift_exchange_notes)));
    }

    @Override
    protected void initData() {
        super.initData();
        // The list must exist before loadProducts runs, because its success callback clears and
        // fills it.
        productList = new ArrayList<>();
        // The first load uses the refresh path, so pageIndex stays at its initial value of 1.
        loadProducts(true, true);
    }

    @Override
    protected void initListener() {
        super.initListener();
        navigationBar.setOnNavigationClickListener(this);
        qrImg.setOnClickListener(this);
        cancelImg.setOnClickListener(this);
        ensureButton.setOnClickListener(this);
        netErrorLayout.setOnClickListener(this);

        // Load-more is switched off here, so only pull-to-refresh drives paging from this screen.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number is raised before the request; onFailure lowers it again if the
                // page cannot be loaded.
                pageIndex++;
                isRefreshing = false;
                loadProducts(isRefreshing, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                // A refresh always restarts from page 1, and the list is replaced rather than
                // appended to.
                pageIndex = 1;
                loadProducts(isRefreshing, true);
            }
        });

        accountEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any non-empty text shows the clear icon and enables the confirm button; empty
                // text hides and disables them. Clearing via the cancel icon goes through this
                // same path.
                if (s != null && s.length() >= 1) {
                    cancelImg.setVisibility(View.VISIBLE);
                    ensureButton.setEnabled(true);
                } else {
                    cancelImg.setVisibility(View.GONE);
                    ensureButton.setEnabled(false);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gift_exchange);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cart badge is refreshed each time the screen comes back into view, including after
        // the scanner returns.
        CartBadgeUtils.refreshCartBadge(this, false, mCartBadge);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the result code chooses the branch; the request code is not checked, and other
        // result codes leave the input unchanged.
        if (data == null) {
            return;
        } else if (resultCode == 30) {
            accountEdit.setText(data.getStringExtra("QRcontent"));
        } else if (resultCode == 31) {
            // The button is disabled after setText because setText fires onTextChanged, which
            // would enable it again for non-empty text.
            accountEdit.setText(data.getStringExtra("QRchangeinfo"));
            ensureButton.setEnabled(false);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through goback. The method returns false for every key and does not call
        // super, so the default key handling never runs here.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            goback();
        }
        return false;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The superclass sees the click first; the analytics call at the end runs for every click,
        // including unmatched ids.
        super.onClick(v);
        switch (v.getId()) {
            case com.pridador.image.R.id.ivNavigationBarLeft:
                goback();
                break;
            case com.pridador.image.R.id.rl_net_error:
                reload();
                break;
            case R.id.gift_qr_img: // 打开二维码扫描界面

                // The scanner is started only after camera permission is granted. It is started
                // for a result with request code 101, and the answer comes back through
                // onActivityResult.
                PermissionHelper.INSTANCE.requestCameraPermission(this, new PermissionCallback() {
                    @Override
                    public void onGranted(boolean granted) {
                        Intent mIntent = new Intent(GiftExchangeActivity.this, CaptureActivity.class);
                        // The extra tells the scanner which screen opened it.
                        mIntent.putExtra("isFrom", "fromGiftExchangeAty");
                        startActivityForResult(mIntent, 101);
                    }
                    @Override
                    public void onDenied(boolean granted) {

                    }
                });

                break;
            case R.id.giftexchange_commen_cancel_img: // 清空输入的兑换码
                accountEdit.setText("");
                break;
            case R.id.gift_exchange_ensure: // 确定兑换
                // The keyboard is hidden before the text is checked, so it closes even when the
                // input is empty and only the toast appears.
                hideSoftInput();
                // The text is checked again here even though the button is enabled only for
                // non-empty input.
                if (StringUtils2.isNotEmpty(accountEdit.getText().toString())) {
                    requestGiftExchange(accountEdit.getText().toString());
                } else {
                    bluiHandle.showToast("兑换密码不能为空");
                }
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 列表横向移出或移回的动画
     */
    private void animateListView(int style) {
        // The screen width is the slide distance. With a width of 1080 the list moves between
        // translationX 0 and 1080 over 2000 ms.
        int width = AppConfig.getInstance().getScreenWidth();
        // Style 1 slides the list out to the right; any other value slides it back in from the
        // right.
        if (style == 1) { // 向右移出屏幕
            ObjectAnimator animator = ObjectAnimator.ofFloat(listView, "translationX", 0, width);
            animator.setDuration(2000);
            animator.start();
        } else { // 从右边移回原位

            ObjectAnimator animator = ObjectAnimator.ofFloat(listView, "translationX", width, 0);
            animator.setDuration(2000);
            animator.start();
        }

    }

    private void goback() {

        finish();
    }

    /**
     * Type 1 shows the exchange result from qrCode, so qrCode and its process info must be
     * non-null. Type 2 shows only the empty view. Any other value hides all of these views.
     */
    private void updateStateViews(int type) {
        if (type == 1) { // 兑换结果信息
            stateText.setText(qrCode.getProcessInfo().getProcessState());
            stateText.setVisibility(View.VISIBLE);
            // The two message lines are shown only when they have text, so blank messages take no
            // space.
            if (StringUtils2.isNotEmpty(qrCode.getProcessInfo().getMyMessage())) {
                myMessageText.setText(qrCode.getProcessInfo().getMyMessage());
                myMessageText.setVisibility(View.VISIBLE);
            } else {
                myMessageText.setVisibility(View.GONE);
            }

            if (StringUtils2.isNotEmpty(qrCode.getProcessInfo().getProductMessage())) {
                productMessageText.setText(qrCode.getProcessInfo().getProductMessage());
                productMessageText.setVisibility(View.VISIBLE);
            } else {
                productMessageText.setVisibility(View.GONE);
            }
            emptyView.setVisibility(View.GONE);
        } else if (type == 2) { // 空
            emptyView.setVisibility(View.VISIBLE);
            stateText.setVisibility(View.GONE);
            myMessageText.setVisibility(View.GONE);
            productMessageText.setVisibility(View.GONE);
        } else { // 正常
            emptyView.setVisibility(View.GONE);
            stateText.setVisibility(View.GONE);
            myMessageText.setVisibility(View.GONE);
            productMessageText.setVisibility(View.GONE);
        }
    }

    /**
     * 请求兑换
     */
    private void requestGiftExchange(String content) {
        // When the network is unavailable, nothing is sent and no message is shown.
        if (AppConfig.getInstance().isNetworkAvailable()) {
            new ProductRequest(this).exchangeGift(1, 20, content, true, new RequestCallback() {

                @Override
                public void onSuccess(Basebean rb, String response) {
                    // These views are made visible before parsing, so they stay visible even when
                    // the parse returns null and the method exits.
                    netErrorLayout.setVisibility(View.GONE);
                    headView.setVisibility(View.VISIBLE);
                    listView.setVisibility(View.VISIBLE);

                    qrCode = JsonUtils.parseObject(response, QRCode.class);
                    if (qrCode == null) {
                        return;
                    }
                    if (qrCode.getProcessInfo() != null) {
                        // The process state is shown as a toast and may also be shown inline later
                        // by updateStateViews(1).
                        toast(qrCode.getProcessInfo().getProcessState());
                    }

                    if (!ListUtils.isEmpty(qrCode.getProductList())) {
                        // When the response type equals "41", the returned products replace the
                        // list at once and paging restarts at 1. Every other type with products
                        // plays the timed result sequence instead.
                        if ("41".equals(qrCode.getType())) {
                            if (productList != null && productList.size() > 0) {
                                productList.clear();
                            }
                            productList.addAll(qrCode.getProductList());
                            if (adapter == null) {
                                adapter = new ProductInfoAdapter(GiftExchangeActivity.this, productList);
                                listView.setAdapter(adapter);
                            } else {
                                adapter.notifyDataSetChanged();
                            }
                            // Scrolls back to the top so the replaced list is shown from its first
                            // item.
                            listView.setSelection(0);
                            pageIndex = 1;
                            listView.setVisibility(View.VISIBLE);
                            searchImg.setVisibility(View.GONE);
                            updateStateViews(0);
                        } else {
                            /** 先用2秒把列表移出，然后隐藏列表显示结果，再把列表移回 **/
                            animateListView(1);
                            // The Handler is bound to the looper of the thread running onSuccess.
                            // Both runnables are posted on it together with delays counted from
                            // now.
                            Handler handler = new Handler();
                            // At 2000 ms the slide-out has finished, so the list is hidden and the
                            // result is shown. The process info is checked here because
                            // updateStateViews(1) requires it.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listView.setVisibility(View.GONE);
                                    searchImg.setVisibility(View.VISIBLE);
                                    updateStateViews(qrCode.getProcessInfo() != null ? 1 : 0);
                                }
                            }, 2000);
                            // At 4000 ms, two seconds after the result appeared, the result is
                            // hidden and the list slides back in over another 2000 ms.
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listView.setVisibility(View.VISIBLE);
                                    searchImg.setVisibility(View.GONE);
                                    updateStateViews(0);
                                    animateListView(2);
                                }
                            }, 4000);
                        }
                    } else {
                        // With no products, the result is shown only when an image URL and process
                        // info are both present; otherwise only the toast above appears.
                        if (!TextUtils.isEmpty(qrCode.getImgUrl()) && qrCode.getProcessInfo() != null) {
                            listView.setVisibility(View.GONE);
                            searchImg.setVisibility(View.VISIBLE);
                            updateStateViews(1);
                        }
                    }
                }

                @Override
                public void onFailure(String code, String msg, Basebean bean) {
                    // A failed exchange puts paging back to page 1 and shows the server message.
                    pageIndex = 1;
                    toast(msg);
                }
            });
        }
    }

    /**
     * @param refreshing true表示刷新第一页，false表示上拉加载更多
     */
    private void loadProducts(final boolean refreshing, boolean isShowPic) {
        if (AppConfig.getInstance().isNetworkAvailable()) {
            // Every path through the callbacks calls hideProgress, so the progress indicator is
            // always paired.
            showProgress();

            new ProductRequest(this).getGiftProductList(pageIndex, 20, isShowPic, new RequestCallback() {
                @Override
                public void onSuccess(Basebean rb, String response) {
                    hideProgress();
                    LogUtils.debug("GiftExchangeAty", "networkRequest-bean：" + rb);
                    // The refresh path resets the whole screen to the list state before parsing;
                    // the load-more path only appends and finishes the footer.
                    if (refreshing) {
                        refreshLayout.finishRefresh(true);
                        refreshLayout.setVisibility(View.VISIBLE);
                        netErrorLayout.setVisibility(View.GONE);
                        searchImg.setVisibility(View.GONE);
                        updateStateViews(0);
                        headView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.VISIBLE);
                        newProductList = JsonUtils.parseArray(response, ProductInfoByList.class);
                        if (!ListUtils.isEmpty(newProductList)) {
                            productList.clear();
                            productList.addAll(newProductList);
                            if (adapter == null) {
                                adapter = new ProductInfoAdapter(GiftExchangeActivity.this, productList);
                                listView.setAdapter(adapter);

                            } else {
                                adapter.notifyDataSetChanged();
                            }

                        } else {
                            // An empty or unparsable first page hides the list and shows the empty
                            // view, leaving productList as it was.
                            listView.setVisibility(View.GONE);
                            updateStateViews(2);
                        }
                    } else {
                        newProductList = JsonUtils.parseArray(response, ProductInfoByList.class);
                        // A non-empty page is appended and the footer finishes normally. An empty
                        // or null page marks the end, so the footer stops offering more.
                        if (newProductList != null && newProductList.size() > 0) {
                            productList.addAll(newProductList);
                            // The adapter exists here only if a first page with rows was loaded
                            // earlier.
                            adapter.notifyDataSetChanged();
                            refreshLayout.finishLoadMore(true);
                        } else {
                            refreshLayout.finishLoadMoreWithNoMoreData();
                        }
                    }
                }

                @Override
                public void onFailure(String code, String msg, Basebean bean) {
                    hideProgress();
                    if (refreshing) {
                        // A failed refresh keeps page 1, and a failed load-more undoes the
                        // increment made in onLoadMore.
                        pageIndex = 1;
                        refreshLayout.finishRefresh(false);
                    } else {
                        refreshLayout.finishLoadMore(false);
                        pageIndex--;
                    }
                    if (newProductList == null) {
                        listView.setVisibility(View.GONE);
                        searchImg.setVisibility(View.VISIBLE);
                        updateStateViews(2);
                    }
                }
            });
        } else {
            bluiHandle.showToast("网络不可用，请检查网络");
            // The error layout replaces the list only when no rows are on screen. With rows
            // present, only the toast appears and the existing list stays.
            if (listView.getChildCount() == 0) {
                headView.setVisibility(View.GONE);
                listView.setVisibility(View.GONE);
                searchImg.setVisibility(View.GONE);
                netErrorLayout.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the refresh layout's space in the layout while
                // the error view is shown.
                refreshLayout.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Called from a tap on the error layout. It retries through the refresh path and updates the
     * cart badge as onResume does.
     */
    private void reload() {
        loadProducts(true, true);
        CartBadgeUtils.refreshCartBadge(this, false, mCartBadge);
    }


}
