/*
 * Binds dialog_availability_time, a ConstraintLayout root with four TextViews resolved by id. The
 * inflate overloads create the tree and route it through bind. bind checks every child in a fixed
 * order and stops at the first that is absent. On success all four references and the root sit in
 * final fields, so the binding never changes after construction.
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

public final class DialogAvailabilityTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Private, so instances come only from bind after all four children have been found.
   */
  private DialogAvailabilityTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDelete, @NonNull TextView txtEndTime, @NonNull TextView txtStartTime,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.txtDelete = txtDelete;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAvailabilityTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAvailabilityTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached. The one-argument overload, which passes a null parent,
    // returns a root that has no parent and no parent-derived layout params.
    View root = inflater.inflate(R.layout.dialog_availability_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAvailabilityTimeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Order here is txtDelete, txtEndTime, txtStartTime, txtUpdate. If txtEndTime and txtUpdate
      // are both missing, the error names txtEndTime, because the block exits at the first null.
      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      // The found view is cast to TextView on assignment; a view with this id of a different class
      // causes a ClassCastException instead of the missing-view error.
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new DialogAvailabilityTimeBinding((ConstraintLayout) rootView, txtDelete, txtEndTime,
          txtStartTime, txtUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
