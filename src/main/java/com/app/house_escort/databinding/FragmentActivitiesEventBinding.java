/*
 * Binds the fragment_activities_event layout: either inflate overload builds the tree and passes
 * its root to bind. bind finds the event RecyclerView, the NestedScrollView and the TextView by id
 * and keeps them, with the ConstraintLayout root, in final fields. A missing id makes bind throw
 * with that id's name, so every field of an instance is non-null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentActivitiesEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView eventRecycle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtNotFound;

  private FragmentActivitiesEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView eventRecycle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.eventRecycle = eventRecycle;
    this.nestedScrollView = nestedScrollView;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesEventBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build LayoutParams; the explicit addView below runs when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_activities_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesEventBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run in this order, so with eventRecycle present and the other two absent, id holds
      // R.id.nestedScrollView at the break and the message names it.
      id = R.id.eventRecycle;
      RecyclerView eventRecycle = ViewBindings.findChildViewById(rootView, id);
      if (eventRecycle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a non-ConstraintLayout root
      // throws ClassCastException here.
      return new FragmentActivitiesEventBinding((ConstraintLayout) rootView, eventRecycle,
          nestedScrollView, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
