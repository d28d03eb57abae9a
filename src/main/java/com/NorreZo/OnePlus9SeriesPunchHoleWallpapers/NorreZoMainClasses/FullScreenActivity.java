/*
 * Shows the wallpapers from the b.r.a_2.c() list in a swipeable pager, opened at the index passed
 * in the "Position" extra, with four floating buttons that all route through one onClick switch.
 * The attach and share buttons hand the current id to b.r.a_2.i. The save button writes the
 * decoded bitmap into MediaStore after a storage permission check, and onRequestPermissionsResult
 * finishes a save that had to wait for the user's answer. The home-and-lock button builds a bottom
 * sheet from R.menu.bottom_menu and sends its picks to a BottomSheetItemListener.
 * setHomeScreenWallpaper and setLockScreenWallpaper each apply the id at position to one screen,
 * and back returns to MainActivity.
 */
package com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.NorreZoMainClasses;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.SupportMenuInflater;
import androidx.appcompat.widget.PopupMenu;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.wallpapers.app.adapters.WallpaperPagerAdapter;
import com.wallpapers.app.listeners.BottomSheetItemListener;
import com.wallpapers.app.listeners.ViewPagerPageChangeListener;
import c.b.a.e;
import c.e.b.a.c.d_2;
import c.e.b.a.c.h;

import com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.R;
import com.github.clans.fab.FloatingActionButton;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

public class FullScreenActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Used as the log tag for the permission messages in onClick and onRequestPermissionsResult.
     */
    public final String tag = FullScreenActivity.class.getSimpleName();
    /**
     * Index into the b.r.a_2.c() list, read from the "Position" extra. Every action uses the
     * element at this index as a drawable resource id.
     */
    public int position;
    /**
     * Counts button saves since the save interstitial was last shown. It resets to 0 only when
     * that ad is actually shown, so while no ad is loaded it keeps rising, and the first save
     * after the ad loads shows it.
     */
    public int saveCount = 0;
    /**
     * Number appended to each saved image title, starting at 1. It lives only as long as this
     * activity, so a new FullScreenActivity starts again at ...Wallpaper1.
     */
    public int saveIndex = 1;

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        // Views whose ids are not listed fall through the switch and nothing happens.
        switch (view.getId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.fbSetBySystemApps:
                // Passes the action name, this app's package and the current resource id to
                // b.r.a_2.i. The share case below differs only in the action string.
                b.r.a_2.i("ACTION_ATTACH_DATA", "com.NorreZo.OnePlus9SeriesPunchHoleWallpapers" , b.r.a_2.c().get(position));
                break;
            case R.id.fbSharethis:
                b.r.a_2.i("ACTION_SEND", "com.NorreZo.OnePlus9SeriesPunchHoleWallpapers" , b.r.a_2.c().get(position));
                break;
            case R.id.fbSaveWallpaper:
                // The save happens at once only when write-external-storage is already granted.
                // Otherwise a runtime request is made, and the save is completed in
                // onRequestPermissionsResult.
                if (ContextCompat.checkSelfPermission(FullScreenActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    // Decodes the full drawable for the current position and inserts it into the
                    // images collection under a numbered title: the first save is
                    // OnePlus9SeriesPunchHoleWallpaper1 and the next is ...Wallpaper2.
                    Bitmap bm = BitmapFactory.decodeResource(getResources(), b.r.a_2.c().get(position));
                    String title = "OnePlus9SeriesPunchHoleWallpaper" + saveIndex;
                    MediaStore.Images.Media.insertImage(getContentResolver(), bm, title, "SampleStudio");
                    saveIndex++;
                    e dialog = new e(FullScreenActivity.this, 2);
                    dialog.g("Success");
                    dialog.f("Wallpaper successfully saved to gallery");
                    dialog.show();
                    // Show the save interstitial once every fourth save, if it is loaded
                    saveCount++;
                    // Trace with an ad loaded from the start: saveCount goes 1, 2, 3, 4, the
                    // fourth save shows the ad and resets the count to 0, so the next ad needs
                    // four more saves.
                    if (saveCount >= 4 && MainActivity.saveInterstitialAd != null && MainActivity.saveInterstitialAd.isAdLoaded()) {
                        MainActivity.saveInterstitialAd.show();
                        saveCount = 0;
                    }
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Log.v(tag, "Permission is revoked");
                    String[] permission = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    // Rejects a null or empty permission name before requesting. The array holds
                    // one fixed name, so this passes.
                    for (String perm : permission) { if (TextUtils.isEmpty(perm)) throw new IllegalArgumentException("Permission request for permissions " + Arrays.toString(permission) + " must not contain null or empty values"); }
                    // Request code 1 is not checked again in onRequestPermissionsResult, which
                    // treats any result as this save request.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(permission, 1);
                    else new Handler(Looper.getMainLooper()).post(new b.h.b.a_2(permission, FullScreenActivity.this, 1));
                } else {
                    // Reached when the first check failed but either the API is below 23 or the
                    // second check reports granted. Only this log line results, and nothing is
                    // saved.
                    Log.v(tag, "Permission is granted");
                }
                break;
            case R.id.fbSetHomeAndLock:
                // Build the bottom sheet from the menu resource and show it
                c.e.b.a.c.b_2 builder = new c.e.b.a.c.b_2(FullScreenActivity.this);
                final int backgroundColor = getResources().getColor(R.color.Black);
                final int itemTextColor = getResources().getColor(R.color.White);
                builder.c = 0;
                // The anchorless PopupMenu serves only as a source of an empty Menu for
                // SupportMenuInflater to fill.
                Menu menu = new PopupMenu(FullScreenActivity.this, null).getMenu();
                new SupportMenuInflater(FullScreenActivity.this).inflate(R.menu.bottom_menu, menu);
                builder.d = menu;
                builder.e = true;
                BottomSheetItemListener listener = new BottomSheetItemListener(FullScreenActivity.this, "com.NorreZo.OnePlus9SeriesPunchHoleWallpapers");
                // builder.d was just set to the inflated menu, so this condition is false here.
                if (builder.d == null && builder.a.isEmpty()) throw new IllegalStateException("You need to provide at least one Menu or an item with addItem");
                c.e.b.a.a_2 sheet = new c.e.b.a.a_2(FullScreenActivity.this, R.style.AppTheme_BottomSheetDialog);

                // Each color starts from the value passed in and is replaced only when the style
                // attribute gives a different resource id. getResourceId returns the default when
                // the attribute is absent. titleTextColor stays 0, meaning no title color, unless
                // the title attribute is present.
                int bgColor = backgroundColor;
                int titleTextColor = 0;
                int itemColor = itemTextColor;
                TypedArray a = obtainStyledAttributes(R.style.AppTheme_BottomSheetDialog, new int[]{R.attr.bottomSheetBuilderBackgroundColor, R.attr.bottomSheetBuilderItemTextColor, R.attr.bottomSheetBuilderTitleTextColor});
                int resourceId1 = a.getResourceId(0, backgroundColor);
                int resourceId2 = a.getResourceId(1, itemTextColor);
                int resourceId3 = a.getResourceId(2, 0);
                if (resourceId1 != backgroundColor) bgColor = ContextCompat.getColor(FullScreenActivity.this, resourceId1);
                if (resourceId3 != 0) titleTextColor = ContextCompat.getColor(FullScreenActivity.this, resourceId3);
                if (resourceId2 != itemTextColor) itemColor = ContextCompat.getColor(FullScreenActivity.this, resourceId2);
                // Every value is copied into locals before the TypedArray is released.
                a.recycle();

                // Flattens the menu into builder.a. A visible plain item becomes an h entry. A
                // visible submenu adds its non-empty title as a d_2 entry, counted in builder.b,
                // and adds its visible children as h entries. Example: submenu "Set" with two
                // visible children, then one plain item, gives [d_2 "Set", h, h, h] with builder.b
                // = 1.
                if (builder.e) {
                    ArrayList<c.e.b.a.c.e> items = new ArrayList<>();
                    builder.b = 0;
                    boolean hasSubmenu = false;
                    for (int i = 0; i < builder.d.size(); i++) {
                        MenuItem menuItem = builder.d.getItem(i);
                        if (menuItem.isVisible()) {
                            if (menuItem.hasSubMenu()) {
                                SubMenu subMenu = menuItem.getSubMenu();
                                // A c_2(0) entry goes before each submenu that comes after a
                                // submenu with at least one visible child. In grid mode that case
                                // throws instead.
                                if (i != 0 && hasSubmenu) {
                                    if (builder.c == 1) throw new IllegalArgumentException("MODE_GRID can't have submenus. Use MODE_LIST instead");
                                    items.add(new c.e.b.a.c.c_2(0));
                                }
                                CharSequence title = menuItem.getTitle();
                                if (title != null && !title.equals("")) {
                                    items.add(new d_2(title.toString(), titleTextColor));
                                    builder.b = builder.b + 1;
                                }
                                for (int j = 0; j < subMenu.size(); j++) {
                                    MenuItem child = subMenu.getItem(j);
                                    if (child.isVisible()) {
                                        items.add(new h(child, itemColor, 0, -1));
                                        hasSubmenu = true;
                                    }
                                }
                            } else {
                                items.add(new h(menuItem, itemColor, 0, -1));
                            }
                        }
                    }
                    builder.a = items;
                }
                // builder.f serves as the Context for inflating, and builder.c picks the grid or
                // the list sheet layout.
                View sheetView = LayoutInflater.from(builder.f).inflate(builder.c == 1 ? R.layout.bottomsheetbuilder_sheet_grid : R.layout.bottomsheetbuilder_sheet_list, null);
                RecyclerView list = sheetView.findViewById(R.id.recyclerView);
                list.setHasFixedSize(true);

                // A bgColor of 0 leaves the layout's own background in place.
                if (bgColor != 0) sheetView.setBackgroundColor(bgColor);
                // A single title header is shown above the list instead of inside it
                if (builder.b == 1 && builder.c == 0) {
                    // Only index 0 is checked. It is taken out of the list only when it is the d_2
                    // title, so in the example above the list keeps the three h entries.
                    c.e.b.a.c.e item = builder.a.get(0);
                    TextView title = sheetView.findViewById(R.id.textView);
                    if (item instanceof d_2) {
                        title.setVisibility(View.VISIBLE);
                        title.setText(item.getTitle());
                        if (titleTextColor != 0) title.setTextColor(titleTextColor);
                        builder.a.remove(0);
                    }
                }
                c.e.b.a.c.f adapter = new c.e.b.a.c.f(builder.a, builder.c, sheet);
                // List mode sets the adapter now. Grid mode sets the column count from
                // R.integer.bottomsheet_grid_columns and posts a c.e.b.a.c.a_2 task to the list's
                // queue with the adapter, so no adapter is set in that branch here.
                if (builder.c == 0) {
                    list.setLayoutManager(new LinearLayoutManager(builder.f, LinearLayoutManager.VERTICAL, false));
                    list.setAdapter(adapter);
                } else {
                    int gridColumns = builder.f.getResources().getInteger(R.integer.bottomsheet_grid_columns);
                    list.setLayoutManager(new GridLayoutManager(builder.f, gridColumns));
                    list.post(new c.e.b.a.c.a_2(builder, adapter, list, gridColumns));
                }
                sheetView.findViewById(R.id.fakeShadow).setVisibility(View.GONE);
                sheet.l = null;
                sheet.m = false;
                // Sheet picks go to the listener built above with this app's package.
                sheet.k = listener;
                // On resources flagged tablet_landscape, the sheet is limited to
                // R.dimen.bottomsheet_width and wraps its height. Elsewhere the view gets default
                // content params.
                if (getResources().getBoolean(R.bool.tablet_landscape))
                    sheet.setContentView(sheetView, new FrameLayout.LayoutParams(getResources().getDimensionPixelSize(R.dimen.bottomsheet_width), FrameLayout.LayoutParams.WRAP_CONTENT));
                else
                    sheet.setContentView(sheetView);
                sheet.show();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        // FLAG_LAYOUT_NO_LIMITS lets the window lay out beyond the screen's decor bounds.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        Bundle bundle = this.getIntent().getExtras();
        assert bundle != null;
        // Defaults to index 0 when the extra is missing from a non-null bundle.
        this.position = bundle.getInt("Position", 0);
        FloatingActionButton fbSetHomeAndLock = findViewById(R.id.fbSetHomeAndLock);
        FloatingActionButton fbSetBySystemApp = findViewById(R.id.fbSetBySystemApps);
        FloatingActionButton fbshareThis = findViewById(R.id.fbSharethis);
        FloatingActionButton fbsaveWallpaper = findViewById(R.id.fbSaveWallpaper);
        fbSetHomeAndLock.setOnClickListener(this);
        fbSetBySystemApp.setOnClickListener(this);
        fbshareThis.setOnClickListener(this);
        fbsaveWallpaper.setOnClickListener(this);
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The pager gets the whole b.r.a_2.c() list and opens on position. Page changes go to
        // ViewPagerPageChangeListener.
        WallpaperPagerAdapter adapter = new WallpaperPagerAdapter(this, b.r.a_2.c());
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);
        ViewPagerPageChangeListener viewPagerPageChangeListener = new ViewPagerPageChangeListener(this);
        viewPager.addOnPageChangeListener(viewPagerPageChangeListener);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides, and an empty grantResults counts as refused. On grant,
        // the image is saved under the fixed title with no number, and neither saveIndex nor
        // saveCount changes.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v(tag, "Permission: " + permissions[0] + "was " + grantResults[0]);
            Bitmap bm = BitmapFactory.decodeResource(getResources(), b.r.a_2.c().get(position));
            String title = "OnePlus9SeriesPunchHoleWallpaper";
            MediaStore.Images.Media.insertImage(getContentResolver(), bm, title, "SampleStudio");
            e dialog = new e(FullScreenActivity.this, 2);
            dialog.g("Permission Granted");
            dialog.f("Wallpaper successfully saved to gallery");
            dialog.show();
        } else {
            e dialog = new e(FullScreenActivity.this, 1);
            dialog.g("Permission not granted");
            dialog.f("Wallpaper will not be saved to gallery");
            // The button text is set both in dialog.s and on dialog.E, and on dialog.E only if
            // that Button already exists.
            dialog.s = "Ok";
            Button button = dialog.E;
            if (button != null) {
                button.setText("Ok");
            }
            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        // Starts MainActivity with an Intent that carries no flags, then finishes this activity so
        // it is not left behind it.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Both setters take the application context for WallpaperManager and apply the resource id at
     * the current position.
     */
    public void setHomeScreenWallpaper() {
        WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
        try {
            // Only the home screen changes. An IOException is only logged, and the user gets no
            // message.
            wpm.setResource(b.r.a_2.c().get(position), WallpaperManager.FLAG_SYSTEM);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void setLockScreenWallpaper() {
        WallpaperManager wpm = WallpaperManager.getInstance(getApplicationContext());
        try {
            // Only the lock screen changes.
            wpm.setResource(b.r.a_2.c().get(position), WallpaperManager.FLAG_LOCK);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public final void showSavedToast() {
        // Inflates R.layout.toast and shows it as a long toast, centered vertically, with the
        // R.string.Wallpaper text.
        View layout = getLayoutInflater().inflate(R.layout.toast, findViewById(R.id.custom_toast_container));
        TextView text = layout.findViewById(R.id.text);
        text.setText(R.string.Wallpaper);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 0);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        toast.show();
    }
}
