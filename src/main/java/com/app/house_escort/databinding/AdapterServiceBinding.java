/*
 * Wraps the adapter_service layout so callers get its checkbox, image and name text as typed
 * fields instead of repeated id lookups. Both inflate overloads end in bind. bind resolves every
 * required child once and either builds the holder or throws an exception that names the first
 * missing id. The holder keeps only these final references and adds no behaviour of its own.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterServiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the root for both, so it is not a
   * separate child view.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final AppCompatCheckBox favoriteCheck;

  @NonNull
  public final ShapeableImageView serviceImg;

  @NonNull
  public final TextView txtServiceName;

  private AdapterServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull AppCompatCheckBox favoriteCheck,
      @NonNull ShapeableImageView serviceImg, @NonNull TextView txtServiceName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.favoriteCheck = favoriteCheck;
    this.serviceImg = serviceImg;
    this.txtServiceName = txtServiceName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; whoever adds it
   * to a parent later must supply them.
   */
  @NonNull
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. A given parent still supplies layout params, and
    // the call returns the inflated root itself rather than the parent, which bind needs.
    // Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.adapter_service, parent, false);
    // A true attachToParent with a null parent fails at addView, so a parent is required whenever
    // attachment is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      // The root cast runs before any child lookup, so a root that is not a ConstraintLayout
      // throws ClassCastException before any missing-view check.
      ConstraintLayout constraint = (ConstraintLayout) rootView;

      id = R.id.favoriteCheck;
      AppCompatCheckBox favoriteCheck = ViewBindings.findChildViewById(rootView, id);
      if (favoriteCheck == null) {
        break missingId;
      }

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

      return new AdapterServiceBinding((ConstraintLayout) rootView, constraint, favoriteCheck,
          serviceImg, txtServiceName);
    }
    // Example: if favoriteCheck is found but serviceImg is not, id still holds R.id.serviceImg at
    // the break, so the message names serviceImg and txtServiceName is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
