package com.android.benlai.config;

/**
 * Settings of the order and product list requests and keys of the push service state.
 */
public final class Constants {

    /** Path of the order list. */
    public static final String orderUrl = "Order/List";

    /** Items asked for per page of a product list. */
    public static final int PAGE_SIZE = 20;

    /**
     * Preference key of the flag that the push service is ready.
     */
    public static final String PUSH_SERVICE_READY = "push_service_ready";

    /**
     * Preference key of the push client id.
     */
    public static final String PUSH_CLIENT_ID = "push_client_id";

    private Constants() {
    }
}
