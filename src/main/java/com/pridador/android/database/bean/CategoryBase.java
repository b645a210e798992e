/*
 * Holds the properties every category entity shares. @BaseEntity makes ObjectBox store these
 * fields as part of each subclass entity rather than as a table of their own.
 */
package com.pridador.android.database.bean;

import io.objectbox.annotation.BaseEntity;
import io.objectbox.annotation.Id;

/**
 * Properties every category level stores: the database id, the category's number, name,
 * picture, SEO texts, sort order and the site it belongs to.
 */
@BaseEntity
public abstract class CategoryBase {

    /** Database id; 0 until the entity is first stored. */
    @Id
    public long id;

    /**
     * Being a primitive long, the category's number is flagged NOT_NULL in the model and stored as
     * 0 when never set. A null String below is stored as null instead.
     */
    private long sysNo;
    private String name;
    private String imgUrl;
    private String seoTitle;
    private String seoKeyword;
    private String seoDescription;
    private long orderNum;
    /**
     * webSiteSysNo is a String, unlike the long sysNo, so it compares as text.
     */
    private String webSiteSysNo;

    /**
     * The stored properties are private and reached through these getters and setters. Only the id
     * is also a public field.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getSysNo() {
        return sysNo;
    }

    public void setSysNo(long sysNo) {
        this.sysNo = sysNo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getSeoTitle() {
        return seoTitle;
    }

    public void setSeoTitle(String seoTitle) {
        this.seoTitle = seoTitle;
    }

    public String getSeoKeyword() {
        return seoKeyword;
    }

    public void setSeoKeyword(String seoKeyword) {
        this.seoKeyword = seoKeyword;
    }

    public String getSeoDescription() {
        return seoDescription;
    }

    public void setSeoDescription(String seoDescription) {
        this.seoDescription = seoDescription;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public String getWebSiteSysNo() {
        return webSiteSysNo;
    }

    public void setWebSiteSysNo(String webSiteSysNo) {
        this.webSiteSysNo = webSiteSysNo;
    }
}
