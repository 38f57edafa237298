/*
 * Wraps the adapter_service_work layout, a LinearLayout root with a name text, a time text and a
 * user image, and exposes them as typed fields. The inflate overloads funnel into bind. bind finds
 * each required child in a fixed order, returns a holder when all are present, and otherwise
 * throws naming the first one missing.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterServiceWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the root itself, since bind casts rootView and passes it for both this field and
   * rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterServiceWorkBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView txtName, @NonNull TextView txtTime,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.ll = ll;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterServiceWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterServiceWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent's layout params but returns the inflated
    // root rather than the parent. Attachment then happens explicitly when it is requested.
    View root = inflater.inflate(R.layout.adapter_service_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterServiceWorkBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before any child is
      // searched.
      LinearLayout ll = (LinearLayout) rootView;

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

      return new AdapterServiceWorkBinding((LinearLayout) rootView, ll, txtName, txtTime, userImg);
    }
    // Example: with txtName present and txtTime absent, the break leaves id at R.id.txtTime, so
    // the error names txtTime and userImg is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
