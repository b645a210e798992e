/*
 * Holds the observable state that the product detail screen binds to: the product itself,
 * recommended products, comments, community topics, cart count, subscription feedback and delivery
 * address. loadProductDetail is the main entry point. When it parses a product, it publishes it
 * and then starts loadComments, loadProductModels and loadProductTopic using the product number
 * from the response. loadProductBasic first looks up a product and then hands its numbers to
 * loadProductDetail. Requests go through one ProductDetailRequest with callbacks, except topics,
 * which run as a coroutine in viewModelScope. loading is raised before the detail, basic and
 * subscribe requests; during a detail load it is lowered only by loadComments' callbacks or by the
 * detail failure path.
 */
package com.android.benlai.activity.productdetail

import android.text.TextUtils

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.android.pridador.bean.AddressListBean
import com.android.benlai.bean.Basebean
import com.android.pridador.bean.CartInfo
import com.android.pridador.bean.DisplayAddressBean
import com.android.pridador.bean.ProductBasicBean
import com.android.pridador.bean.ProductDetailBean
import com.android.pridador.bean.ProductDetailCommentList
import com.android.pridador.bean.ProductDetailSubscribe
import com.android.pridador.bean.ProductModel
import com.android.pridador.data.UserSession
import com.android.pridador.data.PreferenceStore
import com.android.benlai.request.ProductDetailRequest
import com.android.benlai.request.RequestCallback
import com.android.benlai.request.callback.RequestErrorCallback
import com.android.pridador.request.onError
import com.android.pridador.request.onSuccess
import com.android.benlai.tool.AddressHelper
import com.android.benlai.tool.JsonUtils
import com.android.benlai.tool.StringUtil

import com.android.benlailife.activity.library.common.CommonRouter
import com.android.benlailife.activity.library.util.CollectionUtils
import com.pridador.android.community.bean.ProductTopicBean
import com.pridador.android.community.bean.ProductTopicData
import com.pridador.android.community.repository.CommunityRepo
import com.pridador.sensors.TrackManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProductDetailViewModel : ViewModel() {
    /**
     * One request object is shared by every load method, so all calls on this ViewModel go through
     * the same instance.
     */
    private val productRequest = ProductDetailRequest()

    val productDetail = ObservableField<ProductDetailBean>()
    val productModels = ObservableArrayList<ProductModel>()
    val comments = ObservableArrayList<ProductDetailCommentList.PrdDetailComment>()
    val topicBean = ObservableField<ProductTopicBean>()
    val topics = ObservableArrayList<ProductTopicData>()
    val commentCount = ObservableLong()
    /**
     * Plain var, not observable, so bound views are not told when it flips; it is true only after
     * loadComments adds at least one comment.
     */
    var hasComments = false
    /**
     * Starts as an empty string and is overwritten with the product number from each parsed detail
     * response.
     */
    val productSysNo = ObservableField("")
    val videoUrl = ObservableField<String>()

    val wish = ObservableBoolean(false)
    /**
     * Receives error and result messages from most callbacks through setValue.
     */
    val toastMessage = SingleLiveEvent<String>()
    val subscribeEvent = SingleLiveEvent<ProductDetailSubscribe>()
    val loading = ObservableBoolean(false)
    /**
     * null means the count is unknown: the response failed, errored or could not be parsed.
     */
    val cartCount = ObservableField<String>()
    /**
     * Keeps the raw address-list JSON from the last successful loadDefaultAddress call; it is
     * stored as-is and never parsed here.
     */
    var cachedData: String? = ""
    val address = ObservableField<String>()
    /**
     * Empty string when no saved address is tied to the current display address.
     */
    var addressSysNo = ""
    /**
     * Becomes true once a detail response arrives, whether or not it parses, or when a failure
     * hits an already loaded product.
     */
    val detailLoaded = ObservableBoolean(false)

    fun loadCartCount(pageId: String, force: Boolean) {
        productRequest.getCartCount(
            pageId,
            object : RequestErrorCallback {
                override fun onSuccess(data: Basebean, responseData: String?) {
                    // An empty response leaves cartCount at its previous value rather than
                    // clearing it.
                    if (!TextUtils.isEmpty(responseData)) {
                        val cartInfo = JsonUtils.parseObject(responseData, CartInfo::class.java)
                        if (cartInfo != null) {
                            cartCount.set(cartInfo.selectTotalCount.toString())
                        } else cartCount.set(null)
                    }
                }

                override fun onFailure(code: String, message: String, data: Basebean) {
                    cartCount.set(null)
                }

                override fun onError(code: String, message: String) {
                    cartCount.set(null)
                }
            }
        )
    }

    /**
     * A non-null productBasicSysNo must be numeric, since toLong throws NumberFormatException
     * otherwise; null is passed through as a null product number.
     */
    fun loadProductDetail(productBasicSysNo: String?, salesNo: String?, cityNo: String?, actualPrice: String?) {
        loading.set(true)
        TrackManager.getInstance().setProductSysNo(productBasicSysNo?.toLong())
        productRequest.getProductDetail(productBasicSysNo, salesNo, cityNo, actualPrice, object : RequestCallback {
            override fun onSuccess(data: Basebean?, responseData: String?) {
                val productDetail = JsonUtils.parseObject(responseData, ProductDetailBean::class.java)
                if (productDetail != null) {
                    // Picks the first QC label whose type is 6 as trueQcLabel; if none matches,
                    // trueQcLabel is left untouched.
                    productDetail.qcReport?.run {
                        if (!CollectionUtils.isEmpty(qcLabels)) qcLabels?.find {
                            it.type == 6
                        }?.let { this.trueQcLabel = it }
                    }
                    wish.set(productDetail.isWish())
                    this@ProductDetailViewModel.productSysNo.set(productDetail.getProductBasicSysNo())
                    this@ProductDetailViewModel.productDetail.set(productDetail)
                    // ObservableField.set does not notify when the new value equals the old one,
                    // so notifyChange forces observers to react to "only_image" again even if the
                    // previous product also had no video.
                    if (productDetail.videoUrl.isNullOrEmpty()) {
                        this@ProductDetailViewModel.videoUrl.set("only_image")
                        this@ProductDetailViewModel.videoUrl.notifyChange()
                    } else {
                        this@ProductDetailViewModel.videoUrl.set(productDetail.videoUrl)
                    }
                    // The follow-up loads use the number from the response, not the argument, so
                    // they stay consistent with the published product. loading stays true until
                    // loadComments finishes.
                    loadComments(this@ProductDetailViewModel.productSysNo.get())
                    loadProductModels(productDetail.getProductBasicSysNo())
                    loadProductTopic(this@ProductDetailViewModel.productSysNo.get())
                }
                detailLoaded.set(true)

            }

            override fun onFailure(code: String?, message: String?, data: Basebean?) {
                loading.set(false)
                // With nothing loaded yet, the failure is only shown as a toast; detailLoaded
                // stays false and no product is published.
                if (productDetail.get() == null) {
                    toastMessage.setValue(message)
                    return
                }
                // A product that was already loaded is kept but marked as not deliverable and not
                // in stock, with its arrival and presell texts cleared.
                productDetail.get()?.run {
                    this.isCanDelivery = false
                    this.isArrivalDay = false
                    this.isQuickPurchase = false
                    this.isInStock = false
                    this.arrivalDayMsg = ""
                    this.presellTip = ""
                }
                // The fields above are changed inside the same object, which set would not report,
                // so observers are notified by hand.
                productDetail.notifyChange()
                detailLoaded.set(true)
            }
        })
    }

    fun loadComments(productSysNo: String?) {
        productRequest.getComments(productSysNo, object : RequestCallback {
            override fun onSuccess(data: Basebean?, responseData: String?) {
                loading.set(false)
                // loading is cleared before parsing, so even an unparseable response ends the
                // spinner; in that case the earlier comments and hasComments are kept.
                val response = JsonUtils.parseObject(responseData, ProductDetailCommentList::class.java) ?: return
                val comments = response.getComments()
                // The old list is cleared before the null or empty check, so a product with no
                // comments shows an empty list and hasComments becomes false.
                this@ProductDetailViewModel.comments.clear()
                hasComments = comments?.takeIf { it.isNotEmpty() }?.let {
                    this@ProductDetailViewModel.comments.addAll(it)
                    true
                } ?: false
                // The count comes from the response's own count field, not from the size of the
                // list, so it can be larger than the number of comments shown.
                commentCount.set(response.count)
            }

            override fun onFailure(code: String?, message: String?, data: Basebean?) {
                hasComments = false
                loading.set(false)
            }
        })
    }

    fun loadProductModels(mProductSysNo: String) {
        productRequest.getRecommendProducts(mProductSysNo, object : RequestCallback {
            override fun onSuccess(data: Basebean?, responseData: String?) {
                val models = JsonUtils.parseArray(responseData, ProductModel::class.java)
                // Each model gets its index in the response; for example, three models get
                // positions 0, 1 and 2. The shown list is replaced only when the new list is
                // non-empty, so an empty or failed response keeps the previous recommendations.
                val hasProductModels = models?.takeIf { it.isNotEmpty() }?.let {
                    for (i in 0..it.size - 1) it.get(i).setPosition(i)
                    this@ProductDetailViewModel.productModels.clear()
                    this@ProductDetailViewModel.productModels.addAll(it)
                    true
                } ?: false
                setHasProductModels(hasProductModels)
            }

            override fun onFailure(code: String?, message: String?, data: Basebean?) {
                setHasProductModels(false)
            }
        })
    }

    fun loadProductTopic(productSysNo: String?) {
        // The coroutine runs on the main thread because it writes observable fields directly, and
        // viewModelScope cancels it when the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.Main) {
            // Only the first page is requested, with up to 10 topics.
            CommunityRepo.getProductTopics(productSysNo, "0", pageNum = 1, pageSize = 10, 0).onSuccess {
                this@ProductDetailViewModel.topicBean.set(it)
                val hasProductModels = it.topic?.takeIf { topic -> topic.isNotEmpty() }?.let { topic ->
                    this@ProductDetailViewModel.topics.clear()
                    this@ProductDetailViewModel.topics.addAll(topic)
                    true
                } ?: run {
                    this@ProductDetailViewModel.topics.clear()
                    false
                }
                setHasTopics(hasProductModels)
            }.onError {
                setHasTopics(false)
            }
        }
    }

    fun checkSubscribed(productBasicSysNo: String, pageId: String) {
        productRequest.checkSubscribe(productBasicSysNo, pageId, object : RequestCallback {
            override fun onSuccess(data: Basebean?, responseData: String?) {
                if (!TextUtils.isEmpty(responseData)) {
                    val subscribe = JsonUtils.parseObject(responseData, ProductDetailSubscribe::class.java)
                    // Three cases: already subscribed shows the server's notice; a known phone
                    // number subscribes right away through submitSubscribe; otherwise
                    // subscribeEvent hands the data to the screen to ask for a number.
                    subscribe?.let {
                        if (it.isHasSubscribed()) toastMessage.setValue(it.getHasNotifyMessage())
                        else if (StringUtil.isNotEmpty(it.getCellphone())) submitSubscribe(it.getCellphone())
                        else subscribeEvent.setValue(it)
                    }
                }
            }

            override fun onFailure(code: String?, message: String?, data: Basebean?) {
                // Code "100" sends the user to login instead of showing the message.
                if ("100" == code) {
                    navigateToLogin()
                } else toastMessage.setValue(message)
            }
        })
    }

    fun loadProductBasic(productSysNo: String?) {
        loading.set(true)
        productRequest.getProductBasic(productSysNo, object : RequestCallback {
            override fun onSuccess(data: Basebean?, responseData: String?) {
                // fromJson's result is used without a null check, unlike the parseObject calls
                // elsewhere.
                val productBasic = JsonUtils.fromJson(responseData, ProductBasicBean::class.java)
                // The activity number fills the salesNo argument and the sale channel fills the
                // cityNo argument, with no price. loading stays true and is then handled by the
                // detail load.
                loadProductDetail(productBasic.getProductBasicSysNo(), productBasic.getActivityNo(), productBasic.getSaleChannel(), null)
            }

            override fun onFailure(code: String?, message: String?, data: Basebean?) {
                loading.set(false)
                toastMessage.setValue(message)
            }
        })
    }

    fun submitSubscribe(phone: String) {
        // Does nothing until a product detail has been loaded, because the product number comes
        // from it.
        val productSysNo = productDetail.get()?.getProductBasicSysNo() ?: return
        // An invalid number is reported through toastMessage by isValidPhone and no request is
        // sent; the city number is passed as an empty string.
        if (isValidPhone(phone)) subscribeProduct(productSysNo, phone, "", false)
    }

    fun subscribeProduct(mProductSysNo: String, cellphone: String, cityNo: String?, needReCheck: Boolean) {
        loading.set(true)
        productRequest.subscribe(mProductSysNo, cellphone, cityNo, object : RequestCallback {
            override fun onSuccess(data: Basebean?, responseData: String?) {
                // The success toast shows the data field of the response body, and the wish flag
                // is set locally without reloading the detail.
                toastMessage.setValue(data?.data)
                wish.set(true)
                loading.set(false)
            }

            override fun onFailure(code: String?, message: String?, data: Basebean?) {
                toastMessage.setValue(message)
                loading.set(false)
            }
        })
    }

    fun loadDefaultAddress() {
        productRequest.getAddressList(object : RequestCallback {
            override fun onSuccess(data: Basebean?, responseData: String?) {
                cachedData = responseData
                // A display address saved earlier, if any, decides the result before the address
                // list is looked at.
                val displayAddress = PreferenceStore.get("distribute_address")
                val adList: List<AddressListBean>? = JsonUtils.parseArray(responseData, AddressListBean::class.java)
                if (displayAddress is DisplayAddressBean) {
                    // The area from the saved address is applied before the branch checks, so it
                    // is already set even when no branch matches and the code falls through to
                    // city matching.
                    UserSession.getInstance().setAreaSysNo(displayAddress.getAreaId())
                    when {
                        // With a "-1" sysNo, the saved address text is shown with no address
                        // number, whether or not the user has any addresses. A different sysNo is
                        // used only when the list is non-empty. A different sysNo with an empty
                        // list falls through to the matching below.
                        TextUtils.equals("-1", displayAddress.getSysNo())
                                && CollectionUtils.isEmpty(adList) -> {
                            this@ProductDetailViewModel.address.set(displayAddress.getFullAddressStr())
                            addressSysNo = ""
                            return
                        }

                        TextUtils.equals("-1", displayAddress.getSysNo())
                                && !CollectionUtils.isEmpty(
                            adList
                        ) -> {
                            this@ProductDetailViewModel.address.set(displayAddress.getFullAddressStr())
                            addressSysNo = ""
                            return
                        }

                        !TextUtils.equals("-1", displayAddress.getSysNo())
                                && !CollectionUtils.isEmpty(
                            adList
                        ) -> {
                            this@ProductDetailViewModel.address.set(displayAddress.getFullAddressStr())
                            addressSysNo = displayAddress.getSysNo()
                            return
                        }
                    }
                }

                // Pick the user's address in the current city, preferring the default one
                val matchedAdList = mutableListOf<AddressListBean>()
                var defaultAd: AddressListBean? = null
                // No city chosen yet (empty cityNo) matches no address.
                val cityID = UserSession.getInstance().cityNo?.toIntOrNull()
                adList?.forEach {
                    if (cityID == it.getCitySysNo()) matchedAdList.add(it)
                }
                // The first match is the fallback, and a match flagged isDefaultSelect overrides
                // it. For example, with cityNo "2" and addresses in cities 2, 2 and 5 where the
                // second is the default, the second one is chosen.
                if (matchedAdList.size > 0) {
                    defaultAd = matchedAdList[0]
                }
                for (adBean in matchedAdList) {
                    if (adBean.isDefaultSelect) {
                        defaultAd = adBean
                        break
                    }
                }
                defaultAd?.run {
                    UserSession.getInstance().setAreaSysNo(this.getAreaSysNo())
                    this@ProductDetailViewModel.address.set(this.getFullAddress())
                    addressSysNo = this.getSysNo()
                    // The chosen address is saved as the new display address, so the next call
                    // returns early through the saved-address branches above.
                    AddressHelper.saveDisplayAddress(
                        AddressHelper.createDisplayAddress(
                            this.getSysNo(),
                            this.getAddress(),
                            this.getFullAddress(),
                            this.getCitySysNo(),
                            this.getAreaSysNo(),
                            this.getStreetSysNo()
                        )
                    )
                } ?: kotlin.run {
                    // With no matching address, the area is reset to 0 and the text falls back to
                    // the session's city and district names joined by a space.
                    UserSession.getInstance().setAreaSysNo(0)
                    this@ProductDetailViewModel.address.set(
                        "${UserSession.getInstance().getCityName()} ${UserSession.getInstance().getDistrictName()}"
                    )
                    addressSysNo = ""
                }
            }

            // When the list request fails, the saved display address is used as-is, including its
            // sysNo, without the "-1" checks done on success.
            override fun onFailure(code: String?, message: String?, data: Basebean?) {
                val distributeAddressBean = PreferenceStore.get("distribute_address")

                if (distributeAddressBean is DisplayAddressBean) {
                    UserSession.getInstance().setAreaSysNo(distributeAddressBean.getAreaId())
                    this@ProductDetailViewModel.address.set(distributeAddressBean.getFullAddressStr())
                    addressSysNo = distributeAddressBean.getSysNo()
                } else {
                    UserSession.getInstance().setAreaSysNo(0)
                    this@ProductDetailViewModel.address.set(
                        "${UserSession.getInstance().getCityName()} ${UserSession.getInstance().getDistrictName()}"
                    )
                    addressSysNo = ""
                }
            }
        }
        )
    }

    /**
     * 手机号码校验
     */
    private fun isValidPhone(phone: String?): Boolean {
        // Returns false and shows a prompt for an empty number, or another prompt when
        // StringUtil.isPhoneNumber rejects the format. Otherwise it returns true and shows
        // nothing.
        if (StringUtil.isEmpty(phone)) {
            toastMessage.setValue("请输入您的手机号")
            return false
        }
        if (!StringUtil.isPhoneNumber(phone)) {
            toastMessage.setValue("请输入正确格式的手机号")
            return false
        }
        return true
    }

    fun setHasTopics(hasTopics: Boolean) {

    }

    fun setHasProductModels(hasProductModels: Boolean) {

    }

    fun navigateToLogin() {
        // Opens the login screen and then marks the session as logged out.
        CommonRouter.toLogin("ProductDetailAty")
        UserSession.getInstance().setLogin(false)
    }
}
