package com.aldatro.aldatro;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.aldatro.aldatro.utils.PreferenceManager;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import laundryapi.ApiServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the API replacement once, before any screen asks for the API's address, and drives the
 * screens as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTestBase {

    static final ApiServer API = startApi();

    private static ApiServer startApi() {
        try {
            return ApiServer.startForApp();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Runs the main looper until done holds, so the server's answer reaches the screen. */
    static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens the home screen and waits until the device has registered. */
    static MainActivity home() {
        MainActivity home = Robolectric.setupActivity(MainActivity.class);
        waitFor(() -> PreferenceManager.getUserInfo() != null);
        return home;
    }

    /** Clicks the view and opens the screen that this asked for. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Activity from, int id) throws ClassNotFoundException {
        click(from, id);
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return (T) Robolectric.buildActivity(screen, intent).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int visibility(Activity activity, int id) {
        return activity.findViewById(id).getVisibility();
    }

    static boolean isRed(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getCurrentHintTextColor() == ContextCompat.getColor(activity, R.color.red);
    }

    /** Opens the date picker from the view and sets the date (month from 0). */
    static void pickDate(Activity activity, int id, int year, int month, int day) {
        click(activity, id);
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void choose(Activity activity, int spinnerId, int position) {
        ((Spinner) activity.findViewById(spinnerId)).setSelection(position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String alertMessage() {
        return String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
    }

    /** Runs the step while the API can't be reached and waits for the alert that says so. */
    static void failsWhileApiIsDown(Runnable step) {
        API.down = true;
        try {
            step.run();
            waitFor(() -> alertMessage().equals(RuntimeEnvironment.getApplication().getString(R.string.request_failed)));
        } finally {
            API.down = false;
        }
    }

    static void pressOk() {
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
