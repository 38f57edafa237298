/*
 * Binds six views of the adapter_advertisement layout to final public fields: two LinearLayouts
 * and four text views, two of them named for a plan's name and price. The inflate methods inflate
 * the layout and call bind, which finds each view by id in order and builds an instance only when
 * all six exist. Otherwise, it throws a NullPointerException naming the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class AdapterAdvertisementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView txtPlanName;

  @NonNull
  public final TextView txtPlanPrice;

  private AdapterAdvertisementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout ll1, @NonNull LinearLayout ll2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView txtPlanName, @NonNull TextView txtPlanPrice) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.txtPlanName = txtPlanName;
    this.txtPlanPrice = txtPlanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching; the caller
    // attaches the root if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params; the explicit
    // addView below handles attaching.
    View root = inflater.inflate(R.layout.adapter_advertisement, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAdvertisementBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id holds the id under search at each step, so breaking out hands the first missing one to
    // the throw; with tv1 and txtPlanPrice both missing, tv1 is reported.
    missingId: {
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

      // Runs only when all six lookups succeed; the root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new AdapterAdvertisementBinding((ConstraintLayout) rootView, ll1, ll2, tv1, tv2,
          txtPlanName, txtPlanPrice);
    }
    // getResourceName expands the numeric id to its package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
