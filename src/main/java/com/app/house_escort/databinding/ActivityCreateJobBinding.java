/*
 * Gives typed access to five views of the activity_create_job layout: two images, a header row, a
 * frame container and a title label. Both inflate overloads build the tree from the layout
 * resource and pass it to bind, which looks up each required view and either returns a binding or
 * throws a NullPointerException naming the first view it could not find.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityCreateJobBinding implements ViewBinding {
  /**
   * Only reachable through getRoot; it is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * A FrameLayout held like the other views; this class only looks it up and puts nothing into it.
   */
  @NonNull
  public final FrameLayout jobFrameLayout;

  @NonNull
  public final TextView txtTitle;

  private ActivityCreateJobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView bgImg, @NonNull ConstraintLayout constraintTop,
      @NonNull FrameLayout jobFrameLayout, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bgImg = bgImg;
    this.constraintTop = constraintTop;
    this.jobFrameLayout = jobFrameLayout;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout params during inflation, and the root is attached with addView
   * only when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCreateJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateJobBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a null result breaks out with id still naming the
    // missing view. For example, if jobFrameLayout is absent, the first three lookups pass and the
    // message names jobFrameLayout.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.jobFrameLayout;
      FrameLayout jobFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (jobFrameLayout == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only after all five views were found; the cast fails with ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityCreateJobBinding((ConstraintLayout) rootView, backImg, bgImg,
          constraintTop, jobFrameLayout, txtTitle);
    }
    // Converts the id stored before the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
