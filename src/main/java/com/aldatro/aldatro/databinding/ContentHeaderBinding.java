/*
 * Binds the content_header layout, a LinearLayoutCompat holding a back image and an address text
 * view. The two screen bindings call its bind on their included header view, so its checks run as
 * part of theirs.
 */
package com.aldatro.aldatro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.aldatro.aldatro.R;

public final class ContentHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final AppCompatTextView tvHeaderAddress;

  /**
   * Stores the two views found by bind; nothing is validated here.
   */
  private ContentHeaderBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageView ivBack,
      @NonNull AppCompatTextView tvHeaderAddress) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvHeaderAddress = tvHeaderAddress;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ivBack is checked before tvHeaderAddress, so when both are absent the error names ivBack.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tvHeaderAddress;
      AppCompatTextView tvHeaderAddress = rootView.findViewById(id);
      if (tvHeaderAddress == null) {
        break missingId;
      }

      // The header root passed in by a screen binding must itself be a LinearLayoutCompat or this
      // cast throws.
      return new ContentHeaderBinding((LinearLayoutCompat) rootView, ivBack, tvHeaderAddress);
    }
    // The message carries the resource name of the first missing ID, which lets a failure inside a
    // screen binding point at the header.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
