/*
 * Lists the user's gift cards under a header row and lets the user bind a new card by typing its
 * password. initView builds the list and edit field, then asks GiftCardPresenter for cards with
 * argument 1. The presenter calls back showGiftCards, showEmptyView or onBindSuccess, and a
 * successful bind reloads the list. The items list is shared with the MultiTypeAdapter. It holds
 * usable UserGiftCard entries, then, if there are frozen cards, an empty String as a separator
 * followed by those cards. Header, navigation bar, buttons and list-item clicks all land in
 * onClick or onItemViewClicked.
 */
package com.android.pridador.activity.giftcard;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.adapter.HeaderWrapperAdapter;
import com.android.benlai.basic.BasicActivity;
import com.android.pridador.bean.UserGiftCard;
import com.android.pridador.data.DataCenter;
import com.android.pridador.view.ItemDividerDecoration;
import com.android.benlailife.activity.R;
import com.android.benlailife.activity.databinding.GiftCardLayoutBinding;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.android.benlailife.activity.library.view.ItemClickListener;
import com.pridador.android.ui.util.DensityUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import me.drakeet.multitype.MultiTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * ARouter opens this page for the "/gift/card" path.
 */
@Route(path = "/gift/card")
public class GiftCardActivity extends BasicActivity implements GiftCardView, ItemClickListener {

    private MultiTypeAdapter adapter;
    private GiftCardPresenter presenter;
    /**
     * Passed by reference to the adapter, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<Object> items = new ArrayList<>();
    private GiftCardLayoutBinding binding;
    /**
     * Wraps the typed adapter and adds one header view in front, so list positions are one higher
     * than indexes into items.
     */
    private HeaderWrapperAdapter headerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (GiftCardLayoutBinding) bindContentView(R.layout.activity_gift_card);
        initView();
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Both navigation bar sides report to onClick, which tells them apart by view id.
        navigationBar.setRightClickListener(this);
        navigationBar.setLeftClickListener(this);
    }

    protected void initView() {
        navigationBar.initStyle();
        navigationBar.setTitle(R.string.user_manage_giftcard);
        navigationBar.showRightView();
        navigationBar.setBackgroundColorRes(com.pridador.android.ui.R.color.bl_color_white);
        navigationBar.setRightText("使用说明");
        binding.rvGiftCard.setLayoutManager(new LinearLayoutManager(this));
        ItemDividerDecoration itemDecoration = new ItemDividerDecoration(1);
        itemDecoration.setDividerHeight(DensityUtil.dip2px(this, 10f));
        itemDecoration.setDividerColor(getResources().getColor(com.pridador.image.R.color.bl_color_basic));
        binding.rvGiftCard.addItemDecoration(itemDecoration);

        adapter = new MultiTypeAdapter(items);
        // The activity is the binder's item click listener; the used-cards page builds the same
        // binder with true instead of false.
        adapter.register(UserGiftCard.class, new GiftCardBinder(this, false));
        // Renders the empty String that showGiftCards inserts between usable and frozen cards.
        adapter.register(String.class, new StringGiftCardBinder());
        headerAdapter = new HeaderWrapperAdapter(adapter);
        // The header's clicks also go to onClick.
        headerAdapter.addHeaderView(createHeaderView());
        binding.rvGiftCard.setAdapter(headerAdapter);
        binding.tvGiftCardBinding.setOnClickListener(this);
        binding.ivGiftCardDelete.setOnClickListener(this);
        binding.tvGiftCardSafeHint.setOnClickListener(this);

        binding.etGiftCardPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The delete icon and the bind button follow the field: any text shows the icon
                // and enables binding, and an empty field hides the icon and disables binding.
                if (s == null) return;
                if (s.length() > 0) {
                    binding.ivGiftCardDelete.setVisibility(View.VISIBLE);
                    binding.tvGiftCardBinding.setEnabled(true);
                } else {
                    binding.ivGiftCardDelete.setVisibility(View.GONE);
                    binding.tvGiftCardBinding.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        presenter = new GiftCardPresenter(this);
        // The used-cards page loads with 0 instead.
        presenter.loadGiftCards(1);
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case com.pridador.image.R.id.ivNavigationBarLeft:
                finish();
                break;
            case R.id.iv_gift_card_delete:
                clearInput();
                break;
            case R.id.tv_gift_card_binding:
                bindGiftCard();
                break;
            case R.id.tv_gift_card_query_used:
                CommonUtils.openGiftCardUsed();
                break;
            case R.id.tv_gift_card_safe_hint:
                showSafeHintDialog();
                break;
            case com.pridador.image.R.id.tvNavigationBarRight:
                // The right text "使用说明" opens a fixed help page with an empty title.
                CommonUtils.openWebView(false, "https://m.store.example/userHome/understandGiftCard", "");
                break;
        }
        // Logged for every click, after whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onItemViewClicked(int position, View itemView) {
        switch (itemView.getId()) {
            case R.id.iv_gift_card_history:
            case R.id.tv_gift_card_history:
                // 列表第一项为header，需减一
                String sysNo = ((UserGiftCard) items.get(position - 1)).getSysNo();
                CommonUtils.openGiftCardHistory(sysNo);
                break;
        }
    }

    @Override
    public void onBindSuccess() {
        toast(R.string.bl_binding_successful);
        // Reloads so the newly bound card appears in the list and in the count.
        presenter.loadGiftCards(1);
    }

    /**
     * 绑定礼品卡
     */
    private void bindGiftCard() {
        hideSoftInput();
        // Trimmed, so a password of only spaces gets the prompt toast instead of a bind request.
        String giftPwd = binding.etGiftCardPwd.getText().toString().trim();
        if (TextUtils.isEmpty(giftPwd)) {
            toast(R.string.bl_input_gift_cards_pwd);
        } else {
            presenter.bindCard(giftPwd);
        }
    }

    /**
     * 清除输入框内容
     */
    private void clearInput() {
        // Setting empty text fires onTextChanged, which hides this icon and disables the bind
        // button.
        binding.etGiftCardPwd.setText("");
    }

    /**
     * 创建header
     */
    private View createHeaderView() {
        // The list's parent supplies layout params, but the view is not attached, because
        // HeaderWrapperAdapter places it in the list itself.
        View view = getLayoutInflater().inflate(R.layout.item_gift_card_header, (ViewGroup) binding.rvGiftCard.getParent(), false);
        view.setOnClickListener(this);
        return view;
    }

    @Override
    public void showGiftCards(GiftCardResult result) {
        // When both lists are empty, this returns before items or the adapter are touched.
        if (result.getGiftCards().isEmpty() && result.getFreezeGiftCards().isEmpty()) {
            showEmptyView();
            return;
        }
        items.clear();
        items.addAll(result.getGiftCards());
        boolean hasFreezeList = false;
        if (!ListUtils.isEmpty(result.getFreezeGiftCards())) {
            items.add("");
            items.addAll(result.getFreezeGiftCards());
            hasFreezeList = true;
        }
        adapter.notifyDataSetChanged();
        // The empty-String separator is not a card, so it is left out of the count. Example: 3
        // usable and 2 frozen cards give 6 items and a count of 5.
        navigationBar.setTitleText(buildCountTitle(hasFreezeList ? items.size() - 1 : items.size()));
        binding.viewEmpty.setVisibility(View.GONE);
    }

    /**
     * 生成title
     */
    private CharSequence buildCountTitle(int count) {
        // Example: a count of 5 appends "(5张)". Both spans start at the header's length, so only
        // that suffix is drawn at 14sp in #666666.
        String title = "(" + count + "张)";
        String header = getResources().getString(R.string.user_manage_giftcard);
        String str = header.concat(title);
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        builder.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 14f)), header.length(), str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#666666")), header.length(), str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    @Override
    public void showEmptyView() {
        // Also shows the layout's own empty view, which showGiftCards hides again once cards
        // arrive.
        super.showEmptyView();
        binding.viewEmpty.setVisibility(View.VISIBLE);
    }

    /**
     * 礼品卡安全提示弹窗
     */
    private void showSafeHintDialog() {
        // The first button opens the gift card help page, and either button dismisses the dialog.
        bluiHandle.showTwoButtonDialog(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                // Without a stored help link, the button only dismisses the dialog.
                if (DataCenter.getInstance().getGiftCardHelp() != null)
                    CommonUtils.openWebView(false, DataCenter.getInstance().getGiftCardHelp().getUrl(), DataCenter.getInstance().getGiftCardHelp().getTitle());
                bluiHandle.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }, new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View v) {
                bluiHandle.dismissDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
