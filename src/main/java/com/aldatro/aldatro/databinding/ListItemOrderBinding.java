/*
 * Binds the list_item_order layout's two text views, tvOrderPlaced and tvOrderTime, under a
 * LinearLayoutCompat root. inflate builds the layout and calls bind, which finds both views by ID
 * and throws if either is absent.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.aldatro.aldatro.R;

public final class ListItemOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView tvOrderPlaced;

  @NonNull
  public final MaterialTextView tvOrderTime;

  private ListItemOrderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView tvOrderPlaced, @NonNull MaterialTextView tvOrderTime) {
    this.rootView = rootView;
    this.tvOrderPlaced = tvOrderPlaced;
    this.tvOrderTime = tvOrderTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater give the root layout params from it; attachToParent
    // false leaves the adding to the caller.
    View root = inflater.inflate(R.layout.list_item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // tvOrderPlaced is looked up first, so if both views are missing the error reports
    // tvOrderPlaced.
    missingId: {
      id = R.id.tvOrderPlaced;
      MaterialTextView tvOrderPlaced = rootView.findViewById(id);
      if (tvOrderPlaced == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      MaterialTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      // Fails with ClassCastException if rootView is not a LinearLayoutCompat.
      return new ListItemOrderBinding((LinearLayoutCompat) rootView, tvOrderPlaced, tvOrderTime);
    }
    // Converts the missing int ID into its resource name so the exception message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
