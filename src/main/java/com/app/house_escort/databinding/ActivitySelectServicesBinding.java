/*
 * Gives the select-services screen typed access to its ConstraintLayout root and eight child
 * views, among them a NestedScrollView and a RecyclerView. Either inflate overload builds
 * R.layout.activity_select_services and sends the root to bind. bind searches for the eight ids
 * one after another, stops at the first one it cannot find, and builds the object only when all
 * eight are present. The fields are final and set only by the constructor, so the views a caller
 * reads never change after bind returns.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_select_services that code reads; bind throws if any of them is absent.
 */
public final class ActivitySelectServicesBinding implements ViewBinding {
  /**
   * Returned as is by getRoot; the cast to ConstraintLayout in bind fixes its type, so a layout
   * whose top view is another class cannot produce a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final TextView lblBackToGeneral;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the eight views exactly as bind found them; it does no checks of its own and relies on
   * bind having rejected any null.
   */
  private ActivitySelectServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etSearch, @NonNull TextView lblBackToGeneral,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView serviceRecycle,
      @NonNull TextView txtNext, @NonNull TextView txtNotFound, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etSearch = etSearch;
    this.lblBackToGeneral = lblBackToGeneral;
    this.nestedScrollView = nestedScrollView;
    this.serviceRecycle = serviceRecycle;
    this.txtNext = txtNext;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the caller must add
    // getRoot to a container or set it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater applies the parent's layout params to the root even
    // though attach is false here. When attachToParent is true, addView then appends the root as
    // the parent's last child.
    View root = inflater.inflate(R.layout.activity_select_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServicesBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // The checks run in field order, and the first id that cannot be found ends the block; any
    // later ids are never searched.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lblBackToGeneral;
      TextView lblBackToGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lblBackToGeneral == null) {
        break missingId;
      }

      // Worked case: if the layout lacks both nestedScrollView and txtTitle, the break happens
      // here with id equal to R.id.nestedScrollView, so only that name appears in the exception.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned views, so none of the values passed to the
      // constructor can be null.
      return new ActivitySelectServicesBinding((ConstraintLayout) rootView, backImg, etSearch,
          lblBackToGeneral, nestedScrollView, serviceRecycle, txtNext, txtNotFound, txtTitle);
    }
    // getResourceName turns the numeric id into its full resource name, which ends in id/ and the
    // entry name, so the message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
