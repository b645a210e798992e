package com.android.benlailife.newhome.bean;

/**
 * Adds nothing to BaseItemModuleBean; it only gives image-text items their own type.
 */
public class ImgTextItemBean extends BaseItemModuleBean {
}
