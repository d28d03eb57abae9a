/*
 * Stores the Application in a static field during onCreate; getInstance returns it, or null before
 * that.
 */
package com.NorreZo.OnePlus9SeriesPunchHoleWallpapers.TechControllers;

import android.app.Application;

public class AppController extends Application {

    public static AppController instance;

    public static synchronized AppController getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
