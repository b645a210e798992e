package pridador.product.cart.listener;

/**
 * Result of putting a product into the cart from a product card.
 */
public interface AddCartListener {

    /** The server refused; str is its message. */
    void onAddCartFailed(String str);

    /**
     * Success carries no data from the server.
     */
    void onAddCartSuccess();
}
