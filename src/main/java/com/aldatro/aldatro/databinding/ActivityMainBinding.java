/*
 * Wraps the main screen layout, a LinearLayoutCompat root with four MaterialButtons and a nested
 * header, in a holder of typed, non-null references. Both inflate overloads inflate
 * R.layout.activity_main and pass the root to bind. bind looks up each child by id, wraps the
 * header in ContentHeaderBinding, and only then calls the private constructor. A holder therefore
 * exists only when every view was found; otherwise bind throws and names the first missing id.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.aldatro.aldatro.R;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayoutCompat so callers need no cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnMyOrders;

  @NonNull
  public final MaterialButton btnOrderStatus;

  @NonNull
  public final MaterialButton btnSchedulePickup;

  @NonNull
  public final MaterialButton btnTaxForms;

  /**
   * Holds the header's own binding rather than the raw view, so the header's children are reached
   * through this object.
   */
  @NonNull
  public final ContentHeaderBinding llHeader;

  private ActivityMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnMyOrders, @NonNull MaterialButton btnOrderStatus,
      @NonNull MaterialButton btnSchedulePickup, @NonNull MaterialButton btnTaxForms,
      @NonNull ContentHeaderBinding llHeader) {
    this.rootView = rootView;
    this.btnMyOrders = btnMyOrders;
    this.btnOrderStatus = btnOrderStatus;
    this.btnSchedulePickup = btnSchedulePickup;
    this.btnTaxForms = btnTaxForms;
    this.llHeader = llHeader;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false gives a detached root, which the caller must place on screen
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent but never told to attach, so the parent can supply layout
    // params for the root; attaching is done by hand below, and that needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first view not found; if
    // btnMyOrders exists but btnOrderStatus does not, the error names btnOrderStatus.
    missingId: {
      id = R.id.btnMyOrders;
      MaterialButton btnMyOrders = rootView.findViewById(id);
      if (btnMyOrders == null) {
        break missingId;
      }

      id = R.id.btnOrderStatus;
      MaterialButton btnOrderStatus = rootView.findViewById(id);
      if (btnOrderStatus == null) {
        break missingId;
      }

      id = R.id.btnSchedulePickup;
      MaterialButton btnSchedulePickup = rootView.findViewById(id);
      if (btnSchedulePickup == null) {
        break missingId;
      }

      id = R.id.btnTaxForms;
      MaterialButton btnTaxForms = rootView.findViewById(id);
      if (btnTaxForms == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      ContentHeaderBinding binding_llHeader = ContentHeaderBinding.bind(llHeader);

      // The cast requires the supplied root to be a LinearLayoutCompat; any other view type fails
      // here with ClassCastException.
      return new ActivityMainBinding((LinearLayoutCompat) rootView, btnMyOrders, btnOrderStatus,
          btnSchedulePickup, btnTaxForms, binding_llHeader);
    }
    // Resolves the numeric id to its resource name so the exception text says which view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
