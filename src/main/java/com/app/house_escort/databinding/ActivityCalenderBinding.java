/*
 * Gives the calender screen typed references to its root ConstraintLayout and four children.
 * inflate inflates the layout and passes the root to bind. bind resolves the children in
 * declaration order and builds the holder, or throws on the first id not found, so no instance
 * ever holds an absent view.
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
 * Immutable holder; create it through inflate or bind, since the constructor is private.
 */
public final class ActivityCalenderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView lblBackToGeneral;

  @NonNull
  public final TextView txtGoogleSync;

  @NonNull
  public final TextView txtNext;

  private ActivityCalenderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull TextView lblBackToGeneral, @NonNull TextView txtGoogleSync,
      @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.lblBackToGeneral = lblBackToGeneral;
    this.txtGoogleSync = txtGoogleSync;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout parameters are not applied and the root stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_calender, parent, false);
    // parent is nullable in the signature but must be set when this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if txtNext is the only view missing, three lookups succeed and the message names the
   * resource for R.id.txtNext.
   */
  @NonNull
  public static ActivityCalenderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed check breaks out here with id holding the missing view's id.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.lblBackToGeneral;
      TextView lblBackToGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lblBackToGeneral == null) {
        break missingId;
      }

      id = R.id.txtGoogleSync;
      TextView txtGoogleSync = ViewBindings.findChildViewById(rootView, id);
      if (txtGoogleSync == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      // All four lookups succeeded; the root must be a ConstraintLayout for this cast.
      return new ActivityCalenderBinding((ConstraintLayout) rootView, backImg, lblBackToGeneral,
          txtGoogleSync, txtNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the absent view, so bind never returns a holder with a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
