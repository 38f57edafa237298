/*
 * Wraps the reviews screen layout in an object holding typed, non-null references to six of its
 * views: two images, a top bar, a review list and two text views. Either inflate overload builds
 * the view tree from R.layout.activity_reviews and passes it to bind, and bind can also be called
 * on a tree that already exists. bind looks each view up by id once, so later code reads the
 * public final fields instead of searching the tree again. getRoot hands back the outer
 * ConstraintLayout that bind received.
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

public final class ActivityReviewsBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final RecyclerView reviewRecycle;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, which has already found each argument before
   * calling this.
   */
  private ActivityReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView filterImg,
      @NonNull RecyclerView reviewRecycle, @NonNull TextView txtNotFound,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.filterImg = filterImg;
    this.reviewRecycle = reviewRecycle;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the layout with no container, so the root gets no layout params from a parent and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater returns the layout's own root instead of parent, and bind needs
    // that root; parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_reviews, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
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

      id = R.id.filterImg;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.reviewRecycle;
      RecyclerView reviewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecycle == null) {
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

      // The cast assumes the layout's outermost view is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ActivityReviewsBinding((ConstraintLayout) rootView, backImg, constraintTop,
          filterImg, reviewRecycle, txtNotFound, txtTitle);
    }
    // id still holds the last id tried: if backImg and constraintTop are found but filterImg is
    // not, the message names the filterImg resource, as package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
