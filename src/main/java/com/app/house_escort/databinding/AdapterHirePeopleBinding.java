/*
 * Binds the adapter_hire_people layout, a LinearLayout root with date and name text views and a
 * shaped user image. inflate creates the tree and calls bind. bind takes the root as ll, finds the
 * three children by id in order, and throws a NullPointerException naming the first one missing.
 * Only a complete set reaches the private constructor.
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

public final class AdapterHirePeopleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root view itself rather than a child, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterHirePeopleBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView txtDate, @NonNull TextView txtName, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.ll = ll;
    this.txtDate = txtDate;
    this.txtName = txtName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHirePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHirePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is left to addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_hire_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHirePeopleBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // Taken from the root by cast, not by lookup, so it never triggers the missing-view error; a
      // non-LinearLayout root throws ClassCastException.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new AdapterHirePeopleBinding((LinearLayout) rootView, ll, txtDate, txtName, userImg);
    }
    // For example, if txtDate is present but txtName is absent, the break leaves id at
    // R.id.txtName, userImg is never searched, and the message names txtName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
