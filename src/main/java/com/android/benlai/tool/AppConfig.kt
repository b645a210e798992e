package com.android.benlai.tool

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.text.TextUtils
import base.common.app.config.AppConstants
import com.android.benlai.basic.BasicApplication
import com.android.benlai.data.BooleanPreference
import com.android.pridador.bean.ContentBean
import com.android.pridador.bean.ProfileOrderMenu
import com.android.pridador.data.PreferenceStore
import com.android.pridador.data.UserSession

/**
 * The app's running configuration: the privacy/incognito/guest modes and first launch (kept in
 * SharedPreferences), the screen, network and version facts, and the configuration content the
 * server sends (kept as JSON text with its MD5 so that an unchanged config is not saved again).
 */
class AppConfig private constructor() {

    companion object {
        private const val FILE_NAME = "app_config"
        private const val KEY_PRIVACY_ANSWERED = "privacy_answered"
        private const val KEY_PRIVACY_REFUSED = "privacy_refused"
        private const val KEY_CONFIG_JSON = "config_json"
        private const val KEY_CONFIG_MD5 = "config_md5"
        /**
         * This key lives in PreferenceStore, not in the "app_config" file.
         */
        private const val KEY_MAIN_AWAKE = "isMainATyAwake"
        private const val DATA_ENVIRONMENT = "production"

        private val instance = AppConfig()

        @JvmStatic
        fun getInstance(): AppConfig = instance
    }

    /**
     * Volatile so a configuration set on one thread is seen by readers on others.
     */
    @Volatile
    private var content: ContentBean? = null

    /**
     * The application context, so no activity is held.
     */
    private fun context(): Context = BasicApplication.getInstance()

    private fun prefs(): SharedPreferences = context().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    // ---- start-up

    /** Reads the device and app facts once, off the main thread. */
    fun initDeviceInfo(app: Application) {
        // Both start-up entries refresh the same AppInfo.
        AppInfo.getInstance().refreshInfo()
    }

    fun initBaseInfo() {
        AppInfo.getInstance().refreshInfo()
    }

    /** Loads the configuration saved by an earlier run. */
    fun initExtraInfo() {
        loadLocalConfig()
    }

    fun loadLocal(app: Application) {
        loadLocalConfig()
    }

    // ---- modes

    /** True until the user has agreed to the privacy policy. */
    fun isPrivacyNotAgreed(): Boolean {
        val p = prefs()
        // Unanswered gives true. Answered and refused gives true. Answered and agreed gives false.
        return !p.getBoolean(KEY_PRIVACY_ANSWERED, false) || p.getBoolean(KEY_PRIVACY_REFUSED, false)
    }

    /** Records the user's answer to the privacy popup: false agrees, true refuses. */
    fun setPrivacyRefused(refused: Boolean) {
        // Both keys go in one edit, so an answer is never recorded without its choice. apply
        // writes to disk later.
        prefs().edit().putBoolean(KEY_PRIVACY_ANSWERED, true).putBoolean(KEY_PRIVACY_REFUSED, refused).apply()
    }

    /** Browsing before the privacy policy is agreed: nothing personal is collected or sent. */
    fun isIncognitoMode(): Boolean = isPrivacyNotAgreed()

    fun isVisitorMode(): Boolean = isIncognitoMode()

    /** The user refused the privacy policy and goes on with the basic functions only. */
    fun isGuestMode(): Boolean {
        val p = prefs()
        // True only after an answer that refuses. A fresh install is in incognito mode, not guest
        // mode.
        return p.getBoolean(KEY_PRIVACY_ANSWERED, false) && p.getBoolean(KEY_PRIVACY_REFUSED, false)
    }

    fun isBasicMode(): Boolean = isGuestMode()

    /**
     * True when the flag was never stored.
     */
    fun isFirstLaunch(): Boolean = BooleanPreference.get(AppConstants.KEY_FIRST_LAUNCH, true)

    /**
     * A link must go through the splash first while the privacy policy is still unanswered (the
     * popup lives there) or while the main screen has not come up yet.
     */
    fun needSplash(): Boolean = isPrivacyNotAgreed() || !PreferenceStore.getBoolean(KEY_MAIN_AWAKE, false)

    fun isLogin(): Boolean = UserSession.getInstance().isLogin()

    // ---- device, screen, network

    fun getScreenWidth(): Int = context().resources.displayMetrics.widthPixels

    /** The help page on gift codes and cards that their safety notice links to (kept from the last gift card list). */
    fun getAdvertisement(): com.android.pridador.data.DataCenter.Link? = com.android.pridador.data.DataCenter.getInstance().giftCardHelp

    fun getScreenHeight(): Int = context().resources.displayMetrics.heightPixels

    /**
     * activeNetworkInfo is deprecated but still used here.
     */
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(): Boolean {
        // With no connectivity service, no network is reported.
        val cm = context().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val info = cm.activeNetworkInfo
        // Connected does not prove the internet is reachable.
        return info != null && info.isConnected
    }

    val networkAvailable: Boolean
        get() = isNetworkAvailable()

    fun isNetworkConnected(): Boolean = isNetworkAvailable()

    fun getVersionName(): String = AppInfo.getInstance().version

    fun getAppVersion(): String = AppInfo.getInstance().appVersion

    fun getPackageName(): String = AppInfo.getInstance().packageName

    fun getDeviceId(): String = AppInfo.getInstance().uniqueDeviceId

    fun getUuid(): String = AppInfo.getInstance().uuid

    val dataEnvironment: String
        get() = DATA_ENVIRONMENT

    // ---- configuration sent by the server

    fun getConfigMd5(): String = prefs().getString(KEY_CONFIG_MD5, "") ?: ""

    /** MD5 of the saved configuration; "" when there is none, so the server sends it in full. */
    val mD5: String
        get() = getConfigMd5()

    fun saveConfigMd5(md5: String?) {
        // SharedPreferences treats a null string as a removal, so getConfigMd5 then returns "".
        prefs().edit().putString(KEY_CONFIG_MD5, md5).apply()
    }

    fun clearConfigMd5() {
        // With the MD5 gone, getConfigMd5 returns "", which asks the server for the full
        // configuration.
        prefs().edit().remove(KEY_CONFIG_MD5).apply()
    }

    fun saveConfigJson(json: String?) {
        prefs().edit().putString(KEY_CONFIG_JSON, json).apply()
        // apply updates the preferences in memory at once, so items and giftRule follow the new
        // JSON. content is not reparsed here, so the login and recharge links stay as they were.
        readLinks()
    }

    fun clearConfigJson() {
        prefs().edit().remove(KEY_CONFIG_JSON).apply()
        // Clearing the JSON leaves config() nothing to reload; content stays null until a new one
        // is set. The MD5 is kept.
        content = null
    }

    /** The server's configuration; its statistics part (data) switches and sizes the statistics as the server says. */
    fun setConfigContent(content: ContentBean?) {
        // Held in memory only; nothing is saved. items and giftRule still come from the saved
        // JSON.
        this.content = content
        readLinks()
        // Without a statistics part, the statistics configuration is left as it is.
        content?.data?.let { com.android.statistics.StatServiceManage.setStatConfig(it, "1") }
    }

    /** Parses the saved configuration JSON into the running configuration. */
    fun loadLocalConfig() {
        val json = prefs().getString(KEY_CONFIG_JSON, null)
        // A missing or empty JSON gives a null configuration.
        content = if (TextUtils.isEmpty(json)) null else JsonUtils.fromJson(json, ContentBean::class.java)
        readLinks()
    }

    /** A configured link: its title and its value (a page address or route). */
    class Item(val title: String? = null, val value: String? = null)

    /** The gift cards' rule page. */
    class GiftRule(val ruleUrl: String? = null)

    /** The configured links the React Native screens open by position ("items"); empty when none. */
    @JvmField
    var items: List<Item> = emptyList()

    /** The gift cards' rule page ("giftRule"). */
    @JvmField
    var giftRule: GiftRule = GiftRule()

    /** The page that sets the pay password (the configuration's recharge.setPayPwd). */
    @JvmField
    var rewardItem: ContentBean.RechargeBean.SetPayPwdBean = ContentBean.RechargeBean.SetPayPwdBean()

    /** The page for a forgotten pay password (recharge.forgetPayPwd); null when none is configured. */
    @JvmField
    var payItem: ContentBean.RechargeBean.ForgetPayPwdBean? = null

    /** The sign-in page's "forgot the password" entry and third-party sign-ins (the configuration's login). */
    @JvmField
    var forgetPassWord: ContentBean.LoginBean.ForgetBean? = null

    @JvmField
    var thirdPartyList: ArrayList<ContentBean.LoginBean.ThirdPartyBean>? = null

    private fun readLinks() {
        forgetPassWord = content?.login?.forget
        // A new list, so later changes to the field do not touch the bean's own list.
        thirdPartyList = content?.login?.thirdParty?.let { ArrayList(it) }
        // Never null: an empty bean stands in when nothing is configured.
        rewardItem = content?.recharge?.setPayPwd ?: ContentBean.RechargeBean.SetPayPwdBean()
        payItem = content?.recharge?.forgetPayPwd
        // Taken only from a top-level array (items) or a top-level object (giftRule); anything
        // else falls back to the defaults.
        items = rawConfig("items")?.takeIf { it.isJsonArray }
            ?.let { JsonUtils.fromJson(it.toString(), Array<Item>::class.java)?.toList() } ?: emptyList()
        giftRule = rawConfig("giftRule")?.takeIf { it.isJsonObject }
            ?.let { JsonUtils.fromJson(it.toString(), GiftRule::class.java) } ?: GiftRule()
    }

    private fun config(): ContentBean? {
        // Loaded lazily. With no saved configuration, the preferences are read again on every
        // call.
        if (content == null) {
            loadLocalConfig()
        }
        return content
    }

    fun getMemberUrl(): String? = config()?.myMember?.url

    /** Entries of the account page's menu; empty when the configuration has none. */
    fun getAccountMenus(): List<ContentBean.AccountBean.MenuBeanX> = config()?.account?.menu ?: emptyList()

    fun getMyDeliveryUrl(): String? = config()?.homeDelivery?.allUrl

    /** Order entries of the profile page; empty when the configuration has none. */
    fun getProfileOrderMenus(): List<ProfileOrderMenu> = config()?.profile?.order ?: emptyList()

    fun getForgetPwdInfo(): ContentBean.LoginBean.ForgetBean? = config()?.login?.forget

    /** Pictures go through QiNiu unless the configuration says to bypass it. */
    fun isQiNiuUpload(): Boolean = config()?.imgFallback?.isQiNiuByPass != true

    /** Top-level entry of the saved configuration JSON, or null when there is none. */
    private fun rawConfig(key: String): com.google.gson.JsonElement? {
        // The whole saved JSON is parsed again on each call.
        val json = prefs().getString(KEY_CONFIG_JSON, null)
        if (TextUtils.isEmpty(json)) {
            return null
        }
        return try {
            // Malformed JSON, or a top level that is not an object, gives null, and each getter
            // falls back to its default.
            com.google.gson.JsonParser.parseString(json).takeIf { it.isJsonObject }?.asJsonObject?.get(key)
        } catch (e: RuntimeException) {
            null
        }
    }

    /** The account tab's default feature grid ({icons:[...]}) as JSON text; "" when the configuration has none. */
    fun getDefaultCenterFeatures(): String = rawConfig("defaultCenterFeatures")?.takeIf { it.isJsonObject }?.toString() ?: ""

    /** The customer service number of the configuration; "" when none is configured. */
    fun getCustomerServicePhone(): String = rawConfig("customerServicePhone")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    /** Link of the account tab's asset entry of type 4; "" when none is configured. */
    fun getAssetLinkUrl(): String = rawConfig("assetLinkUrl")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    /** How the logistics page shows its tip bar (2 = shown); 0 when none is configured. */
    fun getTipMode(): Int = rawConfig("tipMode")?.takeIf { it.isJsonPrimitive }?.asInt ?: 0

    /** Address of the online customer service (the message centre's target 19); "" when none is configured. */
    fun getServiceUrl(): String = rawConfig("serviceUrl")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    /** Address of the current activity page (a message's target 19); "" when none is configured. */
    fun getActiveUrl(): String = rawConfig("activeUrl")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    /** Address a push of type 1018 (the user's points) opens; "" when none is configured. */
    fun getPushUrl(): String = rawConfig("pushUrl")?.takeIf { it.isJsonPrimitive }?.asString ?: ""

    /** Balance top-up picks its amount in the app ("switchCharge" "1") instead of on the web page. */
    fun useNativeRecharge(): Boolean = TextUtils.equals("1", config()?.setting?.switchCharge)

    /** Whether the configuration lets the user pick a delivery address ("1" means on). */
    fun isDistributionSet(): Boolean = TextUtils.equals("1", config()?.switchX?.selectAddress)

    /** The album picker style the user chose in the settings. */
    fun getPickerOption(): Int = com.android.benlai.data.AppSettings.getInstance().getAlbumStyle()
}
