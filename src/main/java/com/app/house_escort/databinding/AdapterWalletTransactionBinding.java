/*
 * Binds the adapter_wallet_transaction layout, rooted at a ConstraintLayout, to typed fields for
 * an arrow image, an inner container and five text views. Both inflate overloads end in bind,
 * which resolves seven child ids in order and exposes the root a second time as clBg. A missing
 * child stops binding with a NullPointerException that names its id, and no partly filled binding
 * is ever returned.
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

public final class AdapterWalletTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImg;

  /**
   * Same object as rootView: bind takes it from the root cast instead of a lookup, so it exposes
   * the root container under a second name.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDesc;

  @NonNull
  public final TextView txtPaymentType;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  private AdapterWalletTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImg, @NonNull ConstraintLayout clBg,
      @NonNull ConstraintLayout constraintImg, @NonNull TextView txtAmount,
      @NonNull TextView txtDesc, @NonNull TextView txtPaymentType, @NonNull TextView txtTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.arrowImg = arrowImg;
    this.clBg = clBg;
    this.constraintImg = constraintImg;
    this.txtAmount = txtAmount;
    this.txtDesc = txtDesc;
    this.txtPaymentType = txtPaymentType;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWalletTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller is responsible for adding getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWalletTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater size the root for that parent while this method
    // controls attaching; addView then runs only on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_wallet_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWalletTransactionBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup so the error path after the block can report exactly
    // which view was absent.
    int id;
    missingId: {
      id = R.id.arrowImg;
      ImageView arrowImg = ViewBindings.findChildViewById(rootView, id);
      if (arrowImg == null) {
        break missingId;
      }

      // No lookup is needed for the root, so this step cannot fail and does not touch id.
      ConstraintLayout clBg = (ConstraintLayout) rootView;

      id = R.id.constraintImg;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDesc;
      TextView txtDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtDesc == null) {
        break missingId;
      }

      id = R.id.txtPaymentType;
      TextView txtPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (txtPaymentType == null) {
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

      // Reached only after all seven lookups returned non-null views, so every field of the new
      // binding is set.
      return new AdapterWalletTransactionBinding((ConstraintLayout) rootView, arrowImg, clBg,
          constraintImg, txtAmount, txtDesc, txtPaymentType, txtTime, txtTitle);
    }
    // Uses the id left by the failed step; with arrowImg through txtDesc present and
    // txtPaymentType absent, the message names txtPaymentType.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
