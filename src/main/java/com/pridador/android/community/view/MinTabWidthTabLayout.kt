/*
 * Widens TabLayout by overwriting its private scrollable-mode minimum tab width with 40dp through
 * reflection, right after construction.
 */
package com.pridador.android.community.view

import android.content.Context
import android.util.AttributeSet
import com.pridador.android.ui.util.DensityUtils
import com.google.android.material.tabs.TabLayout
import java.lang.reflect.Field

/**
 * 通过反射修改 TabLayout 可滚动模式下的 tab 最小宽度
 */
class MinTabWidthTabLayout @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0) : TabLayout(context, attributeSet, defStyleAttr) {

    /**
     * Must match the private field name declared in TabLayout; getDeclaredField looks it up only
     * on that class.
     */
    private val SCROLLABLE_TAB_MIN_WIDTH = "scrollableTabMinWidth"

    init {
        initTabMinWidth()
    }

    /**
     * Runs from init, after the TabLayout constructor, so it replaces the value the superclass
     * set.
     */
    private fun initTabMinWidth(){
        try {
            val field: Field = TabLayout::class.java.getDeclaredField(SCROLLABLE_TAB_MIN_WIDTH)
            field.isAccessible = true
            field.set(this, DensityUtils.dp2px(context, 40f))
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }
}
