/*
 * Binds the views of R.layout.dialog_set_availability to typed final fields: three
 * AppCompatCheckBox views and five TextViews. The inflate overloads inflate the layout, optionally
 * add it to a parent, and pass the root to bind. bind looks up the eight children one by one,
 * recording each ID before its lookup. A single break can then report the first missing view in a
 * NullPointerException. getRoot returns the root as a ConstraintLayout.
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

public final class DialogSetAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The checkbox fields are typed AppCompatCheckBox, so the layout must declare these IDs on views
   * of that class or a subclass. Otherwise bind fails with ClassCastException instead of
   * returning.
   */
  @NonNull
  public final AppCompatCheckBox chkMonthly;

  @NonNull
  public final AppCompatCheckBox chkRepeat;

  @NonNull
  public final AppCompatCheckBox chkWeekly;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSetAvailability;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtTitle;

  private DialogSetAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox chkMonthly, @NonNull AppCompatCheckBox chkRepeat,
      @NonNull AppCompatCheckBox chkWeekly, @NonNull TextView txtEndTime, @NonNull TextView txtSave,
      @NonNull TextView txtSetAvailability, @NonNull TextView txtStartTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.chkMonthly = chkMonthly;
    this.chkRepeat = chkRepeat;
    this.chkWeekly = chkWeekly;
    this.txtEndTime = txtEndTime;
    this.txtSave = txtSave;
    this.txtSetAvailability = txtSetAvailability;
    this.txtStartTime = txtStartTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout root that bind
    // needs. The explicit addView does the attaching and throws if attachToParent is true while
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_set_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetAvailabilityBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.chkMonthly;
      // The checkboxes are looked up first and the texts after them. If chkRepeat and txtTitle are
      // both missing, the break at chkRepeat stops the search and only chkRepeat is named.
      AppCompatCheckBox chkMonthly = ViewBindings.findChildViewById(rootView, id);
      if (chkMonthly == null) {
        break missingId;
      }

      id = R.id.chkRepeat;
      AppCompatCheckBox chkRepeat = ViewBindings.findChildViewById(rootView, id);
      if (chkRepeat == null) {
        break missingId;
      }

      id = R.id.chkWeekly;
      AppCompatCheckBox chkWeekly = ViewBindings.findChildViewById(rootView, id);
      if (chkWeekly == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtSetAvailability;
      TextView txtSetAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtSetAvailability == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // This is reached only when all eight children were found. The root is cast to
      // ConstraintLayout, matching getRoot's return type.
      return new DialogSetAvailabilityBinding((ConstraintLayout) rootView, chkMonthly, chkRepeat,
          chkWeekly, txtEndTime, txtSave, txtSetAvailability, txtStartTime, txtTitle);
    }
    // id holds whichever ID failed last. For example, a missing txtSave gives a message ending in
    // id/txtSave. If every lookup succeeds, the return inside the block means this line is never
    // reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
