package com.wallpapers.app.listeners;

import androidx.viewpager.widget.ViewPager;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.FullScreenActivity;

/** The page selected becomes the activity's position, so its actions use the wallpaper shown. */
public class ViewPagerPageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    private final FullScreenActivity activity;

    public ViewPagerPageChangeListener(FullScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        activity.position = position;
    }
}
