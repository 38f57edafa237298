/*
 * Binds the adapter_blog_pager layout, whose root is itself a single ShapeableImageView, so no
 * child lookups are needed. inflate builds the view and bind wraps it, exposing the same image
 * both through getRoot and as blogImg.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterBlogPagerBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final ShapeableImageView blogImg;

  private AdapterBlogPagerBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView blogImg) {
    this.rootView = rootView;
    this.blogImg = blogImg;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlogPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlogPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the image itself rather than the parent, which
    // the cast in bind relies on.
    View root = inflater.inflate(R.layout.adapter_blog_pager, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlogPagerBinding bind(@NonNull View rootView) {
    // With no children to look up, this null check and the cast below are the only validation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ShapeableImageView fails here with ClassCastException.
    ShapeableImageView blogImg = (ShapeableImageView) rootView;

    return new AdapterBlogPagerBinding((ShapeableImageView) rootView, blogImg);
  }
}
