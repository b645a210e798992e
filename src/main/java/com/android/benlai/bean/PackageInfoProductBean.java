package com.android.benlai.bean;

import com.android.pridador.bean.ProductBaseBean;
import java.io.Serializable;

/**
 * A product inside a set (package) of an order detail.
 */
public class PackageInfoProductBean extends ProductBaseBean {
}
