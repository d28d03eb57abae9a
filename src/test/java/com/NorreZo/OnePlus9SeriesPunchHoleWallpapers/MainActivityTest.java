/*
 * Checks MainActivity under Robolectric: the grid shows every wallpaper from a_2.c() and all three
 * interstitials load at launch; a grid tap opens FullScreenActivity with or without the general
 * ad; the floating buttons share or open their links and toast when no app can handle them; the
 * rate prompt appears from the third launch and reacts to each button; the back dialog rates or
 * exits; and destroying the activity unloads every ad. Its static click and chosen helpers are
 * shared with FullScreenActivityTest.
 */
package com.NorreZo.OnePlus9SeriesPunchHoleWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.GridView;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.FullScreenActivity;
import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * The store link a_2.h builds from the package name, checked by several tests.
     */
    static final String STORE = "https://play.google.com/store/apps/details?id=com.NorreZo.OnePlus9SeriesPunchHoleWallpapers";
    private Application app;

    @Before
    public void setUp() {
        // Cleared before each test, so a value set by an earlier test in the same run does not
        // carry over.
        d.a.a.a_2.a = null;
        app = RuntimeEnvironment.getApplication();
    }

    private MainActivity launch() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private Intent nextStarted() {
        // Reads the application's shadow, because a_2.h and a_2.i start activities through the
        // application context.
        return shadowOf(app).getNextStartedActivity();
    }

    /** Clicks a dialog button; the dialog hands the click on through the main looper. */
    static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Without idling, the button's listener has not run yet when the test checks its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static Intent chosen(Intent chooser) {
        // Fails at once when the start was not a chooser; the wrapped intent is the one the user
        // picks a target for.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    @Test
    public void launchShowsEveryWallpaperAndLoadsTheAds() {
        MainActivity activity = launch();
        GridView grid = activity.findViewById(R.id.gvMain);
        // One grid cell per wallpaper id, in the same order, checked by comparing item 3 with id
        // 3.
        assertEquals(b.r.a_2.c().size(), grid.getAdapter().getCount());
        assertEquals(b.r.a_2.c().get(3), grid.getAdapter().getItem(3));
        assertTrue(MainActivity.interstitialAd.isAdLoaded());
        assertTrue(MainActivity.saveInterstitialAd.isAdLoaded());
        assertTrue(MainActivity.exitInterstitialAd.isAdLoaded());
    }

    @Test
    public void tappingAWallpaperOpensItFullScreenWithAndWithoutTheAd() {
        for (boolean adLoaded : new boolean[]{true, false}) {
            MainActivity activity = launch();
            // With the ad loaded the tap shows it first, otherwise it opens directly; both paths
            // must record position 2 and start FullScreenActivity with it.
            if (!adLoaded) MainActivity.interstitialAd.destroy();
            GridView grid = activity.findViewById(R.id.gvMain);
            shadowOf(grid).performItemClick(2);
            assertEquals(2, activity.selectedPosition);
            Intent opened = shadowOf(activity).getNextStartedActivity();
            assertEquals(FullScreenActivity.class.getName(), opened.getComponent().getClassName());
            // The default of -1 makes a missing Position extra fail the check.
            assertEquals(2, opened.getIntExtra("Position", -1));
        }
    }

    @Test
    public void shareAppSendsTheStoreLink() {
        launch().findViewById(R.id.fbShareApp).performClick();
        Intent send = chosen(nextStarted());
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The store link goes in both the text and the subject extra.
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(STORE, send.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    @Test
    public void rateMoreAppsAndStudioOpenTheirLinksOrToastWithNoAppForThem() {
        MainActivity activity = launch();
        int[] buttons = {R.id.fbrateus, R.id.fbmoreapps, R.id.fbNote10};
        String[] links = {STORE, "https://play.google.com/store/apps/dev?id=DEVELOPER_ID", "https://studio.example/home"};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            Intent view = nextStarted();
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(links[i], view.getDataString());
        }
        // From here a start fails when no activity resolves the intent, so each button hits
        // ActivityNotFoundException and must toast.
        shadowOf(app).checkActivities(true);
        for (int button : buttons) {
            // Reset so each button must show its own toast rather than pass on the previous one.
            ShadowToast.reset();
            activity.findViewById(button).performClick();
            assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void ratePromptShowsFromTheThirdLaunch() {
        launch();
        launch();
        // Two launches are not yet enough for the prompt.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        launch();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(prompt.isShowing());
        assertEquals(app.getString(R.string.rate_dialog_title), shadowOf(prompt).getTitle().toString());
    }

    /** Third launch, then the prompt's button; true when the next launch prompts again. */
    private boolean promptsAgainAfter(int button) {
        launch();
        launch();
        launch();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        click(prompt, button);
        assertFalse(prompt.isShowing());
        launch();
        // A new latest dialog means the fourth launch built another prompt; the same dialog means
        // it did not.
        return ShadowAlertDialog.getLatestAlertDialog() != prompt;
    }

    @Test
    public void rateNowOpensTheStoreAndNeverAsksAgain() {
        // The positive button rates: the store opens and the next launch stays quiet.
        assertFalse(promptsAgainAfter(DialogInterface.BUTTON_POSITIVE));
        Intent view = nextStarted();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(STORE, view.getDataString());
    }

    @Test
    public void noThanksNeverAsksAgain() {
        assertFalse(promptsAgainAfter(DialogInterface.BUTTON_NEGATIVE));
    }

    @Test
    public void remindLaterAsksAgainOnceADayHasPassed() {
        // Remind later does not prompt again on the very next launch.
        assertFalse(promptsAgainAfter(DialogInterface.BUTTON_NEUTRAL));
        // One day and one minute ago: (24 * 60 + 1) * 60 * 1000 = 86,460,000 ms before now, just
        // past the one-day wait.
        long dayAndAMinuteAgo = System.currentTimeMillis() - (24 * 60 + 1) * 60 * 1000L;
        // Back-dates the remind time kept under this preference file and key, so a day seems to
        // have passed.
        app.getSharedPreferences("android_rate_pref_file", 0).edit()
                .putLong("android_rate_remind_interval", dayAndAMinuteAgo).apply();
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        launch();
        assertNotSame(before, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void backDialogRatesOrClosesTheAppWithAndWithoutTheExitAd() {
        MainActivity activity = launch();
        activity.onBackPressed();
        click(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        assertEquals(STORE, nextStarted().getDataString());
        // Rating leaves the app open.
        assertFalse(activity.isFinishing());
        for (boolean adLoaded : new boolean[]{true, false}) {
            activity = launch();
            // Without the exit ad, Exit closes the app at once; with it, the ad's dismissal closes
            // it.
            if (!adLoaded) MainActivity.exitInterstitialAd.destroy();
            activity.onBackPressed();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("Rate it Now", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
            assertEquals("Exit", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            click(dialog, DialogInterface.BUTTON_NEGATIVE);
            // Either path ends in finishAffinity, which marks this activity finishing.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void onDestroyUnloadsTheAds() {
        // setup() and then destroy() run onDestroy before the checks.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().destroy().get();
        // nativeBannerAd is read from the instance, while the three interstitials are static on
        // MainActivity.
        assertFalse(activity.nativeBannerAd.isAdLoaded());
        assertFalse(MainActivity.interstitialAd.isAdLoaded());
        assertFalse(MainActivity.saveInterstitialAd.isAdLoaded());
        assertFalse(MainActivity.exitInterstitialAd.isAdLoaded());
    }
}
