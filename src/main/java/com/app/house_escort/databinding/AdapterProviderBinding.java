/*
 * Gives typed access to the views of the adapter_provider layout: its LinearLayout root, which is
 * also exposed as ll, plus the TextView txtName and the ShapeableImageView userImg. inflate always
 * hands the new view to bind, and bind checks txtName, then userImg, before building the holder.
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

public final class AdapterProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, so ll and getRoot() return one view.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterProviderBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView txtName, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.ll = ll;
    this.txtName = txtName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_provider, parent, false);
    // Attaching here needs a non-null parent; the single-argument inflate never attaches.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterProviderBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      // The root itself fills ll with no lookup, so ll can never be the view reported missing;
      // this cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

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

      return new AdapterProviderBinding((LinearLayout) rootView, ll, txtName, userImg);
    }
    // id names txtName or userImg, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
