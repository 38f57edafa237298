/*
 * Binds the select-account screen layout to an object with typed fields for twelve views: five
 * images, two ConstraintLayouts, two LinearLayouts and three text views. inflate creates the tree
 * from R.layout.activity_select_account and hands its root to bind. bind finds each child by id,
 * builds the object only when all are found, and otherwise throws naming the first missing one.
 * Fields are public and final, so screen code reads them directly, and getRoot returns the bound
 * outer ConstraintLayout.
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

public final class ActivitySelectAccountBinding implements ViewBinding {
  /**
   * Held privately; getRoot is the only way out, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView checkService;

  @NonNull
  public final ImageView checkUser;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraint1;

  @NonNull
  public final LinearLayout linearService;

  @NonNull
  public final LinearLayout linearUser;

  @NonNull
  public final ImageView serviceImg;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtService;

  @NonNull
  public final TextView txtUser;

  @NonNull
  public final ImageView userImg;

  /**
   * Private, so the only way to get an instance is bind, after each of these views has been found
   * under rootView.
   */
  private ActivitySelectAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ImageView checkService, @NonNull ImageView checkUser,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraint1,
      @NonNull LinearLayout linearService, @NonNull LinearLayout linearUser,
      @NonNull ImageView serviceImg, @NonNull TextView txtNext, @NonNull TextView txtService,
      @NonNull TextView txtUser, @NonNull ImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.checkService = checkService;
    this.checkUser = checkUser;
    this.constraint = constraint;
    this.constraint1 = constraint1;
    this.linearService = linearService;
    this.linearUser = linearUser;
    this.serviceImg = serviceImg;
    this.txtNext = txtNext;
    this.txtService = txtService;
    this.txtUser = txtUser;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the value returned is the layout root, not parent; bind searches
    // below that root.
    View root = inflater.inflate(R.layout.activity_select_account, parent, false);
    // Needs a non-null parent, since addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAccountBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.backImg;
      // findChildViewById returns null both when no view has this id and when rootView is not a
      // ViewGroup, and both cases lead to the missing-view error.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.checkService;
      ImageView checkService = ViewBindings.findChildViewById(rootView, id);
      if (checkService == null) {
        break missingId;
      }

      id = R.id.checkUser;
      ImageView checkUser = ViewBindings.findChildViewById(rootView, id);
      if (checkUser == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraint1;
      // Not found here leaves id set to R.id.constraint1, so the message names that entry even
      // though the four earlier views were found.
      ConstraintLayout constraint1 = ViewBindings.findChildViewById(rootView, id);
      if (constraint1 == null) {
        break missingId;
      }

      id = R.id.linearService;
      LinearLayout linearService = ViewBindings.findChildViewById(rootView, id);
      if (linearService == null) {
        break missingId;
      }

      id = R.id.linearUser;
      LinearLayout linearUser = ViewBindings.findChildViewById(rootView, id);
      if (linearUser == null) {
        break missingId;
      }

      id = R.id.serviceImg;
      ImageView serviceImg = ViewBindings.findChildViewById(rootView, id);
      if (serviceImg == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtService;
      TextView txtService = ViewBindings.findChildViewById(rootView, id);
      if (txtService == null) {
        break missingId;
      }

      id = R.id.txtUser;
      TextView txtUser = ViewBindings.findChildViewById(rootView, id);
      if (txtUser == null) {
        break missingId;
      }

      id = R.id.userImg;
      ImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast needs the layout's outer view to be a ConstraintLayout; with any other root it
      // throws ClassCastException.
      return new ActivitySelectAccountBinding((ConstraintLayout) rootView, backImg, checkService,
          checkUser, constraint, constraint1, linearService, linearUser, serviceImg, txtNext,
          txtService, txtUser, userImg);
    }
    // getResourceName gives the package:type/entry form of the failed id, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException; the binding is either fully built or not returned at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
