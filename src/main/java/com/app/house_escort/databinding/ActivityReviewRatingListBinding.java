/*
 * Holds typed references to the twenty-one child views of the activity_review_rating_list layout.
 * Among them are a search field, five progress indicators, five numbered texts, a list and a
 * not-found text. Creation always ends in bind: the inflate overloads inflate the layout,
 * optionally attach it, then bind. bind walks the ids in field order, stops at the first absent
 * one and throws with its resource name, and otherwise passes every view to the private
 * constructor. The object sets no values on its views; it only makes them reachable without
 * further id lookups.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * All fields are final and non-null for the object's lifetime, since construction only happens
 * after bind has found every view.
 */
public final class ActivityReviewRatingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * progress1 to progress5 are five separate fields with no array or loop over them, so code that
   * fills them must address each by name.
   */
  @NonNull
  public final LinearProgressIndicator progress1;

  @NonNull
  public final LinearProgressIndicator progress2;

  @NonNull
  public final LinearProgressIndicator progress3;

  @NonNull
  public final LinearProgressIndicator progress4;

  @NonNull
  public final LinearProgressIndicator progress5;

  /**
   * Bound as a plain RecyclerView. No adapter or layout manager is set here, so it shows nothing
   * until one is attached.
   */
  @NonNull
  public final RecyclerView reviewRecycle;

  /**
   * txt1 to txt5 are likewise independent fields, each bound by its own id.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txt5;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtRating;

  @NonNull
  public final TextView txtRatingReview;

  @NonNull
  public final TextView txtTitle;

  /**
   * Assigns the already-checked views and adds no checks of its own. Being private, it can be
   * called only from bind.
   */
  private ActivityReviewRatingListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etSearch, @NonNull ImageView filterImg, @NonNull LinearLayout llSearch,
      @NonNull NestedScrollView nestedScrollView, @NonNull LinearProgressIndicator progress1,
      @NonNull LinearProgressIndicator progress2, @NonNull LinearProgressIndicator progress3,
      @NonNull LinearProgressIndicator progress4, @NonNull LinearProgressIndicator progress5,
      @NonNull RecyclerView reviewRecycle, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txt4, @NonNull TextView txt5,
      @NonNull TextView txtNotFound, @NonNull TextView txtRating, @NonNull TextView txtRatingReview,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.etSearch = etSearch;
    this.filterImg = filterImg;
    this.llSearch = llSearch;
    this.nestedScrollView = nestedScrollView;
    this.progress1 = progress1;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.reviewRecycle = reviewRecycle;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txt4 = txt4;
    this.txt5 = txt5;
    this.txtNotFound = txtNotFound;
    this.txtRating = txtRating;
    this.txtRatingReview = txtRatingReview;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewRatingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, which leaves the root without LayoutParams from
    // its XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewRatingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. The layout root is the view bind must search and cast.
    View root = inflater.inflate(R.layout.activity_review_rating_list, parent, false);
    // When true, parent must be non-null because addView is called on it. The root is added with
    // the LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the returned binding's getRoot is the same view now held
    // by the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityReviewRatingListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Reaching the end of the block means a break happened; on success, the return inside it
    // leaves the method first.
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

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterImg;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.progress1;
      // Each lookup result is cast to the declared type on assignment. A view under progress1 that
      // is not a LinearProgressIndicator throws ClassCastException rather than the missing-view
      // error.
      LinearProgressIndicator progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      id = R.id.progress2;
      LinearProgressIndicator progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress3;
      LinearProgressIndicator progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress4;
      LinearProgressIndicator progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress5;
      LinearProgressIndicator progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.reviewRecycle;
      // Lookups stop at the first failure: if reviewRecycle were absent, txt1 through txtTitle
      // would not be looked up at all.
      RecyclerView reviewRecycle = ViewBindings.findChildViewById(rootView, id);
      if (reviewRecycle == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = ViewBindings.findChildViewById(rootView, id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = ViewBindings.findChildViewById(rootView, id);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txt5;
      TextView txt5 = ViewBindings.findChildViewById(rootView, id);
      if (txt5 == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtRating;
      TextView txtRating = ViewBindings.findChildViewById(rootView, id);
      if (txtRating == null) {
        break missingId;
      }

      id = R.id.txtRatingReview;
      TextView txtRatingReview = ViewBindings.findChildViewById(rootView, id);
      if (txtRatingReview == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // All twenty-one children are present by this point, and the root must also be a
      // ConstraintLayout for this cast to hold.
      return new ActivityReviewRatingListBinding((ConstraintLayout) rootView, backImg,
          constraintTop, etSearch, filterImg, llSearch, nestedScrollView, progress1, progress2,
          progress3, progress4, progress5, reviewRecycle, txt1, txt2, txt3, txt4, txt5, txtNotFound,
          txtRating, txtRatingReview, txtTitle);
    }
    // id names the lookup that failed, and getResourceName gives it as package:id/name. For
    // example, the message ends in id/txtNotFound if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
