/*
 * Holds typed references to the fourteen child views of the fragment_create_event_overview layout:
 * two image views, two linear layouts and ten text views. An instance comes from an inflate
 * overload, which inflates the layout and passes its root to bind, or from bind called on an
 * existing tree. bind checks each required id in declaration order and calls the private
 * constructor only when all fourteen are present. Otherwise it throws a NullPointerException
 * naming the first missing id. Every field is public final, so the set of views is fixed once the
 * object exists.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public final class FragmentCreateEventOverviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the passed view to ConstraintLayout, so the tree's root must
   * be of that type or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView eventImg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView txtAddDraft;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEventFee;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEvents;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtUpdate;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private, so bind is the only way to create an instance, and it passes only non-null views.
   */
  private FragmentCreateEventOverviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView eventImg, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llPrice, @NonNull TextView txtAddDraft, @NonNull TextView txtCategory,
      @NonNull TextView txtDate, @NonNull TextView txtDescription, @NonNull TextView txtEventFee,
      @NonNull TextView txtEventName, @NonNull TextView txtEvents, @NonNull TextView txtNext,
      @NonNull TextView txtUpdate, @NonNull TextView txtUserName,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.eventImg = eventImg;
    this.llBtn = llBtn;
    this.llPrice = llPrice;
    this.txtAddDraft = txtAddDraft;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtEventFee = txtEventFee;
    this.txtEventName = txtEventName;
    this.txtEvents = txtEvents;
    this.txtNext = txtNext;
    this.txtUpdate = txtUpdate;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the caller to add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's root rather than the parent,
    // which is the view bind needs; the parent, when given, only shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_create_event_overview, parent, false);
    if (attachToParent) {
      // Manual attaching; a null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventOverviewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup; for example, if eventImg, llBtn and llPrice are
      // found but txtAddDraft is not, the break leaves id as R.id.txtAddDraft and the remaining
      // ten views are never searched.
      id = R.id.eventImg;
      ShapeableImageView eventImg = ViewBindings.findChildViewById(rootView, id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.txtAddDraft;
      TextView txtAddDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDraft == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEventFee;
      TextView txtEventFee = ViewBindings.findChildViewById(rootView, id);
      if (txtEventFee == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      TextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed, so every constructor argument is
      // non-null.
      return new FragmentCreateEventOverviewBinding((ConstraintLayout) rootView, eventImg, llBtn,
          llPrice, txtAddDraft, txtCategory, txtDate, txtDescription, txtEventFee, txtEventName,
          txtEvents, txtNext, txtUpdate, txtUserName, userImg);
    }
    // Reached only by a break; getResourceName turns the failing id into its full name in
    // package:type/entry form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
