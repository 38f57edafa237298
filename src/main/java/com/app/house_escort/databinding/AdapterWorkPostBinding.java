/*
 * Binds the adapter_work_post layout, rooted at a LinearLayout, to an image, the root itself and
 * three text views. inflate creates the tree and calls bind, which looks up four child ids in
 * order and casts the root for ll. A missing child ends binding with a NullPointerException naming
 * its id.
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

public final class AdapterWorkPostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than a child lookup.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  private AdapterWorkPostBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull LinearLayout ll, @NonNull TextView txtName,
      @NonNull TextView txtTime, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.ll = ll;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkPostBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout parameters fit it, and attaching happens through addView only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_work_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkPostBinding bind(@NonNull View rootView) {
    // Records the id of each lookup in turn so the error path can name the one that failed.
    int id;
    missingId: {
      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root needs no lookup, so this step between checks cannot fail and does not change id.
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

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      return new AdapterWorkPostBinding((LinearLayout) rootView, imageView, ll, txtName, txtTime,
          txtType);
    }
    // Uses the id left by the failed step; if imageView and txtName are found but txtTime is not,
    // the message names txtTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
