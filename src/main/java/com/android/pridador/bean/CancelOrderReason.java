/*
 * Plain bean for one cancel reason: a description, an id and a checked flag. Unlike most beans in
 * this package, it is not Serializable.
 */
package com.android.pridador.bean;

public class CancelOrderReason {

    /**
     * Primitive, so a new instance starts unchecked.
     */
    private boolean isChecked;
    private String soCancelDesc;
    private String soCancelId;

    public String getSoCancelDesc() {
        return soCancelDesc;
    }

    public void setSoCancelDesc(String soCancelDesc) {
        this.soCancelDesc = soCancelDesc;
    }

    public String getSoCancelId() {
        return soCancelId;
    }

    public void setSoCancelId(String soCancelId) {
        this.soCancelId = soCancelId;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
