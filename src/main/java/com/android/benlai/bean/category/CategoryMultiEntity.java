/*
 * Marker interface placing category rows under the adapter library's multi-type item contract.
 */
package com.android.benlai.bean.category;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface CategoryMultiEntity extends MultiItemEntity{
}
