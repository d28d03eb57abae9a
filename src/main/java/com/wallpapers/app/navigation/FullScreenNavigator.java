package com.wallpapers.app.navigation;

import android.app.Activity;
import android.content.Intent;

/** What MainActivity.openFullScreen fills in and starts: the activity, its intent and animations. */
public class FullScreenNavigator {
    private static final FullScreenNavigator INSTANCE = new FullScreenNavigator();

    public Activity activity;
    public Intent intent;
    public int enterAnimation;
    public int exitAnimation;

    public static FullScreenNavigator getInstance() {
        return INSTANCE;
    }
}
