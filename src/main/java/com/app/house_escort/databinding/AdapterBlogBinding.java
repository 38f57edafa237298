/*
 * Binds one adapter_blog row: an image, a description and a title under a ConstraintLayout root.
 * inflate creates the tree and calls bind. bind looks up blogImg, txtDescription and txtTitle in
 * that order. It returns an instance only when all three exist, and otherwise throws naming the
 * first missing id.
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

public final class AdapterBlogBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView blogImg;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private AdapterBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView blogImg, @NonNull TextView txtDescription,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.blogImg = blogImg;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root carries no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToRoot false makes the inflater return the row
    // root, which bind expects.
    View root = inflater.inflate(R.layout.adapter_blog, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlogBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.blogImg;
      // With blogImg checked first, a row missing both blogImg and txtTitle reports blogImg.
      ShapeableImageView blogImg = ViewBindings.findChildViewById(rootView, id);
      if (blogImg == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, after all
      // three children were found.
      return new AdapterBlogBinding((ConstraintLayout) rootView, blogImg, txtDescription, txtTitle);
    }
    // id names the failed lookup; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
