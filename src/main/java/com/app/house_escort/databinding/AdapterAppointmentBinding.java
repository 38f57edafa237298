/*
 * Binds one adapter_appointment row: a ConstraintLayout root holding a nested date block, four
 * text labels and a shaped user image. Both inflate overloads create the tree and call bind. bind
 * resolves each of the six children by id in a fixed order and constructs the binding only when
 * none is missing; otherwise it throws, naming the first absent id. Fields are final and set once.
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

public final class AdapterAppointmentBinding implements ViewBinding {
  /**
   * Outermost view; getRoot hands it back as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested ConstraintLayout found by id; it is a different object from rootView even though both
   * share a type.
   */
  @NonNull
  public final ConstraintLayout constraintDate;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtJobTitle;

  @NonNull
  public final TextView txtMonth;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintDate, @NonNull TextView txtCategory,
      @NonNull TextView txtDate, @NonNull TextView txtJobTitle, @NonNull TextView txtMonth,
      @NonNull TextView txtTime, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.constraintDate = constraintDate;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtJobTitle = txtJobTitle;
    this.txtMonth = txtMonth;
    this.txtTime = txtTime;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params are applied to the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for the root; with attachToRoot
    // false the inflater returns the row itself.
    View root = inflater.inflate(R.layout.adapter_appointment, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or addView is called on null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAppointmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.constraintDate;
      // Lookups run from constraintDate to userImg; if, say, both txtMonth and userImg are
      // missing, only txtMonth is named.
      ConstraintLayout constraintDate = ViewBindings.findChildViewById(rootView, id);
      if (constraintDate == null) {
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

      id = R.id.txtJobTitle;
      TextView txtJobTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtJobTitle == null) {
        break missingId;
      }

      id = R.id.txtMonth;
      TextView txtMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtMonth == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The root cast is the last check, so a non-ConstraintLayout root gives ClassCastException
      // rather than the missing-view message.
      return new AdapterAppointmentBinding((ConstraintLayout) rootView, constraintDate, txtCategory,
          txtDate, txtJobTitle, txtMonth, txtTime, userImg);
    }
    // At this point id holds the failed lookup's id, which is shown by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
