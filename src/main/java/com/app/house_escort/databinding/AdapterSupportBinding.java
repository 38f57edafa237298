/*
 * Wraps the adapter_support layout, a ConstraintLayout root with a top container and title,
 * description, status and date-time texts. Inflation goes through bind. bind checks the five
 * children in a fixed order and either returns a holder or throws naming the first absent id.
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

public final class AdapterSupportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Unlike the root-aliased fields in sibling holders, llTop is a distinct child found by id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llTop;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private AdapterSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout llTop, @NonNull TextView txtDateTime, @NonNull TextView txtDesc,
      @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.llTop = llTop;
    this.txtDateTime = txtDateTime;
    this.txtDesc = txtDesc;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here so that bind receives the inflated root and not the parent; the parent
    // is still used for layout params.
    View root = inflater.inflate(R.layout.adapter_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSupportBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the error.
    int id;
    // The lookups run in field order, llTop first and txtTitle last, and any miss breaks out with
    // id set to that view.
    missingId: {
      id = R.id.llTop;
      ConstraintLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type surfaces as
      // ClassCastException only when no child is missing.
      return new AdapterSupportBinding((ConstraintLayout) rootView, llTop, txtDateTime, txtDesc,
          txtStatus, txtTitle);
    }
    // Example: if llTop and txtDateTime are found but txtDesc is not, id is R.id.txtDesc, the
    // message names it, and status and title are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
