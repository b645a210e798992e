/*
 * Wraps a ProductSimpleInfo4Comment as a SectionEntity row: either a header carrying text or an
 * item carrying the product.
 */
package com.android.pridador.bean;

import com.chad.library.adapter.base.entity.SectionEntity;

public class OrderSectionItem extends SectionEntity<ProductSimpleInfo4Comment> {
    public OrderSectionItem(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public OrderSectionItem(ProductSimpleInfo4Comment t) {
        super(t);
    }
}
