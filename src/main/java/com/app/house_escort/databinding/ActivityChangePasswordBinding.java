/*
 * Exposes the change password layout's six required child views, including three EditText fields,
 * as final typed fields on one holder. inflate creates the view tree and delegates to bind. bind
 * checks the ids in a fixed order and returns the holder only when all are present. Otherwise it
 * throws with the first missing id's resource name.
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
 * Field values are set once and never reassigned, so a holder stays tied to the view tree it was
 * bound to.
 */
public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etCPwd;

  @NonNull
  public final EditText etNewPwd;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final TextView txtUpdate;

  /**
   * Private: bind is the single place that validates the references before they are stored.
   */
  private ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etCPwd, @NonNull EditText etNewPwd, @NonNull EditText etOldPwd,
      @NonNull TextView txtUpdate) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.etCPwd = etCPwd;
    this.etNewPwd = etNewPwd;
    this.etOldPwd = etOldPwd;
    this.txtUpdate = txtUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false keeps the inflater from attaching; addView below attaches
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout without etOldPwd passes four lookups, breaks with id set to R.id.etOldPwd,
   * and that id's name appears in the thrown message.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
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

      id = R.id.etCPwd;
      // The lookup result is cast to EditText at assignment; a differently typed view under this
      // id raises ClassCastException here rather than the missing-view message.
      EditText etCPwd = ViewBindings.findChildViewById(rootView, id);
      if (etCPwd == null) {
        break missingId;
      }

      id = R.id.etNewPwd;
      EditText etNewPwd = ViewBindings.findChildViewById(rootView, id);
      if (etNewPwd == null) {
        break missingId;
      }

      id = R.id.etOldPwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.txtUpdate;
      TextView txtUpdate = ViewBindings.findChildViewById(rootView, id);
      if (txtUpdate == null) {
        break missingId;
      }

      // Constructor arguments follow field order; the root cast requires a ConstraintLayout.
      return new ActivityChangePasswordBinding((ConstraintLayout) rootView, backImg, constraintTop,
          etCPwd, etNewPwd, etOldPwd, txtUpdate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view through an exception rather than a null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
