package com.android.pridador.data;

/**
 * Data the server handed over that screens read later: the gift card help page (kept from the
 * last gift card list).
 */
public final class DataCenter {

    /**
     * Held in memory only, so everything here is lost when the process ends.
     */
    private static final DataCenter INSTANCE = new DataCenter();

    /**
     * Volatile so a value set on one thread is seen by screens reading on another; null until it
     * has been set.
     */
    private volatile Link giftCardHelp;

    private DataCenter() {
    }

    public static DataCenter getInstance() {
        return INSTANCE;
    }

    public Link getGiftCardHelp() {
        return giftCardHelp;
    }

    public void setGiftCardHelp(Link giftCardHelp) {
        this.giftCardHelp = giftCardHelp;
    }

    /** A titled web page. */
    public static class Link implements java.io.Serializable {
        private String title;
        private String url;

        public String getTitle() {
            return title;
        }

        public String getUrl() {
            return url;
        }
    }
}
