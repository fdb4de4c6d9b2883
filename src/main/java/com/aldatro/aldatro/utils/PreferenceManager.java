package com.aldatro.aldatro.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.aldatro.aldatro.models.User;
import com.google.gson.Gson;

/**
 * The app's stored values. init() is called once by the Application before any screen starts.
 */
public class PreferenceManager {

    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("aldatro", Context.MODE_PRIVATE);
    }

    public static void putValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public static String getValue(String key) {
        return preferences.getString(key, null);
    }

    /**
     * The user that MainActivity stored under "User" after registering, or null before that.
     */
    public static User getUserInfo() {
        return new Gson().fromJson(getValue("User"), User.class);
    }
}
