/*
 * Binds the order status form layout, a LinearLayoutCompat root with a send button, four
 * AppCompatEditText fields, a nested header, a step container and two date text views. The inflate
 * overloads inflate R.layout.activity_order_status and both end in bind. bind looks up the nine
 * children one by one, wraps the header in ContentHeaderBinding, and passes everything to the
 * private constructor. The result is an all-or-nothing holder: either every field refers to a
 * found view, or a NullPointerException names the first id absent from the tree.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.aldatro.aldatro.R;

public final class ActivityOrderStatusBinding implements ViewBinding {
  /**
   * Returned by getRoot; keeping the LinearLayoutCompat type avoids casts when the root is used as
   * a layout.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSend;

  /**
   * The four edit fields are held as AppCompatEditText, so callers read their content through
   * getText and must handle text that may be empty.
   */
  @NonNull
  public final AppCompatEditText etNotes;

  @NonNull
  public final AppCompatEditText etShowName;

  @NonNull
  public final AppCompatEditText etTicketNumber;

  @NonNull
  public final AppCompatEditText etYourPhoneNumber;

  /**
   * Wraps the nested header layout; its child views come from ContentHeaderBinding, not from
   * fields of this class.
   */
  @NonNull
  public final ContentHeaderBinding llHeader;

  /**
   * A layout group, so callers can change the visibility or contents of the whole first-step
   * section as one unit.
   */
  @NonNull
  public final LinearLayoutCompat llStep1;

  @NonNull
  public final MaterialTextView tvDropOffDate;

  @NonNull
  public final MaterialTextView tvDueDate;

  /**
   * Private, so instances come only from bind after all nine lookups have succeeded.
   */
  private ActivityOrderStatusBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSend, @NonNull AppCompatEditText etNotes,
      @NonNull AppCompatEditText etShowName, @NonNull AppCompatEditText etTicketNumber,
      @NonNull AppCompatEditText etYourPhoneNumber, @NonNull ContentHeaderBinding llHeader,
      @NonNull LinearLayoutCompat llStep1, @NonNull MaterialTextView tvDropOffDate,
      @NonNull MaterialTextView tvDueDate) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etNotes = etNotes;
    this.etShowName = etShowName;
    this.etTicketNumber = etTicketNumber;
    this.etYourPhoneNumber = etYourPhoneNumber;
    this.llHeader = llHeader;
    this.llStep1 = llStep1;
    this.tvDropOffDate = tvDropOffDate;
    this.tvDueDate = tvDueDate;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned standalone for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that the addView below is the only place the root
    // joins parent.
    View root = inflater.inflate(R.layout.activity_order_status, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderStatusBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id first, so breaking out leaves id pointing at the missing view;
    // with etShowName absent, for example, the message names etShowName, not the earlier etNotes.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etNotes;
      AppCompatEditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.etShowName;
      AppCompatEditText etShowName = rootView.findViewById(id);
      if (etShowName == null) {
        break missingId;
      }

      id = R.id.etTicketNumber;
      AppCompatEditText etTicketNumber = rootView.findViewById(id);
      if (etTicketNumber == null) {
        break missingId;
      }

      id = R.id.etYourPhoneNumber;
      AppCompatEditText etYourPhoneNumber = rootView.findViewById(id);
      if (etYourPhoneNumber == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Building the header binding here means the header is processed before llStep1 and the date
      // views are checked.
      ContentHeaderBinding binding_llHeader = ContentHeaderBinding.bind(llHeader);

      id = R.id.llStep1;
      LinearLayoutCompat llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.tvDropOffDate;
      MaterialTextView tvDropOffDate = rootView.findViewById(id);
      if (tvDropOffDate == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      MaterialTextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      // Runs only when every lookup above returned non-null; it also casts the root, which fails
      // if the layout root is not a LinearLayoutCompat.
      return new ActivityOrderStatusBinding((LinearLayoutCompat) rootView, btnSend, etNotes,
          etShowName, etTicketNumber, etYourPhoneNumber, binding_llHeader, llStep1, tvDropOffDate,
          tvDueDate);
    }
    // Converts the failing int id into its resource name so the exception identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
