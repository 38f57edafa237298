/*
 * Binds the verification screen: a back image, a SimpleOTP view named otpView, and next and resend
 * texts. inflate builds the tree and passes its root to bind, which finds four views and hands
 * them to the private constructor. A binding therefore always carries all four.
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
import com.app.house_escort.custom_class.SimpleOTP;

/**
 * Views of R.layout.activity_verification that code reads; bind throws if any of them is absent.
 */
public final class ActivityVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Typed as SimpleOTP, so bind throws ClassCastException if the view with R.id.otpView is of
   * another class.
   */
  @NonNull
  public final SimpleOTP otpView;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtResend;

  private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull SimpleOTP otpView, @NonNull TextView txtNext,
      @NonNull TextView txtResend) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.otpView = otpView;
    this.txtNext = txtNext;
    this.txtResend = txtResend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // id tracks the current lookup. If otpView is missing, backImg is found and id becomes
    // R.id.otpView. txtNext and txtResend are then skipped, and the message below names otpView.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.otpView;
      SimpleOTP otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TextView txtResend = ViewBindings.findChildViewById(rootView, id);
      if (txtResend == null) {
        break missingId;
      }

      return new ActivityVerificationBinding((ConstraintLayout) rootView, backImg, otpView, txtNext,
          txtResend);
    }
    // getResourceName turns the failing id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
