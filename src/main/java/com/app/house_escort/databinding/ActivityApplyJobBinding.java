/*
 * Wraps the activity_apply_job layout so its views can be reached as typed fields instead of
 * repeated id lookups. Callers either inflate the layout through one of the inflate overloads or
 * hand an already inflated view to bind. Both paths end in bind, which looks up each required
 * child by id and stops at the first one that is absent. When all are found, it passes them to the
 * private constructor. A binding therefore exists only when every listed view was found, and its
 * fields never change after construction.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Implements ViewBinding so generic code can take the root through getRoot without knowing which
 * layout this is.
 */
public final class ActivityApplyJobBinding implements ViewBinding {
  /**
   * The inflated layout's root is kept private and handed out only through getRoot. It is the same
   * object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field holds the child view that bind found under the id of the same name. The
   * fields are final and NonNull because bind refuses to build the binding if any lookup returns
   * null.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Nothing in this class sets an adapter or layout manager on the RecyclerView fields, so whoever
   * uses the binding has to attach them before rows can show.
   */
  @NonNull
  public final RecyclerView docRecycle;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llBudget;

  @NonNull
  public final LinearLayout llDoc;

  @NonNull
  public final LinearLayout llJobEnd;

  @NonNull
  public final LinearLayout llJobStart;

  @NonNull
  public final LinearLayout llQuestion;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RecyclerView questionRecycle;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtBidType;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtJobBudget;

  @NonNull
  public final TextView txtJobEndDate;

  @NonNull
  public final TextView txtJobStartDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMile;

  @NonNull
  public final TextView txtPostTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as the Material ShapeableImageView, so the view under this id must be that class or a
   * subclass, or the typed lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * The constructor is private, so instances come only from bind, which guarantees no argument is
   * null. The arguments are positional and many share a type, so a swapped pair in the call at the
   * end of bind would still compile while binding the wrong views.
   */
  private ActivityApplyJobBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView chatImg, @NonNull ConstraintLayout constraintImg,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView docRecycle,
      @NonNull ImageView imageView2, @NonNull LinearLayout llBudget, @NonNull LinearLayout llDoc,
      @NonNull LinearLayout llJobEnd, @NonNull LinearLayout llJobStart,
      @NonNull LinearLayout llQuestion, @NonNull LinearLayout llService,
      @NonNull RecyclerView questionRecycle, @NonNull RecyclerView serviceRecycle,
      @NonNull TextView tv, @NonNull TextView txtApply, @NonNull TextView txtBidType,
      @NonNull TextView txtDateTime, @NonNull TextView txtDescription, @NonNull TextView txtJobBudget,
      @NonNull TextView txtJobEndDate, @NonNull TextView txtJobStartDate,
      @NonNull TextView txtLocation, @NonNull TextView txtMile, @NonNull TextView txtPostTitle,
      @NonNull TextView txtTitle, @NonNull TextView txtType, @NonNull TextView txtUserName,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.chatImg = chatImg;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.docRecycle = docRecycle;
    this.imageView2 = imageView2;
    this.llBudget = llBudget;
    this.llDoc = llDoc;
    this.llJobEnd = llJobEnd;
    this.llJobStart = llJobStart;
    this.llQuestion = llQuestion;
    this.llService = llService;
    this.questionRecycle = questionRecycle;
    this.serviceRecycle = serviceRecycle;
    this.tv = tv;
    this.txtApply = txtApply;
    this.txtBidType = txtBidType;
    this.txtDateTime = txtDateTime;
    this.txtDescription = txtDescription;
    this.txtJobBudget = txtJobBudget;
    this.txtJobEndDate = txtJobEndDate;
    this.txtJobStartDate = txtJobStartDate;
    this.txtLocation = txtLocation;
    this.txtMile = txtMile;
    this.txtPostTitle = txtPostTitle;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  /**
   * Returns the same root on every call; no new view is inflated here.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the XML layout params of the root are not resolved against any container,
   * and nothing is attached.
   */
  @NonNull
  public static ActivityApplyJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so parent only supplies LayoutParams
    // for the root. Inflating with true would return parent instead, so the attach is done by hand
    // and bind receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_apply_job, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the missing-view check also covers freshly inflated
    // layouts.
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere, but it must be the root of activity_apply_job, because the
   * constructor call casts it to ConstraintLayout.
   */
  @NonNull
  public static ActivityApplyJobBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // A failed lookup breaks out of this labeled block and skips the return, so the throw below is
    // reached only when a view is missing. Lookups run in the order shown and stop at the first
    // absent id.
    missingId: {
      id = R.id.backImg;
      // The lookup searches beneath rootView and yields null when no child carries the id. Its
      // generic result is cast to the declared type, so a view of an incompatible class fails with
      // ClassCastException rather than null.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Example: if backImg is present but chatImg is not, id holds R.id.chatImg at the break, and
      // the exception names chatImg rather than backImg.
      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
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

      id = R.id.docRecycle;
      RecyclerView docRecycle = ViewBindings.findChildViewById(rootView, id);
      if (docRecycle == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llBudget;
      LinearLayout llBudget = ViewBindings.findChildViewById(rootView, id);
      if (llBudget == null) {
        break missingId;
      }

      id = R.id.llDoc;
      LinearLayout llDoc = ViewBindings.findChildViewById(rootView, id);
      if (llDoc == null) {
        break missingId;
      }

      id = R.id.llJobEnd;
      LinearLayout llJobEnd = ViewBindings.findChildViewById(rootView, id);
      if (llJobEnd == null) {
        break missingId;
      }

      id = R.id.llJobStart;
      LinearLayout llJobStart = ViewBindings.findChildViewById(rootView, id);
      if (llJobStart == null) {
        break missingId;
      }

      id = R.id.llQuestion;
      LinearLayout llQuestion = ViewBindings.findChildViewById(rootView, id);
      if (llQuestion == null) {
        break missingId;
      }

      id = R.id.llService;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.questionRecycle;
      RecyclerView questionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (questionRecycle == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtBidType;
      TextView txtBidType = ViewBindings.findChildViewById(rootView, id);
      if (txtBidType == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtJobBudget;
      TextView txtJobBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtJobBudget == null) {
        break missingId;
      }

      id = R.id.txtJobEndDate;
      TextView txtJobEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJobEndDate == null) {
        break missingId;
      }

      id = R.id.txtJobStartDate;
      TextView txtJobStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtJobStartDate == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMile;
      TextView txtMile = ViewBindings.findChildViewById(rootView, id);
      if (txtMile == null) {
        break missingId;
      }

      id = R.id.txtPostTitle;
      TextView txtPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtPostTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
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

      // Reached only when all 29 lookups succeeded. The cast assumes the root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityApplyJobBinding((ConstraintLayout) rootView, backImg, chatImg,
          constraintImg, constraintTop, docRecycle, imageView2, llBudget, llDoc, llJobEnd,
          llJobStart, llQuestion, llService, questionRecycle, serviceRecycle, tv, txtApply,
          txtBidType, txtDateTime, txtDescription, txtJobBudget, txtJobEndDate, txtJobStartDate,
          txtLocation, txtMile, txtPostTitle, txtTitle, txtType, txtUserName, userImg);
    }
    // id still holds the last id tried, which is the first missing one. getResourceName turns it
    // into the package:type/entry form, so a missing chatImg yields a name ending in id/chatImg.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, even when several are absent, because the lookups
    // stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
