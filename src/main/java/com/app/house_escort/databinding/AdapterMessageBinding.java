/*
 * Binds an adapter_message row whose root is a ConstraintLayout, exposing the last-message, name
 * and time texts and a user image as typed fields. inflate builds the tree and passes it to bind;
 * bind searches for the four children in turn and throws a NullPointerException naming the first
 * one absent. The root stays private and is reached through getRoot, which returns it already
 * typed as ConstraintLayout.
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

public final class AdapterMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtLastMsg;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView txtLastMsg,
      @NonNull TextView txtName, @NonNull TextView txtTime, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.txtLastMsg = txtLastMsg;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to form layout params; attachment is handled separately so it can be
    // skipped.
    View root = inflater.inflate(R.layout.adapter_message, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMessageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtLastMsg;
      TextView txtLastMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtLastMsg == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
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

      // The root is cast only here, after all four children are found, so a root of the wrong type
      // gives ClassCastException only when no view is missing.
      return new AdapterMessageBinding((ConstraintLayout) rootView, txtLastMsg, txtName, txtTime,
          userImg);
    }
    // Example: txtLastMsg and txtName present but txtTime absent ends the block with id at
    // R.id.txtTime, and its resource name completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
