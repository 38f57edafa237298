/*
 * Binds the adapter_work_experience layout, rooted at a LinearLayout, to an edit image and four
 * text views. Both inflate overloads finish in bind, which resolves five child ids in a fixed
 * order. bind builds the binding only if each id is present and otherwise throws a
 * NullPointerException naming the first id missing. The root is exposed only through getRoot, with
 * no separate field.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class AdapterWorkExperienceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editImg;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtWorkPlace;

  /**
   * Private so that only bind, after its null checks, can create instances.
   */
  private AdapterWorkExperienceBinding(@NonNull LinearLayout rootView, @NonNull ImageView editImg,
      @NonNull TextView txtDescription, @NonNull TextView txtEndDate,
      @NonNull TextView txtStartDate, @NonNull TextView txtWorkPlace) {
    this.rootView = rootView;
    this.editImg = editImg;
    this.txtDescription = txtDescription;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
    this.txtWorkPlace = txtWorkPlace;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWorkExperienceBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, leaving the root unattached and without
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWorkExperienceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Lets the parent shape the layout parameters while addView, run only when asked, does the
    // attaching; a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_work_experience, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWorkExperienceBinding bind(@NonNull View rootView) {
    // Stores the id of the current lookup; after a break it identifies the view that was not
    // found.
    int id;
    // Any null lookup jumps past the return to the shared error code, so no binding is created
    // with a missing field.
    missingId: {
      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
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

      id = R.id.txtWorkPlace;
      TextView txtWorkPlace = ViewBindings.findChildViewById(rootView, id);
      if (txtWorkPlace == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // even after every child was found.
      return new AdapterWorkExperienceBinding((LinearLayout) rootView, editImg, txtDescription,
          txtEndDate, txtStartDate, txtWorkPlace);
    }
    // Names only the first missing view; with editImg and txtDescription present and txtEndDate
    // absent, the message reports txtEndDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
