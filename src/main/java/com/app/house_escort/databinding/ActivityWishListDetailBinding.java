/*
 * Wraps one inflated activity_wish_list_detail view tree and holds direct references to the views
 * the screen code reads, so they are looked up once rather than on every use. Either inflate
 * method builds the tree and hands it to bind. bind finds each required view by id and passes them
 * all to the private constructor. If any view is missing, bind throws instead, naming the first id
 * it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_wish_list_detail that code reads; bind throws if any of them is absent.
 */
public final class ActivityWishListDetailBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView mediaRecycle;

  @NonNull
  public final TextView txtConvert;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtMarkFulfill;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final TextView txtType2;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every view
   * exists.
   */
  private ActivityWishListDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView mediaRecycle, @NonNull TextView txtConvert,
      @NonNull TextView txtDate, @NonNull TextView txtLocation, @NonNull TextView txtMarkFulfill,
      @NonNull TextView txtPrice, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView txtType, @NonNull TextView txtType2) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.mediaRecycle = mediaRecycle;
    this.txtConvert = txtConvert;
    this.txtDate = txtDate;
    this.txtLocation = txtLocation;
    this.txtMarkFulfill = txtMarkFulfill;
    this.txtPrice = txtPrice;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
    this.txtType2 = txtType2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWishListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent LayoutParams and is left unattached, ready for
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWishListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToParent false, so the parent only supplies layout
    // params here; attaching is a separate addView, and bind then receives the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_wish_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWishListDetailBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Each step stores the id before the lookup, so a break leaves id holding the view that
    // failed; all eleven must be found to reach the return.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches rootView's children and their descendants, not rootView itself.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.mediaRecycle;
      RecyclerView mediaRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycle == null) {
        break missingId;
      }

      id = R.id.txtConvert;
      TextView txtConvert = ViewBindings.findChildViewById(rootView, id);
      if (txtConvert == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtMarkFulfill;
      TextView txtMarkFulfill = ViewBindings.findChildViewById(rootView, id);
      if (txtMarkFulfill == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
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

      id = R.id.txtType2;
      TextView txtType2 = ViewBindings.findChildViewById(rootView, id);
      if (txtType2 == null) {
        break missingId;
      }

      return new ActivityWishListDetailBinding((ConstraintLayout) rootView, backImg, mediaRecycle,
          txtConvert, txtDate, txtLocation, txtMarkFulfill, txtPrice, txtTime, txtTitle, txtType,
          txtType2);
    }
    // getResourceName gives the full "package:id/name" form, so the message names the id rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
