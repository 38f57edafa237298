/*
 * Binds the payment-type layout to typed fields. inflate builds R.layout.activity_payment_type and
 * calls bind, which looks up five child views by ID and builds the binding from them and the root.
 * A missing ID stops binding with a NullPointerException that carries the ID's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityPaymentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are final and assigned once; bind checks each lookup first, so none is null on a
   * built binding.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout llOffline;

  @NonNull
  public final LinearLayout llOnline;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind.
   */
  private ActivityPaymentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull LinearLayout llOffline, @NonNull LinearLayout llOnline, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.llOffline = llOffline;
    this.llOnline = llOnline;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView, so a parent is needed
   * whenever attaching.
   */
  @NonNull
  public static ActivityPaymentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false yields layout params for parent
    // without adding the view yet.
    View root = inflater.inflate(R.layout.activity_payment_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Example: a layout without llOnline resolves backImg, constraintTop and llOffline, then
    // breaks with id set to R.id.llOnline; txtTitle is never searched.
    missingId: {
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

      id = R.id.llOffline;
      LinearLayout llOffline = ViewBindings.findChildViewById(rootView, id);
      if (llOffline == null) {
        break missingId;
      }

      id = R.id.llOnline;
      LinearLayout llOnline = ViewBindings.findChildViewById(rootView, id);
      if (llOnline == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Because of the root cast, bind accepts only a ConstraintLayout root; other view types
      // throw ClassCastException.
      return new ActivityPaymentTypeBinding((ConstraintLayout) rootView, backImg, constraintTop,
          llOffline, llOnline, txtTitle);
    }
    // Converts the stored ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
