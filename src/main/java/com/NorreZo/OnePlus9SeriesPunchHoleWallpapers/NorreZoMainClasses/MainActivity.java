/*
 * Home screen: a grid of the b.r.a_2.c() wallpapers whose taps go to GridItemClickListener, plus
 * four buttons that share the app's store link, call b.r.a_2.h(), and open two web pages. onCreate
 * runs a rate-prompt check on every launch, initializes the Audience Network SDK, and starts
 * loading three interstitials and a native banner. The interstitials sit in static fields so
 * FullScreenActivity can show saveInterstitialAd. openFullScreen launches FullScreenActivity at
 * selectedPosition, back shows a rate-or-exit dialog instead of leaving, and onDestroy releases
 * the ads.
 */
package com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.wallpapers.app.adapters.WallpaperListAdapter;
import com.wallpapers.app.listeners.ExitAdListener;
import com.wallpapers.app.listeners.ExitClickListener;
import com.wallpapers.app.listeners.GeneralAdListener;
import com.wallpapers.app.listeners.GridItemClickListener;
import com.wallpapers.app.listeners.NativeBannerAdListener;
import com.wallpapers.app.listeners.RateNowListener;
import com.wallpapers.app.listeners.SaveAdListener;
import com.wallpapers.app.navigation.FullScreenNavigator;
import c.b.a.e;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.R;
import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.TechControllers.AppController;
import com.facebook.ads.AudienceNetworkAds;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;
import com.github.clans.fab.FloatingActionButton;

import java.util.Date;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Sent as the "Position" extra by openFullScreen. Nothing in this class assigns it, so it
     * stays 0 unless other code sets it.
     */
    public int selectedPosition;
    /**
     * Static so other classes can reach the ads through MainActivity. Each onCreate replaces all
     * three with new, freshly loading instances.
     */
    public static InterstitialAd interstitialAd;
    /**
     * FullScreenActivity shows this one after four saves, once it reports loaded.
     */
    public static InterstitialAd saveInterstitialAd;
    public static InterstitialAd exitInterstitialAd;
    public NativeBannerAd nativeBannerAd;

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back never closes this screen directly. The dialog
        // offers "Rate it Now" wired to RateNowListener and "Exit" wired to ExitClickListener.
        e dialog = new e(this, 4);
        Context context = dialog.getContext();
        // The launcher icon is stored in dialog.C and pushed into dialog.D only if that view
        // already exists.
        Drawable icon = dialog.C = context.getResources().getDrawable(R.mipmap.ic_launcher);
        if (dialog.D != null && icon != null) {
            dialog.D.setVisibility(View.VISIBLE);
            dialog.D.setImageDrawable(dialog.C);
        }
        dialog.g("Would you mind taking a moment to rate it? it won't take more than a minute. Thanks for your support!");
        dialog.s = "Rate it Now";
        Button button = dialog.E;
        if (button != null) {
            button.setText("Rate it Now");
        }
        dialog.K = new RateNowListener(this);
        dialog.d("Exit");
        dialog.J = new ExitClickListener(this);
        dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.fbrateus:
                b.r.a_2.h();
                break;
            case R.id.fbShareApp:
                // Uses the Application from AppController rather than this activity. Starting an
                // activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, and the
                // chooser gets the flag too because it is the intent actually started.
                Context context = AppController.getInstance().getApplicationContext();
                String packageName = context.getPackageName();
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sendIntent.setType("text/plain");
                // Subject and body both carry the store listing link built from this app's package
                // name.
                String shareMessage = "https://play.google.com/store/apps/details?id=" + packageName;
                String shareSubject = "https://play.google.com/store/apps/details?id=" + packageName;
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                Intent shareIntent = new Intent(Intent.createChooser(sendIntent, "Share via..."));
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(shareIntent);
                break;
            case R.id.fbmoreapps:
                Context moreAppsContext = AppController.getInstance().getApplicationContext();
                String link = "https://play.google.com/store/apps/dev?id=DEVELOPER_ID";
                Uri uri = Uri.parse(link);
                Intent intentWebSite = new Intent(Intent.ACTION_VIEW, uri);
                // If no app handles the VIEW intent, startActivity throws
                // ActivityNotFoundException, which becomes a toast instead of a crash.
                try {
                    intentWebSite.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    moreAppsContext.startActivity(intentWebSite);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(moreAppsContext, "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.fbNote10:
                Context studioContext = AppController.getInstance().getApplicationContext();
                String url = "https://studio.example/home";
                Uri studioUri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, studioUri);
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    studioContext.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(studioContext, "Couldn't launch the market", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The SDK is initialized before any of the ad objects below are created.
        AudienceNetworkAds.initialize(this);
        // Creates d.a.a.a_2.a only once, under a lock on the class, with this activity as the
        // argument. Later launches reuse the instance but reset its thresholds below.
        if (d.a.a.a_2.a == null) {
            synchronized (d.a.a.a_2.class) {
                if (d.a.a.a_2.a == null) {
                    d.a.a.a_2.a = new d.a.a.a_2(this);
                }
            }
        }
        // Rate dialog thresholds: install days, launch times, remind interval
        d.a.a.a_2 rateManager = d.a.a.a_2.a;
        rateManager.d = 0;
        rateManager.e = 3;
        rateManager.f = 1;
        SharedPreferences ratePrefs = rateManager.b.getSharedPreferences("android_rate_pref_file", Context.MODE_PRIVATE);
        // The install date is written only on the first launch, while it still reads 0, and is
        // never overwritten after that.
        if (ratePrefs.getLong("android_rate_install_date", 0L) == 0L) {
            SharedPreferences.Editor installEditor = ratePrefs.edit();
            installEditor.putLong("android_rate_install_date", new Date().getTime());
            installEditor.apply();
        }
        // The count is stored before it is checked. The first launch stores 1, so with the
        // threshold e = 3 the prompt can appear from the third launch on, if the other conditions
        // hold.
        int launchTimes = ratePrefs.getInt("android_rate_launch_times", 0) + 1;
        SharedPreferences.Editor launchEditor = ratePrefs.edit();
        launchEditor.putInt("android_rate_launch_times", launchTimes);
        launchEditor.apply();
        // All four must hold: the stored agree flag, which defaults to true; launch count ≥ 3; and
        // two calls to d.a.a.a_2.a with the stored install date and remind timestamps against d
        // and f.
        boolean showRateDialog = ratePrefs.getBoolean("android_rate_is_agree_show_dialog", true)
                && ratePrefs.getInt("android_rate_launch_times", 0) >= rateManager.e
                && d.a.a.a_2.a(ratePrefs.getLong("android_rate_install_date", 0L), rateManager.d)
                && d.a.a.a_2.a(ratePrefs.getLong("android_rate_remind_interval", 0L), rateManager.f);
        // isFinishing is checked because showing a dialog on a finishing activity fails to attach
        // its window.
        if (showRateDialog && !isFinishing()) {
            d.a.a.e dialogOptions = rateManager.c;
            int sdkInt = Build.VERSION.SDK_INT;
            // Lollipop (API 21 and 22) gets its own dialog style
            AlertDialog.Builder builder = new AlertDialog.Builder(this,
                    (sdkInt == Build.VERSION_CODES.LOLLIPOP || sdkInt == Build.VERSION_CODES.LOLLIPOP_MR1) ? R.style.CustomLollipopDialogStyle : 0);
            builder.setMessage(getString(R.string.rate_dialog_message));
            builder.setTitle(getString(R.string.rate_dialog_title));
            // Not cancelable, so only one of the three buttons dismisses it. Only the positive
            // handler receives the dialog options from rateManager.c.
            builder.setCancelable(false);
            builder.setPositiveButton(getString(R.string.rate_dialog_ok), new d.a.a.b_2(dialogOptions, this, null));
            builder.setNeutralButton(getString(R.string.rate_dialog_cancel), new d.a.a.c_2(this, null));
            builder.setNegativeButton(getString(R.string.rate_dialog_no), new d.a.a.d_2(this, null));
            builder.create().show();
        }
        GridView wallpaperList = findViewById(R.id.gvMain);
        WallpaperListAdapter adapter = new WallpaperListAdapter(this, b.r.a_2.c());
        wallpaperList.setAdapter(adapter);
        wallpaperList.setOnItemClickListener(new GridItemClickListener(this));
        FloatingActionButton fbShareApp = findViewById(R.id.fbShareApp);
        FloatingActionButton fbRateUs = findViewById(R.id.fbrateus);
        FloatingActionButton fbMoreApps = findViewById(R.id.fbmoreapps);
        FloatingActionButton fbStudioPage = findViewById(R.id.fbNote10);
        fbShareApp.setOnClickListener(this);
        fbRateUs.setOnClickListener(this);
        fbMoreApps.setOnClickListener(this);
        fbStudioPage.setOnClickListener(this);
        String exitInterstialAdId = "YOUR_EXIT_INTERSTITIAL_PLACEMENT_ID";
        // Each ad is created and loadAd is called right away. Loading is asynchronous, and results
        // reach the given listener, not this method.
        exitInterstitialAd = new InterstitialAd(this, exitInterstialAdId);
        InterstitialAdListener exitInterstitialAdlistener = new ExitAdListener(this);

        exitInterstitialAd.loadAd(exitInterstitialAd.buildLoadAdConfig()
                .withAdListener(exitInterstitialAdlistener)
                .build());
        String SaveInterstialAdId = "YOUR_SAVE_INTERSTITIAL_PLACEMENT_ID";
        saveInterstitialAd = new InterstitialAd(this, SaveInterstialAdId);
        InterstitialAdListener saveInterstitialAdlistener = new SaveAdListener(this);

        saveInterstitialAd.loadAd(saveInterstitialAd.buildLoadAdConfig()
                .withAdListener(saveInterstitialAdlistener)
                .build());
        String AdInterstialAdId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
        interstitialAd = new InterstitialAd(this, AdInterstialAdId);
        InterstitialAdListener interstitialAdlistener = new GeneralAdListener(this);

        interstitialAd.loadAd(interstitialAd.buildLoadAdConfig()
                .withAdListener(interstitialAdlistener)
                .build());
        String idnativeBanner = "YOUR_NATIVE_BANNER_PLACEMENT_ID";
        nativeBannerAd = new NativeBannerAd(this, idnativeBanner);
        NativeAdListener nativeBannerAdListener = new NativeBannerAdListener(this);
        nativeBannerAd.loadAd(nativeBannerAd.buildLoadAdConfig()
                .withAdListener(nativeBannerAdListener)
                .build());
    }

    /**
     * Fills the shared FullScreenNavigator instance and launches FullScreenActivity with
     * selectedPosition under "Position". overridePendingTransition runs right after startActivity
     * so that fade_in and stay apply to that transition.
     */
    public final void openFullScreen() {
        Bundle bundle = new Bundle();
        bundle.putInt("Position", selectedPosition);
        FullScreenNavigator intentManager = FullScreenNavigator.getInstance();
        intentManager.activity = this;
        intentManager.intent = new Intent(intentManager.activity, FullScreenActivity.class);
        intentManager.enterAnimation = R.anim.fade_in;
        intentManager.exitAnimation = R.anim.stay;
        intentManager.intent.putExtras(bundle);
        intentManager.activity.startActivity(intentManager.intent);
        intentManager.activity.overridePendingTransition(intentManager.enterAnimation, intentManager.exitAnimation);
    }

    @Override
    public void onDestroy() {
        // The three interstitials are destroyed only when all three are non-null. nativeBannerAd
        // is destroyed without a check, because onCreate always assigns it.
        if (exitInterstitialAd != null && interstitialAd != null && saveInterstitialAd != null) {
            exitInterstitialAd.destroy();
            interstitialAd.destroy();
            saveInterstitialAd.destroy();
        }
        nativeBannerAd.destroy();
        super.onDestroy();
    }
}
