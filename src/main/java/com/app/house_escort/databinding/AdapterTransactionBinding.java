/*
 * Wraps the adapter_transaction layout, a ConstraintLayout root with a plain image and title,
 * description, payment-type, amount and time texts. Inflation goes through bind. bind resolves all
 * six children in a fixed order and either returns the holder or throws naming the first absent
 * id.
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

public final class AdapterTransactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain ImageView, so the view found under this id must be an ImageView or a
   * subclass of it.
   */
  @NonNull
  public final ImageView img;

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

  private AdapterTransactionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView img,
      @NonNull TextView txtAmount, @NonNull TextView txtDesc, @NonNull TextView txtPaymentType,
      @NonNull TextView txtTime, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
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
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the inflated root; the parent, if given, only supplies
    // layout params until it is added explicitly below.
    View root = inflater.inflate(R.layout.adapter_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTransactionBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      // Six lookups run in field order from img to txtTitle, and the first null breaks out with id
      // still naming it.
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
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

      // The root cast runs only after all six children are found, so a non-ConstraintLayout root
      // shows up as ClassCastException only in that case.
      return new AdapterTransactionBinding((ConstraintLayout) rootView, img, txtAmount, txtDesc,
          txtPaymentType, txtTime, txtTitle);
    }
    // Example: img, txtAmount and txtDesc present but txtPaymentType absent sets id to
    // R.id.txtPaymentType, so the message names it and time and title go unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
