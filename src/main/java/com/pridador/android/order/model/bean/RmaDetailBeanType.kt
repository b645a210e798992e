/*
 * Four constants that RmaDetailData uses as its mutable type tag.
 */
package com.pridador.android.order.model.bean

enum class RmaDetailBeanType {
    RECORD,
    SCHEDULE,
    PRODUCT,
    KEFU
}
