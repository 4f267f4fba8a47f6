/*
 * Gallery that pages through image URLs from the intent and shows a page-number indicator. It
 * starts at the given index, or at the position saved before recreation. The inner adapter builds
 * zoomable PinchImageView pages and keeps removed pages for reuse, resetting their zoom first.
 * Each image is loaded with a placeholder.
 */
package com.zenvira.tender.main.check;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.azhon.basic.utils.GlideLoadUtils;
import com.azhon.basic.view.PinchImageView;
import com.zenvira.tender.R;

import java.util.ArrayList;
import java.util.LinkedList;

public class ImagePagerActivity extends AppCompatActivity {

    public TextView indicator;
    public HackyViewPager viewPager;
    public int currentPosition;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_pager);
        // The intent index defaults to 0; a saved position below overrides it.
        currentPosition = getIntent().getIntExtra("image_index", 0);
        ArrayList<String> imageUrls = getIntent().getStringArrayListExtra("image_urls");
        viewPager = findViewById(R.id.view_pager);
        ImagePagerAdapter imagePagerAdapter = new ImagePagerAdapter(imageUrls);
        viewPager.setAdapter(imagePagerAdapter);
        indicator = findViewById(R.id.indicator);

        // The indicator starts at page 1. For a target position of 0, setCurrentItem raises no
        // selection event, so this text stays correct; for any other position, onPageSelected
        // replaces it.
        CharSequence text = getString(R.string.viewpager_indicator, 1, viewPager.getAdapter().getCount());
        indicator.setText(text);
        // 更新下标
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Indexes start at 0, so with 5 images, selecting index 2 shows page 3 of 5.
                CharSequence text = getString(R.string.viewpager_indicator, i + 1, viewPager.getAdapter().getCount());
                indicator.setText(text);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });

        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getInt("STATE_POSITION");
        }

        viewPager.setCurrentItem(currentPosition);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the page on screen so onCreate restores it after recreation.
        outState.putInt("STATE_POSITION", viewPager.getCurrentItem());
    }

    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * Pages removed by destroyItem are added at the tail and taken from the head by
         * instantiateItem.
         */
        public final LinkedList<PinchImageView> recycledViews = new LinkedList<>();
        public ArrayList<String> imageUrls;

        public ImagePagerAdapter(ArrayList<String> imageUrls) {
            this.imageUrls = imageUrls;
        }

        @Override
        public int getCount() {
            // A missing image_urls extra gives an empty pager rather than a null dereference.
            return imageUrls == null ? 0 : imageUrls.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // instantiateItem returns the page view itself as its key, so comparing identity is
            // enough.
            return view == object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            PinchImageView view = (PinchImageView) object;
            container.removeView(view);
            recycledViews.add(view);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            PinchImageView view;
            if (recycledViews.size() > 0) {
                // A reused view still holds the previous image's matrix, pinch mode, touch points
                // and base scale. Each is reset and the matrix change is announced before the new
                // image loads.
                view = recycledViews.remove();
                // 复用前重置缩放状态
                view.matrix.reset();
                view.clearState();
                view.pinchMode = 0;
                view.lastPoint.set(0.0F, 0.0F);
                view.centerPoint.set(0.0F, 0.0F);
                view.baseScale = 0.0F;
                view.notifyMatrixChanged();
                view.invalidate();
            } else {
                view = new PinchImageView(ImagePagerActivity.this);
            }
            GlideLoadUtils.loadImage(view, imageUrls.get(position), R.mipmap.placeholder_image);

            container.addView(view);
            return view;
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            PinchImageView pinchImageView = (PinchImageView) object;
            // Loads the image again into whichever page the pager marks as primary.
            GlideLoadUtils.loadImage(pinchImageView, imageUrls.get(position), R.mipmap.placeholder_image);
        }
    }
}
