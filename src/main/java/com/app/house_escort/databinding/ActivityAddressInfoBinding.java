/*
 * Holds the views of the activity_address_info layout. Both inflate overloads build that layout
 * and hand its root to bind. bind looks up five child views by id and either returns an object
 * holding them as final fields, or throws an exception that names the first id it could not find,
 * so a partly bound object is never returned.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityAddressInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so the layout's top view
   * has to be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSetLocation;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of the public
   * fields can be null.
   */
  private ActivityAddressInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout llDetail, @NonNull TextView txtLocation, @NonNull TextView txtNext,
      @NonNull TextView txtSetLocation) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.llDetail = llDetail;
    this.txtLocation = txtLocation;
    this.txtNext = txtNext;
    this.txtSetLocation = txtSetLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without a parent to resolve its layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, which is
    // what bind needs; the parent still supplies layout parameters, and attaching happens below
    // only when asked.
    View root = inflater.inflate(R.layout.activity_address_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.llDetail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSetLocation;
      TextView txtSetLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtSetLocation == null) {
        break missingId;
      }

      return new ActivityAddressInfoBinding((ConstraintLayout) rootView, backImg, llDetail,
          txtLocation, txtNext, txtSetLocation);
    }
    // id still holds the last id tried, which is the first absent one in lookup order: if llDetail
    // and txtNext are both missing, the message names llDetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
