/*
 * Gives the schedule screen typed, final references to the views of the activity_schedule layout,
 * so callers read fields instead of searching the view tree themselves. Either inflate overload
 * builds the layout and hands its root to bind, and bind can also be called directly on a root
 * inflated elsewhere. bind looks up 29 child views by ID, wraps the header view in a
 * ContentHeaderBinding, and passes everything to the private constructor, so an instance exists
 * only when every lookup succeeded. The layout root must be a LinearLayoutCompat, and getRoot
 * returns it.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.aldatro.aldatro.R;

/**
 * Each field is assigned once in the private constructor and never reassigned, so a binding stays
 * tied to the one view tree it was built from.
 */
public final class ActivityScheduleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose LinearLayoutCompat return type spares callers
   * a cast.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnNo;

  @NonNull
  public final MaterialButton btnYes;

  @NonNull
  public final AppCompatEditText etCity;

  @NonNull
  public final AppCompatEditText etConfirmationNumber;

  @NonNull
  public final AppCompatEditText etPickupAddress;

  @NonNull
  public final AppCompatEditText etShowName;

  @NonNull
  public final AppCompatEditText etSpecialInstruction;

  @NonNull
  public final AppCompatEditText etStageBidgRoom;

  @NonNull
  public final AppCompatEditText etYourName;

  @NonNull
  public final AppCompatEditText etYourPhoneNumber;

  @NonNull
  public final AppCompatEditText etZip;

  @NonNull
  public final LinearLayoutCompat llConformationNumber;

  /**
   * A nested binding rather than a view: the header's own views are reached through it, for
   * example llHeader.ivBack, and getRoot() gives its layout root.
   */
  @NonNull
  public final ContentHeaderBinding llHeader;

  @NonNull
  public final LinearLayoutCompat llStep1;

  @NonNull
  public final LinearLayoutCompat llStep2;

  @NonNull
  public final LinearLayoutCompat llStep3;

  @NonNull
  public final AppCompatSpinner spDueTimePicker;

  @NonNull
  public final AppCompatSpinner spState;

  @NonNull
  public final AppCompatSpinner spTimePicker;

  @NonNull
  public final MaterialTextView tvDueDate;

  @NonNull
  public final MaterialTextView tvDueTime;

  @NonNull
  public final MaterialTextView tvPickupDate;

  @NonNull
  public final MaterialTextView tvPickupTime;

  @NonNull
  public final MaterialTextView tvState;

  /**
   * Declared as plain View, so only View methods are available without a cast; like every other
   * field it must exist in the layout or bind throws.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing.
   */
  private ActivityScheduleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnBack, @NonNull MaterialButton btnNext, @NonNull MaterialButton btnNo,
      @NonNull MaterialButton btnYes, @NonNull AppCompatEditText etCity,
      @NonNull AppCompatEditText etConfirmationNumber, @NonNull AppCompatEditText etPickupAddress,
      @NonNull AppCompatEditText etShowName, @NonNull AppCompatEditText etSpecialInstruction,
      @NonNull AppCompatEditText etStageBidgRoom, @NonNull AppCompatEditText etYourName,
      @NonNull AppCompatEditText etYourPhoneNumber, @NonNull AppCompatEditText etZip,
      @NonNull LinearLayoutCompat llConformationNumber, @NonNull ContentHeaderBinding llHeader,
      @NonNull LinearLayoutCompat llStep1, @NonNull LinearLayoutCompat llStep2,
      @NonNull LinearLayoutCompat llStep3, @NonNull AppCompatSpinner spDueTimePicker,
      @NonNull AppCompatSpinner spState, @NonNull AppCompatSpinner spTimePicker,
      @NonNull MaterialTextView tvDueDate, @NonNull MaterialTextView tvDueTime,
      @NonNull MaterialTextView tvPickupDate, @NonNull MaterialTextView tvPickupTime,
      @NonNull MaterialTextView tvState, @NonNull View view1, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etCity = etCity;
    this.etConfirmationNumber = etConfirmationNumber;
    this.etPickupAddress = etPickupAddress;
    this.etShowName = etShowName;
    this.etSpecialInstruction = etSpecialInstruction;
    this.etStageBidgRoom = etStageBidgRoom;
    this.etYourName = etYourName;
    this.etYourPhoneNumber = etYourPhoneNumber;
    this.etZip = etZip;
    this.llConformationNumber = llConformationNumber;
    this.llHeader = llHeader;
    this.llStep1 = llStep1;
    this.llStep2 = llStep2;
    this.llStep3 = llStep3;
    this.spDueTimePicker = spDueTimePicker;
    this.spState = spState;
    this.spTimePicker = spTimePicker;
    this.tvDueDate = tvDueDate;
    this.tvDueTime = tvDueTime;
    this.tvPickupDate = tvPickupDate;
    this.tvPickupTime = tvPickupTime;
    this.tvState = tvState;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the inflater build layout params for the root
    // from the parent's type, while the attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_schedule, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing the exception comes after the root
    // was already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds all the IDs below; findViewById also checks the root
   * itself and returns the first match it finds.
   */
  @NonNull
  public static ActivityScheduleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a null result breaks out of this block id still names
    // the view that was absent; lookups run in this fixed order and stop at the first gap.
    missingId: {
      id = R.id.btnBack;
      MaterialButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      MaterialButton btnNext = rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnNo;
      MaterialButton btnNo = rootView.findViewById(id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btnYes;
      MaterialButton btnYes = rootView.findViewById(id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.etCity;
      AppCompatEditText etCity = rootView.findViewById(id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etConfirmationNumber;
      AppCompatEditText etConfirmationNumber = rootView.findViewById(id);
      if (etConfirmationNumber == null) {
        break missingId;
      }

      id = R.id.etPickupAddress;
      AppCompatEditText etPickupAddress = rootView.findViewById(id);
      if (etPickupAddress == null) {
        break missingId;
      }

      id = R.id.etShowName;
      AppCompatEditText etShowName = rootView.findViewById(id);
      if (etShowName == null) {
        break missingId;
      }

      id = R.id.etSpecialInstruction;
      AppCompatEditText etSpecialInstruction = rootView.findViewById(id);
      if (etSpecialInstruction == null) {
        break missingId;
      }

      id = R.id.etStageBidgRoom;
      AppCompatEditText etStageBidgRoom = rootView.findViewById(id);
      if (etStageBidgRoom == null) {
        break missingId;
      }

      id = R.id.etYourName;
      AppCompatEditText etYourName = rootView.findViewById(id);
      if (etYourName == null) {
        break missingId;
      }

      id = R.id.etYourPhoneNumber;
      AppCompatEditText etYourPhoneNumber = rootView.findViewById(id);
      if (etYourPhoneNumber == null) {
        break missingId;
      }

      id = R.id.etZip;
      AppCompatEditText etZip = rootView.findViewById(id);
      if (etZip == null) {
        break missingId;
      }

      id = R.id.llConformationNumber;
      LinearLayoutCompat llConformationNumber = rootView.findViewById(id);
      if (llConformationNumber == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // ContentHeaderBinding.bind repeats this null-check pattern inside the header, so a header
      // lacking ivBack or tvHeaderAddress throws from there, naming that inner ID instead.
      ContentHeaderBinding binding_llHeader = ContentHeaderBinding.bind(llHeader);

      id = R.id.llStep1;
      LinearLayoutCompat llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.llStep2;
      LinearLayoutCompat llStep2 = rootView.findViewById(id);
      if (llStep2 == null) {
        break missingId;
      }

      id = R.id.llStep3;
      LinearLayoutCompat llStep3 = rootView.findViewById(id);
      if (llStep3 == null) {
        break missingId;
      }

      id = R.id.spDueTimePicker;
      AppCompatSpinner spDueTimePicker = rootView.findViewById(id);
      if (spDueTimePicker == null) {
        break missingId;
      }

      id = R.id.spState;
      AppCompatSpinner spState = rootView.findViewById(id);
      if (spState == null) {
        break missingId;
      }

      id = R.id.spTimePicker;
      AppCompatSpinner spTimePicker = rootView.findViewById(id);
      if (spTimePicker == null) {
        break missingId;
      }

      id = R.id.tvDueDate;
      MaterialTextView tvDueDate = rootView.findViewById(id);
      if (tvDueDate == null) {
        break missingId;
      }

      id = R.id.tvDueTime;
      MaterialTextView tvDueTime = rootView.findViewById(id);
      if (tvDueTime == null) {
        break missingId;
      }

      id = R.id.tvPickupDate;
      MaterialTextView tvPickupDate = rootView.findViewById(id);
      if (tvPickupDate == null) {
        break missingId;
      }

      id = R.id.tvPickupTime;
      MaterialTextView tvPickupTime = rootView.findViewById(id);
      if (tvPickupTime == null) {
        break missingId;
      }

      id = R.id.tvState;
      MaterialTextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = rootView.findViewById(id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat, even when
      // every child view was found.
      return new ActivityScheduleBinding((LinearLayoutCompat) rootView, btnBack, btnNext, btnNo,
          btnYes, etCity, etConfirmationNumber, etPickupAddress, etShowName, etSpecialInstruction,
          etStageBidgRoom, etYourName, etYourPhoneNumber, etZip, llConformationNumber,
          binding_llHeader, llStep1, llStep2, llStep3, spDueTimePicker, spState, spTimePicker,
          tvDueDate, tvDueTime, tvPickupDate, tvPickupTime, tvState, view1, view2, view3);
    }
    // Reached only through a break. getResourceName turns the int into its package:type/entry
    // form, so a layout lacking btnNext gives a message ending in id/btnNext rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return honest; no partial binding is
    // ever handed back.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
