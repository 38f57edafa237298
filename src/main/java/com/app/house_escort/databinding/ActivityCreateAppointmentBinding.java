/*
 * Binds the activity_create_appointment layout to twelve typed view references: two EditTexts,
 * seven TextViews, a back ImageView, a Material ShapeableImageView and the constraintTop
 * container. Construction runs from inflate to bind to the private constructor. bind builds the
 * object only if every one of the twelve ids resolves, so callers can use the public fields
 * without null checks.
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
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityCreateAppointmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtSave;

  @NonNull
  public final TextView txtSelectUser;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Declared as ShapeableImageView, so the view with id userImg must be that class or a subclass
   * for bind to succeed.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private: bind is the only caller, and it passes only views it has already checked for null.
   */
  private ActivityCreateAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull EditText etDescription, @NonNull EditText etTitle, @NonNull TextView txtEmail,
      @NonNull TextView txtEndTime, @NonNull TextView txtName, @NonNull TextView txtSave,
      @NonNull TextView txtSelectUser, @NonNull TextView txtStartDate, @NonNull TextView txtStartTime,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.txtEmail = txtEmail;
    this.txtEndTime = txtEndTime;
    this.txtName = txtName;
    this.txtSave = txtSave;
    this.txtSelectUser = txtSelectUser;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the very object that bind received, so its parent and attachment are whatever
    // inflate or the caller left them.
    return rootView;
  }

  @NonNull
  public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can produce fitting layout parameters. Attaching is
    // done separately so that root stays the inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_create_appointment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateAppointmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.etDescription;
      // The EditText lookups rely on the assignment's cast: a view with this id but of a different
      // class throws ClassCastException instead of counting as missing.
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView txtSave = ViewBindings.findChildViewById(rootView, id);
      if (txtSave == null) {
        break missingId;
      }

      id = R.id.txtSelectUser;
      TextView txtSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectUser == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if bind was handed a tree with another kind of top view.
      return new ActivityCreateAppointmentBinding((ConstraintLayout) rootView, backImg,
          constraintTop, etDescription, etTitle, txtEmail, txtEndTime, txtName, txtSave,
          txtSelectUser, txtStartDate, txtStartTime, userImg);
    }
    // Example: if the layout lacked txtSave, the first seven lookups pass and id is R.id.txtSave
    // at the break. The thrown message then ends in that id's resource name, and the lookups from
    // txtSelectUser onward are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
