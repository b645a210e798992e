package base.common.app.config;

import com.android.benlai.request.basic.ServerConfig;

/**
 * Addresses of the app's server. Web pages of the app (articles, about) are under the same base
 * address as the requests.
 */
public final class ApiConfig {

    /**
     * The class holds only constants, and the private constructor keeps it from being
     * instantiated.
     */
    private ApiConfig() {
    }

    /** Base address, ending in "/". */
    public static final String BASE_URL = ServerConfig.BASE_URL;
}
