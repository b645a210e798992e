package com.android.benlailife.activity.cartcore.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.benlai.bean.Basebean;
import com.android.benlailife.activity.cart.R;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.cartcore.data.request.CartRequest;
import com.android.benlailife.activity.cartcore.view.CartView;
import com.android.benlailife.activity.newcart.model.bean.ExtendBean;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroup;
import com.android.benlailife.activity.newcart.model.bean.NewCartGroupItem;
import com.android.benlailife.activity.newcart.model.bean.NewCartInfo;
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct;
import com.android.benlailife.activity.newcart.model.bean.NewCartRuleItem;
import com.android.benlailife.activity.newcart.model.bean.SaleDetailsBean;
import com.android.benlailife.activity.newcart.model.bean.SelectProductBean;
import com.android.benlailife.activity.newcart.model.bean.SelectSettlementBean;
import com.android.benlailife.activity.newcart.model.bean.SimpleItem;
import com.android.pridador.bean.DisplayAddressBean;
import com.android.pridador.bean.ProductModel;
import com.android.pridador.data.PreferenceStore;
import com.android.pridador.data.UserSession;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The cart screen's model: loads the user's cart from the server, turns its groups into the rows
 * of the list, sends every change (check, quantity, delete, checkout) and redraws from the cart
 * the server answers with. Also pages the recommended products shown below the cart.
 */
public class CartModel implements OnLoadMoreListener {
    /** Group item types: plain products, a promotion (header + products + gifts), a combination. */
    public static final int ITEM_PLAIN = 0;
    /**
     * Compared with NewCartGroupItem.getType() in buildRows. ITEM_PLAIN is never tested there: any
     * type other than these two is shown as plain.
     */
    public static final int ITEM_PROMOTION = 1;
    public static final int ITEM_COMBINATION = 2;

    /**
     * Page size of the recommendations below the cart.
     */
    private static final int PAGE_SIZE = 20;
    /** Route of the settlement screen, which reads the delivery address from "areasysno". */
    private static final String SETTLEMENT_PATH = "/settlement/normal";

    private final CartView view;
    private NewCartInfo cartInfo;
    /**
     * Set by requestAddress from the stored address. It is null until then, and CartRequest sends
     * null as the default address.
     */
    private String addressSysNo;
    /**
     * The next page to ask for, from 1. It advances only after a successful load.
     */
    private int recommendPage = 1;
    /**
     * False after a refresh or site change; the next successful cart load then fetches page 1.
     */
    private boolean recommendLoaded;
    /**
     * Keeps a second recommendation request from starting while one is in flight (refreshCart and
     * onLoadMore can both start one).
     */
    private boolean recommendLoading;

    public CartModel(CartView view) {
        this.view = view;
    }

    private CartRequest request() {
        // A new request object per call, so calls in flight never share a parameter map.
        return new CartRequest(view.getContext());
    }

    /** Starts from a clean state: no cart yet, recommendations from page 1. */
    public void initialize() {
        // With cartInfo null, the next load shows progress, and a failure shows the net error
        // view.
        cartInfo = null;
        recommendPage = 1;
        recommendLoaded = false;
        recommendLoading = false;
    }

    /** Shows the delivery address the user last chose (or the site's city when none). */
    public void requestAddress() {
        String cityId = UserSession.getInstance().getCityId();
        // Anything other than a DisplayAddressBean, missing or of another type, counts as no
        // stored address.
        Object stored = PreferenceStore.get("distribute_address");
        if (stored instanceof DisplayAddressBean) {
            DisplayAddressBean bean = (DisplayAddressBean) stored;
            // The short address is preferred; the full address string is used when it is empty.
            String address = TextUtils.isEmpty(bean.getAddress()) ? bean.getFullAddressStr() : bean.getAddress();
            // Kept for the following cart requests. With no stored address, addressSysNo keeps its
            // earlier value.
            addressSysNo = bean.getSysNo();
            view.updateAddress(cityId, address, bean.getSysNo());
        } else {
            view.updateAddress(cityId, "", null);
        }
    }

    /** The site changed: the cart and the recommendations are of the new site. */
    public void reloadForSite() {
        // After the cart loads, the recommendations start again from page 1.
        recommendLoaded = false;
        loadCart(true);
    }

    /**
     * Loads the cart. refresh also starts the recommendations again from their first page (they
     * are loaded once otherwise). The progress is shown only while there is no cart to show yet.
     */
    public void loadCart(boolean refresh) {
        if (refresh) {
            recommendLoaded = false;
        }
        // Progress shows only for the first load; later loads redraw over the cart already shown.
        refreshCart(null, cartInfo == null, true);
    }

    /**
     * Asks the server for the cart and redraws it; message (if any) is toasted once it is shown,
     * withExtend also reloads the bulletins and coupons above the cart.
     */
    public void refreshCart(String message, boolean showProgress, boolean withExtend) {
        if (showProgress) {
            view.showProgress();
        }
        request().getCart(addressSysNo, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // The cart is stored and shown before the toast, the extend and the
                // recommendations, so these all see the new cartInfo (notInCart filters against
                // it).
                showCart(data);
                if (!TextUtils.isEmpty(message)) {
                    view.toast(message);
                }
                if (withExtend) {
                    loadExtend();
                }
                if (!recommendLoaded) {
                    loadRecommend(true);
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                // With no cart shown yet, a failure replaces the screen with the error view.
                // Otherwise the old cart stays and only the message is toasted.
                if (cartInfo == null) {
                    view.showNetErrorView();
                } else if (!TextUtils.isEmpty(errorMsg)) {
                    view.toast(errorMsg);
                }
            }
        });
    }

    private void loadExtend() {
        request().getExtend(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                ExtendBean extend = JsonUtils.parseObject(data, ExtendBean.class);
                // Ignored while no cart has been shown.
                if (extend != null && cartInfo != null) {
                    view.updateTopCouponView(extend);
                }
            }

            // A failure is silent, and what is already shown stays.
            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
            }
        });
    }

    /** Parses a cart answer, shows its summary and its rows. */
    private void showCart(String data) {
        // An empty answer, or one that parses to null, becomes an empty NewCartInfo, so an empty
        // cart is shown.
        NewCartInfo info = TextUtils.isEmpty(data) ? null : JsonUtils.parseObject(data, NewCartInfo.class);
        if (info == null) {
            info = new NewCartInfo();
        }
        cartInfo = info;
        // After this, group items are never null; buildRows and notInCart loop over them without a
        // check.
        if (cartInfo.getGroupItems() == null) {
            cartInfo.setGroupItems(new ArrayList<>());
        }
        view.update(cartInfo);
        List<Object> items = new ArrayList<>();
        List<Integer> positions = new ArrayList<>();
        // Example: group A holds a promotion with products p1 and p2, and group B holds plain
        // product p3. Then items = [A, promo, p1, p2, B, p3] and positions = [0, 0, 0, 0, 4, 4].
        buildRows(cartInfo, items, positions);
        view.updateCartItems(items, positions);
    }

    /**
     * Flattens the groups into rows: each group row is followed by its group items. A promotion
     * item shows its header row, its products and then its gifts; a combination shows a header
     * rule row, its products and a footer rule row (quantity of the whole combination); plain
     * items show their products. positions gets, for each row, the index of its group row. An
     * empty cart is one empty-cart row.
     */
    static void buildRows(NewCartInfo info, List<Object> items, List<Integer> positions) {
        for (NewCartGroup group : info.getGroupItems()) {
            // The index the group row is about to take; every row of the group points back to it.
            int groupIndex = items.size();
            add(items, positions, group, groupIndex);
            // A group with no items still gets its own row.
            if (group.getItems() == null) {
                continue;
            }
            for (NewCartGroupItem item : group.getItems()) {
                // Null products count as none, so a combination still gets its header and footer.
                List<NewCartProduct> products = item.getProducts() == null
                        ? Collections.emptyList() : item.getProducts();
                // Two NewCartRuleItem rows wrap the same item: true for the header, false for the
                // footer. A combination's gifts are not shown.
                if (item.getType() == ITEM_COMBINATION) {
                    add(items, positions, new NewCartRuleItem(true, group.getType(), item), groupIndex);
                    addProducts(items, positions, products, group.getType(), groupIndex);
                    add(items, positions, new NewCartRuleItem(false, group.getType(), item), groupIndex);
                    continue;
                }
                // Only a promotion gets a header row; other types show just their products.
                if (item.getType() == ITEM_PROMOTION) {
                    add(items, positions, item, groupIndex);
                }
                addProducts(items, positions, products, group.getType(), groupIndex);
                // Gifts come after the products, with the same group type and group index.
                if (item.getGifts() != null && item.getGifts().getProducts() != null) {
                    addProducts(items, positions, item.getGifts().getProducts(), group.getType(), groupIndex);
                }
            }
        }
        // Only when there are no groups at all; a lone group row makes the list non-empty. The
        // empty row points at index 0.
        if (items.isEmpty()) {
            items.add(new SimpleItem(SimpleItem.TYPE_EMPTY, ""));
            positions.add(0);
        }
    }

    private static void addProducts(List<Object> items, List<Integer> positions, List<NewCartProduct> products,
                                    int groupType, int groupIndex) {
        for (NewCartProduct product : products) {
            // Sets the group type on the bean itself, gifts included, so later reads of the
            // product see its group.
            product.setGroupType(groupType);
            add(items, positions, product, groupIndex);
        }
    }

    private static void add(List<Object> items, List<Integer> positions, Object row, int groupIndex) {
        items.add(row);
        positions.add(groupIndex);
    }

    /** A request that changes the cart: on success the answered cart is shown. */
    private RequestCallback cartChanged(final int failedPosition) {
        // Progress shows as soon as the callback is made, before the request is sent. Only the
        // failure path here hides it.
        view.showProgress();
        return new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                showCart(data);
                loadExtend();
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                view.hideProgress();
                // -1 means no single row to report; otherwise the view is told which row's change
                // failed.
                if (failedPosition >= 0) {
                    view.onUpdateItemFailed(failedPosition);
                }
                if (!TextUtils.isEmpty(errorMsg)) {
                    view.toast(errorMsg);
                }
            }
        };
    }

    /**
     * Checks (or unchecks): action 1 one product, 2 the group, 3 everything, 4 a combination.
     */
    public void checkItems(int action, boolean checked, NewCartProduct product, NewCartGroupItem item, NewCartGroup group) {
        String sysNo;
        // Action 3 and any unknown action send an empty sysNo. Actions 1, 2 and 4 with their
        // object missing send nothing and show no progress.
        switch (action) {
            case 1:
                sysNo = product == null ? null : product.getSysNo();
                break;
            case 2:
                // A group is identified by its type.
                sysNo = group == null ? null : String.valueOf(group.getType());
                break;
            case 4:
                sysNo = item == null ? null : item.getSysNo();
                break;
            default:
                sysNo = "";
                break;
        }
        if (sysNo == null) {
            return;
        }
        request().check(action, checked, sysNo, cartChanged(-1));
    }

    /** Sets the quantity of a product row, or (product null) of the combination item. */
    public void updateQuantity(int preNumber, int currentNumber, NewCartProduct product, NewCartGroupItem item, int position) {
        // No request for an unchanged number, or for 0 or below; a quantity is never set to 0 from
        // here.
        if (preNumber == currentNumber || currentNumber <= 0) {
            return;
        }
        // A product takes precedence (type 1). The combination (type 4) is updated only when
        // product is null. With neither, nothing is sent and no progress is shown.
        if (product != null) {
            request().updateQuantity(1, product.getSysNo(), currentNumber, cartChanged(position));
        } else if (item != null) {
            request().updateQuantity(4, item.getSysNo(), currentNumber, cartChanged(position));
        }
    }

    /**
     * Deletes: action 1 the product, 2 the invalid products of the group, 4 the combination.
     */
    public void deleteItem(int action, NewCartProduct product, NewCartGroupItem item, NewCartGroup group) {
        // Action 2 does not use delete: the server clears the group's invalid products, identified
        // by the group type.
        if (action == 2) {
            if (group != null) {
                request().clearInvalid(group.getType(), cartChanged(-1));
            }
            return;
        }
        List<SelectProductBean.ProductsBean> list = new ArrayList<>();
        if (action == 1 && product != null) {
            list.add(new SelectProductBean.ProductsBean(product.getPromotionSysNo(), product.getSysNo(),
                    product.getProductBasicSysNo(), product.getSaleChannelSysNo(), product.getChannelSysNo(), product.getType()));
        } else if (action == 4 && item != null) {
            // A combination goes as type 3, with its group item sysNo in the first field (where a
            // product's promotion sysNo goes) and the other ids empty.
            list.add(new SelectProductBean.ProductsBean(item.getSysNo(), "", "", "", "", 3));
        }
        // Any other action, or a missing product or item, leaves the list empty, and deleteItems
        // then sends nothing.
        deleteItems(list);
    }

    public void deleteItems(List<SelectProductBean.ProductsBean> products) {
        // Nothing to delete: no request and no progress.
        if (products == null || products.isEmpty()) {
            return;
        }
        request().delete(JsonUtils.toJson(products), cartChanged(-1));
    }

    /** Loads and shows the discounts of the checked products. */
    public void loadSaleDetails() {
        request().getSaleDetails(new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                // A null parse shows nothing and no message.
                SaleDetailsBean details = JsonUtils.parseObject(data, SaleDetailsBean.class);
                if (details != null) {
                    view.showSaleDetails(details);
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

    public void checkout(String addressSysNo) {
        // Type 0: all checked products together.
        checkoutWithType(addressSysNo, 0);
    }

    /**
     * Asks the server whether the checked products can be settled (type 0 all, 1 cross-border
     * only, 2 the others only). When they must be split, the user picks the kind; otherwise the
     * settlement screen opens.
     */
    public void checkoutWithType(String addressSysNo, int type) {
        // Checked first against the last shown cart; with nothing checked there is only a toast
        // and no request.
        if (cartInfo == null || cartInfo.getSelectedCount() <= 0) {
            view.toast(R.string.bl_cart_choose_checkout_product);
            return;
        }
        view.showProgress();
        request().checkout(addressSysNo, type, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                view.hideProgress();
                CheckoutResult result = JsonUtils.parseObject(data, CheckoutResult.class);
                // A split is offered only when mixup is set and there is at least one option.
                // Otherwise settlement opens, even with mixup set.
                if (result != null && result.mixup && result.options != null && !result.options.isEmpty()) {
                    view.showMixup(result.message, result.options);
                    return;
                }
                // Without a parsed answer, the shown cart's selected count is used.
                int count = result == null ? cartInfo.getSelectedCount() : result.checkedCount;
                view.statCheckOut(count);
                // The address passed in, not addressSysNo, goes to settlement, together with the
                // chosen type.
                ARouter.getInstance().build(SETTLEMENT_PATH)
                        .withString("areasysno", addressSysNo)
                        .withInt("settleType", type)
                        .navigation();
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

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from recommendPage; dropped while another load is running.
        loadRecommend(false);
    }

    /**
     * Loads a page of recommendations; the products already in the cart are left out of the
     * ones shown.
     */
    private void loadRecommend(final boolean initial) {
        // A call while a load is in flight is dropped, initial or not.
        if (recommendLoading) {
            return;
        }
        recommendLoading = true;
        if (initial) {
            // An initial load starts again from page 1, even after earlier pages.
            recommendPage = 1;
        }
        request().getRecommend(recommendPage, PAGE_SIZE, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String data) {
                recommendLoading = false;
                // Marked loaded only on success, so after a failure the next cart load tries page
                // 1 again.
                recommendLoaded = true;
                List<ProductModel> page = TextUtils.isEmpty(data) ? new ArrayList<>() : JsonUtils.parseArray(data, ProductModel.class);
                if (page == null) {
                    page = new ArrayList<>();
                }
                // Advances even for an empty page. Example: after the initial load recommendPage
                // is 2, and the next onLoadMore asks for page 2.
                recommendPage++;
                // The view gets both the filtered list and the full page; the filter uses the cart
                // shown at this moment.
                view.addRecommendItems(notInCart(page), page, initial);
            }

            @Override
            public void onFailure(String errorCode, String errorMsg, Basebean bean) {
                recommendLoading = false;
                // The page is not advanced, so the next load asks for the same page again.
                view.addRecommendItems(new ArrayList<>(), new ArrayList<>(), initial);
            }
        });
    }

    private List<ProductModel> notInCart(List<ProductModel> page) {
        // Keyed by product basic sysNo. Only item products are added, not gifts, so a gift's
        // product can still be recommended.
        Set<String> inCart = new HashSet<>();
        if (cartInfo != null) {
            // Relies on showCart having replaced null group items with an empty list.
            for (NewCartGroup group : cartInfo.getGroupItems()) {
                if (group.getItems() == null) {
                    continue;
                }
                for (NewCartGroupItem item : group.getItems()) {
                    if (item.getProducts() == null) {
                        continue;
                    }
                    for (NewCartProduct product : item.getProducts()) {
                        inCart.add(product.getProductBasicSysNo());
                    }
                }
            }
        }
        List<ProductModel> selected = new ArrayList<>();
        for (ProductModel model : page) {
            if (!inCart.contains(model.getProductBasicSysNo())) {
                selected.add(model);
            }
        }
        return selected;
    }

    /** The checkout answer. */
    static class CheckoutResult {
        /**
         * Filled from the checkout answer by JsonUtils.parseObject. mixup together with a
         * non-empty options list asks the user to split the order.
         */
        boolean mixup;
        String message;
        int checkedCount;
        List<SelectSettlementBean> options;
    }
}
