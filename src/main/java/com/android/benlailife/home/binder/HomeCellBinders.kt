/*
 * Declares one CellBinder subclass per home cell kind, and each one supplies only a layout id.
 * None overrides bind, so these classes put no data into the inflated binding themselves.
 */
package com.android.benlailife.home.binder

import com.android.benlailife.home.R
import com.android.benlailife.home.bean.HomeCellBaseBean
import com.android.benlailife.home.bean.HomeCellProductBase
import com.android.benlailife.home.bean.HomeDividerBean

// The home list's cells by lotType (HomeContentFragment's linker), each on its module layout; types 1, 18, 23
// and 24 have no layout of their own in the module and show the empty cell.
class HomeCellType1Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell_empty }
class HomeCellType2Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell2 }
class HomeCellType3Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell3 }
class HomeCellType4Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell4 }
class HomeCellType5Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell5 }
class HomeCellType18Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell_empty }
class HomeCellType19Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell19 }
class HomeCellType20Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell20 }
/**
 * Unlike the binders around it, this one is named by role and not by type number, and its layout
 * is item_home_cell_22_banner.
 */
class HomeCellBannerBinder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell_22_banner }
class HomeCellType23Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell_empty }
class HomeCellType24Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell_empty }
class HomeCellType26Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell26 }
/**
 * Layout names mix forms (item_home_cell26, item_home_cell_28), and each id must match its
 * resource file exactly.
 */
class HomeCellType28Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell_28 }
class HomeCellType100Binder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell100 }
/**
 * HomeEmptyBinder shares item_home_cell_empty with types 1, 18, 23 and 24, so those cells and this
 * one look alike.
 */
class HomeEmptyBinder : CellBinder<HomeCellBaseBean>() { override fun getLayoutId() = R.layout.item_home_cell_empty }
/**
 * The product binder takes HomeCellProductBase instead of HomeCellBaseBean, so it serves a
 * different item class than the cell binders above.
 */
class HomeProductBinder : CellBinder<HomeCellProductBase>() { override fun getLayoutId() = R.layout.item_home_cell_product_list_new_item }
/**
 * The divider binder likewise takes its own bean class, HomeDividerBean.
 */
class HomeDividerBinder : CellBinder<HomeDividerBean>() { override fun getLayoutId() = R.layout.item_home_cell_divider }
