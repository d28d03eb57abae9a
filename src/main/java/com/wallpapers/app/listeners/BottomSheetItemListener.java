/*
 * Turns a tap on a bottom sheet item into an action on the wallpaper at the activity's current
 * position: the other-apps item offers it to other apps through a chooser and returns, while the
 * home, lock and both items call the activity's setters and then show its saved toast.
 */
package com.wallpapers.app.listeners;

import android.view.MenuItem;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.R;
import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.FullScreenActivity;

/** The items of the set home / lock bottom sheet, acting on the wallpaper shown. */
public class BottomSheetItemListener implements MenuItem.OnMenuItemClickListener {
    private final FullScreenActivity activity;
    private final String packageName;

    public BottomSheetItemListener(FullScreenActivity activity, String packageName) {
        this.activity = activity;
        this.packageName = packageName;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        // The position is read at click time, so a swipe made before the sheet opened is honoured;
        // the early return means no saved toast shows for this item.
        if (id == R.id.other_apps) {
            b.r.a_2.i("ACTION_ATTACH_DATA", packageName, b.r.a_2.c().get(activity.position));
            return true;
        }
        // both_screens passes both checks, so it sets home and then lock; an id matching none of
        // the items sets nothing but still reaches the toast.
        if (id == R.id.home_screen || id == R.id.both_screens) activity.setHomeScreenWallpaper();
        if (id == R.id.lock_screen || id == R.id.both_screens) activity.setLockScreenWallpaper();
        activity.showSavedToast();
        return true;
    }
}
