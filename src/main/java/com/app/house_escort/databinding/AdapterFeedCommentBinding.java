/*
 * Binds the adapter_feed_comment layout, with a ConstraintLayout root, to three text views and a
 * shaped user image. inflate builds the tree and calls bind. bind finds the four children by id
 * and either returns a complete binding or throws a NullPointerException naming the first view it
 * could not find.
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

public final class AdapterFeedCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private, so bind is the only way to construct this, and only with non-null views.
   */
  private AdapterFeedCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtComment, @NonNull TextView txtTime, @NonNull TextView txtUserName,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.txtComment = txtComment;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment is handled separately by addView, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_feed_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedCommentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this block with id still holding the view that failed. If every lookup
    // succeeds, the return inside the block skips the throw below.
    missingId: {
      id = R.id.txtComment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new AdapterFeedCommentBinding((ConstraintLayout) rootView, txtComment, txtTime,
          txtUserName, userImg);
    }
    // For example, if only userImg is missing, the three text views are found first and the
    // message names userImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
