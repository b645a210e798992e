/*
 * Lets a user compose a new community post or edit an existing one. Images or one video are picked
 * through MediaPicker, compressed in the background and shown in a three-column grid that can be
 * reordered by long-press drag and that ends with an add tile. Linked products and one tag come
 * back from other screens through activity results. On submit, each local file's compressed copy
 * gets an upload token and is put to Qiniu storage one file at a time, and after the last upload
 * the post is sent through CommunityRepoExt. CommunityModel holds the shared state (media list,
 * post type string, compressing and loading flags, upload progress) that the data binding
 * displays.
 */
package com.pridador.android.community;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import base.common.app.config.AppConstants;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSON;
import com.android.benlai.bean.Basebean;
import com.android.pridador.bean.ErrorVo;
import com.android.benlai.qiniu.GetQiNiuTokenRequest;
import com.android.benlai.qiniu.QiniuBean;
import com.android.benlai.request.RequestCallback;
import com.android.benlai.tool.ClickUtils;
import com.android.benlai.tool.NotificationCenter;
import com.android.benlai.tool.FileHashUtils;
import com.android.benlai.tool.FileTypeUtils;
import com.android.benlai.tool.FileUtils;

import com.android.benlai.permission.PermissionUtils;
import com.android.benlai.tool.ScreenUtils;
import com.android.benlai.tool.StringUtils;
import com.android.benlai.tool.JsonUtils;
import com.android.benlailife.activity.library.basic.BaseActivity;
import com.android.benlailife.activity.library.common.AppNavigator;
import com.android.benlailife.activity.library.listener.ConfirmDialogListener;
import com.android.benlailife.activity.library.util.CollectionUtils;
import com.pridador.android.community.activity.CommunityProductActivity;
import com.pridador.android.community.activity.CommunityTagActivity;
import com.pridador.android.community.bean.BProductModel;
import com.pridador.android.community.bean.BTagModel;
import com.pridador.android.community.bean.BTopicInformation;
import com.pridador.android.community.bean.Tags;
import com.pridador.android.community.databinding.BlCommunityActivityCommunityEditBinding;
import com.pridador.android.community.dialog.CancelEditDialog;
import com.pridador.android.community.recycler_view.DragCallBack;
import com.pridador.android.community.recycler_view.GridSpaceItemDecoration;
import com.pridador.android.community.recycler_view.RecyclerTouchListener;
import com.pridador.android.community.repository.CommunityRepoExt;
import com.pridador.android.community.statistics.StatDataUtil;
import com.pridador.android.community.view_model.CommunityModel;
import com.pridador.android.community.view_model.PhotoModel;
import com.pridador.android.community.view_model.SubmitMediaModel;
import com.pridador.android.community.view_model.SubmitModel;
import com.pridador.android.ui.util.DensityUtils;
import com.pridador.image.MediaPicker;
import com.pridador.image.SelectionBuilder;
import com.pridador.image.internal.entity.FileType;
import com.pridador.image.preview.PreviewActivity;
import com.pridador.image.util.video.VideoUtils;
import com.vincent.videocompressor.VideoCompress;
import com.zxy.tiny.Tiny;
import com.zxy.tiny.callback.FileCallback;
import com.zxy.tiny.core.FileCompressEngine;

import recycler.adapter.BaseBindingAdapter;
import recycler.adapter.BindingViewHolder;
import recycler.adapter.MultiTypeAdapter;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * Opened through this router path; it reads the intent extras community_type, sysNo and
 * community_tag.
 */
@Route(path = "/community/submit")
public class CommunityEditActivity extends BaseActivity {
    private BlCommunityActivityCommunityEditBinding binding;
    private Presenter presenter;
    /**
     * Created in onCreate before anything else touches it; the binding, adapter, drag callback,
     * compression callbacks and upload chain all read or write this one instance.
     */
    private CommunityModel communityModel;
    private MultiTypeAdapter adapter;
    /**
     * Assigned in initRecyclerView after the long-press listener is registered; the listener reads
     * it only when a press happens, by which time it is set.
     */
    private ItemTouchHelper itemTouchHelper;
    /**
     * Tag passed in through the intent; when it is non-null, a successful submit posts refresh
     * notifications instead of going home.
     */
    private Tags tag;
    /**
     * Id of the post being edited; null or empty means a new post, and it is sent as-is in
     * SubmitModel.
     */
    private String sysNo;
    /**
     * Request code for the media picker; the product screen uses 10 and the tag screen uses 11 in
     * onActivityResult.
     */
    private final static int REQUEST_CODE_CHOOSE = 1;
    /**
     * Media tiles use type 0 and the single add tile uses type 1; the add tile is only ever
     * appended after the media tiles.
     */
    private static final int VIEW_TYPE_DATA = 0;
    private static final int VIEW_TYPE_ADD = 1;
    /**
     * Kept so delete can cancel a running video compression.
     */
    private AsyncTask compressVideoTask;
    /**
     * Output path of the most recent video compression, replaced on every call to
     * executeCompressVideo; it is deleted on cancel, on delete and after a successful submit.
     */
    private String destPath;
    //true：图片或视频选择界面，点击返回，直接返回列表界面；否则返回上一个界面
    private boolean isDirectFinishEditActivity = false;

    // 第一个媒体是视频则压缩视频，否则压缩图片
    private void compressFiles() {
        // Only the first item decides: if it is a video (type 2), only that item is compressed,
        // otherwise every item goes through image compression.
        if (communityModel.getMedia().size() > 0 && communityModel.getMedia().get(0).getType() == 2) {
            executeCompressVideo(communityModel.getMedia().get(0));
        } else {
            executeCompressImages();
        }
    }


    //编辑讨论贴
    private void editCommunity() {
        CommunityRepoExt repoExt = new CommunityRepoExt();
        // initCommunity waits for this response on both paths, so the binding and grid are built
        // only after the load finishes or fails.
        repoExt.getTopic(sysNo, new CommunityRepoExt.CommunityRepoCallback<BTopicInformation>() {
            @Override
            public void onFailure(@NotNull ErrorVo vo) {
                // On failure the editor still opens, with an empty media list so the grid and drag
                // callback have a list to work on.
                communityModel.setMedia(new ArrayList<>());
                initCommunity();
                toast(vo.getMsg());
            }

            @Override
            public void onSuccess(BTopicInformation information) {
                communityModel.setProfileText(information.getContent());
                communityModel.setProducts(information.getProducts());
                communityModel.setTagSysNo(information.getTags());
                ArrayList<PhotoModel> photoModels = new ArrayList<>();
                for (SubmitMediaModel mediaModel : information.getFiles()) {
                    // Loaded items keep their remote URL as the uri and have no local path; submit
                    // skips uploading any uri starting with "https", so these never need a
                    // compressPath.
                    PhotoModel photoModel = new PhotoModel(Uri.parse(mediaModel.fileUrl), null, System.currentTimeMillis(), mediaModel.fileType);
                    // Videos are marked fully compressed, the same state a local video reaches
                    // after compression succeeds.
                    if (mediaModel.fileType == 2) {
                        photoModel.setCompressProgress(100);
                    }
                    photoModels.add(photoModel);
                }
                communityModel.setMedia(photoModels);
                initCommunity();
            }
        });
    }

    // 压缩图片
    private void executeCompressImages() {
        // Walks the whole media list, so items added by an earlier pick are compressed again along
        // with the new ones.
        for (int i = 0; i < communityModel.getMedia().size(); i++) {
            Tiny.FileCompressOptions options = new Tiny.FileCompressOptions();
            FileCompressEngine request = Tiny.getInstance().source(communityModel.getMedia().get(i).getFilePath()).asFile();
            request.withOptions(options);
            PhotoModel finalModel = communityModel.getMedia().get(i);
            // Tiny runs the compression asynchronously; until this callback fires compressPath
            // stays empty, and submit then reports the item as invalid.
            request.compress(new FileCallback() {
                @Override
                public void callback(boolean isSuccess, String outfile, Throwable t) {
                    // The item is captured per loop pass because the callback runs later. Each
                    // result lands on the item that was compressed, wherever it is now.
                    finalModel.setCompressPath(outfile);
                }
            });

        }
    }

    //压缩视频
    private void executeCompressVideo(PhotoModel photoModel) {
        String inputFilePath = photoModel.getFilePath();
        // A fresh output path is made on every call and overwrites the field, so only the latest
        // video's output is tracked.
        destPath = getVideoOutputPath();
        // A source that VideoUtils already counts as compressed is used directly: its own path
        // becomes the compressed path, progress jumps to 100 and no task is started.
        if (VideoUtils.isCompressed(inputFilePath)) {
            photoModel.setCompressPath(inputFilePath);
            // formatElapsedTime takes seconds, so the duration is divided by 1000 first; a
            // duration of 75000 becomes 75 and is shown as 01:15.
            photoModel.setTime(DateUtils.formatElapsedTime(VideoUtils.getDuration(inputFilePath) / 1000));
            photoModel.setCompressProgress(100);
        } else {
            compressVideoTask = VideoCompress.compressVideoLow(inputFilePath, destPath, new VideoCompress.CompressListener() {

                @Override
                public void onStart() {
                    // Compress start
                    communityModel.setCompressingVideo(true);
                }

                @Override
                public void onSuccess() {
                    photoModel.setCompressProgress(100);
                    communityModel.setCompressingVideo(false);
                }

                @Override
                public void onFail() {
                    toast("视频压缩出错，请重新选择");
                    communityModel.setCompressingVideo(false);
                    // Progress is still set to 100 here, so the tile leaves its progress state;
                    // failure reason code 3 is recorded with this class name.
                    photoModel.setCompressProgress(100);
                    StatDataUtil.selectPublishMediaFailure(3, "视频压缩出错", getClass().getName());
                }

                @Override
                public void onProgress(float percent) {
                    // The cast truncates, so 47.9 percent is shown as 47.
                    photoModel.setCompressProgress((int) percent);
                }

                @Override
                public void cancel() {
                    // Compress canceled
                    FileUtils.deleteFile(destPath);
                    communityModel.setCompressingVideo(false);
                }
            });
            // The path and duration are set right after the task starts, not on success; submit
            // relies on the compressing flag to avoid uploading a file still being written.
            photoModel.setCompressPath(destPath);
            photoModel.setTime(DateUtils.formatElapsedTime(VideoUtils.getDuration(inputFilePath) / 1000));
        }
    }

    /**
     * Builds the video directory path, a separator and a random UUID name ending in ".mp4".
     */
    private String getVideoOutputPath() {
        File directory = FileUtils.getDirectory("video");
        String videoOutputFileName = UUID.randomUUID().toString() + ".mp4";
        return directory.getPath() + File.separator + videoOutputFileName;
    }

    /**
     * Runs once the media list is set, for a new post right away and for an edit after the load;
     * the presenter must exist before initRecyclerView because the adapter is given the presenter
     * field.
     */
    private void initCommunity() {
        binding.setData(communityModel);
        presenter = new Presenter();
        binding.setPresenter(presenter);
        initRecyclerView();
        // A tag from the intent replaces any tags loaded from an edited post with a single
        // preselected one.
        tag = JsonUtils.parse(getIntent().getStringExtra("community_tag"), Tags.class);
        if (tag != null) {
            BTagModel bTagModel = new BTagModel();
            bTagModel.setSysNo(String.valueOf(tag.getTagSysNo()));
            bTagModel.setName(tag.getTagTitle());
            List<BTagModel> list = new ArrayList<>();
            list.add(bTagModel);
            communityModel.setTagSysNo(list);
        }

    }

    private void initRecyclerView() {
        adapter = new MultiTypeAdapter(this);
        binding.rvCommunityEditMedia.addItemDecoration(new GridSpaceItemDecoration(DensityUtils.dp2px(this, 4.0F)));
        binding.rvCommunityEditMedia.addOnItemTouchListener(new RecyclerTouchListener(binding.rvCommunityEditMedia) {
            @Override
            public void onItemLongClick(RecyclerView.ViewHolder viewHolder) {
                // The add tile always sits at position media.size(), so long-pressing it starts no
                // drag.
                if (viewHolder.getLayoutPosition() != communityModel.getMedia().size()) {
                    itemTouchHelper.startDrag(viewHolder);
                }
            }
        });
        adapter.setPresenter(presenter);
        adapter.setDecorator(new AdapterDecorator());
        binding.setAdapter(adapter);
        binding.setLayoutManager(new GridLayoutManager(this, 3));
        // The drag callback is given both the media list and the adapter's own collection; submit
        // later assigns sort values from media-list order, so that order is what gets sent.
        DragCallBack dragCallBack = new DragCallBack(adapter, communityModel.getMedia(), adapter.getmCollection());
        itemTouchHelper = new ItemTouchHelper(dragCallBack);
        itemTouchHelper.attachToRecyclerView(binding.rvCommunityEditMedia);
        // Layouts must be mapped to both view types before refreshRecyclerView adds the first
        // items.
        adapter.addViewTypeToLayoutMap(VIEW_TYPE_DATA, R.layout.bl_community_item_photo_edit);
        adapter.addViewTypeToLayoutMap(VIEW_TYPE_ADD, R.layout.bl_community_item_add);
        refreshRecyclerView();
    }

    /**
     * Rebuilds the grid from scratch: every media item as a data tile, then the add tile if
     * showAdd allows one.
     */
    private void refreshRecyclerView() {
        adapter.clear();
        adapter.addAll(communityModel.getMedia(), VIEW_TYPE_DATA);
        showAdd();
    }

    /**
     * Decides from the post type whether an add tile is appended; delete also calls it, so each
     * branch has to avoid adding a second tile.
     */
    private void showAdd() {

        if (communityModel.getType().equals("community_type_photo")) {
            //当前item数小于9，且最后一个item不是添加按钮
            if (adapter.getItemCount() > 0) {
                // Counting the data tiles only, 8 photos give a count of 8, which is below 9, so a
                // ninth tile is added as the add tile; 9 photos get no add tile.
                if (adapter.getItemViewType(adapter.getItemCount() - 1) == VIEW_TYPE_DATA && adapter.getItemCount() < 9) {
                    adapter.add(adapter.getItemCount(), getString(R.string.bl_community_select_photo), VIEW_TYPE_ADD);
                }
            } else {
                adapter.add(getString(R.string.bl_community_select_photo), VIEW_TYPE_ADD);
            }
        }
        // A video post holds one item, so the tile appears only when the media list is empty.
        if (communityModel.getType().equals("community_type_video")) {
            if (communityModel.getMedia().size() < 1) {
                adapter.add(getString(R.string.bl_community_select_video), VIEW_TYPE_ADD);
            }
        }
        // With nothing chosen yet the add tile is always shown, using the select-video label.
        if (communityModel.getType().equals("community_type_no")) {
            adapter.add(getString(R.string.bl_community_select_video), VIEW_TYPE_ADD);
        }
    }


    /**
     * The name must contain a dot, because the extension is taken from the last dot including the
     * dot; without one, substring(-1) throws. The random part is the first UUID group, eight hex
     * characters.
     */
    public String generateSocialSaveKey(File file) throws FileNotFoundException {

        // 保存名格式：随机串 + "!!t" + 时间戳 + "w" + 宽 + "h" + 高 + "q" + 质量 + 扩展名
        String originalName = file.getName();
        String extension = originalName.substring(originalName.lastIndexOf("."));
        String saveName = UUID.randomUUID().toString().split("-")[0];
        int w;
        int h;
        String q;
        // The check is case-sensitive, so ".MP4" or ".MOV" goes down the image branch.
        if (extension.equals(".mp4") || extension.equals(".mov")) {
            MediaMetadataRetriever retr = new MediaMetadataRetriever();
            retr.setDataSource(file.getAbsolutePath());
            // getFrameAtTime takes microseconds, so this is the frame at 1 µs; its pixel size
            // becomes w and h.
            Bitmap bitmap = retr.getFrameAtTime(1);
            w = bitmap.getWidth();
            h = bitmap.getHeight();
            q = "100";
        } else {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // Only the bounds are decoded, so no pixel memory is allocated; an undecodable file
            // leaves outWidth and outHeight at -1.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getAbsolutePath(), options);
            w = options.outWidth;
            h = options.outHeight;
            q = "76";
        }

        String prefix = "!!t" + System.currentTimeMillis();
        StringBuilder keyBuilder = new StringBuilder(saveName);
        // The result looks like "<8 hex>!!t<millis>w1080h1920q76.jpg" for a 1080 by 1920 image.
        keyBuilder.append(prefix).append("w").append(w).append("h").append(h).append("q").append(q).append(extension);
        return keyBuilder.toString();
    }


    @Override
    public void hideSoftInput() {
        // Hides the keyboard from whichever view holds focus and does nothing when no view is
        // focused; submit calls it before uploading.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        if (inputMethodManager != null && inputMethodManager.isActive()) {
            View currentFocusView = getCurrentFocus();
            if (currentFocusView != null) {
                inputMethodManager.hideSoftInputFromWindow(currentFocusView.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The product screen nests its list twice, in a "data" bundle under the "data" extra, and
        // the whole product list is replaced with it.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            Bundle bundle = data.getExtras().getBundle("data");
            List<BProductModel> productModels = (List<BProductModel>) bundle.get("data");
            communityModel.setProducts(productModels);
        }
        // The tag screen returns one tag or none; returning none clears the selection to an empty
        // list.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getExtras().get("communityTag") != null) {
                List<BTagModel> list = new ArrayList<>();
                list.add((BTagModel) data.getExtras().get("communityTag"));
                communityModel.setTagSysNo(list);
            } else {
                communityModel.setTagSysNo(new ArrayList<>());
            }
        }
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            List<Uri> mSelected = new ArrayList<>(MediaPicker.obtainResult(data));
            List<String> mSelectedPath = new ArrayList<>(MediaPicker.obtainPathResult(data));
            if (mSelected.size() > 0) {
                for (int i = 0; i < mSelected.size(); i++) {
                    int type = 1;
                    // The kind is guessed from the uri text alone: any uri containing "video" is
                    // type 2.
                    if (mSelected.get(i).toString().contains("video")) {
                        type = 2;
                    }
                    // The type is overwritten on every pass, so it ends as community_type_video
                    // only when exactly one item came back and it is a video; a second item sets
                    // community_type_photo on its pass.
                    if (i == 0 && type == 2) {
                        communityModel.setType("community_type_video");
                    } else {
                        communityModel.setType("community_type_photo");
                    }
                    // The uri list and the path list are read by the same index, so the picker
                    // must return them in the same order and length.
                    PhotoModel photoModel = new PhotoModel(mSelected.get(i), mSelectedPath.get(i), System.currentTimeMillis(),
                            type);
                    communityModel.addMedia(photoModel);
                }
            }
            // Both calls return at once; compression finishes later through its callbacks while
            // the grid already shows the new items.
            compressFiles();
            refreshRecyclerView();
        }
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_CANCELED) {
            // Only when the picker opened automatically at launch and nothing was ever chosen does
            // backing out of it close the editor as well.
            if (isDirectFinishEditActivity && "community_type_no".equals(communityModel.getType())) {
                //点击返回直接关闭视频编辑页面
                finish();
            }
        }
    }

    /**
     * Attached to the content text field: while the finger is down, the parent may not intercept,
     * so the field can scroll its own text; the parent is released on ACTION_UP. Returning false
     * lets the field still handle the event.
     */
    private View.OnTouchListener onTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                v.getParent().requestDisallowInterceptTouchEvent(false);
            }
            return false;
        }
    };

    @Override
    public void onBackPressed() {
        // Loading types 1 and 2 are set by submit during upload and submission, and back is
        // ignored until a result sets -1.
        if (communityModel.getLoadingType() == 1 || communityModel.getLoadingType() == 2) {
            return;
        }
        // isCancelable decides between finishing at once and showing the confirm dialog.
        if (presenter != null && communityModel != null) {
            presenter.cancel(communityModel.isCancelable());
        } else {
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = bindContentView(R.layout.bl_community_activity_community_edit);
        communityModel = new CommunityModel();
        // Defaults to the no-media type unless the intent names one.
        communityModel.setType("community_type_no");
        if (getIntent().getStringExtra("community_type") != null) {
            communityModel.setType(getIntent().getStringExtra("community_type"));
        }
        if (!TextUtils.isEmpty(getIntent().getStringExtra("sysNo"))) {
            String sysNo = getIntent().getStringExtra("sysNo");
            // sysNo may be a plain id or a JSON object, in which case its "sysno" field is used;
            // {"sysno":"123"} gives "123".
            if (sysNo.contains("{")) {
                this.sysNo = JSON.parseObject(sysNo).getString("sysno");
            } else {
                this.sysNo = sysNo;
            }
        } else {
            // For a new post the picker opens at once with the same options as addImage's mixed
            // branch, and the flag lets backing out of it close the editor; the result arrives
            // after initCommunity below has run.
            if (PermissionUtils.checkPermission(CommunityEditActivity.this)) {
                isDirectFinishEditActivity = true;
                SelectionBuilder builder = MediaPicker.from(CommunityEditActivity.this)
                        .choose(FileType.ofImageAndMP4());
                builder.addFilter(communityModel.getFilter());
                builder.countable(true);
                builder.showCamera(true);
                builder.maxSelectable(9);
                builder.setMaxCounts(9, 1);
                builder.setPreviewEnabled(false);
                builder.setSpanCount(1);
                builder.forResult(REQUEST_CODE_CHOOSE);
            }
        }
        binding.etCommunityEditContent.setOnTouchListener(onTouchListener);
        // A new post gets empty media and product lists and is built at once; an edit is built
        // only after the load in editCommunity.
        if (TextUtils.isEmpty(this.sysNo)) {
            communityModel.setMedia(new ArrayList<>());
            communityModel.setProducts(new ArrayList<>());
            initCommunity();
        } else {
            editCommunity();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each granted storage or media-image permission in the result opens the picker, so
        // granting both in one result calls addImage twice.
        for (int i = 0; i < permissions.length; i++) {
            if ((permissions[i].equals(Manifest.permission.WRITE_EXTERNAL_STORAGE) || permissions[i].equals(Manifest.permission.READ_MEDIA_IMAGES))
                    && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                presenter.addImage();
            }
        }
    }

    /**
     * Bound to the layout and the adapter as the click target for add, delete, preview, product,
     * tag, cancel and submit.
     */
    public class Presenter implements BaseBindingAdapter.Presenter {

        public void addImage() {
            if (!PermissionUtils.checkPermission(CommunityEditActivity.this)) {
                return;
            }
            //点击返回不能直接关闭视频编辑页面
            isDirectFinishEditActivity = false;
            SelectionBuilder builder;
            // Photo posts may only add images, up to 9 minus the current count; with 6 photos, 3
            // more can be picked.
            if (communityModel.getType().equals("community_type_photo")) {
                builder = MediaPicker.from(CommunityEditActivity.this)
                        .choose(FileType.ofImage());
                builder.countable(true);
                builder.showCamera(true);
                builder.maxSelectable(9 - communityModel.getMedia().size());
                builder.setPreviewEnabled(false);
                builder.setSpanCount(1);

            } else if (communityModel.getType().equals("community_type_video")) {
                // A video post can only take one MP4, with no camera.
                builder = MediaPicker.from(CommunityEditActivity.this)
                        .choose(EnumSet.of(FileType.MP4));
                builder.addFilter(communityModel.getFilter());
                builder.countable(true);
                builder.showCamera(false);
                builder.maxSelectable(1);
                builder.setPreviewEnabled(false);
                builder.setSpanCount(1);
            } else {
                // With no type yet, images and MP4 can be mixed, with the same limits used at
                // launch.
                builder = MediaPicker.from(CommunityEditActivity.this)
                        .choose(FileType.ofImageAndMP4());
                builder.addFilter(communityModel.getFilter());
                builder.countable(true);
                builder.showCamera(true);
                builder.maxSelectable(9);
                builder.setMaxCounts(9, 1);
                builder.setPreviewEnabled(false);
                builder.setSpanCount(1);
            }
            builder.forResult(REQUEST_CODE_CHOOSE);
        }

        public void addProduct() {
            // Passes the current products so the product screen can show them; the result comes
            // back with request code 10.
            startActivityForResult(CommunityProductActivity.Companion.startIntent(CommunityEditActivity.this, communityModel.getProducts()), 10);
        }

        public void addTag() {
            // Passes the first current tag, or null when there is none; the result comes back with
            // request code 11.
            startActivityForResult(CommunityTagActivity.Companion.startIntent(CommunityEditActivity.this, CollectionUtils.isEmpty(communityModel.getTagSysNo()) ? null : communityModel.getTagSysNo().get(0)), 11);
        }

        public void cancel(boolean cancelable) {
            if (cancelable) {
                finish();
            } else {
                showDialog();
            }
        }

        public void delete(PhotoModel model) {
            // Media tiles come before the add tile, so a model's index in the media list is also
            // its adapter position.
            int index = communityModel.getMedia().indexOf(model);
            adapter.remove(index);
            adapter.notifyItemMoved(index, index);
            communityModel.removeMedia(model);
            showAdd();
            // Once the list is empty the type resets, so the next pick may choose images or a
            // video again.
            if (communityModel.getMedia() != null && communityModel.getMedia().size() == 0) {
                communityModel.setType("community_type_no");
            }
            // Runs for any deleted item: a running video compression is cancelled, and its cancel
            // callback removes the partial file; otherwise a finished output at destPath is
            // deleted.
            if (communityModel.isCompressingVideo() && compressVideoTask != null) {
                compressVideoTask.cancel(true);
            } else {
                if (StringUtils.isFileExist(destPath)) {
                    FileUtils.deleteFile(destPath);
                }
            }
        }

        /**
         * Previews every item's uri and opens at the tapped one; any type other than photo uses
         * the video preview.
         */
        public void preview(PhotoModel model) {
            ArrayList<Uri> mSelected = new ArrayList<>();
            for (int i = 0; i < communityModel.getMedia().size(); i++) {
                mSelected.add(communityModel.getMedia().get(i).getUri());
            }
            int index = communityModel.getMedia().indexOf(model);
            if (communityModel.getType().equals("community_type_photo")) {
                startActivity(PreviewActivity.newImageIntent(getApplicationContext(), index, mSelected));
            } else {
                startActivity(PreviewActivity.newVideoIntent(getApplicationContext(), index, mSelected));
            }

        }

        public void showDialog() {
            // Confirming records a statistic and closes the editor; cancelling leaves the editor
            // as it was.
            new CancelEditDialog(CommunityEditActivity.this, new ConfirmDialogListener() {
                @Override
                public void onConfirm() {
                    StatDataUtil.clickConfirmCancel();
                    finish();
                }

                @Override
                public void onCancel() {

                }
            }).show();
        }

        public void submit() {
            // Ignores taps that come too quickly after the last one on the submit button.
            if (ClickUtils.isFastDoubleClick(binding.tvCommunityEditSubmit)) {
                return;
            }
            // Compressed video output is incomplete while this flag is set, so submission waits
            // for it.
            if (communityModel.isCompressingVideo()) {
                toast(R.string.bl_community_compress_video_ing);
                return;
            }
            // Used only for the statistic at the end, where non-photo posts are reported as 2.
            int type = 2;
            if (communityModel.getType().equals("community_type_photo")) {
                // Type 1 is used for photo posts and 2 for anything else; onBackPressed ignores
                // back while either is set, and every failure path resets it to -1.
                communityModel.setLoadingType(1);
            } else {
                communityModel.setLoadingType(2);
            }
            hideSoftInput();
            boolean isError = false;
            List<Observable<String>> observables = new ArrayList<>();
            // Each item's sort is its current list position, so the order left by dragging is the
            // order sent.
            for (int i = 0; i < communityModel.getMedia().size(); i++) {
                try {
                    communityModel.getMedia().get(i).setSort(i);
                    // 已上传的网络地址无需再上传
                    if (!communityModel.getMedia().get(i).getUri().toString().startsWith("https")) {
                        // Null means compressPath is still empty (compression unfinished or
                        // failed) or the file is neither image nor video; the loop goes on, so the
                        // toast can show once for each such item.
                        if (getUploadObservable(communityModel.getMedia().get(i)) == null) {
                            toast(R.string.bl_community_media_invalid);
                            isError = true;
                            communityModel.setLoadingType(-1);
                        } else {
                            // Building the observable starts nothing; tokens are requested and
                            // files uploaded only when uploadImages subscribes.
                            observables.add(getUploadObservable(communityModel.getMedia().get(i)));
                        }
                    }
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }
            if (isError) {
                return;
            }
            // With nothing to upload, as when every item is already a remote URL, the post is sent
            // at once; for video posts progress is set to 100 because no upload progress will
            // arrive.
            if (!CollectionUtils.isEmpty(observables)) {
                uploadImages(observables.toArray(new Observable[observables.size()]));
            } else {
                if (communityModel.getLoadingType() == 2) {
                    communityModel.setUploadProgress(100);
                }
                submitTopic();
            }

            StatDataUtil.clickPublishBtn(communityModel.getType().equals("community_type_photo") ? 1 : type);
        }

        /**
         * The stored type is reset from the compressed file's actual content, so a file returned
         * by the picker as video but sniffed as image is uploaded as type 1.
         */
        private Observable getUploadObservable(PhotoModel photoModel) throws FileNotFoundException {
            if (TextUtils.isEmpty(photoModel.getCompressPath())) {
                return null;
            }
            File file = new File(photoModel.getCompressPath());
            if (FileTypeUtils.isImage(file)) {
                photoModel.setType(1);
            } else if (FileTypeUtils.isVideo(file)) {
                photoModel.setType(2);
            } else {
                return null;
            }
            // 先获取七牛上传凭证，再上传文件
            return Observable.create(new ObservableOnSubscribe<PhotoModel>() {
                @Override
                public void subscribe(ObservableEmitter<PhotoModel> emitter) throws Exception {
                    // The chain starts from this single model emission, which the first flatMap
                    // turns into a token request.
                    emitter.onNext(photoModel);
                    emitter.onComplete();
                }
            }).flatMap(new Function<PhotoModel, ObservableSource<?>>() {
                @Override
                public ObservableSource<String> apply(PhotoModel photoModel) throws Exception {
                    return Observable.<String>create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                            GetQiNiuTokenRequest request = new GetQiNiuTokenRequest();
                            // The key is built when the chain is subscribed, on the io thread
                            // chosen in uploadImages, from the compressed file's name, size and a
                            // new timestamp.
                            String saveKey = generateSocialSaveKey(file);
                            // The token request sends the save key, media type and file hash, and
                            // the raw response JSON is passed on as a string.
                            request.getToken(saveKey, photoModel.getType(), FileHashUtils.getFileHash(file), new RequestCallback() {
                                @Override
                                public void onFailure(String code, String msg, Basebean baseBean) {
                                    // RxJava ignores the onComplete that follows onError, so the
                                    // chain ends with this error and uploadImages shows its
                                    // message.
                                    emitter.onError(new Throwable(msg));
                                    emitter.onComplete();
                                }

                                @Override
                                public void onSuccess(Basebean baseBean, String json) {
                                    emitter.onNext(json);
                                    emitter.onComplete();
                                }
                            });
                        }
                    });

                }
            }).flatMap(new Function<Object, ObservableSource<String>>() {
                @Override
                public ObservableSource<String> apply(Object o) throws Exception {
                    return Observable.create(new ObservableOnSubscribe<String>() {
                        @Override
                        public void subscribe(final ObservableEmitter<String> emitter) throws Exception {
                            QiniuBean bean = JsonUtils.fromJson(o.toString(), QiniuBean.class);
                            if (bean == null) {
                                emitter.onError(null);
                                emitter.onComplete();
                                return;
                            }
                            // The server's file path is stored before the upload, and submitTopic
                            // sends it instead of the local uri.
                            photoModel.setSaveKey(bean.getFilePath());
                            com.qiniu.android.storage.Configuration.Builder config = new com.qiniu.android.storage.Configuration.Builder();
                            // The upload host is the app's server (ServerConfig), as in oss.UploadManager.
                            config.zone(new com.qiniu.android.common.FixedZone(new String[]{com.android.benlai.request.basic.ServerConfig.hostAndPort()}));
                            config.useHttps(com.android.benlai.request.basic.ServerConfig.isHttps());
                            com.qiniu.android.storage.UploadManager uploader = new com.qiniu.android.storage.UploadManager(config.build());
                            // The same file path is the storage key; success emits it, and failure
                            // ends the chain with the upload error text.
                            uploader.put(file, bean.getFilePath(), bean.getUptoken(), (key, respInfo, jsonData) -> {
                                if (respInfo.isOK()) {
                                    emitter.onNext(bean.getFilePath());
                                    emitter.onComplete();
                                } else {
                                    emitter.onError(new Throwable(respInfo.error));
                                    emitter.onComplete();
                                }
                            }, new com.qiniu.android.storage.UploadOptions(null, null, false,
                                    getUploadProgressHandler(), null));
                        }
                    });
                }
            });

        }


        /**
         * 上传进度
         *
         * @return 上传进度回调
         */
        private com.qiniu.android.storage.UpProgressHandler getUploadProgressHandler() {
            // Shared by every upload; because uploads run one at a time, the bar tracks the
            // current file and starts over with each one.
            return new com.qiniu.android.storage.UpProgressHandler() {
                @Override
                public void progress(String key, double percent) {
                    // Percent arrives as a fraction, so 0.42 is shown as 42.
                    communityModel.setUploadProgress((int) (percent * 100));
                }
            };
        }

        private void submitTopic() {
            List<SubmitMediaModel> submitMediaModels = new ArrayList<>();
            for (PhotoModel photoModel : communityModel.getMedia()) {
                // Uploaded items send their save key, while items loaded from an existing post
                // have none and send their remote URL.
                submitMediaModels.add(new SubmitMediaModel(TextUtils.isEmpty(photoModel.getSaveKey()) ? photoModel.getUri().toString() : photoModel.getSaveKey(),
                        photoModel.getType(), photoModel.getSort()));
            }
            List<String> products = new ArrayList<>();
            if (!CollectionUtils.isEmpty(communityModel.getProducts())) {
                for (BProductModel model : communityModel.getProducts()) {
                    products.add(model.getBasicSysNo());
                }
            }

            List<String> tags = new ArrayList<>();
            if (!CollectionUtils.isEmpty(communityModel.getTagSysNo())) {
                for (BTagModel model : communityModel.getTagSysNo()) {
                    tags.add(model.getSysNo());
                }
            }
            // A null profile text is sent as an empty string; sysNo is null for a new post, which
            // makes this a create rather than an edit.
            SubmitModel submitModel = new SubmitModel(StringUtils.nullToEmpty(communityModel.getProfileText()), submitMediaModels, products, tags, sysNo);
            CommunityRepoExt repoExt = new CommunityRepoExt();
            repoExt.submitTopic(submitModel, new CommunityRepoExt.CommunityRepoCallback<String>() {
                @Override
                public void onFailure(@NotNull ErrorVo vo) {
                    communityModel.setLoadingType(-1);
                    // Timeouts are recognised only by this substring in the error message and get
                    // their own toast.
                    if (vo.getMsg().contains("SocketTimeoutException")) {
                        toast(R.string.bl_community_time_out);
                    } else {
                        toast(vo.getMsg());
                    }

                }

                @Override
                public void onSuccess(String result) {
                    // A new post with no preset tag returns home; an edit or a tagged post asks
                    // the detail and home screens to refresh.
                    if (CommunityEditActivity.this.sysNo == null && tag == null) {
                        AppNavigator.toHome();
                    } else {
                        //修改
                        NotificationCenter.getInstance().post(AppConstants.REFRESH_COMMUNITY_DETAIL, null);
                        NotificationCenter.getInstance().post("noti_community_home_refresh", null);
                    }
                    toast(R.string.bl_community_submit_success);
                    finish();
                    // Loading is cleared and the compressed video output deleted after finish has
                    // been called.
                    communityModel.setLoadingType(-1);
                    FileUtils.deleteFile(destPath);
                }
            });
        }

        // 上传全部媒体文件，完成后提交帖子
        private void uploadImages(Observable<String>[] array) {
            // concatArray subscribes to each upload only after the previous one completes, so
            // files go up one at a time in list order; the first error stops the rest and the post
            // is not sent. Work runs on the io scheduler and results arrive on the main thread.
            Observable.concatArray(array).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.observers.DisposableObserver<String>() {
                @Override
                public void onNext(String s) {
                }

                @Override
                public void onError(Throwable e) {
                    communityModel.setLoadingType(-1);
                    toast(e.getMessage());
                }

                @Override
                public void onComplete() {
                    // Reached only after every upload has succeeded.
                    submitTopic();
                }
            });
        }


    }

    class AdapterDecorator implements BaseBindingAdapter.Decorator {

        @Override
        public void decorator(BindingViewHolder holder, int position, int viewType) {
            // Each tile's height is a third of the screen width minus 42 dp; a 1080 px screen at
            // density 3 gives (1080 - 126) / 3 = 318 px.
            holder.itemView.getLayoutParams().height = (ScreenUtils.getScreenWidth(holder.itemView.getContext()) - DensityUtils.dp2px(holder.itemView.getContext(), 42.0F)) / 3;
        }
    }


}
