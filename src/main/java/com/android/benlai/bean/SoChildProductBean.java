package com.android.benlai.bean;

import com.android.pridador.bean.ProductBaseBean;
import java.io.Serializable;

/**
 * A product line of a sub-order (the detail list shows it as a plain product).
 */
public class SoChildProductBean extends ProductBaseBean {
}
