// Stand-in for the EasyPhotos album picker library (not served here): the album screen and the pieces its in-repo fragments (ui.PhotosFragment, ui.VideosFragment) use, under the names they use. The album lists the pictures and videos of the device's camera folder (DCIM).
package com.huantansheng.easyphotos.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.b0.MediaViewModel;
import com.huantansheng.easyphotos.ui.z.ThumbnailAdapter;

import java.util.ArrayList;

/**
 * The album screen that AlbumBuilder.start opens: the pictures (PhotosFragment) or the videos
 * (VideosFragment) of the camera folder; the item tapped goes back to the caller under
 * EasyPhotos.RESULT_PHOTOS.
 */
public class EasyPhotosActivity extends FragmentActivity implements ThumbnailAdapter.ItemListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.easy_photos_activity);
        new ViewModelProvider(this).get(MediaViewModel.class).load();
        findViewById(R.id.tv_album_photos).setOnClickListener(v -> show(new PhotosFragment(this), v));
        findViewById(R.id.tv_album_videos).setOnClickListener(v -> show(new VideosFragment(this), v));
        show(new PhotosFragment(this), findViewById(R.id.tv_album_photos));
    }

    private void show(Fragment list, View tab) {
        findViewById(R.id.tv_album_photos).setSelected(tab.getId() == R.id.tv_album_photos);
        findViewById(R.id.tv_album_videos).setSelected(tab.getId() == R.id.tv_album_videos);
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_album_list, list).commitNow();
    }

    @Override
    public void onItemClick(Photo photo) {
        ArrayList<Photo> picked = new ArrayList<>();
        picked.add(photo);
        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(EasyPhotos.RESULT_PHOTOS, picked));
        finish();
    }
}
