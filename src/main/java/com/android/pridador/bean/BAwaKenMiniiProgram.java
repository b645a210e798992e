/*
 * Carries four values with plain getters and setters and no logic: an app id, a page path, a user
 * name and an integer program type.
 */
package com.android.pridador.bean;

public class BAwaKenMiniiProgram {

    /**
     * appId : string
     * pagePath : string
     * userName : string
     * miniprogramType : 0
     */

    private String appId;
    private String pagePath;
    private String userName;
    /**
     * Unlike most beans in this package, this class does not implement Serializable, so it cannot
     * be passed as a Serializable extra.
     */
    private int miniprogramType;


    public String getAppId() {
        return appId;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public String getPagePath() {
        return pagePath;
    }

    public String getUserName() {
        return userName;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public void setPagePath(String pagePath) {
        this.pagePath = pagePath;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
