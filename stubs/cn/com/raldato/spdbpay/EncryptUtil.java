// Stand-in for the SPDB "XiaoPu" pay SDK internals (cn.com.raldato.spdbpay; not served by any registry here) that the in-repo Engine and XiaoPuPayActivity call: only those members. There is no bank here.
package cn.com.raldato.spdbpay;

import android.app.Application;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * The bank's parameter encryption needs the bank's keys, which are not here: the parameter goes to
 * the pay page Base64-encoded (the pay page stand-in reads it so), with a random session key and the
 * app's package as the app data.
 */
public final class EncryptUtil {
    public static String keyData = "";
    public static String appData = "";

    private EncryptUtil() {
    }

    public static String generateKeyData() {
        byte[] key = new byte[16];
        new SecureRandom().nextBytes(key);
        return Base64.encodeToString(key, Base64.NO_WRAP);
    }

    public static String collectAppData(Application application) {
        return application == null ? "" : application.getPackageName();
    }

    public static String paramEncrypt(String param) {
        return Base64.encodeToString(String.valueOf(param).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE);
    }
}
