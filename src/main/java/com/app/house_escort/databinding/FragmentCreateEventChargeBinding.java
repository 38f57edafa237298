/*
 * Holds typed references to the ten child views of the fragment_create_event_charge layout, whose
 * root is a NestedScrollView rather than a ConstraintLayout. The inflate overloads inflate the
 * layout and pass its root to bind. bind can also be called directly on a tree that already
 * exists. bind looks up each required id in a fixed order and builds the object only once all ten
 * are found. Otherwise it throws a NullPointerException that names the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public final class FragmentCreateEventChargeBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to NestedScrollView, so a tree
   * with a different root type throws ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView eventImg;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtCharge;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEventCharge;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private FragmentCreateEventChargeBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView eventImg, @NonNull TextView txtCategoryName,
      @NonNull TextView txtCharge, @NonNull TextView txtDays, @NonNull TextView txtEndDate,
      @NonNull TextView txtEventCharge, @NonNull TextView txtEventName, @NonNull TextView txtNext,
      @NonNull TextView txtStartDate, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.eventImg = eventImg;
    this.txtCategoryName = txtCategoryName;
    this.txtCharge = txtCharge;
    this.txtDays = txtDays;
    this.txtEndDate = txtEndDate;
    this.txtEventCharge = txtEventCharge;
    this.txtEventName = txtEventName;
    this.txtNext = txtNext;
    this.txtStartDate = txtStartDate;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventChargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached, so the caller places getRoot in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventChargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's root, which bind needs; a non-null
    // parent still supplies suitable layout parameters.
    View root = inflater.inflate(R.layout.fragment_create_event_charge, parent, false);
    if (attachToParent) {
      // Attaching is done here instead, and requires parent to be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventChargeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // id is set before every lookup so that, after a break, it holds the id that was not found;
      // eventImg is checked first, txtTotal last.
      id = R.id.eventImg;
      ShapeableImageView eventImg = ViewBindings.findChildViewById(rootView, id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtCharge;
      TextView txtCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtCharge == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEventCharge;
      TextView txtEventCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtEventCharge == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Runs only when all ten lookups found their view, so every field of the new object is
      // non-null.
      return new FragmentCreateEventChargeBinding((NestedScrollView) rootView, eventImg,
          txtCategoryName, txtCharge, txtDays, txtEndDate, txtEventCharge, txtEventName, txtNext,
          txtStartDate, txtTotal);
    }
    // Reached only by a break; the resource name of the failing id, in package:type/entry form, is
    // added to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
