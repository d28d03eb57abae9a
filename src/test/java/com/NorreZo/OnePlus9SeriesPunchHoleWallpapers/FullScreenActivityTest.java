/*
 * Drives FullScreenActivity as a user would: each test launches MainActivity, destroys its general
 * interstitial so a grid tap opens the wallpaper at once, and builds FullScreenActivity from the
 * intent that tap started. The tests then check that the pager's position feeds the share and
 * system-app offers, that the home and lock sheet sets the chosen screens through
 * WallpaperManager, that saving numbers its titles, asks for storage permission when it is missing
 * and shows the save ad on the fourth save, and that back returns to MainActivity.
 */
package com.NorreZo.OnePlus9SeriesPunchHoleWallpapers;

import static com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.MainActivityTest.chosen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.FullScreenActivity;
import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;
import com.facebook.ads.InterstitialAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {
    private static final String PACKAGE = "com.NorreZo.OnePlus9SeriesPunchHoleWallpapers";
    private Application app;

    @Before
    public void setUp() {
        // Cleared before each test, so a value set by an earlier test in the same run does not
        // carry over.
        d.a.a.a_2.a = null;
        app = RuntimeEnvironment.getApplication();
    }

    /** Taps grid item k of a launched MainActivity and starts the FullScreenActivity it asks for. */
    private FullScreenActivity open(int k) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The general interstitial loads during setup; destroying it sends the tap down the no-ad
        // path, which starts FullScreenActivity at once.
        MainActivity.interstitialAd.destroy();
        shadowOf((GridView) main.findViewById(R.id.gvMain)).performItemClick(k);
        // The start is only recorded by the shadow, so the test builds the activity itself from
        // that intent, which carries the tapped Position extra.
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
    }

    /** The chooser started last holds action with the uri of wallpaper k. */
    private void assertOffered(String action, int k) {
        // a_2.i starts its chooser through the application context, so the application's shadow,
        // not the activity's, records it.
        Intent chosen = chosen(shadowOf(app).getNextStartedActivity());
        assertEquals(action, chosen.getAction());
        assertEquals("image/*", chosen.getType());
        // ACTION_SEND carries the uri as EXTRA_STREAM and ACTION_ATTACH_DATA as the intent's data,
        // the same split a_2.i makes.
        Uri uri = action.equals(Intent.ACTION_SEND) ? chosen.getParcelableExtra(Intent.EXTRA_STREAM) : chosen.getData();
        assertEquals(Uri.parse("android.resource://" + PACKAGE + "/" + b.r.a_2.c().get(k)), uri);
    }

    private List<String> savedTitles() {
        List<String> titles = new ArrayList<>();
        // Each insert into the content resolver is one saved image; its DISPLAY_NAME is read as
        // the title, in insert order.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(app.getContentResolver()).getInsertStatements()) {
            titles.add(insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        }
        return titles;
    }

    private static String latestDialogTitle() {
        // Throws when no alert dialog has been shown yet, so each caller must trigger one first.
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }

    @Test
    public void swipingMovesThePositionThatShareUses() {
        FullScreenActivity activity = open(1);
        ViewPager pager = activity.findViewById(R.id.view_pager);
        // The Position extra from the tap on item 1 sets the pager's starting page.
        assertEquals(1, pager.getCurrentItem());
        // setCurrentItem fires onPageSelected, and the page change listener copies the new page
        // into activity.position.
        pager.setCurrentItem(3);
        assertEquals(3, activity.position);
        activity.findViewById(R.id.fbSharethis).performClick();
        // Share must use the swiped-to wallpaper 3, not the tapped wallpaper 1.
        assertOffered(Intent.ACTION_SEND, 3);
    }

    @Test
    public void setBySystemAppsOffersTheShownWallpaper() {
        open(2).findViewById(R.id.fbSetBySystemApps).performClick();
        assertOffered(Intent.ACTION_ATTACH_DATA, 2);
    }

    private static c.e.b.a.a_2 showSheet(FullScreenActivity activity) {
        activity.findViewById(R.id.fbSetHomeAndLock).performClick();
        // Idling the main looper lets work posted by the click run before the latest dialog is
        // fetched.
        shadowOf(Looper.getMainLooper()).idle();
        return (c.e.b.a.a_2) ShadowDialog.getLatestDialog();
    }

    @Test
    public void setHomeAndLockSheetSetsTheChosenScreens() {
        FullScreenActivity activity = open(2);
        WallpaperManager manager = WallpaperManager.getInstance(app);
        // Row i holds the expected {home changed, lock changed} for sheet item i: item 0 only
        // home, item 1 only lock, item 2 both.
        boolean[][] homeAndLockSetByItem = {{true, false}, {false, true}, {true, true}};
        for (int i = 0; i < homeAndLockSetByItem.length; i++) {
            // A fresh sheet each round, because picking an item closes the sheet, as asserted
            // below.
            c.e.b.a.a_2 sheet = showSheet(activity);
            TextView title = sheet.findViewById(R.id.textView);
            assertEquals(View.VISIBLE, title.getVisibility());
            assertEquals("Set as wallpaper", title.getText().toString());
            RecyclerView list = sheet.findViewById(R.id.recyclerView);
            assertEquals(4, list.getAdapter().getItemCount());
            // Wallpaper ids taken before the click; after it, a different id means that screen was
            // set.
            int home = manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM);
            int lock = manager.getWallpaperId(WallpaperManager.FLAG_LOCK);
            // Reset so the count below sees only this click's toast.
            ShadowToast.reset();
            list.findViewHolderForAdapterPosition(i).itemView.performClick();
            assertFalse(sheet.isShowing());
            assertEquals(homeAndLockSetByItem[i][0], manager.getWallpaperId(WallpaperManager.FLAG_SYSTEM) != home);
            assertEquals(homeAndLockSetByItem[i][1], manager.getWallpaperId(WallpaperManager.FLAG_LOCK) != lock);
            // Whatever screens changed, the resource set must be wallpaper 2's drawable.
            assertTrue(manager.hasResourceWallpaper(b.r.a_2.c().get(2)));
            // Each setting item shows exactly one toast, whether it set one screen or both.
            assertEquals(1, ShadowToast.shownToastCount());
        }
        RecyclerView list = showSheet(activity).findViewById(R.id.recyclerView);
        // The fourth item does not set anything; it offers wallpaper 2 through an
        // ACTION_ATTACH_DATA chooser.
        list.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertOffered(Intent.ACTION_ATTACH_DATA, 2);
    }

    @Test
    public void savingWithPermissionNumbersTheTitlesAndShowsSuccess() {
        // Granted up front, so each save writes at once with no permission request.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        FullScreenActivity activity = open(0);
        activity.findViewById(R.id.fbSaveWallpaper).performClick();
        assertEquals("Success", latestDialogTitle());
        activity.findViewById(R.id.fbSaveWallpaper).performClick();
        // Titles are numbered per save: the first ends in 1, the second in 2.
        assertEquals(List.of("OnePlus9SeriesPunchHoleWallpaper1", "OnePlus9SeriesPunchHoleWallpaper2"), savedTitles());
    }

    @Test
    public void everyFourthSaveShowsTheSaveAdWhenItIsLoaded() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The same four saves run twice, once with the save ad loaded and once with it destroyed.
        for (boolean adLoaded : new boolean[]{true, false}) {
            FullScreenActivity activity = open(0);
            int[] displayed = {0};
            // Reloads the save interstitial with a listener that counts displays, so a show can be
            // observed.
            MainActivity.saveInterstitialAd.loadAd(MainActivity.saveInterstitialAd.buildLoadAdConfig()
                    .withAdListener(new InterstitialAdListener() {
                        public void onInterstitialDisplayed() {
                            // A one-element array, because the anonymous class can only capture
                            // effectively final locals.
                            displayed[0]++;
                        }

                        public void onInterstitialDismissed() {
                        }
                    }).build());
            if (!adLoaded) MainActivity.saveInterstitialAd.destroy();
            for (int save = 1; save <= 4; save++) {
                activity.findViewById(R.id.fbSaveWallpaper).performClick();
                // Saves 1 to 3 show nothing; save 4 shows the ad exactly once, and only when it is
                // loaded.
                assertEquals(adLoaded && save == 4 ? 1 : 0, displayed[0]);
            }
        }
    }

    @Test
    public void savingWithoutPermissionAsksAndActsOnTheAnswer() {
        FullScreenActivity activity = open(1);
        activity.findViewById(R.id.fbSaveWallpaper).performClick();
        // Without the permission nothing is inserted before the answer arrives.
        assertTrue(savedTitles().isEmpty());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        // Request code 1 is the code the answers below are replayed with.
        assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);

        // Calls the callback directly, as the system would after the user denies.
        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Permission not granted", latestDialogTitle());
        // Empty arrays, as delivered when a request is interrupted, must also count as not
        // granted.
        activity.onRequestPermissionsResult(1, new String[0], new int[0]);
        assertEquals("Permission not granted", latestDialogTitle());
        assertTrue(savedTitles().isEmpty());

        activity.onRequestPermissionsResult(1, asked, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("Permission Granted", latestDialogTitle());
        // The grant saves the pending wallpaper once, under a title with no number, unlike the
        // numbered direct saves.
        assertEquals(List.of("OnePlus9SeriesPunchHoleWallpaper"), savedTitles());
    }

    @Test
    public void backStartsMainActivityAndFinishes() {
        FullScreenActivity activity = open(1);
        activity.onBackPressed();
        // Back starts a new MainActivity instead of returning to the earlier one, then finishes
        // this activity.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
