/*
 * Gives typed references to the twelve views of the address screen that code reads, mostly text
 * fields and text views plus a check box and a location row. inflate turns the layout into views
 * and hands the root to bind; bind resolves each id in a fixed order, and only when all twelve are
 * found does it cast the root and call the private constructor. Each instance keeps these
 * references for its whole life, since every field is final.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_address that code reads; bind throws if any of them is absent.
 */
public final class ActivityAddressBinding implements ViewBinding {
  /**
   * The inflated root; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AppCompatCheckBox checkDefault;

  @NonNull
  public final EditText etAddress2;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final EditText etState;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etZipCode;

  /**
   * Typed as LinearLayout, so the view with this id must be a LinearLayout or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llCurrentLocation;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtCurrentAddress;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, with every argument already checked non-null.
   */
  private ActivityAddressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull AppCompatCheckBox checkDefault, @NonNull EditText etAddress2,
      @NonNull EditText etCity, @NonNull EditText etState, @NonNull EditText etTitle,
      @NonNull EditText etZipCode, @NonNull LinearLayout llCurrentLocation,
      @NonNull TextView txtAddress, @NonNull TextView txtCurrentAddress, @NonNull TextView txtSave,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.checkDefault = checkDefault;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etState = etState;
    this.etTitle = etTitle;
    this.etZipCode = etZipCode;
    this.llCurrentLocation = llCurrentLocation;
    this.txtAddress = txtAddress;
    this.txtCurrentAddress = txtCurrentAddress;
    this.txtSave = txtSave;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater; a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      // parent must not be null here, or addView throws NullPointerException.
      parent.addView(root);
    }
    // When attachToParent was true, the root is already in parent before bind runs, so a missing
    // view throws after that addView.
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // The twelve lookups follow field order; a null from any of them breaks to the throw with id
    // still set to it, so if etCity and txtSave are both missing, only etCity is reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.checkDefault;
      AppCompatCheckBox checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.etAddress2;
      EditText etAddress2 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress2 == null) {
        break missingId;
      }

      id = R.id.etCity;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.etState;
      EditText etState = ViewBindings.findChildViewById(rootView, id);
      if (etState == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etZipCode;
      EditText etZipCode = ViewBindings.findChildViewById(rootView, id);
      if (etZipCode == null) {
        break missingId;
      }

      id = R.id.llCurrentLocation;
      LinearLayout llCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentLocation == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtCurrentAddress;
      TextView txtCurrentAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentAddress == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the ConstraintLayout cast of rootView is
      // the last step that can fail.
      return new ActivityAddressBinding((ConstraintLayout) rootView, backImg, checkDefault,
          etAddress2, etCity, etState, etTitle, etZipCode, llCurrentLocation, txtAddress,
          txtCurrentAddress, txtSave, txtTitle);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
