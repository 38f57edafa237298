/*
 * Binds the finance tracking screen: a back image, a NestedScrollView, a tracking RecyclerView, an
 * add-payment text, a not-found text, and total job and total payment texts. inflate produces the
 * tree and forwards it to bind. bind resolves seven ids in a fixed order and builds the instance
 * with the private constructor, so an instance only holds views that were found.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_track_finance that code reads; bind throws if any of them is absent.
 */
public final class ActivityTrackFinanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView trackRecycle;

  @NonNull
  public final TextView txtAddPayment;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTotalJob;

  @NonNull
  public final TextView txtTotalPayment;

  /**
   * Private, so bind is the only way in and the fields are never set to views that were not found.
   */
  private ActivityTrackFinanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView trackRecycle, @NonNull TextView txtAddPayment,
      @NonNull TextView txtNotFound, @NonNull TextView txtTotalJob,
      @NonNull TextView txtTotalPayment) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.nestedScrollView = nestedScrollView;
    this.trackRecycle = trackRecycle;
    this.txtAddPayment = txtAddPayment;
    this.txtNotFound = txtNotFound;
    this.txtTotalJob = txtTotalJob;
    this.txtTotalPayment = txtTotalPayment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the caller gets a detached root with no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_track_finance, parent, false);
    // Attaching happens here, after inflating detached, so parent must be non-null whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackFinanceBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // A break leaves id on the missing view. For instance, if txtTotalJob is absent, the first
    // five lookups succeed and id becomes R.id.txtTotalJob. txtTotalPayment is then not searched,
    // and the thrown message ends in id/txtTotalJob.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.trackRecycle;
      RecyclerView trackRecycle = ViewBindings.findChildViewById(rootView, id);
      if (trackRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddPayment;
      TextView txtAddPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddPayment == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtTotalJob;
      TextView txtTotalJob = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalJob == null) {
        break missingId;
      }

      id = R.id.txtTotalPayment;
      TextView txtTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalPayment == null) {
        break missingId;
      }

      // All seven views were found. The cast throws ClassCastException if rootView is not a
      // ConstraintLayout.
      return new ActivityTrackFinanceBinding((ConstraintLayout) rootView, backImg, nestedScrollView,
          trackRecycle, txtAddPayment, txtNotFound, txtTotalJob, txtTotalPayment);
    }
    // The message carries the resource name of id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
