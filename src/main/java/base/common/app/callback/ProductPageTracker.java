package base.common.app.callback;

/**
 * A page listing products that follows the amount its rows add to the cart: a row hands the
 * amount it added (as text) and asks the page to apply it; the page names itself for statistics.
 */
public interface ProductPageTracker {

    void setPendingAmount(String pendingAmount);

    void applyPendingAmount();

    String getPageTitle();
}
