/*
 * Feeds the main grid: each drawable id in the list becomes one full-width, 240 dp tall,
 * center-cropped ImageView, and a recycled view only gets its picture swapped.
 */
package com.wallpapers.app.adapters;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import java.util.List;

/** The main grid's adapter: one picture per wallpaper drawable id. */
public class WallpaperListAdapter extends ArrayAdapter<Integer> {
    public WallpaperListAdapter(Context context, List<Integer> wallpapers) {
        // No layout resource is passed, because getView builds each view itself and never calls
        // the superclass's version.
        super(context, 0, wallpapers);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView image = (ImageView) convertView;
        // Only a fresh view gets its size and scale type; a recycled view already has both from
        // when it was made.
        if (image == null) {
            image = new ImageView(getContext());
            // Converts 240 dp to pixels: at density 2.0 this is 240 * 2.0 = 480 px, and the cast
            // drops any fraction.
            int height = (int) (240 * getContext().getResources().getDisplayMetrics().density);
            image.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }
        image.setImageResource(getItem(position));
        return image;
    }
}
