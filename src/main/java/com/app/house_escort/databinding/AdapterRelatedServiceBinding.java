/*
 * Gives typed access to the views of the adapter_related_service layout: its ConstraintLayout
 * root, also exposed as constraint, the ShapeableImageView serviceImg and the TextView
 * txtServiceName. bind is the single point where views are resolved; both inflate methods call it,
 * and it either returns a full holder or throws naming the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterRelatedServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The root view under a second name; constraint and getRoot() give the same object.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ShapeableImageView serviceImg;

  @NonNull
  public final TextView txtServiceName;

  private AdapterRelatedServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ShapeableImageView serviceImg,
      @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.serviceImg = serviceImg;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRelatedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRelatedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens afterwards, under attachToParent.
    View root = inflater.inflate(R.layout.adapter_related_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRelatedServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      // The cast runs before any id is assigned; a root of another type throws ClassCastException,
      // not the missing-view exception below.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.serviceImg;
      // Searches below the root; a null result means the layout has no serviceImg under it.
      ShapeableImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      return new AdapterRelatedServiceBinding((ConstraintLayout) rootView, constraint, serviceImg,
          txtServiceName);
    }
    // Only serviceImg or txtServiceName can be named here, as constraint needs no lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
