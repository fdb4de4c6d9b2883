package com.aldatro.aldatro;

import android.app.Application;

import com.aldatro.aldatro.utils.PreferenceManager;

/**
 * Sets up PreferenceManager before any screen starts, since the screens call its static methods
 * with no Context.
 */
public class AldatroApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        PreferenceManager.init(this);
    }
}
