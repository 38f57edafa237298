/*
 * Looks up the views of the activity_review_filter layout once and keeps them as typed, non-null
 * fields. Both inflate overloads inflate the layout and pass its root to bind. bind checks each
 * child id in field order, then either builds the binding or throws naming the first id it could
 * not find. getRoot returns the same root that was bound.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityReviewFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * check1 to check5 and the five checkLast boxes are separate fields, each bound by its own id.
   * This class neither groups them nor reads or sets their checked state.
   */
  @NonNull
  public final AppCompatCheckBox check1;

  @NonNull
  public final AppCompatCheckBox check2;

  @NonNull
  public final AppCompatCheckBox check3;

  @NonNull
  public final AppCompatCheckBox check4;

  @NonNull
  public final AppCompatCheckBox check5;

  @NonNull
  public final AppCompatCheckBox checkLast2;

  @NonNull
  public final AppCompatCheckBox checkLast3;

  @NonNull
  public final AppCompatCheckBox checkLast6;

  @NonNull
  public final AppCompatCheckBox checkLastMonth;

  @NonNull
  public final AppCompatCheckBox checkLastWeek;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TextView txtApply;

  private ActivityReviewFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull AppCompatCheckBox check1, @NonNull AppCompatCheckBox check2,
      @NonNull AppCompatCheckBox check3, @NonNull AppCompatCheckBox check4,
      @NonNull AppCompatCheckBox check5, @NonNull AppCompatCheckBox checkLast2,
      @NonNull AppCompatCheckBox checkLast3, @NonNull AppCompatCheckBox checkLast6,
      @NonNull AppCompatCheckBox checkLastMonth, @NonNull AppCompatCheckBox checkLastWeek,
      @NonNull ConstraintLayout constraintTop, @NonNull TextView txtApply) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.check1 = check1;
    this.check2 = check2;
    this.check3 = check3;
    this.check4 = check4;
    this.check5 = check5;
    this.checkLast2 = checkLast2;
    this.checkLast3 = checkLast3;
    this.checkLast6 = checkLast6;
    this.checkLastMonth = checkLastMonth;
    this.checkLastWeek = checkLastWeek;
    this.constraintTop = constraintTop;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the layout parameters written on the root in XML
    // are not turned into LayoutParams. A caller that adds the root later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true, inflate would return the parent rather than the
    // layout root, and bind would then search and cast the wrong view. The addView below does the
    // attaching instead.
    View root = inflater.inflate(R.layout.activity_review_filter, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewFilterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Every successful lookup falls through to the next, and the return inside the block exits the
    // method. So the code after the block runs only after a break.
    missingId: {
      id = R.id.backImg;
      // The found view is cast to the declared type on assignment. A view of another class under
      // this id throws ClassCastException instead of taking the missing-id path.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.check1;
      AppCompatCheckBox check1 = ViewBindings.findChildViewById(rootView, id);
      if (check1 == null) {
        break missingId;
      }

      id = R.id.check2;
      AppCompatCheckBox check2 = ViewBindings.findChildViewById(rootView, id);
      if (check2 == null) {
        break missingId;
      }

      id = R.id.check3;
      AppCompatCheckBox check3 = ViewBindings.findChildViewById(rootView, id);
      if (check3 == null) {
        break missingId;
      }

      id = R.id.check4;
      AppCompatCheckBox check4 = ViewBindings.findChildViewById(rootView, id);
      if (check4 == null) {
        break missingId;
      }

      id = R.id.check5;
      AppCompatCheckBox check5 = ViewBindings.findChildViewById(rootView, id);
      if (check5 == null) {
        break missingId;
      }

      id = R.id.checkLast2;
      AppCompatCheckBox checkLast2 = ViewBindings.findChildViewById(rootView, id);
      if (checkLast2 == null) {
        break missingId;
      }

      id = R.id.checkLast3;
      AppCompatCheckBox checkLast3 = ViewBindings.findChildViewById(rootView, id);
      if (checkLast3 == null) {
        break missingId;
      }

      id = R.id.checkLast6;
      AppCompatCheckBox checkLast6 = ViewBindings.findChildViewById(rootView, id);
      if (checkLast6 == null) {
        break missingId;
      }

      id = R.id.checkLastMonth;
      AppCompatCheckBox checkLastMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkLastMonth == null) {
        break missingId;
      }

      id = R.id.checkLastWeek;
      AppCompatCheckBox checkLastWeek = ViewBindings.findChildViewById(rootView, id);
      if (checkLastWeek == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout. Any other class fails this cast even when all
      // thirteen children were found.
      return new ActivityReviewFilterBinding((ConstraintLayout) rootView, backImg, check1, check2,
          check3, check4, check5, checkLast2, checkLast3, checkLast6, checkLastMonth,
          checkLastWeek, constraintTop, txtApply);
    }
    // id still holds the id that failed. For example, with backImg, check1 and check2 present and
    // check3 absent, the message ends in the name of check3 in package:id/check3 form, and later
    // ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
