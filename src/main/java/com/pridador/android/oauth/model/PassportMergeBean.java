/*
 * A serializable holder for a merge result. It has an id, creation options, a status code and four
 * outcome flags, plus a nested ResultBean with two tip texts. It only stores what its setters
 * receive.
 */
package com.pridador.android.oauth.model;

import java.io.Serializable;

public class PassportMergeBean implements Serializable {
    private int creationOptions;
    private int id;
    /**
     * The four flags are independent booleans that default to false. Nothing here keeps them
     * consistent with each other or with status, so any combination can be stored.
     */
    private boolean isCanceled;
    private boolean isCompleted;
    private boolean isCompletedSuccessfully;
    private boolean isFaulted;
    /**
     * ResultBean is Serializable, so a non-null result is serialized along with this bean.
     */
    private ResultBean result;
    /**
     * Defaults to 0 until setStatus is called.
     */
    private int status;

    public int getCreationOptions() {
        return creationOptions;
    }

    public int getId() {
        return id;
    }

    /**
     * Returns null until setResult is called.
     */
    public ResultBean getResult() {
        return result;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Boolean accessors keep the field's is-prefix, giving names such as isIsCanceled and
     * setIsCanceled.
     */
    public boolean isIsCanceled() {
        return isCanceled;
    }

    public boolean isIsCompleted() {
        return isCompleted;
    }

    public boolean isIsCompletedSuccessfully() {
        return isCompletedSuccessfully;
    }

    public boolean isIsFaulted() {
        return isFaulted;
    }

    public void setCreationOptions(int creationOptions) {
        this.creationOptions = creationOptions;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsCanceled(boolean isCanceled) {
        this.isCanceled = isCanceled;
    }

    public void setIsCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    public void setIsCompletedSuccessfully(boolean isCompletedSuccessfully) {
        this.isCompletedSuccessfully = isCompletedSuccessfully;
    }

    public void setIsFaulted(boolean isFaulted) {
        this.isFaulted = isFaulted;
    }

    public void setResult(ResultBean result) {
        this.result = result;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Holds the two tip Strings, and both are null until set.
     */
    public static class ResultBean implements Serializable {
        private String tips1;
        private String tips2;

        public String getTips1() {
            return tips1;
        }

        public String getTips2() {
            return tips2;
        }

        public void setTips1(String tips1) {
            this.tips1 = tips1;
        }

        public void setTips2(String tips2) {
            this.tips2 = tips2;
        }
    }
}
