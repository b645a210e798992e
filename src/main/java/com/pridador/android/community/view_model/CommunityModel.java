/*
 * Holds the state of a community post being edited and exposes it to data binding. Most setters
 * store a value and notify the matching BR id so that bound views refresh. Text and media changes
 * recompute a validity flag, which is true only for non-empty text of at most 2000 characters
 * together with a non-empty media list. A video filter, by default one that reports rejected media
 * to statistics, can be replaced through setFilter.
 */
package com.pridador.android.community.view_model;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.pridador.android.community.BR;
import com.pridador.android.community.bean.BProductModel;
import com.pridador.android.community.bean.BTagModel;
import com.pridador.android.community.statistics.StatDataUtil;
import com.pridador.image.filter.VideoFilter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CommunityModel extends androidx.databinding.BaseObservable implements Serializable {

    private int loadingType;

    private ArrayList<PhotoModel> media;
    private ArrayList<BProductModel> products;
    private List<BTagModel> tagSysNo;
    private String type;
    private String profileText;
    /**
     * 当前上传进度
     */
    private int uploadProgress;
    private boolean isVaild;
    private boolean isCompressingVideo;
    /**
     * The default filter forwards each rejection's reason and hint to selectPublishMediaFailure,
     * with the edit screen as the page address.
     */
    private VideoFilter filter = new VideoFilter(300, 100, (reason, showHint) -> {
        StatDataUtil.selectPublishMediaFailure(reason, showHint, "com.pridador.android.community.CommunityEditActivity");
    });

    @Bindable
    public ArrayList<PhotoModel> getMedia() {
        return media;
    }

    @Bindable
    public String getProfileText() {
        return profileText;
    }

    @Bindable
    public int getUploadProgress() {
        return uploadProgress;
    }

    @Bindable
    public boolean isCompressingVideo() {
        return isCompressingVideo;
    }

    @Bindable
    public boolean isVaild() {
        return isVaild;
    }

    @Bindable
    public ArrayList<BProductModel> getProducts() {
        return products;
    }

    @Bindable
    public List<BTagModel> getTagSysNo() {
        return tagSysNo;
    }

    @Bindable
    public String getType() {
        return type;
    }

    @Bindable
    public int getLoadingType() {
        return loadingType;
    }

    public void setFilter(VideoFilter filter) {
        this.filter = filter;
    }

    public void setVaild(boolean vaild) {
        this.isVaild = vaild;
        notifyPropertyChanged(BR.vaild);
    }

    public void setProfileText(String profileText) {
        this.profileText = profileText;
        // Validity is set before profileText is notified. For example, 2001 characters, or any
        // text while media is empty, makes it false.
        setVaild(!TextUtils.isEmpty(profileText) && profileText.length() <= 2000
                && !com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(media));
        notifyPropertyChanged(BR.profileText);
    }

    public void setProducts(List<BProductModel> pros) {
        // Copies into a new ArrayList, so later changes to the caller's list are not seen here. A
        // null argument fails in addAll.
        ArrayList<BProductModel> productList = new ArrayList<>();
        productList.addAll(pros);
        this.products = productList;
        notifyPropertyChanged(BR.products);
    }

    public void setTagSysNo(List<BTagModel> tagSysNo) {
        ArrayList<BTagModel> tagList = new ArrayList<>();
        tagList.addAll(tagSysNo);
        this.tagSysNo = tagList;
        notifyPropertyChanged(BR.tagSysNo);
    }

    public void setType(String type) {
        this.type = type;
        notifyPropertyChanged(BR.type);
    }

    public void setUploadProgress(int uploadProgress) {
        this.uploadProgress = uploadProgress;
        notifyPropertyChanged(BR.uploadProgress);
    }

    public void setCompressingVideo(boolean compressingVideo) {
        this.isCompressingVideo = compressingVideo;
        notifyPropertyChanged(BR.compressingVideo);
    }

    public void setLoadingType(int loadingType) {
        this.loadingType = loadingType;
        notifyPropertyChanged(BR.loadingType);
    }

    public void setMedia(ArrayList<PhotoModel> media) {
        // The parameter shadows the field, so validity is judged on the new list before that list
        // is stored.
        setVaild(!TextUtils.isEmpty(profileText) && profileText.length() <= 2000 &&
                !com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(media));
        // Unlike setProducts, this keeps the caller's list itself, and addMedia and removeMedia
        // then change that list in place.
        this.media = media;
    }

    /**
     * Needs media to be set first, because with a null list the add throws.
     */
    public void addMedia(PhotoModel model) {
        media.add(model);
        setVaild(!TextUtils.isEmpty(profileText) && profileText.length() <= 2000 &&
                !com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(media));
    }

    public void removeMedia(PhotoModel model) {
        // PhotoModel defines no equals, so only the same instance is removed.
        media.remove(model);
        setVaild(!TextUtils.isEmpty(profileText) && profileText.length() <= 2000 &&
                !com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(media));
    }

    public VideoFilter getFilter() {
        return filter;
    }

    /**
     * True only when both the text and the media are empty, unlike isVaild, which needs both to be
     * present.
     */
    public boolean isCancelable() {
        return TextUtils.isEmpty(profileText) &&
                com.android.benlailife.activity.library.util.CollectionUtils.isEmpty(media);
    }
}
