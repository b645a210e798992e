// Stand-in for the EasyPhotos album picker library (not served here): the album screen and the pieces its in-repo fragments (ui.PhotosFragment, ui.VideosFragment) use, under the names they use. The album lists the pictures and videos of the device's camera folder (DCIM).
package com.huantansheng.easyphotos.c;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.huantansheng.easyphotos.R;

/** The views of a media list of the album: the grid and the text shown when it is empty. */
public class PhotosBinding {
    public final View root;
    public final RecyclerView recyclerView;
    public final View emptyView;

    private PhotosBinding(View root) {
        this.root = root;
        recyclerView = root.findViewById(R.id.recyclerView);
        emptyView = root.findViewById(R.id.emptyView);
    }

    public static PhotosBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new PhotosBinding(inflater.inflate(R.layout.easy_photos_media_list, parent, attachToParent));
    }
}
