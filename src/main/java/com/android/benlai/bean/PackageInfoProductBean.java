package com.android.benlai.bean;

import com.android.pridador.bean.ProductBaseBean;

/** A product of a set (package) in an order's product list (OrderDetailPrdAdapter's item type 1). */
public class PackageInfoProductBean extends ProductBaseBean {
}
