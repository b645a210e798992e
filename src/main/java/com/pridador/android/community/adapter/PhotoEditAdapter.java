/*
 * Supplies a RecyclerView grid of chosen photos whose size is derived from the selectedImage list,
 * so that one extra add slot follows the selection until nine photos are chosen.
 * onCreateViewHolder inflates the same photo-edit layout and wraps it in a PhotoHolder for either
 * view type.
 */
package com.pridador.android.community.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pridador.android.community.R;
import com.pridador.android.community.view_model.PhotoModel;

import java.util.ArrayList;
import java.util.List;

public class PhotoEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Photos currently chosen; getItemCount derives the grid size from this list.
     */
    private List<PhotoModel> selectedImage = new ArrayList<>();

    /**
     * Type codes that onCreateViewHolder compares against the requested viewType to pick a branch.
     */
    private int VIEW_TYPE_PHOTO = 1;
    private int VIEW_TYPE_ADD = 2;

    /**
     * Example: with 0 photos the count is 1, only the add slot; with 4 it is 5; at exactly 9 the
     * slot is dropped and the count stays 9.
     */
    @Override
    public int getItemCount() {
        //select为空直接返回第一个添加图片, 如果已满则返回9张, 未满9张则在选择的基础上再加一张添加图片
        return selectedImage.size() != 9 ? selectedImage.size() + 1 : 9;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_PHOTO) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_community_item_photo_edit, parent, false);
            return new PhotoHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.bl_community_item_photo_edit, parent, false);
            return new PhotoHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }

    class AddHolder extends RecyclerView.ViewHolder {

        public AddHolder(@NonNull View itemView) {
            super(itemView);
        }

    }

    class PhotoHolder extends RecyclerView.ViewHolder {

        public PhotoHolder(@NonNull View itemView) {
            super(itemView);
        }

    }
}
