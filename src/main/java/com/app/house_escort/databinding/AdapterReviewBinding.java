/*
 * Gives typed access to the views of the adapter_review layout: its ConstraintLayout root, the
 * nested ConstraintLayout constraintTitle, the ShapeableImageView img, the AppCompatRatingBar
 * ratingBar and the TextViews txtRating, txtTime and txtTitle. bind resolves all six by id below
 * the root, in that order, and returns a holder only when none is missing; both inflate methods
 * end in bind.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child layout found by id, unlike the root, which is held in rootView.
   */
  @NonNull
  public final ConstraintLayout constraintTitle;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private: instances come only from bind, after every view has been found.
   */
  private AdapterReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTitle, @NonNull ShapeableImageView img,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView txtRating,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.constraintTitle = constraintTitle;
    this.img = img;
    this.ratingBar = ratingBar;
    this.txtRating = txtRating;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is left to the check below.
    View root = inflater.inflate(R.layout.adapter_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.constraintTitle;
      // The result is cast to ConstraintLayout on assignment; a view with this id of another type
      // throws ClassCastException.
      ConstraintLayout constraintTitle = ViewBindings.findChildViewById(rootView, id);
      if (constraintTitle == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All six views were found; the root cast needs a ConstraintLayout.
      return new AdapterReviewBinding((ConstraintLayout) rootView, constraintTitle, img, ratingBar,
          txtRating, txtTime, txtTitle);
    }
    // With six lookups, id is whichever failed first: for example, if ratingBar is absent,
    // txtRating, txtTime and txtTitle are not checked and the message names ratingBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
