/*
 * Binds the feed filter layout: a back image, three checkboxes, a top container and an apply
 * button. inflate creates the tree from the layout resource and delegates to bind. bind finds each
 * view by id and stores them all, or throws, naming the first absent id. The binding keeps no
 * state beyond these view references.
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

public final class ActivityFeedFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Each checkbox is bound separately. Nothing in this class links checkMonth, checkNewest and
   * checkWeek, so any exclusive choice among them must be enforced by the code that uses them.
   */
  @NonNull
  public final AppCompatCheckBox checkMonth;

  @NonNull
  public final AppCompatCheckBox checkNewest;

  @NonNull
  public final AppCompatCheckBox checkWeek;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TextView txtApply;

  private ActivityFeedFilterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull AppCompatCheckBox checkMonth, @NonNull AppCompatCheckBox checkNewest,
      @NonNull AppCompatCheckBox checkWeek, @NonNull ConstraintLayout constraintTop,
      @NonNull TextView txtApply) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.checkMonth = checkMonth;
    this.checkNewest = checkNewest;
    this.checkWeek = checkWeek;
    this.constraintTop = constraintTop;
    this.txtApply = txtApply;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflater from attaching, so the return value is the layout root handed to
    // bind. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_feed_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Checks proceed in field order (backImg, then the three checkboxes, constraintTop, txtApply),
    // and the first null lookup ends the block.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.checkMonth;
      AppCompatCheckBox checkMonth = ViewBindings.findChildViewById(rootView, id);
      if (checkMonth == null) {
        break missingId;
      }

      id = R.id.checkNewest;
      AppCompatCheckBox checkNewest = ViewBindings.findChildViewById(rootView, id);
      if (checkNewest == null) {
        break missingId;
      }

      id = R.id.checkWeek;
      AppCompatCheckBox checkWeek = ViewBindings.findChildViewById(rootView, id);
      if (checkWeek == null) {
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

      // Builds the binding only when every view was found. A root view that is not a
      // ConstraintLayout causes a ClassCastException here.
      return new ActivityFeedFilterBinding((ConstraintLayout) rootView, backImg, checkMonth,
          checkNewest, checkWeek, constraintTop, txtApply);
    }
    // id holds the lookup that failed. If checkNewest is absent, the exception names checkNewest,
    // and checkWeek is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
