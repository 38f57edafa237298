/*
 * Binds the layout resource this class is tied to into typed fields. inflate builds the tree and
 * calls bind, which finds three AppCompatTextView children by ID and passes them, with the root
 * ConstraintLayout, to the private constructor. If any of them is absent, bind throws a
 * NullPointerException naming it.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityPaypalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All three text fields are typed as AppCompatTextView, so a view under one of these IDs that is
   * not an AppCompatTextView makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnReSendCode;

  @NonNull
  public final AppCompatTextView lblExpireTime;

  @NonNull
  public final AppCompatTextView txt;

  /**
   * Private; only bind calls it, after all three lookups succeed.
   */
  private ActivityPaypalBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnReSendCode, @NonNull AppCompatTextView lblExpireTime,
      @NonNull AppCompatTextView txt) {
    this.rootView = rootView;
    this.btnReSendCode = btnReSendCode;
    this.lblExpireTime = lblExpireTime;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityPaypalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_paypal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaypalBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Example: if lblExpireTime is missing, btnReSendCode is found, id becomes R.id.lblExpireTime,
    // and txt is never looked up.
    missingId: {
      id = R.id.btnReSendCode;
      AppCompatTextView btnReSendCode = ViewBindings.findChildViewById(rootView, id);
      if (btnReSendCode == null) {
        break missingId;
      }

      id = R.id.lblExpireTime;
      AppCompatTextView lblExpireTime = ViewBindings.findChildViewById(rootView, id);
      if (lblExpireTime == null) {
        break missingId;
      }

      id = R.id.txt;
      AppCompatTextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new ActivityPaypalBinding((ConstraintLayout) rootView, btnReSendCode, lblExpireTime,
          txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
