/*
 * Binds one adapter_availability row: a delete icon plus date and time labels under a
 * ConstraintLayout root. The inflate overloads create the tree and pass it to bind. bind checks
 * deleteImg, txtDate and txtTime in that order and throws on the first missing one, so an instance
 * is returned only with all three views present.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class AdapterAvailabilityBinding implements ViewBinding {
  /**
   * Root returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtTime;

  private AdapterAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView deleteImg, @NonNull TextView txtDate, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.txtDate = txtDate;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root gets no container layout params until it is added
    // somewhere with its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only; attaching is done by hand below so bind always gets the
    // row's own root.
    View root = inflater.inflate(R.layout.adapter_availability, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAvailabilityBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.deleteImg;
      // Check order sets which id is reported when several views are missing: deleteImg first,
      // txtTime last.
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // The root is cast last, so a wrong root type surfaces as ClassCastException only after all
      // children resolved.
      return new AdapterAvailabilityBinding((ConstraintLayout) rootView, deleteImg, txtDate,
          txtTime);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
