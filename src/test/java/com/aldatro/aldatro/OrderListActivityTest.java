/*
 * Tests My Orders against the running API replacement, with orders created straight through the
 * API. The list must show only this device's user's orders, each row shows its creation time and
 * opens the detail screen, and an empty list shows its label.
 */
package com.aldatro.aldatro;

import android.app.Activity;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.aldatro.aldatro.models.OrderDetailInfo;
import com.aldatro.aldatro.network.RetrofitClient;
import com.aldatro.aldatro.utils.PreferenceManager;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class OrderListActivityTest extends ScreenTestBase {

    /**
     * Books an order synchronously with only user_id and show_name, and returns the order that the
     * server stored.
     */
    private static OrderDetailInfo order(String userId, String showName) throws Exception {
        Map<String, Object> form = new HashMap<>();
        form.put("user_id", userId);
        form.put("show_name", showName);
        return RetrofitClient.getInstance().getApi().schedule(form).execute().body().getData();
    }

    @Test
    public void myOrdersListsTheUsersOrdersAndOpensOne() throws Exception {
        // Registering another device id creates a different user, whose order must not appear in
        // this user's list.
        String otherUser = RetrofitClient.getInstance().getApi()
                .register(Map.of("device_type", "Android", "uniqueid", "another-phone")).execute().body().user.getId();
        order(otherUser, "Macbeth");
        // home() stores this device's user, whose id the next two orders need.
        MainActivity home = home();
        order(PreferenceManager.getUserInfo().getId(), "Hamlet");
        OrderDetailInfo second = order(PreferenceManager.getUserInfo().getId(), "Othello");

        OrderListActivity list = open(home, R.id.btnMyOrders);
        RecyclerView rows = list.findViewById(R.id.rvOrderList);
        // The adapter is set only after the server answers, so the looper runs until then.
        waitFor(() -> rows.getAdapter() != null);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, visibility(list, R.id.tvNoOrder));
        // Robolectric doesn't lay views out on its own, so the list is measured and laid out to
        // create its rows, and child 1 is then the second order, Othello.
        rows.measure(0, 0);
        rows.layout(0, 0, 480, 800);
        View row = rows.getChildAt(1);
        // Seconds times 1000, formatted with a comma between date and time, unlike the line break
        // on the detail screen.
        assertEquals(DateFormat.format("MM/dd/yy, hh:mm:ss", Long.parseLong(second.getCreated_at()) * 1000).toString(),
                ((TextView) row.findViewById(R.id.tvOrderTime)).getText().toString());

        row.performClick();
        OrderDetailInfo opened = (OrderDetailInfo) shadowOf(list).getNextStartedActivity().getSerializableExtra("OrderDetailInfo");
        assertEquals("Othello", opened.getShow_name());

        // The list screen has its own Order Status button.
        Activity status = open(list, R.id.btnOrderStatus);
        assertEquals(OrderStatusActivity.class, status.getClass());
    }

    @Test
    public void withNoOrdersTheListShowsItsEmptyLabel() throws Exception {
        MainActivity home = home();
        OrderListActivity list = open(home, R.id.btnMyOrders);
        waitFor(() -> visibility(list, R.id.tvNoOrder) == View.VISIBLE);
    }
}
