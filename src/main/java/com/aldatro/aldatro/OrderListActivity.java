/*
 * Lists the current user's orders. onCreate wires the header and a status button, then getOrders
 * posts the stored user id. On a successful response, a vertical RecyclerView is attached with
 * MyAdapter over the returned list. The progress dialog is shown before the request and dismissed
 * in both callbacks. Each row shows the creation time decoded from Unix seconds, and a tap opens
 * OrderDetailActivity with that order as a serializable extra.
 */
package com.aldatro.aldatro;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.aldatro.aldatro.databinding.ActivityOrderListBinding;
import com.aldatro.aldatro.databinding.ListItemOrderBinding;
import com.aldatro.aldatro.models.OrderDetailInfo;
import com.aldatro.aldatro.models.OrderListResp;
import com.aldatro.aldatro.network.RetrofitClient;
import com.aldatro.aldatro.utils.AppUtil;
import com.aldatro.aldatro.utils.PreferenceManager;
import com.aldatro.aldatro.utils.ProgressHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderListActivity extends AppCompatActivity {
    private ActivityOrderListBinding binding;

    private ProgressHelper progressHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOrderListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        progressHelper = new ProgressHelper(this);
        initHeader();
        // Opens the status enquiry screen without passing any data.
        binding.btnOrderStatus.setOnClickListener(view -> startActivity(new Intent(getApplicationContext(), OrderStatusActivity.class)));
        getOrders();
    }

    private void initHeader() {
        binding.llHeader.ivBack.setVisibility(View.VISIBLE);
        binding.llHeader.ivBack.setOnClickListener(view -> onBackPressed());
        binding.llHeader.tvHeaderAddress.setOnClickListener(view ->
                AppUtil.navigateToMap(getApplicationContext()));
    }

    private void getOrders() {
        //step-1: Check internet connection
        if (!AppUtil.isInternetConnected(OrderListActivity.this)) {
            AppUtil.showNetworkAlert(OrderListActivity.this);
            return;
        }

        progressHelper.show();

        Map<String, String> map = new HashMap<>();
        // The user id comes from PreferenceManager, so it depends on user data saved earlier.
        map.put("user_id", PreferenceManager.getUserInfo().getId());

        //step-2: calling retrofit for the order list
        RetrofitClient.getInstance().getApi().getOrder(map).enqueue(
                new Callback<OrderListResp>() {
                    @Override
                    public void onResponse(Call<OrderListResp> call, Response<OrderListResp> response) {
                        Log.e("OrderList", "Success");
                        progressHelper.dismiss();
                        if (response.isSuccessful()) {
                            try {
                                // The layout manager and adapter are set only after a successful
                                // response; until then the list has no adapter and shows nothing.
                                LinearLayoutManager layoutManager = new LinearLayoutManager(OrderListActivity.this);
                                binding.rvOrderList.setLayoutManager(layoutManager);
                                // A null body makes getData throw here; the catch logs it, and the
                                // empty-label check below still runs.
                                binding.rvOrderList.setAdapter(new MyAdapter(response.body().getData()));
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // The empty label is shown when the list is empty or missing, when the
                            // response is unsuccessful, or when the call fails.
                            List<OrderDetailInfo> orders = response.body() == null ? null : response.body().getData();
                            binding.tvNoOrder.setVisibility(orders == null || orders.size()==0 ? View.VISIBLE : View.GONE);
                        } else {
                            binding.tvNoOrder.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderListResp> call, Throwable t) {
                        t.printStackTrace();
                        Log.e("OrderList", "Fail");
                        progressHelper.dismiss();
                        binding.tvNoOrder.setVisibility(View.VISIBLE);
                    }
                }
        );
    }

    private class MyAdapter extends RecyclerView.Adapter<MyAdapter.MyViewHolder> {

        /**
         * Kept as the same list reference that was passed in; the adapter never modifies it.
         */
        private List<OrderDetailInfo> items;

        public MyAdapter(List<OrderDetailInfo> items) {
            this.items = items;
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView adds each row view itself.
            return new MyAdapter.MyViewHolder(ListItemOrderBinding.inflate(getLayoutInflater(), parent, false));
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // created_at is parsed again on every bind as Unix seconds, so a non-numeric value
            // throws while the list binds or scrolls.
            Long timeStamp = Long.parseLong(items.get(position).getCreated_at());

            Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
            calendar.setTimeInMillis(timeStamp * 1000);

            // One line with a comma between date and time, unlike the two-line format on the
            // detail screen.
            String date = DateFormat.format("MM/dd/yy, hh:mm:ss", calendar).toString();

            holder.listItemOrderBinding.tvOrderTime.setText(date);

            // A new listener is set on every bind and replaces the one left from the row's
            // previous position; position is captured at bind time.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(OrderListActivity.this, OrderDetailActivity.class);
                    // The key must match what OrderDetailActivity reads.
                    intent.putExtra("OrderDetailInfo", items.get(position));
                    startActivity(intent);
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list counts as zero rows, so a null getData result gives an empty list
            // instead of a crash.
            return this.items == null ? 0 : this.items.size();
        }

        /**
         * Holds the row binding so onBindViewHolder can reach the row's views directly.
         */
        private class MyViewHolder extends RecyclerView.ViewHolder {
            ListItemOrderBinding listItemOrderBinding;

            public MyViewHolder(ListItemOrderBinding listItemOrderBinding) {
                super(listItemOrderBinding.getRoot());
                this.listItemOrderBinding = listItemOrderBinding;
            }
        }
    }
}
