/*
 * Binds the activity_archive layout to typed fields. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the six required children by id and stops at the first
 * missing one; otherwise it builds a binding whose final fields are all non-null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Exposes the root through getRoot as ViewBinding requires. Instances exist only when bind found
 * all six children.
 */
public final class ActivityArchiveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView messageRecycle;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  private ActivityArchiveBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView messageRecycle,
      @NonNull ImageView moreImg, @NonNull TextView txtNotFound, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.messageRecycle = messageRecycle;
    this.moreImg = moreImg;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root rather than parent.
    // parent must be non-null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_archive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Each null lookup leaves id set to the failing view's id and jumps past the return to the
    // throw below. The order of lookups decides which id is reported when several are missing.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.messageRecycle;
      RecyclerView messageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycle == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so bind must receive the root of this layout,
      // not one of its children.
      return new ActivityArchiveBinding((ConstraintLayout) rootView, backImg, constraintTop,
          messageRecycle, moreImg, txtNotFound, txtTitle);
    }
    // Example: if only txtNotFound were absent, id would hold R.id.txtNotFound, and the message
    // would end with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
