package com.android.benlai.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The profile page's user header ("Center/UserHomeInfo"): whether signed in, name, rank, avatar,
 * header background, counts, whether the header uses the VIP colours, and the level tips.
 */
public class UserHomeInfo implements Serializable {

    /**
     * False for a guest; the other fields may then be empty.
     */
    private boolean login;
    private String nickname;
    private String rankName;
    private String imageUrl;
    private String userId;
    /**
     * An int from the server, not an image url like imageUrl.
     */
    private int background;
    private int count;
    private int noReCommandCount;
    private boolean vipTheme;
    private List<LevelTipBean> levelTips;

    public boolean isLogin() {
        return login;
    }

    public String getNickname() {
        return nickname;
    }

    public String getRankName() {
        return rankName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getUserId() {
        return userId;
    }

    public int getBackground() {
        return background;
    }

    public int getCount() {
        return count;
    }

    public int getNoReCommandCount() {
        return noReCommandCount;
    }

    /**
     * Named useVipTheme, not isVipTheme; tools that look only for get or is methods do not see it.
     */
    public boolean useVipTheme() {
        return vipTheme;
    }

    /**
     * May be null when no tips are sent; no empty list is put in its place.
     */
    public List<LevelTipBean> getLevelTips() {
        return levelTips;
    }

    /** One tip of the member level strip: its title, text and icon. */
    public static class LevelTipBean implements Serializable {

        private String title;
        private String desc;
        private String iconUrl;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getIconUrl() {
            return iconUrl;
        }
    }
}
