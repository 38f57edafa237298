/*
 * Holds typed references to the views of the dialog_create_ticket layout under a ConstraintLayout
 * root: an ImageView, two EditTexts, a LinearLayout and an AppCompatSpinner. The inflate overloads
 * create the view tree, then bind looks up each view by id in a fixed order. An instance is built
 * only when all five are present; otherwise bind throws a NullPointerException whose message names
 * the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogCreateTicketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final AppCompatSpinner subjectSpinner;

  /**
   * Private; every instance comes from bind, after it has checked that each of the five views
   * exists.
   */
  private DialogCreateTicketBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImg, @NonNull EditText etDescription, @NonNull EditText etTitle,
      @NonNull LinearLayout llCreate, @NonNull AppCompatSpinner subjectSpinner) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.llCreate = llCreate;
    this.subjectSpinner = subjectSpinner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateTicketBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the root's layout_ attributes are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; this keeps root as the layout's top view, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_create_ticket, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateTicketBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The order is closeImg, etDescription, etTitle, llCreate, subjectSpinner. If etTitle and
    // subjectSpinner are both missing, the exception names only etTitle, since the block stops at
    // the first break.
    missingId: {
      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.llCreate;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.subjectSpinner;
      AppCompatSpinner subjectSpinner = ViewBindings.findChildViewById(rootView, id);
      if (subjectSpinner == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout.
      return new DialogCreateTicketBinding((ConstraintLayout) rootView, closeImg, etDescription,
          etTitle, llCreate, subjectSpinner);
    }
    // getResourceName gives the full resource name of the failed id for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
