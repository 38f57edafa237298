/*
 * Gives the sign-up feedback screen typed access to its root and seven child views: two EditText
 * fields, a LinearLayout, an AppCompatRatingBar and text views. Either inflate overload builds
 * R.layout.activity_sign_up_feedback and hands the root to bind. bind searches for the seven ids
 * in order and builds the binding only when all of them are present; otherwise it throws, naming
 * the first id that is missing.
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

/**
 * Views of R.layout.activity_sign_up_feedback that code reads; bind throws if any of them is absent.
 */
public final class ActivitySignUpFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etChanges;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final LinearLayout llChange;

  /**
   * Typed as AppCompatRatingBar, so bind casts the found view to it; a view of another class under
   * this id throws ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView txtExperience;

  @NonNull
  public final TextView txtSubmit;

  /**
   * Copies the root and seven views into final fields; it is reached only from bind after all null
   * checks have passed.
   */
  private ActivitySignUpFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etChanges, @NonNull EditText etDescription,
      @NonNull LinearLayout llChange, @NonNull AppCompatRatingBar ratingBar,
      @NonNull TextView txtExperience, @NonNull TextView txtSubmit) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etChanges = etChanges;
    this.etDescription = etDescription;
    this.llChange = llChange;
    this.ratingBar = ratingBar;
    this.txtExperience = txtExperience;
    this.txtSubmit = txtSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params while attach stays false; addView then attaches the root, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpFeedbackBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // A break from any check skips the return and goes straight to the exception below, carrying
    // the id that failed.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etChanges;
      EditText etChanges = ViewBindings.findChildViewById(rootView, id);
      if (etChanges == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.llChange;
      LinearLayout llChange = ViewBindings.findChildViewById(rootView, id);
      if (llChange == null) {
        break missingId;
      }

      // Worked case: with backImg through llChange found but ratingBar missing, the block ends
      // here, and txtExperience and txtSubmit are not searched.
      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtExperience;
      TextView txtExperience = ViewBindings.findChildViewById(rootView, id);
      if (txtExperience == null) {
        break missingId;
      }

      id = R.id.txtSubmit;
      TextView txtSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txtSubmit == null) {
        break missingId;
      }

      // The cast requires the root view to be a ConstraintLayout; every child argument has already
      // been checked for null.
      return new ActivitySignUpFeedbackBinding((ConstraintLayout) rootView, backImg, etChanges,
          etDescription, llChange, ratingBar, txtExperience, txtSubmit);
    }
    // Reached only by a break; the resource name turns the numeric id into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
