/*
 * Binds the views of R.layout.dialog_set_date_time to four typed final TextView fields: start
 * time, end time, save and availability. The inflate overloads inflate the layout and pass its
 * root to bind. bind finds each child by ID and constructs the instance only when all four exist.
 * Otherwise it throws NullPointerException naming the first absent ID. getRoot exposes the
 * ConstraintLayout root.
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

public final class DialogSetDateTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSetAvailability;

  @NonNull
  public final TextView txtStartTime;

  private DialogSetDateTimeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtEndTime,
      @NonNull TextView txtSave, @NonNull TextView txtSetAvailability,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.txtEndTime = txtEndTime;
    this.txtSave = txtSave;
    this.txtSetAvailability = txtSetAvailability;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root gets matching layout params. With attachToRoot false,
    // inflate returns the layout root itself, which bind needs. Attaching is done afterwards by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_set_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetDateTimeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      // The checks run from txtEndTime to txtStartTime. When more than one view is missing, only
      // the earliest in this order appears in the error.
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

      // The four children are all present at this point. The root must be a ConstraintLayout for
      // this cast to succeed.
      return new DialogSetDateTimeBinding((ConstraintLayout) rootView, txtEndTime, txtSave,
          txtSetAvailability, txtStartTime);
    }
    // getResourceName turns the failing ID, for example R.id.txtSetAvailability, into a name of
    // the form package:id/txtSetAvailability for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
