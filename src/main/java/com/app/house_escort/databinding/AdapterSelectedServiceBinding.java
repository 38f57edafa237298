/*
 * Gives typed access to the views of the adapter_selected_service layout: its ConstraintLayout
 * root, also exposed as constraint, the ImageView closeImg, the ShapeableImageView serviceImg and
 * the TextView txtServiceName. bind finds closeImg, then takes constraint from the root, then
 * finds serviceImg and txtServiceName, throwing on the first absent one; inflate produces the view
 * and calls bind.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterSelectedServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  /**
   * Refers to the root view, the same object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ShapeableImageView serviceImg;

  @NonNull
  public final TextView txtServiceName;

  private AdapterSelectedServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull ConstraintLayout constraint,
      @NonNull ShapeableImageView serviceImg, @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.constraint = constraint;
    this.serviceImg = serviceImg;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns an unattached view inflated with no parent.
   */
  @NonNull
  public static AdapterSelectedServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSelectedServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_selected_service, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSelectedServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      // Cast after closeImg is found, so a missing closeImg is reported before a wrong root type;
      // no null check is needed, as the root is given.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.serviceImg;
      ShapeableImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.txtServiceName;
      TextView txtServiceName = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceName == null) {
        break missingId;
      }

      // The root is cast a second time here, for the rootView field.
      return new AdapterSelectedServiceBinding((ConstraintLayout) rootView, closeImg, constraint,
          serviceImg, txtServiceName);
    }
    // id can be the id of closeImg, serviceImg or txtServiceName, never that of constraint.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
