package com.android.benlailife.newhome.bean;

/**
 * Adds nothing to TagBean; it only gives the nameLeftTag of an item its own type.
 */
public class LeftTagBean extends TagBean {
}
