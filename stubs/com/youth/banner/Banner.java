// Stand-in for banner (com.youth.banner; not the library itself), written from the app's calls:
// pages of images (made by the given ImageLoader) that can be swiped and move on by themselves
// every delay time, wrapping round at the end.
package com.youth.banner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * No page indicator is drawn, and touching the pages does not pause the timer.
 * SmartRefreshLayout's counterpart here, banner, differs on both: it shows a circle indicator by
 * default and stops auto-play while a finger is down.
 */
public class Banner extends FrameLayout {
    private final ViewPager pager;
    private final List<Object> images = new ArrayList<>();
    private ImageLoader imageLoader;
    private int delayTime = 2000;
    private boolean started;

    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            if (started && images.size() > 1) {
                // From the last image this scrolls back across every page to the first. Banner's
                // own pager instead runs on to a copy of the first page, so the loop looks
                // endless.
                pager.setCurrentItem((pager.getCurrentItem() + 1) % images.size(), true);
                postDelayed(this, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        images.clear();
        if (imageUrls != null) {
            images.addAll(imageUrls);
        }
        return this;
    }

    public Banner setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    /** Shows the images from the first and starts moving on every delay time. */
    public Banner start() {
        removeCallbacks(advance);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                ImageView imageView = imageLoader != null ? imageLoader.createImageView(getContext())
                        : new ImageView(getContext());
                if (imageLoader != null) {
                    imageLoader.displayImage(getContext(), images.get(position), imageView);
                }
                container.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                return imageView;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        started = true;
        postDelayed(advance, delayTime);
        return this;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) {
            removeCallbacks(advance);
            postDelayed(advance, delayTime);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(advance);
        super.onDetachedFromWindow();
    }
}
