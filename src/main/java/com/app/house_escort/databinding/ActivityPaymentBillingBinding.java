/*
 * Binds the payment-billing layout, which holds two RecyclerViews, to typed fields. inflate builds
 * R.layout.activity_payment_billing and passes the tree to bind, which resolves eight child views
 * by ID and then calls the private constructor with them and the root. Once built, the binding
 * only hands out references; the views stay owned by the tree under getRoot. Any absent ID ends
 * binding with a NullPointerException naming the first one missing.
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

public final class ActivityPaymentBillingBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the ancestor of every view field below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * cardRecycle and transactionRecycle are separate RecyclerView instances found under distinct
   * IDs, so each can take its own adapter and layout manager.
   */
  @NonNull
  public final RecyclerView cardRecycle;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout llTransaction;

  @NonNull
  public final RecyclerView transactionRecycle;

  @NonNull
  public final TextView txtAddCard;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtNotFoundTransaction;

  /**
   * Private constructor; only bind builds instances, after it has confirmed that all eight views
   * exist.
   */
  private ActivityPaymentBillingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView cardRecycle,
      @NonNull ConstraintLayout constraintTop, @NonNull LinearLayout llTransaction,
      @NonNull RecyclerView transactionRecycle, @NonNull TextView txtAddCard,
      @NonNull TextView txtNotFound, @NonNull TextView txtNotFoundTransaction) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.cardRecycle = cardRecycle;
    this.constraintTop = constraintTop;
    this.llTransaction = llTransaction;
    this.transactionRecycle = transactionRecycle;
    this.txtAddCard = txtAddCard;
    this.txtNotFound = txtNotFound;
    this.txtNotFoundTransaction = txtNotFoundTransaction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so nothing is attached and the root receives no parent layout params.
   */
  @NonNull
  public static ActivityPaymentBillingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must not be null, because addView is called on it directly.
   */
  @NonNull
  public static ActivityPaymentBillingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_billing, parent, false);
    // Attaching comes before bind, so a bind failure still leaves root added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBillingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // The lookup order follows the fields; a null at any step breaks out with id set to that
    // step's ID.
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

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.llTransaction;
      LinearLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.transactionRecycle;
      RecyclerView transactionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecycle == null) {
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

      // Example: if only txtNotFoundTransaction is absent, seven lookups succeed, this last one
      // breaks with id equal to R.id.txtNotFoundTransaction, and no binding is built.
      id = R.id.txtNotFoundTransaction;
      TextView txtNotFoundTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFoundTransaction == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityPaymentBillingBinding((ConstraintLayout) rootView, backImg, cardRecycle,
          constraintTop, llTransaction, transactionRecycle, txtAddCard, txtNotFound,
          txtNotFoundTransaction);
    }
    // The numeric ID is converted to its full resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
