/*
 * Shows a cart promotion as a bottom sheet that lists exchange products, gift choices or coupons,
 * picked by promotionType 1, 2 or 3. onCreateDialog inflates and binds the layout and runs
 * initView, which wires the buttons and calls initRecyclerView. That method registers one binder
 * and fills the list, either from a gift request (achieved with type 1 or 2) or from the hosting
 * NewPromotionActivity. Row events come back through the CartRecommendListener methods, which
 * change checks or quantities in mListData and refresh the count text. Confirm posts the checked
 * products as SelectGiftBean JSON and dismisses on success.
 */
package com.android.benlailife.activity.newcart.ui.fragment

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.benlai.bean.Basebean
import com.android.benlai.request.RequestCallback
import com.android.benlai.tool.JsonUtils
import com.android.pridador.tool.NavigationBarUtils
import com.android.pridador.view.swipelistview.SwipeLayout
import com.android.benlailife.activity.cartcore.view.binder.CouponBinder
import com.android.benlailife.activity.cartcore.view.binder.ExchangeProductBinder
import com.android.benlailife.activity.cartcore.view.binder.GiftSelectBinder
import com.android.benlailife.activity.cartcore.listener.CartRecommendListener
import com.android.benlailife.activity.cartcore.data.request.PromotionRequest
import com.android.benlailife.activity.cart.R
import com.android.benlailife.activity.cart.databinding.CartFragmentPromotionGiftBinding
import com.android.benlailife.activity.newcart.model.bean.NewCartGift
import com.android.benlailife.activity.newcart.model.bean.NewCartProduct
import com.android.benlailife.activity.newcart.model.bean.NewCartPromotion
import com.android.benlailife.activity.newcart.model.bean.SelectGiftBean
import com.android.benlailife.activity.newcart.ui.activity.NewPromotionActivity
import com.android.benlailife.activity.newcart.view.CartNumberBox
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import helper.common.widget.toast.ToastUtils
import me.drakeet.multitype.MultiTypeAdapter

/**
 * The constructor values are only defaults; onCreate replaces them from saved state when the
 * fragment is recreated.
 */
class PromotionPlusFragment(
        private var promotionSysNo: Int = 0,
        private var promotionType: Int = 0,
        private var achieved: Boolean = false
) : BottomSheetDialogFragment(), CartRecommendListener {

    protected var rootView: View? = null

    /**
     * Set in onCreateDialog; onStart and the sheet callback dereference it with !!, so they rely
     * on onCreateDialog having run first.
     */
    protected var mBehavior: BottomSheetBehavior<*>? = null
    protected var bottomSheetDialog: BottomSheetDialog? = null

    private var binding: CartFragmentPromotionGiftBinding? = null
    /**
     * Backs both product modes (types 1 and 2) and is read by the click, quantity, count and
     * confirm paths by position or by checked state.
     */
    private val mListData: MutableList<NewCartProduct> = ArrayList()
    private val mCouponData: MutableList<NewCartPromotion.CouponBean> = ArrayList()
    /**
     * True when every gift came in already checked; for type 2 it makes onItemViewClicked ignore
     * clicks.
     */
    private var isAllGift = false
    private var mAdapter: MultiTypeAdapter = MultiTypeAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The keys match those written in onSaveInstanceState; a missing key falls back to the
        // constructor value.
        if (savedInstanceState != null) {
            promotionSysNo = savedInstanceState.getInt("promotionSysNo", promotionSysNo)
            promotionType = savedInstanceState.getInt("promotionType", promotionType)
            achieved = savedInstanceState.getBoolean("achieved", achieved)
        }
        setStyle(STYLE_NORMAL, R.style.TransBottomDialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("promotionSysNo", promotionSysNo)
        outState.putInt("promotionType", promotionType)
        outState.putBoolean("achieved", achieved)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = View.inflate(context, R.layout.bl_cart_fragment_promotion_gift, null)
        // binding must exist before initView, because initView dereferences closeView and
        // confirmView with !!.
        binding = DataBindingUtil.bind(rootView!!)
        initView()
        bottomSheetDialog!!.setContentView(rootView!!)
        bottomSheetDialog!!.setCanceledOnTouchOutside(true)
        // Only after setContentView does rootView have the sheet container as its parent, and
        // BottomSheetBehavior.from needs that container.
        val parent = rootView!!.parent as View
        mBehavior = BottomSheetBehavior.from(parent)
        mBehavior!!.setSkipCollapsed(true)
        mBehavior!!.setHideable(true)
        mBehavior!!.setBottomSheetCallback(mBottomSheetBehaviorCallback)
        if (bottomSheetDialog != null) {
            val sheet = bottomSheetDialog!!.findViewById<View>(R.id.design_bottom_sheet)!!
            val layoutParams = sheet.layoutParams
            // The sheet is sized to 60% of the screen height; for a 2000 px screen that is (2000 *
            // 0.6).toInt() = 1200 px.
            layoutParams.height = (NavigationBarUtils.getScreenHeight(context) * 0.6).toInt()
        }
        // Posted so it runs after layout, when rootView has its measured height; the peek height
        // then equals the content height, so the collapsed state shows the whole sheet.
        rootView!!.post { mBehavior!!.setPeekHeight(rootView!!.height) }
        return bottomSheetDialog!!
    }

    //检测赠品是否全部已选中
    private fun checkGiftIsAll(list: MutableList<NewCartProduct>): Boolean {
        for (product in list) {
            if (!product.isChecked) {
                return false
            }
        }
        return true
    }

    /**
     * Failures are ignored, so on error the list stays as it was.
     */
    private fun getList(sysNo: Int) {
        PromotionRequest(context).getGifts(sysNo, object : RequestCallback {
            override fun onSuccess(bean: Basebean, data: String) {
                setGiftList(data)
            }

            override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) {}
        })
    }

    private fun initRecyclerView() {
        mAdapter = MultiTypeAdapter()
        // Type 1 uses the exchange binder and type 3 uses the coupon binder; any other value gets
        // the gift selection binder.
        when (promotionType) {
            1 -> mAdapter.register(NewCartProduct::class.java, ExchangeProductBinder(this, false, achieved))
            3 -> mAdapter.register(NewCartPromotion.CouponBean::class.java, CouponBinder())
            else -> mAdapter.register(NewCartProduct::class.java, GiftSelectBinder(this, achieved))
        }
        binding!!.recyclerView.adapter = mAdapter

        // When a focused child sits partly above the top, for example with top -40, it is
        // smooth-scrolled down into view by 40 px.
        binding?.recyclerView?.layoutManager = object : LinearLayoutManager(context) {
            override fun onRequestChildFocus(parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?): Boolean {
                val childTop = child.top
                if (childTop < 0) {
                    parent.smoothScrollBy(0, childTop)
                }
                return super.onRequestChildFocus(parent, state, child, focused)
            }

            // Returning false stops the default scroll-to-focused-rectangle, leaving
            // onRequestChildFocus as the only focus scrolling.
            override fun requestChildRectangleOnScreen(parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean): Boolean {
                // 禁用原有的focus-scroll
                return false
            }
        }

        // Achieved types 1 and 2 load gifts from the server through getList. Type 3 and the
        // unachieved cases copy lists from the host, which must be a NewPromotionActivity for the
        // casts to succeed.
        if (achieved) {
            when (promotionType) {
                1 -> getList(promotionSysNo)
                2 -> getList(promotionSysNo)
                3 -> {
                    mCouponData.addAll((context as NewPromotionActivity).couponList)
                    mAdapter.items = mCouponData
                    binding?.giftGroup?.visibility = View.GONE
                }
            }
        } else {
            when (promotionType) {
                1 -> {
                    mListData.addAll((context as NewPromotionActivity).giftProductList)
                    mAdapter.items = mListData
                    binding?.giftGroup?.visibility = View.VISIBLE
                }
                2 -> {
                    mListData.addAll((context as NewPromotionActivity).giftProductList)
                    // Computed before the list is shown, so a fully pre-checked type 2 list is
                    // locked from the first click.
                    isAllGift = checkGiftIsAll(mListData)
                    mAdapter.items = mListData
                    binding?.giftGroup?.visibility = View.VISIBLE
                }
                3 -> {
                    mCouponData.addAll((context as NewPromotionActivity).couponList)
                    mAdapter.items = mCouponData
                    binding?.giftGroup?.visibility = View.GONE
                }
            }
        }
    }

    private fun initView() {
        binding?.closeView!!.setOnClickListener(View.OnClickListener {
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        binding?.confirmView!!.setOnClickListener(View.OnClickListener {
            selectGift()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        // Confirm can only be pressed once the promotion is achieved.
        binding?.confirmView?.isEnabled = achieved
        initRecyclerView()
        when (promotionType) {
            1 -> binding?.titleView?.text = "选择换购商品"
            2 -> binding?.titleView?.text = "选择赠品"
            3 -> binding?.titleView?.text = "优惠券"
        }
    }

    /**
     * Each checked product becomes a Gift of its sysNo and quantity; with nothing checked, an
     * empty gifts list is still sent for the promotion.
     */
    private fun selectGift() {
        val gifts = ArrayList<SelectGiftBean.Gift>()
        for (product in mListData) {
            if (product.isChecked) {
                gifts.add(SelectGiftBean.Gift(product.getSysNo(), product.getQuantity()))
            }
        }
        val giftBean = SelectGiftBean()
        giftBean.gifts = gifts
        giftBean.promotionSysNo = promotionSysNo
        val json = JsonUtils.toJson(giftBean)
        PromotionRequest(context).selectGifts(json,
            object : RequestCallback {
                override fun onFailure(errorCode: String, errorMsg: String, bean: Basebean) {
                    // On failure the server message is shown and the sheet stays open so the user
                    // can retry.
                    ToastUtils.makeText(context, errorMsg, Toast.LENGTH_SHORT).show()
                }

                override fun onSuccess(bean: Basebean, data: String) {
                    dismiss()
                }
            })
    }

    /**
     * 底部文字变化
     */
    fun bottomText() {
        var num = 0
        for (i in 0 until mAdapter.itemCount) {
            if (mListData[i].isChecked) {
                num += mListData[i].getQuantity()
            }
        }
        binding?.countView?.setText("已选择${num}件")
    }

    /**
     * Type 1 toggles each row on its own, so several can be chosen, and updates the count. Type 2
     * is single choice: tapping an unchecked row checks it and unchecks all others, and tapping a
     * checked row changes nothing.
     */
    override fun onItemViewClicked(position: Int, view: View?) {
        val selectedItem = mListData[position]
        if (promotionType == 1) {
            selectedItem.setChecked(!selectedItem.isChecked)
            bottomText()
            mAdapter.notifyDataSetChanged()
        }
        if (promotionType == 2) {
            if (isAllGift) return
            if (!selectedItem.isChecked) {
                for (i in mListData.indices) {
                    mListData[i].setChecked(i == position)
                }
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Quantity edits apply only when achieved. A new value of 0 becomes 1, and anything above 99,
     * such as 120, becomes 99 with a toast.
     */
    override fun onNumberChanged(position: Int, view: CartNumberBox?, oldNum: Int, newNum: Int) {
        if (!achieved) return
        if (oldNum == newNum) return
        var change = newNum
        if (change == 0) change = 1
        if (newNum > 99) {
            ToastUtils.makeText(context, "最多只能选择99件哦", Toast.LENGTH_SHORT).show()
            change = 99
        }
        // A position of -1 means no row, so no product is updated.
        if (position != -1) {
            val product = mListData[position]
            product.setQuantity(change)
            // Changing a quantity also selects the product, so it is counted and sent on confirm.
            product.setChecked(true)
            bottomText()
            mAdapter.notifyItemChanged(position)
        }
    }

    override fun onSwipeLayout(position: Int, view: SwipeLayout?) {}

    override fun onSwipeStatusChanged(position: Int, opened: Boolean) {}

    /**
     * Combined with the peek height set in onCreateDialog, the collapsed state opens the sheet at
     * its full content height.
     */
    override fun onStart() {
        super.onStart()
        mBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
    }

    /**
     * BottomSheet状态回调
     */
    private val mBottomSheetBehaviorCallback: BottomSheetBehavior.BottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // When a drag starts, the sheet is sent back to collapsed, so manual drags do not expand
        // or hide it.
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                mBehavior!!.setState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    }

    /**
     * Parses the gift response as NewCartGift, appends its products to mListData and refreshes the
     * whole list. For type 2 it first checks whether all of them arrive checked.
     */
    fun setGiftList(data: String?) {
        val bean = JsonUtils.fromJson(data, NewCartGift::class.java)
        if (promotionType == 2) {
            isAllGift = checkGiftIsAll(bean.products)
        }
        mListData.addAll(bean.products)
        mAdapter.items = mListData
        mAdapter.notifyDataSetChanged()
    }

    /**
     * These lifecycle and visibility overrides call super first and then report the same event to
     * the analytics tracking helper.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
