/*
 * Holds typed references to the views of one adapter_member row: a name label, two text actions, a
 * user image and the root LinearLayout. Both inflate overloads end in bind, which resolves each
 * child by id and either returns a fully populated binding or throws a NullPointerException naming
 * the first required view not found. Nothing is mutable after construction; the constructor is
 * private, so bind is the only way to obtain an instance.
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

public final class AdapterMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblName;

  /**
   * The same view as rootView; bind sets it by casting rather than by id lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtAdmin;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterMemberBinding(@NonNull LinearLayout rootView, @NonNull TextView lblName,
      @NonNull LinearLayout ll, @NonNull TextView txtAdmin, @NonNull TextView txtRemove,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.lblName = lblName;
    this.ll = ll;
    this.txtAdmin = txtAdmin;
    this.txtRemove = txtRemove;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only for layout params; the attach happens below, and only
    // when asked for.
    View root = inflater.inflate(R.layout.adapter_member, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.lblName;
      TextView lblName = ViewBindings.findChildViewById(rootView, id);
      if (lblName == null) {
        break missingId;
      }

      // Runs after lblName is found; a root of any other layout type throws ClassCastException
      // instead of the missing-view error.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtAdmin;
      TextView txtAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtAdmin == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new AdapterMemberBinding((LinearLayout) rootView, lblName, ll, txtAdmin, txtRemove,
          userImg);
    }
    // Example: lblName, txtAdmin and txtRemove present but userImg absent leaves id as
    // R.id.userImg, so the exception message names userImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
