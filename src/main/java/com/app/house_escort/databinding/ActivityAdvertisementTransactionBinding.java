/*
 * Gives typed access to the views of the activity_advertisement_transaction layout. Control flows
 * from either inflate overload to bind, which resolves sixteen child views beneath the inflated
 * root in a fixed order. Each result is checked before the next lookup, and a failure throws with
 * the resource name of the id being looked up. On success the private constructor stores the root
 * and every view in final fields, so a returned binding has no null members and its references
 * cannot be reassigned.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityAdvertisementTransactionBinding implements ViewBinding {
  /**
   * The layout's top view, reached through getRoot. bind casts the incoming view to
   * ConstraintLayout, so another root type would fail there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A nested ConstraintLayout found by id, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout llAdvertisement;

  @NonNull
  public final LinearLayout llTransaction;

  /**
   * The scroll container and transactionRecycle are both resolved from the same root. Any nesting
   * between them is set by the layout file and not checked here.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView transactionRecycle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView txtAdvertiseExpiry;

  @NonNull
  public final TextView txtMyTitle;

  @NonNull
  public final TextView txtNotFoundTransaction;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPlanPrice;

  @NonNull
  public final TextView txtUnsubscribe;

  /**
   * Seventeen positional parameters, eight of them TextView, must line up with the argument order
   * in bind. A swap between same-typed views compiles without error but binds fields to the wrong
   * widgets.
   */
  private ActivityAdvertisementTransactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull LinearLayout llAdvertisement,
      @NonNull LinearLayout llTransaction, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView transactionRecycle, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView txtAdvertiseExpiry, @NonNull TextView txtMyTitle,
      @NonNull TextView txtNotFoundTransaction, @NonNull TextView txtPlanName,
      @NonNull TextView txtPlanPrice, @NonNull TextView txtUnsubscribe) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.llAdvertisement = llAdvertisement;
    this.llTransaction = llTransaction;
    this.nestedScrollView = nestedScrollView;
    this.transactionRecycle = transactionRecycle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtAdvertiseExpiry = txtAdvertiseExpiry;
    this.txtMyTitle = txtMyTitle;
    this.txtNotFoundTransaction = txtNotFoundTransaction;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
    this.txtUnsubscribe = txtUnsubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvertisementTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The caller is responsible for placing getRoot
    // in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvertisementTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the return value is the inflated root; with true, inflate
    // would return the parent and bind would look for ids in the wrong tree.
    View root = inflater.inflate(R.layout.activity_advertisement_transaction, parent, false);
    if (attachToParent) {
      // Manual attach keeps the returned binding rooted at the layout rather than at parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvertisementTransactionBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor parameters. That order decides which id
      // is reported when more than one view is missing.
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

      id = R.id.ll1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.llAdvertisement;
      LinearLayout llAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisement == null) {
        break missingId;
      }

      id = R.id.llTransaction;
      LinearLayout llTransaction = ViewBindings.findChildViewById(rootView, id);
      if (llTransaction == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.transactionRecycle;
      // findChildViewById yields null when no view with the id exists beneath rootView. That null
      // is the only signal the labelled block reacts to.
      RecyclerView transactionRecycle = ViewBindings.findChildViewById(rootView, id);
      if (transactionRecycle == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.txtAdvertiseExpiry;
      TextView txtAdvertiseExpiry = ViewBindings.findChildViewById(rootView, id);
      if (txtAdvertiseExpiry == null) {
        break missingId;
      }

      id = R.id.txtMyTitle;
      TextView txtMyTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtMyTitle == null) {
        break missingId;
      }

      id = R.id.txtNotFoundTransaction;
      TextView txtNotFoundTransaction = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFoundTransaction == null) {
        break missingId;
      }

      id = R.id.txtPlanName;
      TextView txtPlanName = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanName == null) {
        break missingId;
      }

      id = R.id.txtPlanPrice;
      TextView txtPlanPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPlanPrice == null) {
        break missingId;
      }

      id = R.id.txtUnsubscribe;
      TextView txtUnsubscribe = ViewBindings.findChildViewById(rootView, id);
      if (txtUnsubscribe == null) {
        break missingId;
      }

      // Every local here has passed its null check, so the constructor receives sixteen non-null
      // views plus the cast root.
      return new ActivityAdvertisementTransactionBinding((ConstraintLayout) rootView, backImg,
          constraintTop, ll1, ll2, llAdvertisement, llTransaction, nestedScrollView,
          transactionRecycle, tv1, tv2, txtAdvertiseExpiry, txtMyTitle, txtNotFoundTransaction,
          txtPlanName, txtPlanPrice, txtUnsubscribe);
    }
    // id holds the first id in order that failed. If llTransaction and txtUnsubscribe are both
    // missing, llTransaction is looked up first, so its name is reported and the later lookups
    // never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
