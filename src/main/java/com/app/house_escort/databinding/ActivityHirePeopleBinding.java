/*
 * Holds typed references to the three required views of R.layout.activity_hire_people: backImg,
 * the RecyclerView hirePeopleRecycle and txtNotFound. inflate builds the tree and bind checks
 * those ids in that order, building the binding when all are found and otherwise throwing a
 * NullPointerException that names the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_hire_people that code reads; bind throws if any of them is absent.
 */
public final class ActivityHirePeopleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView hirePeopleRecycle;

  @NonNull
  public final TextView txtNotFound;

  private ActivityHirePeopleBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView hirePeopleRecycle, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.hirePeopleRecycle = hirePeopleRecycle;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHirePeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHirePeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so bind gets the layout's root; passing
    // parent still lets the inflater build fitting layout parameters.
    View root = inflater.inflate(R.layout.activity_hire_people, parent, false);
    // Needs a non-null parent here, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHirePeopleBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.hirePeopleRecycle;
      RecyclerView hirePeopleRecycle = ViewBindings.findChildViewById(rootView, id);
      if (hirePeopleRecycle == null) {
        break missingId;
      }

      // Last check; if hirePeopleRecycle is also absent, that id is reported instead, since it is
      // tried first.
      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The ConstraintLayout cast is reached only after all lookups succeed and throws
      // ClassCastException for any other root type.
      return new ActivityHirePeopleBinding((ConstraintLayout) rootView, backImg, hirePeopleRecycle,
          txtNotFound);
    }
    // Looks up the full resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
