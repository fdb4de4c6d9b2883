/*
 * Drives the home screen against the API replacement: its header, its four buttons, the device
 * registering on start, and how registering fails with no network or with the server down.
 * ScreenTestBase supplies the server and the helpers, and its home() returns only once a user has
 * been stored.
 */
package com.aldatro.aldatro;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;

import com.aldatro.aldatro.utils.PreferenceManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends ScreenTestBase {

    @Test
    public void homeShowsTheHeaderAndItsButtonsOpenTheirScreens() throws Exception {
        MainActivity home = home();
        assertEquals(home.getString(R.string.shop_address), text(home, R.id.tvHeaderAddress));
        // The three arrays are parallel: index i pairs a button with its label and with the screen
        // it must start.
        int[] buttons = {R.id.btnSchedulePickup, R.id.btnMyOrders, R.id.btnOrderStatus, R.id.btnTaxForms};
        Class<?>[] screens = {ScheduleActivity.class, OrderListActivity.class, OrderStatusActivity.class, TaxFormsActivity.class};
        String[] labels = {"Schedule Pickup", "My Orders", "Order Status", "Tax Forms"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(labels[i], text(home, buttons[i]));
            click(home, buttons[i]);
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // start caused by its own click.
            assertEquals(screens[i].getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void theDeviceRegistersAsTheSameUserOnEveryStart() {
        home();
        String user = PreferenceManager.getUserInfo().getId();
        // This clears the stored user but keeps UniqueID, so the second home() registers again
        // with the same device id and must get back the same user id.
        PreferenceManager.putValue("User", null);
        home();
        assertEquals(user, PreferenceManager.getUserInfo().getId());
    }

    @Test
    public void withNoConnectionRegisterShowsTheNetworkAlertAndSendsNothing() {
        // With no active network, the test expects neither a device id nor a user to be stored, so
        // registering must check the connection before it makes the id.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Robolectric.setupActivity(MainActivity.class);
        assertTrue(alertMessage().startsWith("No internet connection"));
        assertNull(PreferenceManager.getValue("UniqueID"));
        assertNull(PreferenceManager.getUserInfo());
    }

    @Test
    public void whenTheServerCannotBeReachedRegisterSaysSo() {
        // failsWhileApiIsDown waits for the request_failed alert, so reaching the next line proves
        // that the alert appeared.
        failsWhileApiIsDown(() -> Robolectric.setupActivity(MainActivity.class));
        assertNull(PreferenceManager.getUserInfo());
    }

    @Test
    public void theHeaderGoesBackAndOpensTheShopOnAMap() throws Exception {
        MainActivity home = home();
        // The back arrow is hidden on home but shown on the other screens, such as Tax Forms.
        assertEquals(View.GONE, visibility(home, R.id.ivBack));
        click(home, R.id.tvHeaderAddress);
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // Uri.decode undoes the Uri.encode in navigateToMap, so the address can be compared as
        // plain text.
        assertEquals("geo:0,0?q=" + home.getString(R.string.shop_address), Uri.decode(map.getDataString()));

        Activity taxForms = open(home, R.id.btnTaxForms);
        assertEquals(View.VISIBLE, visibility(taxForms, R.id.ivBack));
        click(taxForms, R.id.ivBack);
        assertTrue(taxForms.isFinishing());
    }
}
