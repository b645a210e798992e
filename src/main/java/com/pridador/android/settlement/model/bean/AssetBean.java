/*
 * Describes one asset entry: its title, amount, tips, maximum usable amount, checked and disabled
 * state, type, and the amount in use as a display string. It is Serializable, so
 * UseCodeFragmentNew can carry it in its arguments. getUseAmount2Double is the only member with
 * logic; it turns the display string into a number.
 */
package com.pridador.android.settlement.model.bean;

import android.text.TextUtils;

import com.pridador.android.settlement.AssetAmountUtils;

import java.io.Serializable;

public class AssetBean implements Serializable {
    private String title;
    private String amount;
    private String tips;
    /**
     * A numeric limit, unlike amount and useAmount, which are kept as strings.
     */
    private double maxUseAmount;
    private boolean checked;//是否使用
    private boolean disable;
    private int type;
    private String useAmount;

    public String getAmount() {
        return amount;
    }

    public double getMaxUseAmount() {
        return maxUseAmount;
    }

    public String getTips() {
        return tips;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUseAmount() {
        return useAmount;
    }

    /**
     * A null or empty string gives 0. Otherwise both escaped characters are removed and the text
     * is trimmed, so " 12.50" becomes "12.50", which AssetAmountUtils.parseAmount then converts.
     */
    public double getUseAmount2Double() {
        if (TextUtils.isEmpty(useAmount)) {
            return 0;
        }
        String temp = useAmount.replace("\uffe5", "").replace("\u00a5", "").trim();
        return AssetAmountUtils.parseAmount(temp);
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isDisable() {
        return disable;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setDisable(boolean disable) {
        this.disable = disable;
    }

    public void setMaxUseAmount(double maxUseAmount) {
        this.maxUseAmount = maxUseAmount;
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUseAmount(String useAmount) {
        this.useAmount = useAmount;
    }
}
