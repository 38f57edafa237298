/*
 * Binds the personal-info layout to typed fields. inflate builds R.layout.activity_personal_info
 * and passes it to bind, which looks up eight child views by ID and then builds the binding with
 * the root. Among those views are an EditText, a spinner and a ShapeableImageView. The binding
 * cannot be changed once built and only refers to views owned by the tree under getRoot. A missing
 * ID makes bind throw a NullPointerException naming that ID.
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
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityPersonalInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etPhoneNumber;

  /**
   * Typed as AppCompatSpinner, so the view under this ID must be that class or a subclass, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatSpinner genderSpinner;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtDOB;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtRemove;

  /**
   * Uses the Material ShapeableImageView type; the same cast rule as for the spinner applies.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private; reached only from bind, once all eight views are non-null.
   */
  private ActivityPersonalInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull EditText etPhoneNumber,
      @NonNull AppCompatSpinner genderSpinner, @NonNull TextView txtAdd, @NonNull TextView txtDOB,
      @NonNull TextView txtNext, @NonNull TextView txtRemove, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etPhoneNumber = etPhoneNumber;
    this.genderSpinner = genderSpinner;
    this.txtAdd = txtAdd;
    this.txtDOB = txtDOB;
    this.txtNext = txtNext;
    this.txtRemove = txtRemove;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached and without parent layout params; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is required when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_personal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Example: if userImg were absent, the first seven lookups pass, the last one sets id to
    // R.id.userImg and breaks, and the message names that ID.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etPhoneNumber;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.genderSpinner;
      AppCompatSpinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (genderSpinner == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtDOB;
      TextView txtDOB = ViewBindings.findChildViewById(rootView, id);
      if (txtDOB == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; other root types throw ClassCastException.
      return new ActivityPersonalInfoBinding((ConstraintLayout) rootView, backImg, etPhoneNumber,
          genderSpinner, txtAdd, txtDOB, txtNext, txtRemove, userImg);
    }
    // getResourceName maps the integer ID back to its full name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
