/*
 * Binds the order list layout: a LinearLayoutCompat root with a button, a nested header, a
 * RecyclerView and an empty-state text view. inflate creates the tree from
 * R.layout.activity_order_list and passes it to bind. bind finds each child by id in a fixed order
 * and wraps the header through ContentHeaderBinding.bind. It builds the holder only when all four
 * are present, and otherwise throws naming the missing one.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.aldatro.aldatro.R;

public final class ActivityOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnOrderStatus;

  /**
   * Stores the header's binding, so its children are reached through this object rather than by a
   * fresh lookup.
   */
  @NonNull
  public final ContentHeaderBinding llHeader;

  /**
   * Only the view is held here; adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final MaterialTextView tvNoOrder;

  private ActivityOrderListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnOrderStatus, @NonNull ContentHeaderBinding llHeader,
      @NonNull RecyclerView rvOrderList, @NonNull MaterialTextView tvNoOrder) {
    this.rootView = rootView;
    this.btnOrderStatus = btnOrderStatus;
    this.llHeader = llHeader;
    this.rvOrderList = rvOrderList;
    this.tvNoOrder = tvNoOrder;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching, if asked, is done on the next lines
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderListBinding bind(@NonNull View rootView) {
    int id;
    // On each break, id still holds the view that was not found, so the error below names that
    // exact view.
    missingId: {
      id = R.id.btnOrderStatus;
      MaterialButton btnOrderStatus = rootView.findViewById(id);
      if (btnOrderStatus == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // The header is wrapped as soon as it is found, so rvOrderList and tvNoOrder are looked up
      // only after this nested binding has been built.
      ContentHeaderBinding binding_llHeader = ContentHeaderBinding.bind(llHeader);

      id = R.id.rvOrderList;
      RecyclerView rvOrderList = rootView.findViewById(id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tvNoOrder;
      MaterialTextView tvNoOrder = rootView.findViewById(id);
      if (tvNoOrder == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; otherwise ClassCastException is
      // thrown here.
      return new ActivityOrderListBinding((LinearLayoutCompat) rootView, btnOrderStatus,
          binding_llHeader, rvOrderList, tvNoOrder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
