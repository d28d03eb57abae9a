/*
 * Smoke-runs the app under Robolectric: it takes the launcher activity through a full start and
 * prints the application class, the grid's wallpaper count and the labels of the four floating
 * buttons, asserting nothing, so it fails only when the start, a lookup or a cast throws.
 */
package com.NorreZo.OnePlus9SeriesPunchHoleWallpapers;

import android.app.Application;
import android.widget.GridView;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;
import com.github.clans.fab.FloatingActionButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start (mvn test -Dtest=AppStart): Robolectric creates the manifest's application and, from
 * the launcher's intent, its launcher activity; this prints what the main screen holds.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the grid and buttons exist before they are read.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class,
                app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())).setup().get();
        System.out.println(app.getClass().getName() + " started " + activity.getClass().getName());
        System.out.println("Wallpapers in the grid: " + ((GridView) activity.findViewById(R.id.gvMain)).getCount());
        // Each id is cast to the clans FloatingActionButton, so any of these ids that is missing
        // or holds another view type throws here.
        for (int id : new int[]{R.id.fbShareApp, R.id.fbrateus, R.id.fbmoreapps, R.id.fbNote10}) {
            System.out.println("Button: " + ((FloatingActionButton) activity.findViewById(id)).getLabelText());
        }
    }
}
