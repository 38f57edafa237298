/*
 * Binds one adapter_blog_gallery item: an image and a remove icon under a ConstraintLayout root.
 * inflate builds the tree and calls bind. bind requires addImg and then removeImg and throws
 * naming the first one absent, so a returned instance always carries both views.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterBlogGalleryBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView addImg;

  @NonNull
  public final ImageView removeImg;

  private AdapterBlogGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView addImg, @NonNull ImageView removeImg) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.removeImg = removeImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlogGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlogGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false makes the returned view the item
    // root that bind casts.
    View root = inflater.inflate(R.layout.adapter_blog_gallery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlogGalleryBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.addImg;
      // addImg is checked first, so an item missing both views reports addImg.
      ShapeableImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.removeImg;
      ImageView removeImg = ViewBindings.findChildViewById(rootView, id);
      if (removeImg == null) {
        break missingId;
      }

      // The root cast runs after both lookups, so a wrong root type gives ClassCastException
      // rather than the missing-view message.
      return new AdapterBlogGalleryBinding((ConstraintLayout) rootView, addImg, removeImg);
    }
    // The failed id is converted to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
