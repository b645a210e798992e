package com.android.benlai.config;

/**
 * Keys under which data fetched from the server is cached.
 */
public final class ApiPaths {

    /** Cached home page data; the city id is appended. */
    public static final String KEY_HOME_DATA_CACHE = "home_data_cache_";

    /** Whether the home page was loaded once; a cache key is appended. */
    public static final String KEY_HOME_LOADED = "home_loaded_";

    /** Extra of the site chooser saying which control opened it. */
    public static final String EXTRA_SITE_CHOOSE_SOURCE = "siteChooseSource";

    /** Value of {@link #EXTRA_SITE_CHOOSE_SOURCE}: opened from the location (city) control. */
    public static final String SITE_CHOOSE_SOURCE_LOCATION = "location";

    /** Extra of the site chooser telling which screen opened it; the choice comes back with this tag. */
    public static final String EXTRA_SITE_TAG = base.common.app.config.AppConstants.EXTRA_SITE_CHOOSE_TAG;

    /** Value of {@link #EXTRA_SITE_TAG}: opened from the older home's city control. */
    public static final int SITE_TAG_HOME = 2;

    /** Extra of the site chooser naming the page that opened it (the tag its choice is posted with). */
    public static final String EXTRA_SITE_FROM = base.common.app.config.AppConstants.EXTRA_SITE_CHOOSE_TAG;

    /** Value of {@link #EXTRA_SITE_FROM}: opened from the category page. */
    public static final int SITE_FROM_SORT = base.common.app.config.AppConstants.SITE_CHOOSE_TAG_CATEGORY;

    /**
     * Constants only, never made. EXTRA_SITE_TAG and EXTRA_SITE_FROM are the same extra key, so
     * one intent carries one value for both, and only the value tells the openers apart.
     */
    private ApiPaths() {
    }
}
