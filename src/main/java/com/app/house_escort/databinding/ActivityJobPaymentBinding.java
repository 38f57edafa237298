/*
 * Holds typed references to the six required views of R.layout.activity_job_payment: backImg, the
 * RecyclerView cardRecycle and four TextViews. inflate builds the view tree, and bind checks the
 * ids in alphabetical order of field name. It returns a binding when every view is present and
 * otherwise throws a NullPointerException that names the first id found missing.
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
 * Views of R.layout.activity_job_payment that code reads; bind throws if any of them is absent.
 */
public final class ActivityJobPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView cardRecycle;

  @NonNull
  public final TextView txtAddCard;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtPayNow;

  @NonNull
  public final TextView txtTotal;

  /**
   * Private; bind is the only caller, so each argument is known to be non-null and the root
   * already cast.
   */
  private ActivityJobPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView cardRecycle, @NonNull TextView txtAddCard,
      @NonNull TextView txtNotFound, @NonNull TextView txtPayNow, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardRecycle = cardRecycle;
    this.txtAddCard = txtAddCard;
    this.txtNotFound = txtNotFound;
    this.txtPayNow = txtPayNow;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches here, so the returned view is the layout's root that bind expects; parent
    // only guides the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_job_payment, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobPaymentBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Every null lookup leaves this block early, keeping id at the failing value for the message
    // built after it.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.cardRecycle;
      RecyclerView cardRecycle = ViewBindings.findChildViewById(rootView, id);
      if (cardRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddCard;
      TextView txtAddCard = ViewBindings.findChildViewById(rootView, id);
      if (txtAddCard == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtPayNow;
      TextView txtPayNow = ViewBindings.findChildViewById(rootView, id);
      if (txtPayNow == null) {
        break missingId;
      }

      // Checked last; with txtAddCard and txtTotal both missing, the exception reports txtAddCard.
      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // Reached only when all six views exist; a non-ConstraintLayout root throws
      // ClassCastException here.
      return new ActivityJobPaymentBinding((ConstraintLayout) rootView, backImg, cardRecycle,
          txtAddCard, txtNotFound, txtPayNow, txtTotal);
    }
    // Converts the numeric id to its package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
