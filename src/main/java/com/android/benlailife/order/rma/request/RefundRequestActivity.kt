/*
 * Runs the after-sale (return or exchange) request form for one order product. initData asks the
 * presenter to load the request data, and showRmaInfo then fills the product row, the return-type
 * rows, the reason dialog, the remark box and the media strip. The user picks a type, a reason, a
 * quantity, a remark, up to three images and one video; images are compressed with Tiny and the
 * video with VideoCompress. photoList and videoBean hold the picked media, and refreshMediaList
 * rebuilds mediaList from them for the adapter. submit checks the form, uploads any media, writes
 * the returned keys into the ViewModel's postBean and submits, and the ViewModel's toast LiveData
 * reports the result.
 */
package com.android.benlailife.order.rma.request

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.AsyncTask
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.android.benlai.tool.AppConfig
import com.android.benlai.dialog.ChoosePhotoDialog
import com.android.pridador.glide.ImageLoader
import com.android.benlai.imagepicker.ImagePickerConfig
import com.android.benlai.mvp.NewMVPActivity
import com.android.benlai.oss.MultipleUploadImpl
import com.android.benlai.oss.uploadMultipleFile
import com.android.benlai.permission.PermissionCallback
import com.android.benlai.permission.PermissionUtils
import com.android.benlai.tool.FileUtils
import com.android.benlai.tool.Md5Utils
import com.android.benlai.tool.NotificationCenter
import com.android.benlai.tool.PriceUtil
import com.android.pridador.tool.ImageUrlUtils
import com.android.benlailife.activity.library.common.Navigator
import com.android.benlailife.activity.library.view.NumberBox
import com.android.benlailife.order.BR
import com.android.benlailife.order.R
import com.android.benlailife.order.binder.MediaActionViewBinder
import com.android.benlailife.order.binder.PhotoViewBinder
import com.android.benlailife.order.databinding.BlOrderReturnRequestActivityBinding
import com.android.benlailife.order.databinding.ItemRmaTypeBinding
import com.android.benlailife.order.dialog.RefundReasonDialog
import com.android.benlailife.order.model.bean.MediaActionBean
import com.android.benlailife.order.model.bean.PhotoBean
import com.pridador.android.order.model.RefundRequestViewModel
import com.pridador.android.order.model.bean.RmaInfoBean
import com.pridador.android.order.model.factory.RefundRequestViewModelFactory
import com.pridador.image.preview.PreviewActivity
import com.pridador.image.util.media.MediaFileChecker
import com.pridador.oss.info.TokenIntType
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.sobot.chat.utils.Tools
import com.vincent.videocompressor.VideoCompress
import com.zxy.tiny.Tiny
import me.drakeet.multitype.MultiTypeAdapter
import app.album.picker.config.AlbumPickerConfig
import java.io.File
import java.util.UUID

/**
 * Reached through the "/rma/request" route; it is the presenter's view, the click handler for
 * every bound layout and the chooser dialog, the quantity box listener and the reason dialog
 * listener.
 */
@Route(path = "/rma/request")
class RefundRequestActivity : NewMVPActivity<RefundRequestPresenter, BlOrderReturnRequestActivityBinding>(), RefundRequestView,
    View.OnClickListener, NumberBox.OnNumberChangedListener, RefundReasonDialog.OnReasonItemClickListener {

    /**
     * Request codes that tell the three picker results apart in onActivityResult: album images,
     * one album video and the camera.
     */
    private val IMAGE_REQUEST_CODE = 272//图片选择
    private val VIDEO_REQUEST_CODE = 273//视频选择
    private val CAMERA_REQUEST_CODE = 3023//拍摄
    /**
     * Holds postBean, which gathers the fields to submit, and the toast LiveData that reports
     * outcomes; the presenter gets this instance through provideViewModel.
     */
    private val viewModel by viewModels<RefundRequestViewModel> { RefundRequestViewModelFactory() }
    //multiTypeAdapter加载
    private val mediaAdapter by lazy { MultiTypeAdapter() }
    /**
     * Placeholder items drawn as the add-image tile (actionType 1) and the add-video tile
     * (actionType 2); onClick reads actionType from the tapped view's tag.
     */
    private val imgMediaAction by lazy { MediaActionBean(1) }
    private val videoMediaAction by lazy { MediaActionBean(2) }
    /**
     * Backing list given to the adapter once in initRecyclerView; it is changed in place and never
     * replaced, so the adapter always sees the current content.
     */
    private val mediaList = mutableListOf<Any>()
    /**
     * Picked images; the add-image tile disappears at three, and the album picker is limited to
     * the free slots.
     */
    private val photoList: MutableList<PhotoBean> = mutableListOf()
    /**
     * These lateinit fields are set in showRmaInfo, showProduct and setupReasonDialog, so that
     * method must run before any click or quantity change reaches them.
     */
    private lateinit var reasonDialog: RefundReasonDialog//Dialog
    private lateinit var dialog: ChoosePhotoDialog
    private lateinit var product: RmaInfoBean.ProductBean
    private lateinit var rmaTypes: MutableList<RmaInfoBean.RmaTypesBean>
    private lateinit var reasons: MutableList<RmaInfoBean.ReasonBean>
    /**
     * Set only when the user selects a type; submit uses isInitialized on it to detect that no
     * type was chosen.
     */
    private lateinit var typeBean: RmaInfoBean.RmaTypesBean
    /**
     * The single picked video; null means the add-video tile is shown.
     */
    private var videoBean: PhotoBean? = null
    /**
     * Output file for the compressed video; compressVideo generates a new one on each call, and it
     * is deleted on cancel or removal.
     */
    private var videoPath: String? = null
    /**
     * Assigned only when a video actually needs compression; removeVideo cancels it while
     * compression is running.
     */
    private lateinit var compressVideoTask: AsyncTask<String, Float, Boolean>

    /**
     * Seeds the list with both add tiles, so the strip shows them before any media is picked.
     */
    init {
        mediaList.add(imgMediaAction)
        mediaList.add(videoMediaAction)
    }

    /**
     * 刷新图片视频列表
     */
    private fun refreshMediaList() {
        // Photos always come first, then the video, then whichever add tiles apply. For example,
        // two photos and a video give [p1, p2, video, addImage], and three photos with no video
        // give [p1, p2, p3, addVideo]; the upload success handler relies on this photo-first
        // order.
        mediaList.clear()
        mediaList.addAll(photoList)
        videoBean?.let { mediaList.add(it) }
        if (photoList.size != 3) {
            mediaList.add(imgMediaAction)
        }
        if (videoBean == null) {
            mediaList.add(videoMediaAction)
        }
        mediaAdapter.notifyDataSetChanged()
    }

    /**
     * item接口
     */
    override fun onReasonItemClick(view: View) {
        // Single selection: every reason whose key differs is unchecked, and each match sets the
        // label and the presenter's reason, so with duplicate keys the last match wins.
        var reasonBean = view.tag as RmaInfoBean.ReasonBean
        for (i in reasons.indices) {
            reasons[i].isChecked = reasonBean.key == reasons[i].key
            if (reasons[i].isChecked) {
                binding.tvReason.text = reasons[i].value
                presenter.setReason(reasons[i].key)
            }
        }
    }

    /**
     * binding
     */
    override fun showRmaInfo(data: RmaInfoBean) {
        // The presenter gets the order number first; the binding then gets the data and this
        // activity as click handler, so layout clicks arrive in onClick.
        presenter.setSoSysNo(data.soSysNo)
        binding.setVariable(BR.data, data)
        binding.setVariable(BR.click, this)
        //观察值返回
        viewModel.toast.observe(getLifecycleOwner(), Observer { handleToastMessage(it) })
        // The dialog receives this activity for every constructor argument; onClick dismisses it
        // from the choose_album, choose_cam and choose_cancel branches.
        dialog = ChoosePhotoDialog(this, this, this, this)
        //显示数据
        showProduct(data.productList[0])
        //动态填充数据
        showRmaTypes(data.rmaTypes)
        setupReasonDialog(data.reasonList)
        initRemarkInput()
        initRecyclerView()
    }

    private fun handleToastMessage(it: String?) {
        // Null or empty messages are ignored entirely, so they neither show a toast nor hide the
        // progress indicator.
        if(TextUtils.isEmpty(it))return
        toast(it)
        hideProgress()
        // Success is detected by an exact text match on the message; a match posts the
        // order-detail refresh notification and closes the screen.
        if(TextUtils.equals("提交申请成功",it)){
            NotificationCenter.getInstance().post("noti_order_detail_refresh", null)
            finish()
        }
    }

    /**
     * 初始化图片视频
     */
    private fun initRecyclerView() {
        // Both binders receive this activity, so taps on tiles, delete icons and play icons arrive
        // in onClick, with the item stored in the view tag.
        binding.rvMedia.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvMedia.adapter = mediaAdapter
        mediaAdapter.register(MediaActionBean::class.java, MediaActionViewBinder(this))
        mediaAdapter.register(PhotoBean::class.java, PhotoViewBinder(this))
        mediaAdapter.setItems(mediaList)
        mediaAdapter.notifyDataSetChanged()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initRemarkInput() {
        // While the finger is down or moving, the parent is told not to intercept, so the
        // multi-line remark box can scroll its own text; on lift the parent gets the touch back.
        // Returning false leaves normal EditText handling in place.
        binding.etRemark.setOnTouchListener { v, event ->
            when (event?.action) {
                //控制EditText可以想上下滑动 内外滑动
                MotionEvent.ACTION_DOWN -> {
                    v?.let {
                        it.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_MOVE -> {
                    v?.let {
                        it.parent?.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP -> {
                    v?.let {
                        it.parent?.requestDisallowInterceptTouchEvent(false)
                    }
                }
                else -> {
                }
            }
            false
        }
        binding.etRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit updates the counter and forwards the text to the presenter; the counter
            // turns red past 300 characters, the same limit submit enforces.
            override fun afterTextChanged(s: Editable?) {
                binding.tvRemarkLength.text = s?.length.toString()
                presenter.setRemarks(s.toString())
                if (s?.length!! > 300) {
                    binding.tvRemarkLength.setTextColor(AppCompatResources.getColorStateList(context, R.color.bl_color_red))
                } else {
                    binding.tvRemarkLength.setTextColor(AppCompatResources.getColorStateList(context, R.color.bl_color_gray_lite))
                }
            }
        })
        // Runs on every layout pass, including the keyboard opening or closing, to keep the remark
        // box in view.
        binding.etRemark.viewTreeObserver.addOnGlobalLayoutListener {
            adjustScrollForKeyboard() // 根据键盘状态调整位移
        }
    }

    // 根据键盘状态调整位移
    private fun adjustScrollForKeyboard() {
        val visibleFrame = Rect()
        window.decorView.getWindowVisibleDisplayFrame(visibleFrame)
        // offsetY = content height + header height − remark height − bottom of the visible frame.
        // For example, 2000 + 200 − 300 − 1200 gives a scroll of 700 pixels.
        val offsetY = binding.clMain.height + binding.llHead.height - binding.etRemark.height- visibleFrame.bottom
        binding.clMain.scrollTo(0, offsetY)
    }

    /**
     * view showProduct
     */
    private fun showProduct(product: RmaInfoBean.ProductBean) {
        // The product is kept for the upper bound check in onChanged; the box allows 1 to
        // canReturnQuantity and starts at the maximum.
        this.product = product
        binding.tvProductName.text=product.name
        binding.tvProductPrice.text=PriceUtil.format(product.price,resources.getString(R.string.bl_rmb),true)
        // For example, a quantity of 3 is shown as "x3".
        binding.tvProductCount.text=String.format("%s%d","x",product.quantity)
        binding.numbox.setMin(1) // 设置最小值
        binding.numbox.setMax(product.canReturnQuantity) //设置最大值
        binding.numbox.applyValue(product.canReturnQuantity.toString(), true)
        binding.numbox.setOnNumberChangedListener(this)
        ImageLoader.load(context,product.imageUrl,binding.ivProduct)
        presenter.setProduct(product)
    }

    /**
     * Lets the presenter push a value back into the quantity box.
     */
    override fun showQuantity(quantity: String) {
        binding.numbox.applyValue(quantity, true)
    }

    /**
     *reason Dialog
     */
    private fun setupReasonDialog(reasons: MutableList<RmaInfoBean.ReasonBean>) {
        this.reasons = reasons
        reasonDialog = RefundReasonDialog(reasons, this)
    }


    /**
     * Unchanged values are ignored. Zero is reported to the presenter as 1, and anything above
     * canReturnQuantity as that maximum; for example, with a maximum of 4, a value of 6 sends
     * setQuantity(4).
     */
    override fun onChanged(numbox: NumberBox?, oldNumElement: Int, newNumElement: Int) {
        if (oldNumElement == newNumElement) {
            return
        }
        if (newNumElement == 0) {
            toast("最小退换数量为1")
            presenter.setQuantity(1)
            return
        }
        if (newNumElement > product.canReturnQuantity) {
            toast("最大退换数量为" + product.canReturnQuantity)
            presenter.setQuantity(product.canReturnQuantity)
            return
        }

        presenter.setQuantity(newNumElement)

    }

    /**
     * 退换类型
     */
    private fun showRmaTypes(rmaTypes: MutableList<RmaInfoBean.RmaTypesBean>) {
        // Adds one inflated row per type, in list order; each row binds this activity as click
        // handler, and the cl_type branch of onClick reads the type from the view tag.
        this.rmaTypes = rmaTypes
        for (type in rmaTypes) {
            var view = ItemRmaTypeBinding.inflate(layoutInflater)
            view.setVariable(BR.data, type)
            view.setVariable(BR.click, this@RefundRequestActivity)
            ImageLoader.load(context, type.value.icon, view.ivIcon)
            binding.llRmaTypes.addView(view.root)
        }
    }

    override fun provideViewModel(): RefundRequestViewModel {
        return viewModel
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return this
    }

    /**
     * 数据提交
     */
    private fun submitRmaApply() {
        // Collects the non-empty saveKey of each PhotoBean in mediaList. When submit goes straight
        // here with no media, imageList is set to an empty list.
        showProgress()
        val imageKeys  = mutableListOf<String>()
        for(item in mediaList){
            if(item is PhotoBean){
                if(!TextUtils.isEmpty(item.saveKey)){
                    imageKeys.add(item.saveKey!!)
                }
            }
        }
        viewModel.postBean.imageList=imageKeys
        viewModel.submitRmaApplyInfo(viewModel.postBean)
    }

    /**
     * For each bean this records its path plus a metadata map holding the file name, a token type
     * (bean type 1 is an image, any other is a video) and the file's MD5, keyed by path.
     */
    private fun uploadMediaThenSubmit(mediaItems: MutableList<Any>) {
        showUploadProgress()
        val pathList = mutableListOf<String>()
        val mapPath: HashMap<String, Any> = HashMap()
        for (item in mediaItems) {
            if (item is PhotoBean) {
                pathList.add(item.path)
                val file = File(item.path)
                val uploadInfo: MutableMap<String, Any> = HashMap()
                uploadInfo["fileName"] = file.name
                if (item.type == 1) {
                    uploadInfo["tokenType"] = TokenIntType.RMA_IMAGE.value
                } else {
                    uploadInfo["tokenType"] = TokenIntType.RMA_VIDEO.value
                }
                uploadInfo["md5"] = Md5Utils.getFileMd5(file)
                mapPath[item.path] = uploadInfo
            }
        }
        uploadMultipleFile(this@RefundRequestActivity, pathList, mapPath, object : MultipleUploadImpl {
            override fun onTaskSuccess(localPath: String?) {
            }

            override fun onSuccess(remoteUrlList: List<String>) {
                hideUploadProgress()
                // Returned keys are written by position into mediaList, whose leading PhotoBeans
                // are in the same order submit used to build the upload list.
                for(i in remoteUrlList.indices){
                    if(mediaList[i] is PhotoBean){
                        (mediaList[i] as PhotoBean).saveKey=remoteUrlList[i]
                    }
                }
                submitRmaApply()
            }

            // On failure the overlay is hidden and the message shown; nothing is submitted, and
            // the user can tap submit again.
            override fun onFailure(errcode: Int, message: String?) {
                hideUploadProgress()
                toast(message)
            }
        })
    }

    /**
     * add photo
     */
    private fun addImagePhotos(uriList: List<Uri>, pathList: MutableList<String>) {
        // An empty selection changes nothing; each URI is paired with the path at the same index,
        // so pathList must be at least as long as uriList.
        if (uriList.isEmpty()) {
            return
        }
        uriList.forEachIndexed { index, uri ->
            val photoBean = PhotoBean(uri, pathList[index], 1)
            photoList.add(photoBean)
        }
        // compressPhotos only starts work for beans with no compressPath, so photos added earlier
        // are not compressed again.
        compressPhotos()
        refreshMediaList()
    }

    private fun setVideoPhoto(uriList: List<Uri>, pathList: MutableList<String>) {
        // Only the first URI is used, and it replaces any current video; compressVideo then works
        // on whatever videoBean holds.
        if (uriList.isNotEmpty()) {
            val photoBean = PhotoBean(uriList[0], pathList[0], 2)
            videoBean = photoBean
        }
        compressVideo()
        refreshMediaList()
    }

    /**
     * This upload overlay is separate from showProgress and hideProgress, which cover the submit
     * call.
     */
    fun showUploadProgress() {
        binding.vLoading.visibility = View.VISIBLE
    }

    fun hideUploadProgress() {
        binding.vLoading.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // Rapid repeat taps are dropped before any branch runs.
        if(Tools.isFastDoubleClick(v)) return
        when (v?.id) {
            R.id.cl_type -> {
                var rmaType = v.tag as RmaInfoBean.RmaTypesBean
                selectRmaType(rmaType)
            }
            R.id.tv_reason -> {
                reasonDialog.show(supportFragmentManager, RefundReasonDialog::class.java.simpleName)
            }
            R.id.cl_media_action -> {
                val mediaBean = v.tag as MediaActionBean
                // Type 1 opens the image source chooser; type 2 asks for storage permission and
                // then opens the album for a single video. If permission is denied, nothing
                // happens.
                if (mediaBean.actionType == 1) {
                    dialog.show()
                }
                if (mediaBean.actionType == 2) {
                    PermissionUtils.requestStorage(this, object : PermissionCallback {
                        override fun onGranted(isGranted: Boolean) {
                            val builder = EasyPhotos.createAlbum(this@RefundRequestActivity, false, false, ImagePickerConfig.getImageEngine())
                            builder.setFileProviderAuthority(AlbumPickerConfig.ALBUM_OPTION)
                            builder.setCount(1)
                            builder.onlyVideo()
                            builder.setPickerStyle(AppConfig.getInstance().getPickerOption())
                            builder.start(VIDEO_REQUEST_CODE)
                        }

                        override fun onDenied(isGranted: Boolean) {
                        }
                    }
                    )
                }
            }
            R.id.iv_delete -> {
                // Bean type 1 is removed as a photo; any other type is removed as the video.
                val photoBean = v.tag as PhotoBean
                if (photoBean.type == 1)
                    removePhoto(photoBean)
                else
                    removeVideo(photoBean)
            }
            R.id.iv_play -> {
                // Opens the preview for this single item, starting at position 0.
                val photoBean = v.tag as PhotoBean
                val uriList = ArrayList<Uri>()
                uriList.add(photoBean.uri)
                startActivity(
                    PreviewActivity.createIntent(
                        this,
                        0,
                        uriList
                    )
                )
            }
            R.id.tv_submit -> {
                submit()
            }

            R.id.choose_album ->{
                dialog.dismiss()
                PermissionUtils.requestStorage(this, object : PermissionCallback {
                    override fun onGranted(isGranted: Boolean) {
                        val builder = EasyPhotos.createAlbum(this@RefundRequestActivity, false, false, ImagePickerConfig.getImageEngine())
                        builder.setFileProviderAuthority(AlbumPickerConfig.ALBUM_OPTION)
                        // Only the free slots can be picked; for example, with one photo already
                        // chosen, the album allows two.
                        builder.setCount(3 - photoList.size)
                        builder.setPuzzleMenu(false)
                        builder.setCleanMenu(false)
                        builder.setPickerStyle(AppConfig.getInstance().getPickerOption())
                        builder.start(IMAGE_REQUEST_CODE)
                    }

                    override fun onDenied(isGranted: Boolean) {
                    }
                }
                )
            }

            R.id.choose_cam ->{
                PermissionUtils.requestCamera(this,object :PermissionCallback{
                    override fun onGranted(isGranted: Boolean) {
                        // The camera result comes back through CAMERA_REQUEST_CODE.
                        Navigator.startCamera(this@RefundRequestActivity,500,500,false,CAMERA_REQUEST_CODE)
                    }

                    override fun onDenied(isGranted: Boolean) {
                    }
                })
                // Here the dialog is dismissed after the permission request; the album branch
                // dismisses it first.
                dialog.dismiss()
            }

            R.id.choose_cancel ->{
                dialog.dismiss()
            }

            R.id.ivNavigationBarLeft -> {
                finish()
            }
        }
    }

    //返回数值
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch needs RESULT_OK, so a cancelled picker leaves the form unchanged.
        if (requestCode == IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val resultPhotos =
                data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            val uriList: MutableList<Uri> = mutableListOf()
            val pathList: MutableList<String> = mutableListOf()
            // An empty result still reaches addImagePhotos, which returns early.
            if (!resultPhotos.isNullOrEmpty()) {
                for (photo in resultPhotos) {
                    uriList.add(photo.uri)
                    pathList.add(photo.path)
                }
            }
            addImagePhotos(uriList, pathList)
        }

        if (requestCode == VIDEO_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            val resultPhotos = data.getParcelableArrayListExtra<Photo>("keyOfEasyPhotosResult")
            val uriList: MutableList<Uri> = mutableListOf()
            val pathList: MutableList<String> = mutableListOf()
            if (!resultPhotos.isNullOrEmpty()) {
                for (photo in resultPhotos) {
                    // 视频超过10MB时不添加
                    if(photo.size>10*(1024*1024)){
                        toast("视频文件不能大于10MB")
                        return
                    }
                    uriList.add(photo.uri)
                    pathList.add(photo.path)
                }
            }
            setVideoPhoto(uriList, pathList)
        }

        if (requestCode == CAMERA_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return
            }
            // If the returned URI cannot be resolved to a file, nothing is added. The bean keeps
            // the URI for preview and the absolute path for compression and upload.
            val fileUri: Uri? = data.getParcelableExtra("result_data")
            val saveFile = ImageUrlUtils.getFile(this, fileUri) ?: return
            val bean = PhotoBean(fileUri, saveFile.getAbsolutePath(), 1)
            this.photoList.add(bean)
            compressPhotos()
            refreshMediaList()

        }

    }

    /**
     * 选择类型
     */
    private fun selectRmaType(rmaType: RmaInfoBean.RmaTypesBean) {
        // Choosing a type hides the whole type list, and nothing in this class shows it again. It
        // reveals the reason and quantity sections, and also the remark and tip when
        // isShowQuestionTips is set.
        typeBean = rmaType
        binding.tvAfterReasonTitle.text = rmaType.value.reasonTitle
        binding.llRmaTypes.visibility = View.GONE

        binding.llRmaReason.visibility = View.VISIBLE
        binding.clProductNum.visibility = View.VISIBLE

        binding.numbox.visibility = View.VISIBLE
        binding.tvProductCount.visibility = View.VISIBLE
        if (rmaType.value.isShowQuestionTips) {
            binding.tvRmaTip.visibility = View.VISIBLE
            binding.clRemark.visibility = View.VISIBLE
        }
        presenter.setRmaType(rmaType.key)
    }


    /**
     * Compression runs asynchronously for each photo that has no compressPath, and isCompressing
     * blocks removePhoto until the callback clears it. On failure the original path becomes
     * compressPath, so removePhoto never deletes the source.
     */
    private fun compressPhotos() {
        for (i in photoList.indices) {
            if (TextUtils.isEmpty(photoList[i].compressPath)) {
                val photo = photoList[i]
                photo.isCompressing = true
                val options = Tiny.FileCompressOptions()
                val engine = Tiny.getInstance().source(photoList[i].path).asFile()
                engine.withOptions(options)
                engine.compress { isSuccess, outFile, error ->
                    photo.isCompressing = false
                    if (isSuccess) {
                        photo.compressPath = outFile
                    } else {
                        photo.compressPath = photo.path
                    }
                }

            }
        }
    }

    /**
     * Files that MediaFileChecker says need no compression use the source path directly; no task
     * starts and isCompressing stays false, so submit is not blocked.
     */
    private fun compressVideo() {
        val srcPath = videoBean?.path
        videoPath = createVideoFilePath()
        // 无需压缩时直接使用原文件
        if (MediaFileChecker.noNeedCompress(srcPath)) {
            videoBean?.compressPath = srcPath
            return
        }
        // The callbacks raise and clear isCompressing, which submit and removeVideo check. cancel
        // deletes the partial output, and onFail only shows a toast asking the user to pick again.
        compressVideoTask = VideoCompress.compressVideoLow(srcPath, videoPath, object :
            VideoCompress.CompressListener {
            override fun onStart() {
                videoBean?.isCompressing = true
            }

            override fun onProgress(percent: Float) {

            }

            override fun onSuccess() {
                videoBean?.isCompressing = false
            }

            override fun onFail() {
                toast("视频压缩出错，请重新选择")
                videoBean?.isCompressing = false
            }

            override fun cancel() {
                FileUtils.deleteFile(videoPath)
                videoBean?.isCompressing = false
            }
        }
        )
    }

    /**
     * Checks run in order: video still compressing, type chosen, reason chosen (0 means none),
     * remark required when tips are shown, remark at most 300 characters, media required when tips
     * are shown. The first failure shows a toast and stops.
     */
    private fun submit() {
        if (videoBean?.isCompressing == true) {
            toast("视频还在压缩中，无法提交")
            hideProgress()
            return
        }
        if (!::typeBean.isInitialized) {
            toast("请选择退换类型")
            return
        }
        if (viewModel.postBean.reason == 0) {
            toast("请选择" + typeBean.value.reasonTitle)
            return
        }
        if (typeBean.value.isShowQuestionTips && TextUtils.isEmpty(viewModel.postBean.remarks)) {
            toast("问题描述不能为空")
            return
        }
        if (!TextUtils.isEmpty(viewModel.postBean.remarks) && (viewModel.postBean.remarks.length) > 300) {
            toast("问题描述字数超过300")
            return
        }
        // Gathers photo and video beans together, in mediaList order.
        val images = mutableListOf<Any>()
        for(item in mediaList){
            if (item is PhotoBean) {
                images.add(item)
            }
        }
        if (typeBean.value.isShowQuestionTips && images.isEmpty()) {
            toast("请上传图片视频")
            return
        }
        // 没有需要上传的文件则直接提交
        if(images.isEmpty()){
            submitRmaApply()

        }else{
            uploadMediaThenSubmit(images)
        }
    }

    /**
     * The compressed copy is deleted only when it differs from the source path, so a fallback to
     * the original leaves the user's file in place.
     */
    private fun removePhoto(photoBean: PhotoBean) {
        if (photoBean.isCompressing) {
            toast("图片正在压缩，请稍后...")
            return
        }
        if (photoBean.compressPath != photoBean.path) {
            FileUtils.deleteFile(photoBean.compressPath)
        }
        photoList.remove(photoBean)
        refreshMediaList()
    }

    private fun removeVideo(photoBean: PhotoBean) {
        //If compression is ongoing, the compression task needs to be canceled
        if (photoBean.isCompressing)
            compressVideoTask.cancel(true)
        else
            FileUtils.deleteFile(videoPath)
        videoBean = null
        refreshMediaList()
    }

    /**
     * Builds a random UUID file name with an .mp4 extension in the "video" directory from
     * FileUtils, so successive compressions never overwrite each other.
     */
    private fun createVideoFilePath(): String {
        val path: String = FileUtils.getDirectory("video").getPath()

        val name: String = UUID.randomUUID().toString() + ".mp4"

        return path + File.separator.toString() + name
    }

    protected override fun getContentLayoutId(): Int {
        return R.layout.bl_order_return_request_activity
    }

    /**
     * The presenter is attached to this view as soon as it is created.
     */
    override fun createPresenter(): RefundRequestPresenter {
        val presenter = RefundRequestPresenter()
        presenter.attachView(this)
        return presenter
    }

    /**
     * Data is requested only when both the "sysNo" and "productSysNo" extras are present;
     * otherwise showRmaInfo never runs and the form stays empty.
     */
    override fun initData() {
        navigationBar.showBack()
        navigationBar.setOnLeftClickListener(this)
        navigationBar.setTitle(resources.getString(R.string.bl_order_return_request))
        var soSysNo = intent.getStringExtra("sysNo")
        if (soSysNo != null) {
            val productSysNo = intent.getStringExtra("productSysNo")
            if (productSysNo != null) {
                presenter.loadRmaInfo(soSysNo, productSysNo)
            }
        }
    }
}
