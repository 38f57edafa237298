/*
 * Holds typed, final references to the subscription screen's views: a back image, a feature
 * RecyclerView, labels, three LinearLayouts and skip, subscribe and title texts. Both inflate
 * overloads build the tree and pass its root to bind. bind is the only caller of the private
 * constructor, so any instance holds views that were already found. The root must be a
 * ConstraintLayout, because bind casts it.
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

/**
 * Views of R.layout.activity_subscription that code reads; bind throws if any of them is absent.
 */
public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView featureRecycle;

  @NonNull
  public final TextView lblBackToGeneral;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll12;

  @NonNull
  public final LinearLayout ll6;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtSubscribe;

  @NonNull
  public final TextView txtTitle;

  /**
   * Called only from bind, after every lookup returned non-null, so the NonNull marks on the
   * fields hold.
   */
  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView featureRecycle,
      @NonNull TextView lblBackToGeneral, @NonNull LinearLayout ll1, @NonNull LinearLayout ll12,
      @NonNull LinearLayout ll6, @NonNull TextView txtSkip, @NonNull TextView txtSubscribe,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.featureRecycle = featureRecycle;
    this.lblBackToGeneral = lblBackToGeneral;
    this.ll1 = ll1;
    this.ll12 = ll12;
    this.ll6 = ll6;
    this.txtSkip = txtSkip;
    this.txtSubscribe = txtSubscribe;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach false even when attaching is asked for. parent still
    // supplies layout params, and bind needs the root itself, not the parent that the inflater
    // would return on attach.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Each step stores its id before searching, so a break leaves id on the first absent view and
    // skips the rest. For example, if ll12 is missing, backImg through ll1 are found, id becomes
    // R.id.ll12, ll6 to txtTitle are never searched, and the message names ll12.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.featureRecycle;
      RecyclerView featureRecycle = ViewBindings.findChildViewById(rootView, id);
      if (featureRecycle == null) {
        break missingId;
      }

      id = R.id.lblBackToGeneral;
      TextView lblBackToGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lblBackToGeneral == null) {
        break missingId;
      }

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll12;
      LinearLayout ll12 = ViewBindings.findChildViewById(rootView, id);
      if (ll12 == null) {
        break missingId;
      }

      id = R.id.ll6;
      LinearLayout ll6 = ViewBindings.findChildViewById(rootView, id);
      if (ll6 == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtSubscribe;
      TextView txtSubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtSubscribe == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, backImg, featureRecycle,
          lblBackToGeneral, ll1, ll12, ll6, txtSkip, txtSubscribe, txtTitle);
    }
    // Converts the id to its package:id/entry resource name for the message. The failure is raised
    // as a NullPointerException, never as a null return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
