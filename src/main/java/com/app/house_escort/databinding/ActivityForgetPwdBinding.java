/*
 * Holds typed references to the three required views of R.layout.activity_forget_pwd. The inflate
 * overloads build the tree and hand its root to bind, which finds backImg, etEmail and txtNext in
 * that order and either returns a binding holding them or throws a NullPointerException naming the
 * first id missing.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_forget_pwd that code reads; bind throws if any of them is absent.
 */
public final class ActivityForgetPwdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final TextView txtNext;

  private ActivityForgetPwdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText etEmail, @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etEmail = etEmail;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the code below so the returned view is this layout's root, which bind
    // needs; the parent only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_forget_pwd, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgetPwdBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      // If etEmail and txtNext were both missing, only etEmail would be reported, since the first
      // failure ends the block.
      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // Reached only when all three lookups found a view; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityForgetPwdBinding((ConstraintLayout) rootView, backImg, etEmail, txtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
