/*
 * Gives typed access to the back image and the two text views of the add-payment screen. Either
 * inflate it, which inflates the layout and then calls bind, or bind an existing root; bind checks
 * the three ids in order and builds the object only when all are found.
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

/**
 * Views of R.layout.activity_add_payment that code reads; bind throws if any of them is absent.
 */
public final class ActivityAddPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtSelectJob;

  private ActivityAddPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView txtAdd, @NonNull TextView txtSelectJob) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.txtAdd = txtAdd;
    this.txtSelectJob = txtSelectJob;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is decided by the check below instead.
    View root = inflater.inflate(R.layout.activity_add_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPaymentBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // A break from this block leaves id set to the failing lookup: a missing txtAdd breaks with id
    // equal to R.id.txtAdd, before txtSelectJob is tried.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtSelectJob;
      TextView txtSelectJob = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectJob == null) {
        break missingId;
      }

      return new ActivityAddPaymentBinding((ConstraintLayout) rootView, backImg, txtAdd,
          txtSelectJob);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException carrying the id's full resource name from
    // getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
