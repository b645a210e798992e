/*
 * Shows a list of media Uris full screen, either as a swipeable pager of images or as one playing
 * video, chosen by a boolean extra. Every static factory funnels into one private builder that
 * packs the index, the Uri list and the video flag. onCreate reads them back, clamps the index
 * into the list and switches which of the pager, counter and video view is visible. The inner
 * adapter creates one image view per page and removes it when the pager drops that page.
 */
package com.pridador.image.preview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pridador.image.BaseImageActivity;
import com.pridador.image.R;

import java.util.ArrayList;

/**
 * Full-screen preview of picked media: pictures are paged with a "n/total" counter starting at the
 * given index; a video plays the given item in a video view. Tapping the back button or a picture
 * closes the preview.
 */
public class PreviewActivity extends BaseImageActivity {
    /**
     * These keys are shared by intent() and onCreate, so changing one side alone breaks the
     * hand-off.
     */
    private static final String EXTRA_INDEX = "index";
    private static final String EXTRA_URIS = "uris";
    private static final String EXTRA_VIDEO = "video";

    public static Intent newImageIntent(Context context, int index, ArrayList<Uri> uris) {
        return intent(context, index, uris, false);
    }

    public static Intent newVideoIntent(Context context, int index, ArrayList<Uri> uris) {
        return intent(context, index, uris, true);
    }

    /**
     * These two factories build exactly the same intents as newImageIntent and newVideoIntent.
     */
    public static Intent createImagePreviewIntent(Context context, int index, ArrayList<Uri> uris) {
        return newImageIntent(context, index, uris);
    }

    public static Intent createVideoPreviewIntent(Context context, int index, ArrayList<Uri> uris) {
        return newVideoIntent(context, index, uris);
    }

    /**
     * The video preview, as opened from a play button.
     */
    public static Intent createIntent(Context context, int index, ArrayList<Uri> uris) {
        return newVideoIntent(context, index, uris);
    }

    private static Intent intent(Context context, int index, ArrayList<Uri> uris, boolean video) {
        Intent intent = new Intent(context, PreviewActivity.class);
        intent.putExtra(EXTRA_INDEX, index);
        intent.putParcelableArrayListExtra(EXTRA_URIS, uris);
        intent.putExtra(EXTRA_VIDEO, video);
        // Callers pass the application context, which can start an activity only as a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bl_image_preview);
        // The back button is wired first, so it works in both modes.
        findViewById(R.id.iv_preview_back).setOnClickListener(v -> finish());
        ArrayList<Uri> uris = getIntent().getParcelableArrayListExtra(EXTRA_URIS);
        // A missing or empty list closes the screen at once, since there is no item to clamp the
        // index into.
        if (uris == null || uris.isEmpty()) {
            finish();
            return;
        }
        // Clamps the index into 0..size-1: index 7 with 3 Uris becomes 2, and -1 becomes 0.
        int index = Math.max(0, Math.min(getIntent().getIntExtra(EXTRA_INDEX, 0), uris.size() - 1));
        ViewPager pager = findViewById(R.id.vp_preview);
        VideoView videoView = findViewById(R.id.vv_preview);
        TextView counter = findViewById(R.id.tv_preview_index);
        if (getIntent().getBooleanExtra(EXTRA_VIDEO, false)) {
            pager.setVisibility(View.GONE);
            counter.setVisibility(View.GONE);
            videoView.setVisibility(View.VISIBLE);
            // Only the item at the index plays; the other Uris in the list are not shown in video
            // mode.
            videoView.setVideoURI(uris.get(index));
            videoView.start();
            return;
        }
        videoView.setVisibility(View.GONE);
        // The adapter keeps the same list, so the page count and the counter's total agree.
        pager.setAdapter(new ImagePagerAdapter(uris));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Pages are 0-based and the counter is 1-based: page 2 of 5 reads 3/5.
                counter.setText((position + 1) + "/" + uris.size());
            }
        });
        // For index 0 the page does not change, so no selection event fires, which is why the
        // counter is also set directly.
        pager.setCurrentItem(index, false);
        counter.setText((index + 1) + "/" + uris.size());
    }

    private class ImagePagerAdapter extends PagerAdapter {
        private final ArrayList<Uri> uris;

        ImagePagerAdapter(ArrayList<Uri> uris) {
            this.uris = uris;
        }

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's object is its image view itself, so identity is the match.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView imageView = new ImageView(container.getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            // Loads the picture straight from its Uri; FIT_CENTER shows all of it inside the
            // screen.
            imageView.setImageURI(uris.get(position));
            // A tap on the picture closes the preview, as the back button does.
            imageView.setOnClickListener(v -> finish());
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Undoes the addView in instantiateItem, so only pages near the current one stay
            // attached.
            container.removeView((View) object);
        }
    }
}
