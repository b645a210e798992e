package com.android.benlailife.newhome.bean;

import java.io.Serializable;

/**
 * A label attached to a home item (see BaseItemModuleBean.getTags and LeftTagBean). The first
 * commit reads no member of it, so it declares none.
 */
public class TagBean implements Serializable {
}
