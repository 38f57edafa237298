/*
 * Gives typed access to the views of the adapter_resource_blog layout: its LinearLayout root, also
 * exposed as ll, the ShapeableImageView blogImg and the TextViews txtDescription and txtTitle.
 * inflate passes the new view to bind, which looks up blogImg, txtDescription and txtTitle in that
 * order, takes ll from the root, and throws on the first lookup that fails.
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

public final class AdapterResourceBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView blogImg;

  /**
   * Same object as rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  private AdapterResourceBlogBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView blogImg, @NonNull LinearLayout ll,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.blogImg = blogImg;
    this.ll = ll;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching.
   */
  @NonNull
  public static AdapterResourceBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterResourceBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_resource_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterResourceBlogBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.blogImg;
      ShapeableImageView blogImg = ViewBindings.findChildViewById(rootView, id);
      if (blogImg == null) {
        break missingId;
      }

      // No lookup and no null check: the root is the view ll refers to, and the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout ll = (LinearLayout) rootView;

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

      return new AdapterResourceBlogBinding((LinearLayout) rootView, blogImg, ll, txtDescription,
          txtTitle);
    }
    // For example, with blogImg and txtDescription found and txtTitle absent, id ends as the
    // txtTitle id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
