/*
 * Serializable holder for a product tag's description, name and int type; the fields start with
 * capitals while the accessors use standard bean names such as getTagName.
 */
package com.android.pridador.bean;

import java.io.Serializable;

public class ProductDetailTag implements Serializable {
    private String Description;
    private String TagName;
    private int Type;

    public String getDescription() {
        return Description;
    }

    public String getTagName() {
        return TagName;
    }

    public int getType() {
        return Type;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public void setTagName(String tagName) {
        TagName = tagName;
    }

    public void setType(int type) {
        Type = type;
    }
}
