/*
 * Binds the adapter_user_job layout's views to typed final fields. inflate creates the tree and
 * delegates to bind, which checks thirteen child ids in a fixed order and casts the root for ll.
 * Only when every lookup succeeds does it build the binding through the private constructor. The
 * first id not found stops the search and is reported by name in a NullPointerException, so this
 * class and the layout must stay in step whenever a view is added, renamed or retyped.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class AdapterUserJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ShapeableImageView imgView;

  /**
   * Refers to the root itself rather than a child, so it is the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final TextView txtReviewPending;

  @NonNull
  public final TextView txtTimeBottom;

  @NonNull
  public final TextView txtTimeTop;

  @NonNull
  public final TextView txtType;

  /**
   * Receives views that bind has already resolved; being private, it lets instances come only from
   * bind, which has checked each argument for null.
   */
  private AdapterUserJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImg,
      @NonNull ConstraintLayout constraintTop, @NonNull ShapeableImageView imgView,
      @NonNull LinearLayout ll, @NonNull LinearLayout ll1, @NonNull LinearLayout llRate,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView txtAddress,
      @NonNull TextView txtName, @NonNull TextView txtRate, @NonNull TextView txtReviewPending,
      @NonNull TextView txtTimeBottom, @NonNull TextView txtTimeTop, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.chatImg = chatImg;
    this.constraintTop = constraintTop;
    this.imgView = imgView;
    this.ll = ll;
    this.ll1 = ll1;
    this.llRate = llRate;
    this.ratingBar = ratingBar;
    this.txtAddress = txtAddress;
    this.txtName = txtName;
    this.txtRate = txtRate;
    this.txtReviewPending = txtReviewPending;
    this.txtTimeBottom = txtTimeBottom;
    this.txtTimeTop = txtTimeTop;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root; the parent still supplies
    // layout parameters, and a true flag with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.adapter_user_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserJobBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, after a break, it still names the view that failed.
    int id;
    // Labelled block used as one shared failure exit: any null lookup breaks to the error code
    // after it.
    missingId: {
      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.imgView;
      ShapeableImageView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      // Needs no lookup and cannot fail, so it sits between checks without changing id.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.llRate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.txtReviewPending;
      TextView txtReviewPending = ViewBindings.findChildViewById(rootView, id);
      if (txtReviewPending == null) {
        break missingId;
      }

      id = R.id.txtTimeBottom;
      TextView txtTimeBottom = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeBottom == null) {
        break missingId;
      }

      id = R.id.txtTimeTop;
      TextView txtTimeTop = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTop == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and ll end up as the same object.
      return new AdapterUserJobBinding((LinearLayout) rootView, chatImg, constraintTop, imgView, ll,
          ll1, llRate, ratingBar, txtAddress, txtName, txtRate, txtReviewPending, txtTimeBottom,
          txtTimeTop, txtType);
    }
    // Turns the failing id into its resource name for the message; if txtAddress is the first view
    // absent, only txtAddress is reported, even when later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
