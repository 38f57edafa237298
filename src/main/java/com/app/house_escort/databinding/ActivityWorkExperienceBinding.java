/*
 * Binds the nine child views of the activity_work_experience layout (image, checkbox, three text
 * inputs and four text views) to final public fields. Both inflate methods turn the layout into a
 * view tree and pass it to bind, which finds each view by id and stops at the first miss. On
 * success, every field references a live view under the ConstraintLayout root. A miss ends in a
 * NullPointerException carrying the failed id's resource name.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final AppCompatCheckBox chckCurrently;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final EditText etWorkPLace;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Private, so the only path to an instance is bind, which has already checked every argument.
   */
  private ActivityWorkExperienceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull AppCompatCheckBox chckCurrently,
      @NonNull EditText etDescription, @NonNull EditText etReason, @NonNull EditText etWorkPLace,
      @NonNull TextView txtAdd, @NonNull TextView txtDelete, @NonNull TextView txtEndDate,
      @NonNull TextView txtStartDate) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.chckCurrently = chckCurrently;
    this.etDescription = etDescription;
    this.etReason = etReason;
    this.etWorkPLace = etWorkPLace;
    this.txtAdd = txtAdd;
    this.txtDelete = txtDelete;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment; the returned root must be added to a container by the
    // caller if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; the view is attached just below,
    // and only when asked.
    View root = inflater.inflate(R.layout.activity_work_experience, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkExperienceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this block with id still set to the view being sought, which
    // skips the return and reaches the throw.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // findChildViewById is generic, so the assignment casts the result; a view with this id but
      // of another type throws ClassCastException rather than the missing-view error.
      id = R.id.chckCurrently;
      AppCompatCheckBox chckCurrently = ViewBindings.findChildViewById(rootView, id);
      if (chckCurrently == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.etWorkPLace;
      EditText etWorkPLace = ViewBindings.findChildViewById(rootView, id);
      if (etWorkPLace == null) {
        break missingId;
      }

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtDelete;
      TextView txtDelete = ViewBindings.findChildViewById(rootView, id);
      if (txtDelete == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new ActivityWorkExperienceBinding((ConstraintLayout) rootView, backImg, chckCurrently,
          etDescription, etReason, etWorkPLace, txtAdd, txtDelete, txtEndDate, txtStartDate);
    }
    // With etReason absent, the message ends with that id's full package:id/etReason name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
