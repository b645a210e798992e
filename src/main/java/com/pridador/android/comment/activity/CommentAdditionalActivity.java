/*
 * Loads one product awaiting a follow-up review and lets the user rate it, write text and attach
 * up to three media items, then uploads the media and submits the follow-up. onCreate reads the
 * "sysNo" extra and calls loadProduct. setupRecyclerView runs only after that load succeeds, so
 * product stays null until then. The list `items` holds the same CommentPhoto objects as
 * product.getMedia(), followed by at most one String placeholder for the add tile.
 * onActivityResult, onDeleteClick and the drag callback change both lists. submit uploads local
 * files first and writes the returned URLs onto the media items in order; submitComment then
 * builds the request from those items.
 */
package com.pridador.android.comment.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import base.common.app.config.AppConstants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.benlai.data.AppSettings;
import com.android.benlai.imagepicker.ImagePickerConfig;
import com.android.benlai.oss.MultipleUploadImpl;
import com.android.benlai.oss.UploadManagerKt;
import com.android.benlai.permission.PermissionCallback;
import com.android.benlai.permission.PermissionHelper;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.JsonUtils;
import com.android.benlai.tool.Md5Utils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.StatusBarUtils;
import com.android.benlai.tool.json.BeanJsonParser;
import com.android.benlai.view.span.VerticalImageSpan;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.comment.DragTouchListener;
import com.pridador.android.comment.MaxLengthInputFilter;
import com.pridador.android.comment.MediaDragCallback;
import com.pridador.android.comment.R;
import com.pridador.android.comment.api.CommentApi;
import com.pridador.android.comment.bean.CommentPhoto;
import com.pridador.android.comment.bean.ProductSubmitModel;
import com.pridador.android.comment.bean.WaitingAdditionalCommentProduct;
import com.pridador.android.comment.databinding.ActivityAdditionalBinding;
import com.pridador.android.comment.itembinder.AddPhotoBinder;
import com.pridador.android.comment.itembinder.CommentPhotoBinder;
import com.pridador.android.comment.listener.CommentActionListener;
import com.pridador.image.preview.PreviewActivity;
import com.pridador.oss.info.TokenIntType;
import com.google.common.hash.Hashing;
import com.google.common.io.Files;
import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.sobot.chat.widget.kpswitch.util.KeyboardUtil;
import com.willy.ratingbar.BaseRatingBar;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import me.drakeet.multitype.MultiTypeAdapter;

@Route(path = "/comment/additional")
public class CommentAdditionalActivity extends BaseActivity implements CommentActionListener {

    private ActivityAdditionalBinding binding;
    private WaitingAdditionalCommentProduct product;
    private String waitReviewSysNo;
    private ItemTouchHelper itemTouchHelper;
    /**
     * Shared by the adapter and MediaDragCallback, so changes here must be followed by a notify
     * call.
     */
    private MultiTypeAdapter adapter = new MultiTypeAdapter();
    private List<Object> items = new ArrayList<>();
    /**
     * Passed to the album picker and matched again in onActivityResult.
     */
    private int requestCode = 1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(R.layout.bl_comment_activity_additional);
        StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bl_color_basic));
        binding.setHandler(new ToolbarHandler());
        waitReviewSysNo = getIntent().getStringExtra("sysNo");
        initView();
        loadProduct();
    }

    private void initView() {
        // The top bar only displays an existing score; new scores are entered on
        // ratingBarAdditional.
        binding.ratingBarScore.setIsIndicator(true);
        binding.etContent.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 200)});
        Drawable drawable = ContextCompat.getDrawable(this, R.mipmap.bl_comment_hint_additional);
        // ImageSpan sizes itself from the drawable bounds, so without them the icon would take no
        // space.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        VerticalImageSpan vImageSpan = new VerticalImageSpan(drawable);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(getString(R.string.bl_comment_product_rev_tip));
        // The span covers the first character of the tip string, so the hint shows the icon in
        // place of that character; this needs a non-empty tip string.
        spannableStringBuilder.setSpan(vImageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.etContent.setHint(spannableStringBuilder);
    }

    /**
     * Reads product.getMedia(), so it must only run after loadProduct has set product.
     */
    private void setupRecyclerView() {
        binding.rvMedia.addOnItemTouchListener(new DragTouchListener(binding.rvMedia) {
            @Override
            public void onItemLongPress(RecyclerView.ViewHolder customVh) {
                //不能拖动add view
                if (customVh.getLayoutPosition() != product.getMedia().size()) {
                    // The add tile sits at position media.size(), so only real media items can
                    // start a drag.
                    itemTouchHelper.startDrag(customVh);
                }
            }
        });
        // CommentPhoto entries render as thumbnails and String entries render as the add tile.
        adapter.register(CommentPhoto.class, new CommentPhotoBinder(this));
        adapter.register(String.class, new AddPhotoBinder(this));
        adapter.setItems(items);
        // The callback gets both the media list and items so it can work on them together.
        MediaDragCallback mediaDragCallback = new MediaDragCallback(adapter, product.getMedia(), items);
        itemTouchHelper = new ItemTouchHelper(mediaDragCallback);
        itemTouchHelper.attachToRecyclerView(binding.rvMedia);
        binding.rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMedia.setAdapter(adapter);
        //填充add view
        addAddPlaceholder();
    }

    /**
     * Drops the trailing add tile before new picks are appended, so that the tile can be re-added
     * last.
     */
    private void removeAddPlaceholder() {
        if (!ListUtils.isEmpty(items)) {
            if (items.get(items.size() - 1) instanceof String) {
                items.remove(items.size() - 1);
            }
        }
    }

    private void addAddPlaceholder() {
        // The tile appears only while there are fewer than three entries: two photos give items
        // size 2, so the tile is added; three photos give size 3, so no tile is shown.
        if (items.size() < 3) {
            items.add("");
        }
        adapter.notifyDataSetChanged();
    }

    public class ToolbarHandler {

        /**
         * Called from the layout through data binding.
         */
        public void onSubmitClick() {
            submit();
        }

        public void onBackClick() {
            KeyboardUtil.hideKeyboard(binding.etContent);
            finish();
        }
    }

    private void loadProduct() {
        new CommentApi().getAdditionalProduct(waitReviewSysNo, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String mData) {
                product = JsonUtils.fromJson(mData, WaitingAdditionalCommentProduct.class);
                if (product != null) {
                    // A product whose score cannot be changed shows its stored score read-only;
                    // otherwise the score defaults to 5 until the user taps the editable bar.
                    if (!product.isCanAdditionalCommentScore()) {
                        binding.ratingBarScore.setRating(product.getProductScore());
                    } else {
                        product.setProductScore(5);
                        binding.ratingBarAdditional.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
                            @Override
                            public void onRatingChange(BaseRatingBar ratingBar, float rating, boolean fromUser) {
                                if (fromUser) {
                                    // Ratings below 1 are pushed back to 1 in both the model and
                                    // the bar, and the cast truncates, so 3.5 is saved as 3.
                                    if (rating >= 1) {
                                        product.setProductScore((int) rating);
                                    } else {
                                        product.setProductScore(1);
                                        binding.ratingBarAdditional.setRating(1);
                                    }
                                }
                            }
                        });
                    }

                    // Media always starts empty here; picker results are appended to this list
                    // later.
                    product.setMedia(new ArrayList<CommentPhoto>());
                    binding.setProduct(product);
                    setupRecyclerView();
                }
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                toast(msg);
                // Closes the screen only when no product was ever loaded.
                if (product == null) {
                    finish();
                }
            }
        });
    }

    private void showLoading() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    private void hideLoading() {
        binding.loadingView.setVisibility(View.GONE);
    }

    private void submit() {
        // Until the review has loaded (or after it failed to load) there is nothing to submit.
        if (product == null) {
            return;
        }
        showLoading();
        // With no media attached, the comment is sent at once without an upload.
        if (!ListUtils.isEmpty(product.getMedia())) {
            ArrayList<String> filePathList = new ArrayList<>();
            HashMap<String, Object> fileTokenList = new HashMap<>();
            try {
                //收集上传文件,修改item类型
                for (int i = 0; i < product.getMedia().size(); i++) {
                    CommentPhoto commentPhoto = product.getMedia().get(i);
                    // This maps the picker type (1 = image, otherwise video) to the upload token
                    // type. The item keeps its picker type, so a second submit maps it the same way.
                    int tokenType = commentPhoto.getType() == 1 ? TokenIntType.PRODUCT_REVIEW_IMAGE.getValue() : TokenIntType.PRODUCT_REVIEW_VIDEO.getValue();
                    // Collection stops at the first item with no local path, and later items are
                    // not added to the upload lists.
                    if (TextUtils.isEmpty(commentPhoto.getFilePath())) {
                        break;
                    }
                    filePathList.add(commentPhoto.getFilePath());
                    File file = new File((commentPhoto.getFilePath()));
                    // Each token entry is keyed by file path and carries the generated file name,
                    // token type and file MD5.
                    HashMap<String, Object> fileToken = new HashMap<>();
                    fileToken.put("fileName", buildFileName(file));
                    fileToken.put("tokenType", tokenType);
                    fileToken.put("md5", Md5Utils.getFileMd5(file));
                    fileTokenList.put(commentPhoto.getFilePath(), fileToken);
                }
                // The upload runs asynchronously, and the loading view stays up until onFailure or
                // until the comment request finishes.
                UploadManagerKt.uploadMultipleFile(this, filePathList, fileTokenList, new MultipleUploadImpl() {
                    @Override
                    public void onFailure(int code, String msg) {
                        hideLoading();
                    }

                    @Override
                    public void onTaskSuccess(String s) {

                    }

                    @Override
                    public void onSuccess(List<String> list) {
                        // URLs are assigned by index, so the returned list is matched to the media
                        // items in order; a shorter list leaves the later items without a URL.
                        for (int i = 0; i < list.size(); i++) {
                            product.getMedia().get(i).setUrl(list.get(i));
                        }
                        submitComment();
                    }
                });
            } catch (Exception e) {
                // Failures while building the upload data, such as a file that cannot be found,
                // stop the submit with nothing sent.
                hideLoading();
                e.printStackTrace();
            }
        } else {
            submitComment();
        }

    }

    private void submitComment() {
        ProductSubmitModel productSubmitModel = new ProductSubmitModel();
        productSubmitModel.setContent(product.getContent());
        productSubmitModel.setProductScore(product.getProductScore());
        productSubmitModel.setWaitReviewSysNo(waitReviewSysNo);
        // The lists start empty so the loop below can append through the getters.
        productSubmitModel.setImageUrlList(new ArrayList<String>());
        productSubmitModel.setVideoUrlList(new ArrayList<String>());
        productSubmitModel.setImageHashList(new ArrayList<String>());

        for (CommentPhoto commentPhoto : product.getMedia()) {
            // Type 1 items go to the image URL list together with an MD5 of the local file; every
            // other type goes to the video URL list.
            if (commentPhoto.getType() == 1) {
                productSubmitModel.getImageUrlList().add(commentPhoto.getUrl());
                File file = new File(commentPhoto.getFilePath());
                try {
                    // If hashing fails, that image gets no hash entry, so the hash list can end up
                    // shorter than the image URL list.
                    String hashCode = Files.asByteSource(file).hash(Hashing.md5()).toString();
                    productSubmitModel.getImageHashList().add(hashCode);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else {
                productSubmitModel.getVideoUrlList().add(commentPhoto.getUrl());
            }

        }
        Log.e("图片测试Y", BeanJsonParser.toJson(productSubmitModel));
        new CommentApi().submitAdditionalComment(productSubmitModel, new RequestCallback() {
            @Override
            public void onSuccess(Basebean bean, String mData) {
                // On success it opens the success screen, broadcasts a refresh for listeners of
                // this notification and closes.
                CommonUtils.openCommentSuccess("", "");
                NotificationCenter.getInstance().post("noti_comment_add_refresh", "");
                finish();
                hideLoading();
            }

            @Override
            public void onFailure(String code, String msg, Basebean bean) {
                toast(msg);
                hideLoading();
            }
        });
    }

    @Override
    public void onAddClick(String add) {
        // Only images count toward the picker limit, so one image and one video leave a limit of 3
        // - 1 = 2.
        int photoNum = 0;
        for (CommentPhoto photo : product.getMedia()) {
            if (photo.getType() == 1) {
                photoNum++;
            }
        }
        final int finalPhotoNum = photoNum;
        PermissionHelper.INSTANCE.requestStoragePermission(this, new PermissionCallback() {
            @Override
            public void onGranted(boolean isAllGranted) {
                AlbumBuilder builder = EasyPhotos.createAlbum(CommentAdditionalActivity.this, false, false, ImagePickerConfig.getImageEngine());
                builder.setFileProviderAuthority(AppConstants.FILE_PROVIDER);
                builder.setCount(3 - finalPhotoNum);
                builder.setPuzzleMenu(false);
                builder.setCleanMenu(false);
                builder.setPickerStyle(AppSettings.getInstance().getAlbumStyle());
                // The picked results come back through onActivityResult with this request code.
                builder.start(requestCode);
            }

            @Override
            public void onDenied(boolean isAllGranted) {
            }
        });

    }

    @Override
    public void onDeleteClick(CommentPhoto item) {
        // The item is removed from the display list and from the media list so both stay in step.
        items.remove(item);
        product.getMedia().remove(item);
        // Two remaining media mean the list was full before and had no add tile, so the tile is
        // restored.
        if (product.getMedia().size() == 2) {
            addAddPlaceholder();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPhotoClick(CommentPhoto media) {
        ArrayList<Uri> imagePathList = new ArrayList<>();
        // Images open as a gallery of all images, starting at the tapped one's index among images
        // only; with media [video, imgA, imgB], tapping imgB gives index 1.
        if (media.getType() == 1) {
            ArrayList<CommentPhoto> images = new ArrayList<>();
            for (CommentPhoto commentPhoto : product.getMedia()) {
                if (commentPhoto.getType() == 1) {
                    imagePathList.add(commentPhoto.getUri());
                    images.add(commentPhoto);
                }
            }
            int index = images.indexOf(media);
            startActivity(PreviewActivity.createImagePreviewIntent(getApplicationContext(), index, imagePathList));
        } else {
            imagePathList.add(media.getUri());
            // A video opens alone, as a one-item list.
            startActivity(PreviewActivity.createVideoPreviewIntent(getApplicationContext(), 1, imagePathList));
        }
    }

    /**
     * Builds the upload name as the first UUID group, the hex timestamp, then
     * w<width>h<height>q<quality> and the extension; a 1080x1920 "a.jpg" gives
     * prefix+time+"w1080h1920q76.jpg". A name with no dot makes lastIndexOf return -1, so
     * substring throws.
     */
    public String buildFileName(File file) throws FileNotFoundException {
        String fileName = file.getName();
        String extension = fileName.substring(fileName.lastIndexOf("."));
        String prefix = UUID.randomUUID().toString().split("-")[0];
        //获取16进制的时间戳
        String time = Long.toHexString(System.currentTimeMillis());
        int width;
        int height;
        String quality;
        // The check is case-sensitive, so ".MP4" takes the image branch.
        if (extension.equals(".mp4") || extension.equals(".mov")) {
            MediaMetadataRetriever mmr = new MediaMetadataRetriever();
            mmr.setDataSource(file.getAbsolutePath());
            // The frame at 1 microsecond is used only to read the video's width and height.
            Bitmap bitmap = mmr.getFrameAtTime(1L);
            width = bitmap.getWidth();
            height = bitmap.getHeight();
            quality = "100";
        } else {
            //获取宽高
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes only the bounds, so no pixel memory is allocated.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            width = options.outWidth;
            height = options.outHeight;
            quality = "76";
        }
        return prefix + time + "w" + width + "h" + height + "q" + quality + extension;
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            ArrayList<Photo> resultPhotos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
            if (ListUtils.isEmpty(resultPhotos)) {
                return;
            }
            // Must run before appending, or the add tile would end up between media items.
            removeAddPlaceholder();
            for (int i = 0; i < resultPhotos.size(); i++) {
                int type;
                // The type comes from whether the picked Photo's text form contains "video": 2 for
                // video, otherwise 1 for an image.
                if (resultPhotos.get(i).toString().contains("video")) {
                    type = 2;
                } else {
                    type = 1;
                }
                CommentPhoto photo = new CommentPhoto(resultPhotos.get(i).uri, resultPhotos.get(i).path, type);
                product.getMedia().add(photo);
                items.add(photo);
            }
            // Re-adds the add tile only if the total is still under three, and refreshes the grid.
            addAddPlaceholder();
        }
    }
}
