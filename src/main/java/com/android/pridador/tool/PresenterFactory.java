package com.android.pridador.tool;

/**
 * Hands a page the presenter it is given; a missing presenter is a programming fault.
 */
public final class PresenterFactory {

    private PresenterFactory() {
    }

    public static <T> T create(T presenter) {
        return checkNotNull(presenter);
    }

    public static <T> T checkNotNull(T presenter) {
        if (presenter == null) {
            throw new NullPointerException("presenter");
        }
        return presenter;
    }
}
