/*
 * Builds one pager page per wallpaper drawable id on demand: instantiateItem creates a
 * center-cropped ImageView, adds it to the container and returns the view itself as the page key,
 * and destroyItem removes that same view again, so isViewFromObject needs only an identity check.
 */
package com.wallpapers.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/** The full screen pager's adapter: one full-size picture per wallpaper drawable id. */
public class WallpaperPagerAdapter extends PagerAdapter {
    private final Context context;
    private final List<Integer> wallpapers;

    public WallpaperPagerAdapter(Context context, List<Integer> wallpapers) {
        this.context = context;
        this.wallpapers = wallpapers;
    }

    @Override
    public int getCount() {
        return wallpapers.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The key handed out by instantiateItem is the view itself, so a page matches its key by
        // identity.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setImageResource(wallpapers.get(position));
        // PagerAdapter expects instantiateItem to add the page's view to the container itself
        // before returning its key.
        container.addView(image);
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
