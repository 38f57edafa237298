/*
 * Binds one adapter_blog_comment row, which holds two parallel sets of views plus a single comment
 * label. One set carries the l/Left prefix and the other the r/Right prefix, and each has a user
 * image, a more icon, a name label, a time label and a container. The inflate overloads build the
 * tree and call bind. bind resolves all eleven children by id in a fixed order and constructs the
 * binding only if every one exists. Both sets are always bound together, so code using the binding
 * can reach either set without null checks.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterBlogCommentBinding implements ViewBinding {
  /**
   * Outermost view; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView lMoreImg;

  @NonNull
  public final ShapeableImageView lUserImg;

  /**
   * Container of the left set, found by id, so it is a child of the root and not the root itself.
   */
  @NonNull
  public final LinearLayout llLeft;

  /**
   * Container of the right set; bind requires it just as strictly as llLeft.
   */
  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView rMoreImg;

  @NonNull
  public final ShapeableImageView rUserImg;

  /**
   * The one comment label in the row, shared by both sets rather than repeated per side.
   */
  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtLTime;

  @NonNull
  public final TextView txtLUserName;

  @NonNull
  public final TextView txtRTime;

  @NonNull
  public final TextView txtRUserName;

  private AdapterBlogCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView lMoreImg,
      @NonNull ShapeableImageView lUserImg, @NonNull LinearLayout llLeft,
      @NonNull LinearLayout llRight, @NonNull ImageView rMoreImg,
      @NonNull ShapeableImageView rUserImg, @NonNull TextView txtComment, @NonNull TextView txtLTime,
      @NonNull TextView txtLUserName, @NonNull TextView txtRTime, @NonNull TextView txtRUserName) {
    this.rootView = rootView;
    this.lMoreImg = lMoreImg;
    this.lUserImg = lUserImg;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.rMoreImg = rMoreImg;
    this.rUserImg = rUserImg;
    this.txtComment = txtComment;
    this.txtLTime = txtLTime;
    this.txtLUserName = txtLUserName;
    this.txtRTime = txtRTime;
    this.txtRUserName = txtRUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterBlogCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no container layout params apply to the root and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterBlogCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attachToRoot false keeps the returned view as the
    // row root that bind casts.
    View root = inflater.inflate(R.layout.adapter_blog_comment, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterBlogCommentBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.lMoreImg;
      // The eleven lookups run lMoreImg, lUserImg, llLeft, llRight, rMoreImg, rUserImg, then the
      // five labels; a row lacking both lUserImg and txtRTime reports only lUserImg.
      ImageView lMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (lMoreImg == null) {
        break missingId;
      }

      id = R.id.lUserImg;
      ShapeableImageView lUserImg = ViewBindings.findChildViewById(rootView, id);
      if (lUserImg == null) {
        break missingId;
      }

      id = R.id.llLeft;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.llRight;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.rMoreImg;
      ImageView rMoreImg = ViewBindings.findChildViewById(rootView, id);
      if (rMoreImg == null) {
        break missingId;
      }

      id = R.id.rUserImg;
      ShapeableImageView rUserImg = ViewBindings.findChildViewById(rootView, id);
      if (rUserImg == null) {
        break missingId;
      }

      id = R.id.txtComment;
      // The shared comment label is checked between the right-set images and the time and name
      // labels.
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtLTime;
      TextView txtLTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLTime == null) {
        break missingId;
      }

      id = R.id.txtLUserName;
      TextView txtLUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtLUserName == null) {
        break missingId;
      }

      id = R.id.txtRTime;
      TextView txtRTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRTime == null) {
        break missingId;
      }

      id = R.id.txtRUserName;
      TextView txtRUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtRUserName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast then throws ClassCastException if
      // the root is not a LinearLayout.
      return new AdapterBlogCommentBinding((LinearLayout) rootView, lMoreImg, lUserImg, llLeft,
          llRight, rMoreImg, rUserImg, txtComment, txtLTime, txtLUserName, txtRTime, txtRUserName);
    }
    // id holds the first failed lookup's id, shown by resource name so the message says which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
