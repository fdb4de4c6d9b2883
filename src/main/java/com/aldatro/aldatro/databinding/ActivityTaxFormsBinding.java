/*
 * Binds the activity_tax_forms layout: a send button, an email field, a nested header binding, a
 * step container and a radio group with four radio buttons. Instances come from inflate, which
 * builds the layout and calls bind, or from bind on an existing root, which resolves every view by
 * ID before calling the private constructor.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.aldatro.aldatro.R;

public final class ActivityTaxFormsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialButton btnSend;

  @NonNull
  public final AppCompatEditText etEmail;

  /**
   * Holds a ContentHeaderBinding for the included header, so its back image and address text are
   * reached as llHeader.ivBack and llHeader.tvHeaderAddress.
   */
  @NonNull
  public final ContentHeaderBinding llHeader;

  @NonNull
  public final LinearLayoutCompat llStep1;

  /**
   * Each radio button is found from the root by its own ID; bind does not check that it sits
   * inside radioGroup.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioGroup radioGroup;

  private ActivityTaxFormsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialButton btnSend, @NonNull AppCompatEditText etEmail,
      @NonNull ContentHeaderBinding llHeader, @NonNull LinearLayoutCompat llStep1,
      @NonNull RadioButton radioButton1, @NonNull RadioButton radioButton2,
      @NonNull RadioButton radioButton3, @NonNull RadioButton radioButton4,
      @NonNull RadioGroup radioGroup) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.etEmail = etEmail;
    this.llHeader = llHeader;
    this.llStep1 = llStep1;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioGroup = radioGroup;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxFormsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxFormsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the root even though attaching happens separately, and
    // only when asked.
    View root = inflater.inflate(R.layout.activity_tax_forms, parent, false);
    // With attachToParent true, a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxFormsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in this order and stop at the first null; id then holds the missing view's ID
    // for the message below.
    missingId: {
      id = R.id.btnSend;
      MaterialButton btnSend = rootView.findViewById(id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.etEmail;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.llHeader;
      View llHeader = rootView.findViewById(id);
      if (llHeader == null) {
        break missingId;
      }
      // Throws from inside ContentHeaderBinding.bind if the header lacks its own required views or
      // its root is not a LinearLayoutCompat.
      ContentHeaderBinding binding_llHeader = ContentHeaderBinding.bind(llHeader);

      id = R.id.llStep1;
      LinearLayoutCompat llStep1 = rootView.findViewById(id);
      if (llStep1 == null) {
        break missingId;
      }

      id = R.id.radioButton1;
      RadioButton radioButton1 = rootView.findViewById(id);
      if (radioButton1 == null) {
        break missingId;
      }

      id = R.id.radioButton2;
      RadioButton radioButton2 = rootView.findViewById(id);
      if (radioButton2 == null) {
        break missingId;
      }

      id = R.id.radioButton3;
      RadioButton radioButton3 = rootView.findViewById(id);
      if (radioButton3 == null) {
        break missingId;
      }

      id = R.id.radioButton4;
      RadioButton radioButton4 = rootView.findViewById(id);
      if (radioButton4 == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if a different root view type is passed in.
      return new ActivityTaxFormsBinding((LinearLayoutCompat) rootView, btnSend, etEmail,
          binding_llHeader, llStep1, radioButton1, radioButton2, radioButton3, radioButton4,
          radioGroup);
    }
    // Turns the numeric ID into its resource name, for example one ending in id/etEmail, so the
    // failure names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
