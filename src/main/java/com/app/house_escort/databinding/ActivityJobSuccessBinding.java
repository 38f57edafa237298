/*
 * Holds typed references to the three required TextViews of R.layout.activity_job_success, whose
 * binding has no back image. inflate builds the tree and bind finds txtDescription, txtGet and
 * txtTitle1 in that order. It returns a binding when all three exist and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_job_success that code reads; bind throws if any of them is absent.
 */
public final class ActivityJobSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtGet;

  @NonNull
  public final TextView txtTitle1;

  /**
   * Private; only bind constructs instances, after each TextView has been found.
   */
  private ActivityJobSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtDescription, @NonNull TextView txtGet, @NonNull TextView txtTitle1) {
    this.rootView = rootView;
    this.txtDescription = txtDescription;
    this.txtGet = txtGet;
    this.txtTitle1 = txtTitle1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJobSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJobSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so bind receives the layout's own root; parent only shapes the
    // root's layout parameters.
    View root = inflater.inflate(R.layout.activity_job_success, parent, false);
    // A null parent with attachToParent true makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJobSuccessBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // The first failing lookup exits the block; with txtGet and txtTitle1 both absent, only txtGet
    // is reported.
    missingId: {
      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtGet;
      TextView txtGet = ViewBindings.findChildViewById(rootView, id);
      if (txtGet == null) {
        break missingId;
      }

      id = R.id.txtTitle1;
      TextView txtTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle1 == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityJobSuccessBinding((ConstraintLayout) rootView, txtDescription, txtGet,
          txtTitle1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
