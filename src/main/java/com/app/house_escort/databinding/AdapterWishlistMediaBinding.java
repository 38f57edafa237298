/*
 * Binds the adapter_wishlist_media layout, a ConstraintLayout holding one image, to typed fields.
 * inflate builds the tree and passes the root to bind, which takes the root as constraint and
 * looks up img. If img is absent, binding fails with a NullPointerException naming its id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterWishlistMediaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ShapeableImageView img;

  private AdapterWishlistMediaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ShapeableImageView img) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.img = img;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWishlistMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWishlistMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_wishlist_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWishlistMediaBinding bind(@NonNull View rootView) {
    // The root is cast rather than looked up, so constraint and rootView end up as the same
    // object; a root of another type throws ClassCastException.
    ConstraintLayout constraint = (ConstraintLayout) rootView;
    // With only one lookup, no labelled block or id variable is needed; the id is used directly in
    // both the search and the error.
    ShapeableImageView img = ViewBindings.findChildViewById(rootView, R.id.img);
    if (img == null) {
      String missingId = rootView.getResources().getResourceName(R.id.img);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Reached only when img was found, so both fields are non-null.
    return new AdapterWishlistMediaBinding((ConstraintLayout) rootView, constraint, img);
  }
}
