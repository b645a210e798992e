package base.common.app.config;

/**
 * Keys, event names and fixed values shared across the app.
 */
public final class AppConstants {

    private AppConstants() {
    }

    /** Items asked for per page by the paged lists. */
    public static final int PAGE_SIZE = 20;
    /**
     * The same value as PAGE_SIZE, so changing PAGE_SIZE changes both.
     */
    public static final int pageSize = PAGE_SIZE;

    /** Client channel sent with requests. */
    public static final String CHANNEL = "android";

    /** Order type of after-sales (RMA) orders in the order list requests. */
    public static final int ORDER_TYPE_RMA = 2;

    /** Tag telling the site chooser it was opened from the category page. */
    public static final int SITE_CHOOSE_TAG_CATEGORY = 1;
    /**
     * Key of the extra that carries SITE_CHOOSE_TAG_CATEGORY to the site chooser.
     */
    public static final String EXTRA_SITE_CHOOSE_TAG = "site_choose_tag";
    /** Route of the site (city) chooser. */
    public static final String SITE_SELECT = "/home/site";
    /**
     * The same route as SITE_SELECT, so both names open the one site chooser.
     */
    public static final String SITE_CHOOSE = "/home/site";

    /** FileProvider authority the app declares. */
    public static final String FILE_PROVIDER = "com.android.benlailife.activity.FileProvider";

    // Preference keys
    public static final String KEY_FIRST_LAUNCH = "key_first_launch";
    /**
     * Stored values are found by these exact strings. Changing a key leaves values saved under the
     * old one unread.
     */
    public static final String DEFAULT_FLAG = "default_flag";
    public static final String KEY_SHOW_HOME_FLOATING = "key_show_home_floating";
    public static final String STR_BOOLEAN_IS_NEW_OLD_CLOSE = "is_new_old_close";
    public static final String SESSION_ID_KEY = "session_id";
    public static final String SESSION_KEY = "stat_session";
    public static final String TRACE_KEY = "trace";
    public static final String PUSH_MSG_ID_KEY = "push_msg_ids";
    public static final String PUSH_SOURCE_KEY = "push_source";
    public static final String GETUI_CLIENT_ID = "getui_client_id";
    public static final String GT_ID_KEY = "gt_id";

    // Intent and argument extras
    public static final String KEY_MESSAGE_TYPE = "message_type";
    public static final String KEY_MESSAGE_SOURCE = "message_source";
    public static final String EXTRA_LAUNCHED_EXTERNALLY = "launched_externally";

    // Names of the events posted through NotificationCenter / EventManager
    public static final String PAY_RESULT = "pay_result";
    /**
     * PAY_RESULT, EVENT_PAY_RESULT, NOTIFY_WX_PAY_RESULT and NOTI_PAY_FINISHED are distinct names.
     * A listener gets only the events posted under the very string it registered for.
     */
    public static final String EVENT_PAY_RESULT = "event_pay_result";
    public static final String NOTIFY_WX_PAY_RESULT = "notify_wx_pay_result";
    public static final String NOTI_PAY_FINISHED = "noti_pay_finished";
    public static final String TAB_SELECTED = "home_tab_selected";
    public static final String HOME_POSITION = "home_position";
    public static final String REFRESH_COMMUNITY_DETAIL = "refresh_community_detail";
}
