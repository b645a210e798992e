package base.common.app.callback;

/**
 * A page listing products that follows what its rows do: a row hands the amount it added to the cart
 * (as text) and asks the page to apply it, tells the page which product was opened, and the page names
 * itself for statistics. Pages implement the parts they follow.
 */
public interface ProductPageTracker {

    /**
     * Every method defaults to doing nothing, so a page overrides only what it follows. Pages that
     * don't name themselves report "" for the title and the name.
     */
    default void setPendingAmount(String pendingAmount) {
    }

    default void applyPendingAmount() {
    }

    default String getPageTitle() {
        return "";
    }

    default String getPageName() {
        return "";
    }

    default void onProductClick(String productSysNo, int position) {
    }
}
