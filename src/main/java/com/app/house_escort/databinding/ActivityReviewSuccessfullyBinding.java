/*
 * Binds the four child views of the activity_review_successfully layout, an image and three texts,
 * under its ConstraintLayout root. The inflate overloads create the tree and call bind, which
 * checks img, txtDone, txtReview and txtSuccessful in that order and throws naming the first one
 * absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityReviewSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtReview;

  @NonNull
  public final TextView txtSuccessful;

  /**
   * Private, so the only way to get an instance is through bind, after all four views were found
   * non-null.
   */
  private ActivityReviewSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView txtDone, @NonNull TextView txtReview,
      @NonNull TextView txtSuccessful) {
    this.rootView = rootView;
    this.img = img;
    this.txtDone = txtDone;
    this.txtReview = txtReview;
    this.txtSuccessful = txtSuccessful;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root. When attachToParent is true,
    // the addView below attaches it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_review_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewSuccessfullyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Only a break reaches the code after this block; a complete set of views returns from inside
    // it.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtReview;
      TextView txtReview = ViewBindings.findChildViewById(rootView, id);
      if (txtReview == null) {
        break missingId;
      }

      id = R.id.txtSuccessful;
      TextView txtSuccessful = ViewBindings.findChildViewById(rootView, id);
      if (txtSuccessful == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivityReviewSuccessfullyBinding((ConstraintLayout) rootView, img, txtDone,
          txtReview, txtSuccessful);
    }
    // If txtDone were missing, id would hold R.id.txtDone and the message would carry its
    // package:id/txtDone name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
