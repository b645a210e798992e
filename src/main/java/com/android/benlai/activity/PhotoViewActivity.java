/*
 * Shows images from a URL list passed in the intent in a full-screen pager, and lets the user
 * delete them when the source allows it. initViews copies the list into imageUrls. The inner
 * adapter reads its page count and each page's image from that list, and the delete button removes
 * entries from it in place. The title is recomputed from the page index and the list size on each
 * page change or delete. On finish, the remaining list and the product position go back to the
 * caller with result code 1001, so the caller can apply any deletions.
 */
package com.android.benlai.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.android.pridador.glide.ImageLoader;
import com.android.benlai.tool.LogUtils;
import com.android.benlai.view.ViewPagerFixed;
import com.android.benlai.view.photoview.PhotoView;
import com.android.benlailife.activity.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;

/**
 * 图片放大预览
 *
 */
@Route(path = "/preview/photo")
public class PhotoViewActivity extends Activity implements ViewPager.OnPageChangeListener, View.OnClickListener {
    public static int initialIndex = 1;
    private ImageView backButton;
    private ImageView deleteButton;
    private TextView titleText;
    /**
     * Working copy of the intent's URL list, shared with ImagePagerAdapter and returned in finish.
     */
    private ArrayList<String> imageUrls;
    private ViewPagerFixed viewPager;
    private ImagePagerAdapter pagerAdapter;
    private int currentIndex;
    /**
     * 位于哪个商品
     */
    private int currentProductPosition;
    /**
     * 0:从商品页传来
     * 1:从评论页传来，不能删除
     */
    private int imgSource;

    /**
     * Both arguments are 1-based counts. For example, page index 2 of 5 images gives
     * updateTitle(3, 5).
     */
    public void updateTitle(int currentIndex, int total) {
        String current = String.format(getString(R.string.bl_current_img), currentIndex, total);
        titleText.setText(current);
    }

    private void initViews() {
        imageUrls = new ArrayList<>();
        ArrayList<String> imageUrlList = getIntent().getStringArrayListExtra("imgUrlList");
        currentIndex = getIntent().getIntExtra("current_index", 0);
        // start never sets this extra, so it stays 0 when the screen is opened through start.
        currentProductPosition = getIntent().getIntExtra("current_product_position", 0);
        LogUtils.debug("mIndex", "--------photoView" + currentProductPosition);
        imgSource = getIntent().getIntExtra("img_in_comment_or_product", 0);
        // A missing list leaves imageUrls empty, and the title below is then set with a total of
        // 0.
        if (imageUrlList != null) {
            imageUrls.addAll(imageUrlList);
        }

        RelativeLayout rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        backButton = (ImageView) findViewById(R.id.iv_photo_pager_back);
        deleteButton = (ImageView) findViewById(R.id.iv_photo_pager_delete);
        titleText = (TextView) findViewById(R.id.tv_photo_pager_title);
        ProgressBar pb = (ProgressBar) findViewById(R.id.pb);
        viewPager = (ViewPagerFixed) findViewById(com.pridador.image.R.id.view_pager);
        pagerAdapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(currentIndex, true);
        updateTitle(currentIndex + 1, imageUrls.size());
        viewPager.setOnPageChangeListener(this);
        backButton.setOnClickListener(this);
        deleteButton.setOnClickListener(this);
        // A source of 1 hides the delete button. Any other value shows it.
        if (imgSource == 1) {
            deleteButton.setVisibility(View.GONE);
        } else {
            deleteButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * context must be an Activity, because it is cast to one to set the opening animation after
     * the launch.
     */
    public static void start(Context context, int currentIndex, int imgSource, ArrayList<String> imageUrlList) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra("current_index", currentIndex);
        intent.putExtra("img_in_comment_or_product", imgSource);
        intent.putStringArrayListExtra("imgUrlList", imageUrlList);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(R.anim.photo_anim_in, R.anim.photo_anim_normal);
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("current_product_position", currentProductPosition);
        intent.putStringArrayListExtra("imgUrlList", imageUrls);
        // The result is set before super.finish so it reaches the caller. The back button, an
        // empty list after a delete, and the system all go through here.
        setResult(1001, intent);
        super.finish();
        // The exit animation is set right after finishing so it replaces the default transition.
        overridePendingTransition(R.anim.photo_anim_normal, R.anim.photo_anim_out);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_photo_pager_delete) {
            // Removes the URL of the page on screen. For example, deleting index 1 of 4 images
            // leaves 3, moves the pager to index 2 and calls updateTitle(3, 3).
            imageUrls.remove(viewPager.getCurrentItem());
            if (imageUrls.size() <= 0) {
                finish();
            } else {
                pagerAdapter.notifyDataSetChanged();
                viewPager.setCurrentItem(imageUrls.size() - 1, true);
                updateTitle(imageUrls.size(), imageUrls.size());
            }

        } else if (i == R.id.iv_photo_pager_back) {
            finish();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView, or Android rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_photo_view_pager);
        initViews();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        updateTitle(position + 1, imageUrls.size());
    }

    @Override
    @SensorsDataInstrumented
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Passes each new intent to Sensors push tracking.
        PushAutoTrackHelper.onNewIntent(this, intent);
    }


    /**
     * Inner class, so it reads the activity's imageUrls directly and always reflects deletes.
     */
    class ImagePagerAdapter extends PagerAdapter {
        private Context context;

        public ImagePagerAdapter(Context context) {
            this.context = context;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return imageUrls.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A new PhotoView is made for each page that is instantiated. destroyItem removes it
            // from the container when the pager drops it.
            PhotoView photoView = new PhotoView(container.getContext());
            String url = imageUrls.get(position);
            if (!TextUtils.isEmpty(url)) {
                // An empty URL leaves the page blank, but it still takes its slot in the pager.
                ImageLoader.loadOriginal(context, url, photoView);
            }
            // Each PhotoView fills the page.
            container.addView(photoView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return photoView;
        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes the pager destroy and rebuild every page on
            // notifyDataSetChanged, so a deleted image does not stay on screen.
            return POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

    }

}
