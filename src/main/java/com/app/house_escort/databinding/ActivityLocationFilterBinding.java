/*
 * Holds typed references to the eleven required views of R.layout.activity_location_filter. They
 * include the RecyclerView addressRecycle, the AppCompatSeekBar seekbar, the LinearLayout
 * llCurrentLocation and several TextViews. Either inflate overload builds the view tree and passes
 * its root to bind, which checks the ids in alphabetical order of field name, starting with
 * addressRecycle rather than backImg. If every view is present bind returns a binding through the
 * private constructor; otherwise it throws a NullPointerException naming the first id it missed.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_location_filter that code reads; bind throws if any of them is absent.
 */
public final class ActivityLocationFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecycle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llCurrentLocation;

  /**
   * Only found here; nothing in this class sets its range or progress or listens to it.
   */
  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtAddressNotFound;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtCurrentAddress;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMile;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind with every argument already checked for null;
   * parameters follow the field order.
   */
  private ActivityLocationFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycle, @NonNull ImageView backImg,
      @NonNull LinearLayout llCurrentLocation, @NonNull AppCompatSeekBar seekbar,
      @NonNull TextView txtAddAddress, @NonNull TextView txtAddressNotFound,
      @NonNull TextView txtApply, @NonNull TextView txtCurrentAddress,
      @NonNull TextView txtLocation, @NonNull TextView txtMile, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressRecycle = addressRecycle;
    this.backImg = backImg;
    this.llCurrentLocation = llCurrentLocation;
    this.seekbar = seekbar;
    this.txtAddAddress = txtAddAddress;
    this.txtAddressNotFound = txtAddressNotFound;
    this.txtApply = txtApply;
    this.txtCurrentAddress = txtCurrentAddress;
    this.txtLocation = txtLocation;
    this.txtMile = txtMile;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not left to the inflater, since it would then return the parent and bind would
    // inspect the wrong view; parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_location_filter, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationFilterBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Each null result breaks out here, keeping in id the value that failed, so the code after the
    // block only runs on failure.
    missingId: {
      // Checked first, so when addressRecycle and any later view are both absent the message names
      // addressRecycle.
      id = R.id.addressRecycle;
      RecyclerView addressRecycle = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycle == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.llCurrentLocation;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.seekbar;
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.txtAddAddress;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressNotFound;
      TextView txtAddressNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressNotFound == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtCurrentAddress;
      TextView txtCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentAddress == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMile;
      TextView txtMile = ViewBindings.findChildViewById(rootView, id);
      if (txtMile == null) {
        break missingId;
      }

      // Checked last; a missing txtTitle is reported only when all ten views before it were found.
      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast is reached only after all eleven lookups succeed and throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityLocationFilterBinding((ConstraintLayout) rootView, addressRecycle, backImg,
          llCurrentLocation, seekbar, txtAddAddress, txtAddressNotFound, txtApply,
          txtCurrentAddress, txtLocation, txtMile, txtTitle);
    }
    // getResourceName gives the package:type/entry name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
