/*
 * Binds the activity_review_rating layout: one call to bind looks up all eighteen child views by
 * id, in the order the fields are declared. It stores them in final fields typed as images,
 * layouts, a text field, a rating bar and texts. The inflate overloads only create the view tree
 * and delegate to bind, so bind is also the entry point for a tree inflated elsewhere. A missing
 * id stops the lookups at once and throws; otherwise the object is complete and never changes.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Every public field is set once by the private constructor, which only bind calls, after all its
 * null checks have passed.
 */
public final class ActivityReviewRatingBinding implements ViewBinding {
  /**
   * Not exposed as a field. It is reached through getRoot, which returns it as a ConstraintLayout
   * rather than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llScheduleBtn;

  /**
   * Declared as AppCompatRatingBar, so the view under ratingBar must be that class or a subclass
   * at run time for bind to succeed.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtCancelJob;

  @NonNull
  public final TextView txtEndJob;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtExperienceWithName;

  @NonNull
  public final TextView txtRecheduleJob;

  @NonNull
  public final TextView txtSubmit;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as the Material ShapeableImageView, so a plain ImageView under userImg would not satisfy
   * the cast in bind.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Takes the views exactly as bind found them and performs no checks of its own.
   */
  private ActivityReviewRatingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintImg, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etDescription, @NonNull ImageView imageView2, @NonNull LinearLayout llBtn,
      @NonNull LinearLayout llScheduleBtn, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView txtCancel, @NonNull TextView txtCancelJob, @NonNull TextView txtEndJob,
      @NonNull TextView txtExperience, @NonNull TextView txtExperienceWithName,
      @NonNull TextView txtRecheduleJob, @NonNull TextView txtSubmit, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.etDescription = etDescription;
    this.imageView2 = imageView2;
    this.llBtn = llBtn;
    this.llScheduleBtn = llScheduleBtn;
    this.ratingBar = ratingBar;
    this.txtCancel = txtCancel;
    this.txtCancelJob = txtCancelJob;
    this.txtEndJob = txtEndJob;
    this.txtExperience = txtExperience;
    this.txtExperienceWithName = txtExperienceWithName;
    this.txtRecheduleJob = txtRecheduleJob;
    this.txtSubmit = txtSubmit;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout attributes produce no LayoutParams. A caller that
    // later adds the root to a container must give it some.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build LayoutParams for the root. Attaching is left
    // to the addView below, so that root is the layout's own top view, which bind needs.
    View root = inflater.inflate(R.layout.activity_review_rating, parent, false);
    // attachToParent may be true only with a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewRatingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup either succeeds and falls through, or breaks out with id set. The only normal
    // exit is the return at the end of the block.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintImg;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.etDescription;
      // etDescription is looked up only after the four earlier ids were found. A layout missing
      // both constraintTop and etDescription reports constraintTop.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llScheduleBtn;
      LinearLayout llScheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (llScheduleBtn == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      // The result is cast on assignment, so a view of the wrong class under this id raises
      // ClassCastException, not the missing-view error.
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtCancelJob;
      TextView txtCancelJob = ViewBindings.findChildViewById(rootView, id);
      if (txtCancelJob == null) {
        break missingId;
      }

      id = R.id.txtEndJob;
      TextView txtEndJob = ViewBindings.findChildViewById(rootView, id);
      if (txtEndJob == null) {
        break missingId;
      }

      id = R.id.txtExperience;
      TextView txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txtExperienceWithName;
      TextView txtExperienceWithName = ViewBindings.findChildViewById(rootView, id);
      if (txtExperienceWithName == null) {
        break missingId;
      }

      id = R.id.txtRecheduleJob;
      TextView txtRecheduleJob = ViewBindings.findChildViewById(rootView, id);
      if (txtRecheduleJob == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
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

      // The cast assumes the inflated root is a ConstraintLayout. It runs only after all eighteen
      // children were found.
      return new ActivityReviewRatingBinding((ConstraintLayout) rootView, backImg, constraintImg,
          constraintTop, etDescription, imageView2, llBtn, llScheduleBtn, ratingBar, txtCancel,
          txtCancelJob, txtEndJob, txtExperience, txtExperienceWithName, txtRecheduleJob, txtSubmit,
          txtTitle, txtUserName, userImg);
    }
    // id holds the id of the failed lookup, which getResourceName turns into a readable
    // package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
