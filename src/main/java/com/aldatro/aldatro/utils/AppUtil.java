package com.aldatro.aldatro.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.util.Patterns;
import android.view.inputmethod.InputMethodManager;

import com.aldatro.aldatro.R;

import java.util.UUID;

public class AppUtil {

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    public static void showNetworkAlert(Activity activity) {
        showAlert(activity, "No internet connection. Please check your connection and try again.", null);
    }

    /** Says that a request failed or was refused by the server. */
    public static void showRequestFailedAlert(Activity activity) {
        showAlert(activity, activity.getString(R.string.request_failed), null);
    }

    /**
     * Shows the message with one OK button, which closes the alert and calls the listener if any.
     */
    public static void showAlert(Activity activity, String message, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton("OK", listener)
                .show();
    }

    public static void hideKeyboard(Activity activity) {
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }

    public static boolean isValidEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /**
     * An id for this device, made on the first launch and kept in preferences, so every later
     * launch registers as the same device.
     */
    public static String getUniqueID() {
        String uniqueID = PreferenceManager.getValue("UniqueID");
        if (uniqueID == null) {
            uniqueID = UUID.randomUUID().toString();
            PreferenceManager.putValue("UniqueID", uniqueID);
        }
        return uniqueID;
    }

    /**
     * Opens a map on the shop's address shown in the header. The context may be the application
     * context, so the map starts in a new task.
     */
    public static void navigateToMap(Context context) {
        Uri uri = Uri.parse("geo:0,0?q=" + Uri.encode(context.getString(R.string.shop_address)));
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
