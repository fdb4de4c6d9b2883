/*
 * Wraps a single ProgressDialog made for one Activity, so show and dismiss always act on the same
 * dialog.
 */
package com.aldatro.aldatro.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * A progress dialog shown while a request is running.
 */
public class ProgressHelper {

    private final ProgressDialog progressDialog;

    public ProgressHelper(Activity activity) {
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please wait...");
        // Because it can't be cancelled, back or an outside touch won't close it, and dismiss must
        // be called when the request ends.
        progressDialog.setCancelable(false);
    }

    public void show() {
        progressDialog.show();
    }

    public void dismiss() {
        progressDialog.dismiss();
    }
}
