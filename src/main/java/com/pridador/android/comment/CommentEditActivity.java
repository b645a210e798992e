/*
 * Lets a user review one pending-review product with a star score, text, up to three photos or
 * videos, and, when the order has an unscored package, a delivery-speed rating with complaint
 * labels. Startup restores any draft stored in MMKV under the "sysNo" extra, then fetches the
 * pending-review data; bindWaitComment fills in whatever the draft lacked and only then builds the
 * views and media grid, so product must be set before initView and setupMediaList run. photoItems
 * backs the grid and mirrors product's media list plus a trailing empty-string "add" cell, and
 * both lists are edited together. Submitting uploads local files first, writes the returned URLs
 * into the media items, then posts the review; leaving stores a draft without media.
 */
package com.pridador.android.comment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.album.picker.config.AlbumPickerConfig;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.benlai.bean.Basebean;
import com.android.benlai.tool.AppConfig;
import com.android.pridador.glide.ImageLoader;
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
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.CommonUtils;
import com.android.benlailife.activity.library.dialog.BasicNormalDialog;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.util.ListUtils;
import com.pridador.android.comment.api.CommentApi;
import com.pridador.android.comment.bean.CommentPhoto;
import com.pridador.android.comment.bean.CommentSaveModel;
import com.pridador.android.comment.bean.CommentSubmitModel;
import com.pridador.android.comment.bean.CommentSuccessBean;
import com.pridador.android.comment.bean.ProductSubmitModel;
import com.pridador.android.comment.bean.WaitCommentBean;
import com.pridador.android.comment.bean.WaitCommentExpressBean;
import com.pridador.android.comment.bean.WaitCommentLabel;
import com.pridador.android.comment.bean.WaitCommentProduct;
import com.pridador.android.comment.databinding.CommentEditBinding;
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
import com.tencent.mmkv.MMKV;
import me.drakeet.multitype.MultiTypeAdapter;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * Router path under which other screens open this editor.
 */
@Route(path = "/comment/edit")
public class CommentEditActivity extends BaseActivity implements CommentActionListener {

  private CommentEditBinding binding;
  private MultiTypeAdapter adapter;
  private ItemTouchHelper itemTouchHelper;
  /**
   * The single product being reviewed; null until a draft or the server response supplies it.
   */
  private WaitCommentProduct product;
  /**
   * Delivery rating data; may stay null when neither the draft nor the response carries express
   * info.
   */
  private WaitCommentExpressBean expressBean;
  /**
   * Pending-review id from the intent, used both as the request parameter and as the MMKV draft
   * key.
   */
  private String waitReviewSysNo = "";
  /**
   * Grid items: CommentPhoto entries followed by at most one "" placeholder, which AddPhotoBinder
   * renders as the add button.
   */
  private List<Object> photoItems = new ArrayList<>();
  /**
   * Matched in onActivityResult to recognise the album picker's result.
   */
  private int requestCode = 1000;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    binding = bindContentView(R.layout.activity_comment_edit);
    StatusBarUtils.setStatusBarColor(this, getResources().getColor(R.color.bl_color_basic));
    // The layout's click handlers call into this events object.
    binding.setEvents(new CommentEditEvents());
    initData();
  }


  private void initData() {
    waitReviewSysNo = getIntent().getStringExtra("sysNo");
    loadDraftAndFetch();
  }

  private void initView() {
    // Points are recalculated before the progress count is derived from them.
    product.mathTotalRank();
    ImageLoader.loadRoundedImage(this, product.getProductImageUrl(), binding.ivProduct, 2, 6);
    // Guards the division below when neither writing nor uploading earns points. Example: total 20
    // with 5 per text and 5 per upload gives 20 / 10 = 2 (integer division).
    if (product.getWriteCommentGetRank() + product.getUploadImageGetRank() != 0) {
      binding.rankProgress.setCurrentCount(
          product.getTotalRank() / (product.getWriteCommentGetRank() + product.getUploadImageGetRank()));
    }

    // Only user changes write back, so the setRating call below does not overwrite the score; the
    // cast truncates, e.g. 3.5 becomes 3.
    binding.rbProduct.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
      if (fromUser) {
        product.setProductScore((int) rating);
      }
    });

    // While a finger is down on the text box the parent is told not to intercept, so the field can
    // scroll inside the scrolling page; ACTION_UP releases it. Returning false leaves normal
    // EditText handling intact.
    binding.etComment.setOnTouchListener((v, event) -> {
      if (event.getAction() == MotionEvent.ACTION_DOWN) {
        v.getParent().requestDisallowInterceptTouchEvent(true);
      } else if (MotionEvent.ACTION_UP == event.getAction()) {
        v.getParent().requestDisallowInterceptTouchEvent(false);
      }
      return false;
    });

    // Caps the review text at 500 through MaxLengthInputFilter.
    binding.etComment.setFilters(new InputFilter[]{new MaxLengthInputFilter(this, 500)});
    binding.rbProduct.setRating(product.getProductScore());

    // The visibility test sits outside the fromUser check, so it reacts to any reported change: a
    // score of 2 or less shows the dissatisfaction labels, 3 or more hides them.
    binding.rbExpress.setOnRatingChangeListener((ratingBar, rating, fromUser) -> {
      if (fromUser) {
        expressBean.setExpressSpeedScore((int) rating);
      }
      if (expressBean.getExpressSpeedScore() <= 2) {
        binding.layoutExpressLabels.setVisibility(View.VISIBLE);
      } else {
        binding.layoutExpressLabels.setVisibility(View.GONE);
      }
    });
    if (expressBean != null) {
      binding.rbExpress.setRating(expressBean.getExpressSpeedScore());
    }
  }

  private void loadDraftAndFetch() {
    // A draft is read once and removed at once; saveDraft writes a fresh one when the user leaves
    // again.
    if (MMKV.defaultMMKV().containsKey(waitReviewSysNo)) {
      String tmp = MMKV.defaultMMKV().getString(waitReviewSysNo, "");
      if (!TextUtils.isEmpty(tmp)) {
        CommentSaveModel model = CommentSaveParser.Companion.parseSaveModel(tmp);
        product = model.getProduct();
        expressBean = model.getExpressBean();
        MMKV.defaultMMKV().removeValueForKey(waitReviewSysNo);
      }
    }

    // The request runs even when a draft was restored, because labels, rank rules and defaults
    // come from the response.
    new CommentApi().getWaitComment(waitReviewSysNo, new RequestCallback() {
      @Override
      public void onSuccess(Basebean baseBean, String jsonData) {
        bindWaitComment(jsonData);
      }

      @Override
      public void onFailure(String jsonObj, String exception, Basebean base) {
        toast(exception);
        // With a draft product loaded the activity stays open after a failed request; without one
        // there is nothing to edit, so it closes.
        if (product == null) {
          finish();
        }
      }
    });
  }

  private void setupMediaList() {
    binding.rvMedia.addOnItemTouchListener(new DragTouchListener(binding.rvMedia) {
      @Override
      public void onItemLongPress(RecyclerView.ViewHolder vh) {
        // Position equal to the media count is the trailing add cell, e.g. with two media items
        // position 2; only real media can be dragged.
        if (vh.getLayoutPosition() != product.getMedia().size()) {
          itemTouchHelper.startDrag(vh);
        }
      }
    });


    adapter = new MultiTypeAdapter();
    // CommentPhoto items render as media cells and String items as the add cell, which is how the
    // "" placeholder gets its own view.
    adapter.register(CommentPhoto.class, new CommentPhotoBinder(this));
    adapter.register(String.class, new AddPhotoBinder(this));
    adapter.setItems(photoItems);
    binding.rvMedia.setAdapter(adapter);
    // The drag callback receives the adapter and both the media list and the grid list, so a
    // reorder can be applied to both.
    ItemTouchHelper.Callback callback = new MediaDragCallback(adapter, product.getMedia(), photoItems);
    itemTouchHelper = new ItemTouchHelper(callback);
    itemTouchHelper.attachToRecyclerView(binding.rvMedia);

    // Three columns, matching the three-item media limit.
    binding.rvMedia.setLayoutManager(new GridLayoutManager(this, 3));
    addPlaceholder();
  }

  private void bindWaitComment(String jsonData) {
    WaitCommentBean waitCommentBean = JsonUtils.fromJson(jsonData, WaitCommentBean.class);
    // A restored draft product wins; otherwise the first product of the response is used and
    // receives the rank rules and customer level through putOutData.
    if (product == null) {
      product = waitCommentBean.getWaitCommentProducts().get(0);
      product.putOutData(waitCommentBean.getWriteTextCommentGetRank(), waitCommentBean.getUploadImageGetRank(),
          waitCommentBean.getWriteTextGetRankLength(), waitCommentBean.getCustomerRank(), waitCommentBean.getCustomerLevelName());
    }

    // A score of 0 means unset, so the default is five stars.
    if (product.getProductScore() == 0) {
      product.setProductScore(5);
    }

    if (expressBean == null && waitCommentBean.getExpressInfo() != null) {
      expressBean = waitCommentBean.getExpressInfo();
    }

    // The express section appears only when the package has not been scored and its id is not "0";
    // labels are always taken from the response, even for a drafted expressBean.
    if (expressBean != null && expressBean.getHasPackageScore() == 0 && !expressBean.getExpressPackageSysNo().equals("0")) {
      if (expressBean.getExpressSpeedScore() == 0) {
        expressBean.setExpressSpeedScore(5);
      }
      expressBean.setLabelList(waitCommentBean.getExpressDiscontentLabelList());
      binding.layoutExpress.setVisibility(View.VISIBLE);
      binding.setExpress(expressBean);
    }
    // Media is always reset, since drafts are saved without media and files must be picked again.
    product.setMedia(new ArrayList<>());
    binding.setProduct(product);
    // initView needs product and expressBean set; setupMediaList needs product's fresh media list
    // for the drag callback.
    initView();
    setupMediaList();
  }

  private void removePlaceholder() {
    // Only a trailing String is removed, so calling this when the grid is full and has no add cell
    // does nothing.
    if (!ListUtils.isEmpty(photoItems) && photoItems.get(photoItems.size() - 1) instanceof String) {
      photoItems.remove(photoItems.size() - 1);
    }
  }

  private void addPlaceholder() {
    // The add cell is appended only below three items: two media give two items plus the add cell,
    // three media give none. The whole grid is rebound either way.
    if (photoItems.size() < 3) {
      photoItems.add("");
    }
    adapter.notifyDataSetChanged();
  }

  /**
   * Builds the payload from media whose URLs were already filled in by submit, or from an empty
   * media list.
   */
  private void submitComment() {
    CommentSubmitModel commentSubmitModel = new CommentSubmitModel();

    List<ProductSubmitModel> productCommentList = new ArrayList<>();
    ProductSubmitModel productSubmitModel = new ProductSubmitModel();
    productSubmitModel.setContent(product.getCommentContent());
    productSubmitModel.setProductScore(product.getProductScore());
    productSubmitModel.setAsyncCommunity(product.isCheckCommunity());
    productSubmitModel.setWaitReviewSysNo(waitReviewSysNo);

    productSubmitModel.setImageUrlList(new ArrayList<>());
    productSubmitModel.setVideoUrlList(new ArrayList<>());
    productSubmitModel.setImageHashList(new ArrayList<>());
    // Type 1 items are images; their URL goes in the image list and the MD5 of the local file's
    // bytes in the hash list, with read failures only logged. Any other type is treated as video.
    for (CommentPhoto commentPhoto : product.getMedia()) {
      if (commentPhoto.getType() == 1) {
        productSubmitModel.getImageUrlList().add(commentPhoto.getUrl());
        File target = new File(commentPhoto.getFilePath());
        try {
          String md5 = Files.asByteSource(target).hash(Hashing.md5()).toString();
          productSubmitModel.getImageHashList().add(md5);
        } catch (IOException e) {
          e.printStackTrace();
        }
      } else {
        productSubmitModel.getVideoUrlList().add(commentPhoto.getUrl());
      }
    }
    productCommentList.add(productSubmitModel);
    Log.e("图片测试X", BeanJsonParser.toJson(productCommentList));
    commentSubmitModel.setProductCommentList(productCommentList);

    if (expressBean != null) {
      // Only checked labels are sent, as their label sysNos.
      if (!ListUtils.isEmpty(expressBean.getLabelList())) {
        List<String> labelSysNoList = new ArrayList<>();
        for (WaitCommentLabel label : expressBean.getLabelList()) {
          if (label.isCheckLabel()) {
            labelSysNoList.add(label.getLabelSysNo());
          }
        }
        commentSubmitModel.setExpressDiscontentLabelSysNoList(labelSysNoList);
      }
      // A package id of "0" means no package, so the field is left unset.
      if (!"0".equals(expressBean.getExpressPackageSysNo())) {
        commentSubmitModel.setExpressPackageSysNo(expressBean.getExpressPackageSysNo());
      }
    }

    Log.e("图片测试Y", BeanJsonParser.toJson(commentSubmitModel));
    new CommentApi().submitComment(commentSubmitModel, new RequestCallback() {
      @Override
      public void onFailure(String jsonObj, String exception, Basebean base) {
        toast(exception);
        binding.setLoading(false);
      }

      @Override
      public void onSuccess(Basebean baseBean, String jsonData) {
        CommentSuccessBean commentSuccessBean = JsonUtils.fromJson(jsonData, CommentSuccessBean.class);
        if (commentSuccessBean != null) {
          CommonUtils.showCommentSuccess(commentSuccessBean.getCouponTip(), commentSuccessBean.getCommentTip());
        }
        // Broadcasts a refresh notice so listening screens can reload their comment lists before
        // this one closes.
        NotificationCenter.getInstance().post("noti_comment_add_refresh", "");
        finish();
        binding.setLoading(false);
      }
    });
  }

  private void submit() {
    // Loading is shown first; every failure path below clears it again.
    binding.setLoading(true);
    if (ListUtils.isEmpty(product.getMedia())) {
      submitComment();
    } else {
      ArrayList<String> pathLists = new ArrayList<>();
      HashMap<String, Object> optionMap = new HashMap<>();
      try {
        // Each media file's local path is collected with its own upload options (generated file
        // name, token type, MD5), keyed by that path in optionMap.
        for (int i = 0; i < product.getMedia().size(); i++) {
          CommentPhoto filesBean = product.getMedia().get(i);
          // Converts the picker's 1/2 type code into the upload token value. The item keeps its
          // picker type, so a second submit maps it the same way.
          TokenIntType tokenType = filesBean.getType() == 1 ? TokenIntType.PRODUCT_REVIEW_IMAGE : TokenIntType.PRODUCT_REVIEW_VIDEO;
          // Stops at the first item without a local path; later items are not uploaded.
          if (TextUtils.isEmpty(filesBean.getFilePath())) {
            break;
          }
          pathLists.add(filesBean.getFilePath());
          File file = new File(filesBean.getFilePath());
          HashMap<String, Object> keysMap = new HashMap<>();
          keysMap.put("fileName", generateFileName(file));
          keysMap.put("tokenType", tokenType.getValue());
          keysMap.put("md5", Md5Utils.getFileMd5(file));
          optionMap.put(filesBean.getFilePath(), keysMap);

        }

        UploadManagerKt.uploadMultipleFile(CommentEditActivity.this, pathLists, optionMap, new MultipleUploadImpl() {

          @Override
          public void onFailure(int i, String s) {
            binding.setLoading(false);
          }

          @Override
          public void onSuccess(List<String> list) {
            Log.e("upload", "onSuccess: " + BeanJsonParser.toJson(list));
            Log.e("upload2", "onSuccess: " + BeanJsonParser.toJson(product.getMedia()));

            for (int i = 0; i < list.size(); i++) {
              product.getMedia().get(i).setUrl(list.get(i));
            }

            Log.e("upload3", "onSuccess: " + BeanJsonParser.toJson(product.getMedia()));
            submitComment();
          }

          @Override
          public void onTaskSuccess(String s) {
          }
        });
      } catch (Exception e) {
        binding.setLoading(false);
        e.printStackTrace();
      }

    }

  }

  @Override
  public void onPhotoRemoved(CommentPhoto commentPhoto) {
    // The index is taken before removal so the notify calls can name the removed slot and rebind
    // every following cell.
    int startPosition = photoItems.indexOf(commentPhoto);
    photoItems.remove(commentPhoto);
    product.getMedia().remove(commentPhoto);
    adapter.notifyItemRangeRemoved(startPosition, 1);
    adapter.notifyItemRangeChanged(startPosition, photoItems.size() - startPosition);
    product.mathTotalRank();
    // Media was full with no add cell; dropping to two brings the add cell back.
    if (product.getMedia().size() == 2) {
      addPlaceholder();
    }
  }

  /**
   * Produces a name like the 8-hex-character first UUID group, the current time in hex, then w, h
   * and q parts and the extension. Example: a 1080×1920 ".jpg" yields "…w1080h1920q76.jpg". The
   * extension keeps its dot, and a name without a dot makes substring throw.
   */
  public String generateFileName(File file) throws FileNotFoundException {
    String fileName = file.getName();
    String tagName = fileName.substring(fileName.lastIndexOf("."));
    String width = "";
    String height = "";
    String tagQuality = "";
    //取UUID首段作为随机十六进制字符串
    String random = UUID.randomUUID().toString().split("-")[0];
    //获取当前时间的十六进制字符串
    String timeHex = Long.toHexString(System.currentTimeMillis());
    // Only lowercase ".mp4" and ".mov" count as video; their size comes from the frame at 1
    // microsecond, and quality is 100.
    if (tagName.equals(".mp4") || tagName.equals(".mov")) {
      tagQuality = "100";
      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
      retriever.setDataSource(file.getAbsolutePath());
      Bitmap bitmap = retriever.getFrameAtTime(1L);
      width = bitmap.getWidth() + "";
      height = bitmap.getHeight() + "";
    } else {
      tagQuality = "76";
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Bounds-only decoding fills outWidth and outHeight without loading pixels; images get
      // quality 76.
      options.inJustDecodeBounds = true;
      BitmapFactory.decodeFile(file.getAbsolutePath(), options);
      width = options.outWidth + "";
      height = options.outHeight + "";
    }
    return random + timeHex + "w" + width + "h" + height + "q" + tagQuality + tagName;

  }

  public void saveDraft() {
    if (product != null) {
      // Clears media on the live product before serialising, so drafts never carry file
      // references; the activity closes whether or not anything was saved.
      product.setMedia(new ArrayList<>());
      CommentSaveModel saveModel = new CommentSaveModel(product, expressBean);
      MMKV.defaultMMKV().putString(waitReviewSysNo, BeanJsonParser.toJson(saveModel));
    }
    finish();
  }

  /**
   * Click handlers bound to the layout through binding.setEvents.
   */
  public class CommentEditEvents {
    public void onBackClick() {
      confirmExit();
    }

    public void onSubmitClick() {
      submit();
    }

    public void onMemberClick() {
      CommonUtils.openWebPage(false, "https://passport.example/member", "");
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the album picker's successful result is handled; the photos come under the
    // "keyOfEasyPhotosResult" extra.
    if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {
      if (data == null) {
        return;
      }
      ArrayList<Photo> photos = data.getParcelableArrayListExtra("keyOfEasyPhotosResult");
      if (ListUtils.isEmpty(photos)) {
        return;
      }
      // The placeholder is removed before appending so it can be re-added as the last item, and
      // only while under three items.
      removePlaceholder();
      for (int i = 0; i < photos.size(); i++) {
        // 1 为图片，2 为视频
        int type = photos.get(i).toString().contains("video") ? 2 : 1;
        CommentPhoto commentPhoto = new CommentPhoto(photos.get(i).uri, photos.get(i).path, type);
        product.getMedia().add(commentPhoto);
        photoItems.add(commentPhoto);
      }
      addPlaceholder();
      product.mathTotalRank();
    }
  }

  @Override
  public void onBackPressed() {
    // The system back key saves a draft straight away, skipping the confirmation that the toolbar
    // back button may show.
    saveDraft();
  }

  public void confirmExit() {
    hideSoftInput();
    // Closing without a dialog is allowed only when the text is empty and the score is still the
    // default five.
    boolean couldAutoSave = TextUtils.isEmpty(product.getCommentContent()) && product.getProductScore() == 5;
    // When the express section applies (expressBean present and package unscored), the speed score
    // must also still be five.
    if (expressBean == null || expressBean.getHasPackageScore() != 0) {
      couldAutoSave = couldAutoSave && true;
    } else {
      couldAutoSave = couldAutoSave && expressBean.getExpressSpeedScore() == 5;
    }

    if (couldAutoSave) {
      saveDraft();
      return;
    }

    // onConfirm does nothing and the user stays on the screen; onCancel saves the draft and
    // leaves.
    ConfirmDialogListener listener = new ConfirmDialogListener() {
      @Override
      public void onConfirm() {
      }

      @Override
      public void onCancel() {
        saveDraft();
      }
    };
    BasicNormalDialog confirm =
        new BasicNormalDialog(this, listener, "退出评价", "确定退出评价吗？已经编辑的内容会为您自动保存", "继续", "退出");
    confirm.show();
  }

  @Override
  public void onAddPhotoClick(String data) {
    // Only type 1 items are counted, so the picker limit is 3 minus the number of images, e.g. two
    // images allow one more pick.
    int photoCount = 0;
    for (CommentPhoto photo : product.getMedia()) {
      if (photo.getType() == 1) {
        photoCount++;
      }
    }
    final int finalPhotoCount = photoCount;
    // Nothing happens if album permission is denied.
    PermissionHelper.Companion.requestAlbumPermission(this, new PermissionCallback() {
      @Override
      public void onGranted(boolean granted) {
        AlbumBuilder albumBuilder = EasyPhotos.createAlbum(CommentEditActivity.this, false, false, ImagePickerConfig.getImageEngine());
        albumBuilder.setFileProviderAuthority(AlbumPickerConfig.ALBUM_OPTION);
        albumBuilder.setCount(3 - finalPhotoCount);
        albumBuilder.setPuzzleMenu(false);
        albumBuilder.setCleanMenu(false);
        albumBuilder.setPickerStyle(AppConfig.getInstance().getPickerOption());
        albumBuilder.start(requestCode);
      }

      @Override
      public void onDenied(boolean denied) {

      }
    });
  }

  @Override
  public void previewPhoto(CommentPhoto data) {
    ArrayList<Uri> uris = new ArrayList<>();
    // Images open in a gallery of all images; the index is counted among images only, e.g. media
    // [video, A, B] with B tapped gives index 1.
    if (data.getType() == 1) {
      ArrayList<CommentPhoto> imageList = new ArrayList<>();
      for (CommentPhoto photo : product.getMedia()) {
        if (photo.getType() == 1) {
          uris.add(photo.getUri());
          imageList.add(photo);
        }
      }

      int index = imageList.indexOf(data);
      startActivity(PreviewActivity.newImageIntent(getApplicationContext(), index, uris));
    } else {
      // A video opens alone in the video previewer.
      uris.add(data.getUri());
      startActivity(PreviewActivity.newVideoIntent(getApplicationContext(), 1, uris));
    }

  }

}
