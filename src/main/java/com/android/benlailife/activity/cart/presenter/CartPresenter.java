/*
 * Loads the cart through CartRequest, converts the NewCartInfo answer into the older row beans
 * (PromotionGroup, ProductWrapper, PromotionItem, CartStatus), and passes them and a CartInfo
 * summary to CartView. Selection, quantity, delete and gift requests go through cartChanged, so
 * each successful change redraws from the cart the server returns. The products list is the shared
 * state: showCart refills it, and selectItems and deleteItems map sysNos back to server fields
 * through it, so those calls only act on rows from the last cart shown. Recommendations are paged
 * with recommendPage, which is reset to 1 after each refresh and advanced on every answered page.
 */
package com.android.benlailife.activity.cart.presenter;

import android.text.TextUtils;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.cart.model.bean.CartInfo;
import com.android.benlailife.activity.cart.model.bean.CartStatus;
import com.android.benlailife.activity.cart.model.bean.CartTip;
import com.android.benlailife.activity.cart.model.bean.HitPromotion;
import com.android.benlailife.activity.cart.model.bean.MultiProductGroup;
import com.android.benlailife.activity.cart.model.bean.ProductItem;
import com.android.benlailife.activity.cart.model.bean.ProductWrapper;
import com.android.benlailife.activity.cart.model.bean.PromotionGroup;
import com.android.benlailife.activity.cart.model.bean.PromotionItem;
import com.android.benlailife.activity.cart.model.bean.PromotionRule;
import com.android.benlailife.activity.cart.model.bean.SelectOption;
import com.android.benlailife.activity.cart.model.bean.SingleProductGroup;
import com.android.benlailife.activity.cart.ui.CartView;
import com.android.benlailife.activity.cartcore.data.request.CartRequest;
import com.android.benlailife.activity.newcart.model.bean.ExtendBean;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroup;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroupItem;
import com.android.benlailife.activity.newcart.model.bean.NewCartInfo;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.benlailife.activity.newcart.model.bean.SaleDetailsBean;
import com.android.benlailife.activity.newcart.model.bean.SelectGiftBean;
import com.android.benlailife.activity.newcart.model.bean.SelectProductBean;
import com.android.benlailife.activity.newcart.model.bean.SelectSettlementBean;
import com.android.pridador.bean.ProductModel;
import com.chanven.lib.cptr.loadmore.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The older cart's presenter: loads the user's cart from the server (the paths of the newer cart,
 * CartRequest), turns it into the older rows, sends every change and redraws from the cart the server
 * answers with; pages the recommended products below the cart.
 */
public class CartPresenter implements OnLoadMoreListener {
    private static final int PAGE_SIZE = 20;
    /**
     * The route ARouter opens when checkout needs no choice from the user.
     */
    private static final String SETTLEMENT_PATH = "/settlement/normal";

    private final CartView view;
    /** The product rows of the cart shown last. */
    private final List<NewCartProduct> products = new ArrayList<>();
    /**
     * Set by the first drawn cart; after that, refresh failures toast instead of showing the
     * network error view.
     */
    private boolean shown;
    /**
     * The next recommendation page to request.
     */
    private int recommendPage = 1;

    public CartPresenter(CartView view) {
        this.view = view;
    }

    /**
     * Each call builds a new CartRequest from the view's context.
     */
    private CartRequest request() {
        return new CartRequest(view.getContext());
    }

    /** The screen is shown: the cart and its first page of recommendations are loaded again. */
    public void updateLoadMoreState() {
        refresh();
    }

    public void refresh() {
        // Recommendations restart from page 1 only after the cart arrives, so a failed cart load
        // leaves the current recommendations in place.
        request().getCart("", new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                showCart(data);
                loadRecommend(true);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // With nothing on screen, a failure shows the full error view. Later failures keep
                // the shown cart and toast the message, or stay silent when it is empty.
                if (!shown) {
                    view.showNetErrorView();
                } else if (!TextUtils.isEmpty(errorMsg)) {
                    view.toast(errorMsg);
                }
            }
        });
    }

    /**
     * Shows a cart answer: each promotion item as its promotion row, its products and its gifts; the
     * products; products off sale followed by the row that clears them; an empty cart as one empty row.
     */
    private void showCart(String data) {
        view.hideProgress();
        // Empty data or a null parse result becomes an empty NewCartInfo, so the code below still
        // draws the empty-cart status row.
        NewCartInfo info = TextUtils.isEmpty(data) ? null : JsonUtils.parseObject(data, NewCartInfo.class);
        if (info == null) {
            info = new NewCartInfo();
        }
        shown = true;
        // Cleared before refilling so it matches exactly the products of this answer.
        products.clear();
        List<Object> rows = new ArrayList<>();
        boolean offSale = false;
        if (info.getGroupItems() != null) {
            for (NewCartGroup group : info.getGroupItems()) {
                for (NewCartGroupItem item : group.getItems() == null ? new ArrayList<NewCartGroupItem>() : group.getItems()) {
                    List<NewCartProduct> list = item.getProducts() == null ? new ArrayList<>() : item.getProducts();
                    List<ProductWrapper> wrappers = new ArrayList<>();
                    for (NewCartProduct p : list) {
                        products.add(p);
                        ProductItem product = new ProductItem(p.getSysNo(), p.getProductName(), p.getPrice(),
                            p.getQuantity(), p.isChecked(), TextUtils.isEmpty(p.getInvalidMsg()));
                        // The start sale number is clamped to at least 1, so a 0 or negative value
                        // becomes 1. Onsale is true only when invalidMsg is empty.
                        product.setStartSaleNumber(Math.max(1, p.getStartSaleNumber()));
                        // Becomes true once any product in any group is off sale.
                        offSale |= !product.onSale();
                        wrappers.add(new ProductWrapper(product));
                    }
                    // The sysNo is parsed to an int below, so only a type 1 item with an all-digit
                    // sysNo gets a promotion row. For example, "12a" falls to the else branch and
                    // its products are shown without a header.
                    if (item.getType() == 1 && !TextUtils.isEmpty(item.getSysNo()) && TextUtils.isDigitsOnly(item.getSysNo())) {
                        // One product gives a SingleProductGroup; any other count, including zero,
                        // gives a MultiProductGroup.
                        Object parent = wrappers.size() == 1
                            ? new SingleProductGroup((ProductItem) wrappers.get(0).getCartItem()) : new MultiProductGroup();
                        // hitCeng is always 0, and manZeng is the negation of selectGift.
                        PromotionGroup promotion = new PromotionGroup(parent, item.getTitle(), item.getType(),
                            Integer.parseInt(item.getSysNo()), 0, !item.getSelectGift());
                        rows.add(promotion);
                        rows.addAll(wrappers);
                        // A single rule built from the item label is the parent of every gift row
                        // of this promotion.
                        PromotionRule rule = new PromotionRule(promotion, item.getLabel());
                        if (item.getGifts() != null && item.getGifts().getProducts() != null) {
                            for (NewCartProduct gift : item.getGifts().getProducts()) {
                                // Each gift row takes the promotion title as its hitBaseName.
                                rows.add(new PromotionItem(rule, item.getTitle(), gift.getSysNo(), gift.getProductName(), gift.getQuantity()));
                            }
                        }
                    } else {
                        rows.addAll(wrappers);
                    }
                }
            }
        }
        // One status 2 row goes after all groups, however many products are off sale.
        if (offSale) {
            rows.add(new CartStatus(2, ""));
        }
        // Only reached with no rows at all, since an off-sale status already makes the list
        // non-empty.
        if (rows.isEmpty()) {
            rows.add(new CartStatus(0, ""));
        }
        List<CartTip> tips = new ArrayList<>();
        if (info.getBottomMessages() != null) {
            for (NewCartInfo.BottomMessageBean message : info.getBottomMessages()) {
                // Each bottom message becomes a type 2 tip with no highlight and no price level.
                tips.add(new CartTip(2, message.getMessage(), null, null));
            }
        }
        view.showCartData(new CartInfo(info.getTotalAmt(), info.getShipPrice(), tips));
        view.setItems(rows, new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL));
        // Coupons are fetched again after every drawn cart, including after each change.
        loadCoupons();
    }

    private void loadCoupons() {
        request().getExtend(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                ExtendBean extend = JsonUtils.parseObject(data, ExtendBean.class);
                // The coupon list is copied into an ArrayList because the view takes that type. A
                // null answer or null coupons clears the badge with null.
                view.updateCouponBadge(extend == null || extend.getCoupon() == null ? null : new ArrayList<>(extend.getCoupon()));
            }

            // A coupon failure is ignored, and the badge keeps its last state.
            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        });
    }

    /** A request that changes the cart: the answered cart is shown; on failure the row at failedPosition is redrawn. */
    private RequestCallback cartChanged(final int failedPosition) {
        // Progress shows as soon as the callback is built, before the request is sent; showCart or
        // onFailure hides it.
        view.showProgress();
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                showCart(data);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                // -1 means there is no single row to redraw.
                if (failedPosition >= 0) {
                    view.refreshItem(failedPosition);
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    view.toast(errorMsg);
                }
            }
        };
    }

    public void unselectAll() {
        // The same type 3 call that selectItems uses to select every row, here with false.
        request().check(3, false, "", cartChanged(-1));
    }

    /**
     * Selects exactly the rows listed (sysNos each followed by a comma, products and other rows):
     * all of them at once, else each row whose selection differs.
     */
    public void selectItems(String productSysNos, String otherSysNos) {
        // Relies on productSysNos ending with a comma. For example, "11,12," + "20," splits into
        // {11, 12, 20}, because split drops trailing empty strings.
        Set<String> wanted = new HashSet<>(Arrays.asList((productSysNos + otherSysNos).split(",")));
        List<NewCartProduct> changed = new ArrayList<>();
        boolean all = true;
        for (NewCartProduct p : products) {
            // Off-sale products count neither toward all nor as changes.
            if (TextUtils.isEmpty(p.getInvalidMsg())) {
                // With no valid products, all stays true and the select-all request is sent.
                all &= wanted.contains(p.getSysNo());
                if (p.isChecked() != wanted.contains(p.getSysNo())) {
                    changed.add(p);
                }
            }
        }
        if (all) {
            request().check(3, true, "", cartChanged(-1));
            return;
        }
        // Sends one request per changed product, each of which shows progress and redraws the cart
        // when answered.
        for (NewCartProduct p : changed) {
            // Only products whose state differs are in changed, so the flipped state is the wanted
            // one.
            request().check(1, !p.isChecked(), p.getSysNo(), cartChanged(-1));
        }
    }

    /** Shows the promotions and discounts of the selected products. */
    public void showDiscount() {
        request().getSaleDetails(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                SaleDetailsBean details = JsonUtils.parseObject(data, SaleDetailsBean.class);
                List<HitPromotion> list = new ArrayList<>();
                if (details != null && details.getPromotionLabels() != null) {
                    for (SaleDetailsBean.PromotionLabelsBean label : details.getPromotionLabels()) {
                        // Each label's content becomes the promotion name, and its price becomes
                        // the amount saved.
                        list.add(new HitPromotion(label.getContent(), label.getPrice()));
                    }
                }
                // An empty list shows nothing, and the user gets no message.
                if (!list.isEmpty()) {
                    view.showHitPromotion(list);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                if (!TextUtils.isEmpty(errorMsg)) {
                    view.toast(errorMsg);
                }
            }
        });
    }

    /**
     * Settles the selected products (selectNo < 0: all of them, else the kind chosen). When they must
     * be settled by kind, the user picks one; otherwise the settlement screen opens.
     */
    public void settle(final String selected, final String unselected, int selectNo) {
        // Any negative selectNo becomes settle type 0. For example, -1 gives 0 and 2 stays 2.
        final int type = Math.max(selectNo, 0);
        view.showProgress();
        request().checkout("", type, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.hideProgress();
                Checkout result = JsonUtils.parseObject(data, Checkout.class);
                // The choice dialog appears only when mixup is set and there is at least one
                // option. Otherwise the settlement screen opens.
                if (result != null && result.mixup && result.options != null && !result.options.isEmpty()) {
                    List<SelectOption> options = new ArrayList<>();
                    for (SelectSettlementBean option : result.options) {
                        options.add(new SelectOption(option.getName(), option.getType()));
                    }
                    view.showCrossBorderAndOthers(result.message == null ? "" : result.message, options, selected, unselected);
                    return;
                }
                // The same type sent to checkout is passed on as settleType, with an empty
                // areasysno.
                ARouter.getInstance().build(SETTLEMENT_PATH).withString("areasysno", "").withInt("settleType", type).navigation();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                if (!TextUtils.isEmpty(errorMsg)) {
                    view.toast(errorMsg);
                }
            }
        });
    }

    /** Deletes the rows whose sysNos are given, joined by "_". */
    public void deleteItems(String sysNos) {
        // Sysnos that are not in the last shown cart are ignored, because the body is built from
        // the stored product fields.
        Set<String> wanted = new HashSet<>(Arrays.asList(sysNos.split("_")));
        List<SelectProductBean.ProductsBean> list = new ArrayList<>();
        for (NewCartProduct p : products) {
            if (wanted.contains(p.getSysNo())) {
                list.add(new SelectProductBean.ProductsBean(p.getPromotionSysNo(), p.getSysNo(),
                    p.getProductBasicSysNo(), p.getSaleChannelSysNo(), p.getChannelSysNo(), p.getType()));
            }
        }
        // Nothing is sent when no sysNo matched.
        if (!list.isEmpty()) {
            request().delete(JsonUtils.toJson(list), cartChanged(-1));
        }
    }

    /** Deletes one row, given as "sysNo,quantity". */
    public void deleteItem(String sysNoWithQty, String cartType) {
        // Only the part before the first comma is used; for example, "123,2" deletes row 123.
        deleteItems(sysNoWithQty.split(",")[0]);
    }

    /** Sets the quantity of the row sysNo (0 deletes it); a refused change redraws the row at position. */
    public void changeQuantity(String sysNo, int lastNum, int num, String cartType, int position) {
        // A quantity of 0 or less deletes the row, and an unchanged quantity sends nothing. Any
        // other value updates it with type 1, and a failure redraws the row at position.
        if (num <= 0) {
            deleteItems(sysNo);
        } else if (num != lastNum) {
            request().updateQuantity(1, sysNo, num, cartChanged(position));
        }
    }

    /** Cancels the promotion promotionsSysNo: none of its gifts stays chosen. */
    public void cancelPromotion(String productSysNo, int promotionType, int promotionsSysNo, int hitCeng) {
        SelectGiftBean choice = new SelectGiftBean();
        choice.setPromotionSysNo(promotionsSysNo);
        // Submitting an empty gift list for the promotion leaves none of its gifts chosen.
        choice.setGifts(new ArrayList<>());
        request().submitGifts(JsonUtils.toJson(choice), cartChanged(-1));
    }

    @Override
    public void loadMore() {
        // Asks for the page after the last one answered.
        loadRecommend(false);
    }

    private void loadRecommend(final boolean first) {
        if (first) {
            recommendPage = 1;
        }
        request().getRecommend(recommendPage, PAGE_SIZE, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                List<ProductModel> page = TextUtils.isEmpty(data) ? null : JsonUtils.parseArray(data, ProductModel.class);
                // Advances on every successful answer, even an empty one.
                recommendPage++;
                view.loadMoreItems(page, first);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                // The page is not advanced, so the next loadMore asks for the same page again.
                view.loadMoreItems(null, first);
            }
        });
    }

    /** The checkout answer. */
    static class Checkout {
        /**
         * These fields are filled by name from the checkout JSON.
         */
        boolean mixup;
        String message;
        List<SelectSettlementBean> options;
    }
}
