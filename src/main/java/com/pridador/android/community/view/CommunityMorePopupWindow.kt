/*
 * Popup menu that inflates a fixed layout, looks up its four actions and two divider lines, and
 * forwards each tap to the Callback given at construction. Callers reveal the edit and delete
 * entries, with their dividers, through showEditButton and showDeleteButton before showing the
 * popup.
 */
package com.pridador.android.community.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.android.pridador.view.BasePopupWindow
import com.pridador.android.community.R

/**
 * The callback is used only inside init and is not stored as a field.
 */
class CommunityMorePopupWindow(var mContext: Context, callback: Callback) :
    BasePopupWindow() {

    private var tvEdit: TextView? = null
    private var tvDelete: TextView? = null
    private var tvShoppingCart: TextView? = null
    private var tvGoHome:TextView?=null
    private var viewLine:View?=null
    private var viewLine2:View?=null


    init {

        // Only the width is set here, so the popup's width follows its content.
        width = ViewGroup.LayoutParams.WRAP_CONTENT

        val mLayoutInflater = mContext
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        contentView = mLayoutInflater.inflate(R.layout.bl_community_popwindow_show_more, null)
        tvEdit = contentView.findViewById(R.id.tv_community_edit)
        tvDelete = contentView.findViewById(R.id.tv_community_delete)
        tvShoppingCart = contentView.findViewById(R.id.tv_shopping_cart)
        tvGoHome=contentView.findViewById(R.id.tv_go_home)
        viewLine=contentView.findViewById(R.id.view_line)
        viewLine2=contentView.findViewById(R.id.view_line2)

        // Each listener only invokes the callback; nothing here dismisses the popup.
        tvEdit?.setOnClickListener{
            callback.editClick()
        }

        tvDelete?.setOnClickListener {
            callback.deleteClick()
        }

        tvShoppingCart?.setOnClickListener {
            callback.goShoppingCart()
        }

        tvGoHome?.setOnClickListener{
            callback.goHome()
        }



    }

    interface Callback{
        fun editClick()

        fun deleteClick()

        fun goShoppingCart()

        fun goHome()

    }


    /**
     * Sets the delete entry and its divider visible together.
     */
    fun showDeleteButton(){
        tvDelete?.visibility=View.VISIBLE
        viewLine2?.visibility=View.VISIBLE

    }


    /**
     * Sets the edit entry and its divider visible together.
     */
    fun showEditButton(){
        tvEdit?.visibility=View.VISIBLE
        viewLine?.visibility=View.VISIBLE
    }


}
