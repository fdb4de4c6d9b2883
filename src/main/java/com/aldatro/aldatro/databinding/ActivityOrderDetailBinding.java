/*
 * Binds the order detail layout, a LinearLayoutCompat root holding a done button, two ImageViews,
 * a special-instruction container and nine MaterialTextViews. Callers get an instance only through
 * the inflate overloads or bind; the constructor is private. inflate creates the view tree from
 * R.layout.activity_order_detail, and bind resolves all thirteen children by id before building
 * the holder. Unlike the other screens, this layout has no nested header binding, so every field
 * is a plain view. Because each field is final and checked for null in bind, callers can use any
 * of them without null checks after construction.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.aldatro.aldatro.R;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * The root is returned by getRoot as LinearLayoutCompat, the type bind casts it to.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPhone;

  /**
   * A layout group rather than a text view, so a caller can show or hide the whole
   * special-instruction block at once.
   */
  @NonNull
  public final LinearLayoutCompat llSpecialInstruction;

  @NonNull
  public final MaterialTextView tvCallbackRequested;

  @NonNull
  public final MaterialTextView tvDueTime;

  @NonNull
  public final MaterialTextView tvOrderTime;

  @NonNull
  public final MaterialTextView tvPickupFrom;

  @NonNull
  public final MaterialTextView tvPleaseCallus;

  @NonNull
  public final MaterialTextView tvReceived;

  @NonNull
  public final MaterialTextView tvRequestedBy;

  @NonNull
  public final MaterialTextView tvSpecialInstruction;

  @NonNull
  public final MaterialTextView tvThankyou;

  private ActivityOrderDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnDone, @NonNull ImageView ivBack, @NonNull ImageView ivPhone,
      @NonNull LinearLayoutCompat llSpecialInstruction, @NonNull MaterialTextView tvCallbackRequested,
      @NonNull MaterialTextView tvDueTime, @NonNull MaterialTextView tvOrderTime,
      @NonNull MaterialTextView tvPickupFrom, @NonNull MaterialTextView tvPleaseCallus,
      @NonNull MaterialTextView tvReceived, @NonNull MaterialTextView tvRequestedBy,
      @NonNull MaterialTextView tvSpecialInstruction, @NonNull MaterialTextView tvThankyou) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.ivBack = ivBack;
    this.ivPhone = ivPhone;
    this.llSpecialInstruction = llSpecialInstruction;
    this.tvCallbackRequested = tvCallbackRequested;
    this.tvDueTime = tvDueTime;
    this.tvOrderTime = tvOrderTime;
    this.tvPickupFrom = tvPickupFrom;
    this.tvPleaseCallus = tvPleaseCallus;
    this.tvReceived = tvReceived;
    this.tvRequestedBy = tvRequestedBy;
    this.tvSpecialInstruction = tvSpecialInstruction;
    this.tvThankyou = tvThankyou;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the returned root unattached to any
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own; passing parent here only lets it provide layout params
    // for the root.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // Attaching happens here instead, after inflation; a true flag with a null parent makes this
    // addView call throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as its root is a LinearLayoutCompat
   * containing all thirteen ids.
   */
  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path: any missing view breaks out with id still
    // set to that view's resource id.
    missingId: {
      id = R.id.btnDone;
      // findViewById searches rootView and its descendants, so a child nested at any depth is
      // found.
      MaterialButton btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivPhone;
      ImageView ivPhone = rootView.findViewById(id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.llSpecialInstruction;
      LinearLayoutCompat llSpecialInstruction = rootView.findViewById(id);
      // As with every step, lookups run in a fixed order, so when several views are missing only
      // the earliest one in this sequence is reported.
      if (llSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.tvCallbackRequested;
      MaterialTextView tvCallbackRequested = rootView.findViewById(id);
      if (tvCallbackRequested == null) {
        break missingId;
      }

      id = R.id.tvDueTime;
      MaterialTextView tvDueTime = rootView.findViewById(id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tvOrderTime;
      MaterialTextView tvOrderTime = rootView.findViewById(id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tvPickupFrom;
      MaterialTextView tvPickupFrom = rootView.findViewById(id);
      if (tvPickupFrom == null) {
        break missingId;
      }

      id = R.id.tvPleaseCallus;
      MaterialTextView tvPleaseCallus = rootView.findViewById(id);
      if (tvPleaseCallus == null) {
        break missingId;
      }

      id = R.id.tvReceived;
      MaterialTextView tvReceived = rootView.findViewById(id);
      if (tvReceived == null) {
        break missingId;
      }

      id = R.id.tvRequestedBy;
      MaterialTextView tvRequestedBy = rootView.findViewById(id);
      if (tvRequestedBy == null) {
        break missingId;
      }

      id = R.id.tvSpecialInstruction;
      MaterialTextView tvSpecialInstruction = rootView.findViewById(id);
      if (tvSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.tvThankyou;
      MaterialTextView tvThankyou = rootView.findViewById(id);
      if (tvThankyou == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root type ever changes.
      return new ActivityOrderDetailBinding((LinearLayoutCompat) rootView, btnDone, ivBack, ivPhone,
          llSpecialInstruction, tvCallbackRequested, tvDueTime, tvOrderTime, tvPickupFrom,
          tvPleaseCallus, tvReceived, tvRequestedBy, tvSpecialInstruction, tvThankyou);
    }
    // getResourceName turns the int id into a readable resource name for the message, falling
    // outside the labeled block only on failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
