/*
 * Binds the fragment_activities_feed layout: either inflate overload builds the tree and passes
 * its root to bind. bind finds the feed RecyclerView, the NestedScrollView and the TextView by id
 * and stores them, with the ConstraintLayout root, in final fields. If an id has no matching
 * descendant, bind throws with that id's name, so every field is non-null.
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

public final class FragmentActivitiesFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView feedRecycle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtNotFound;

  private FragmentActivitiesFeedBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView feedRecycle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.feedRecycle = feedRecycle;
    this.nestedScrollView = nestedScrollView;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies LayoutParams only; attaching happens below through addView, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activities_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesFeedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Checks run in this order, so if feedRecycle itself is absent the break comes at once with
      // id equal to R.id.feedRecycle, and later ids are never looked up.
      id = R.id.feedRecycle;
      RecyclerView feedRecycle = ViewBindings.findChildViewById(rootView, id);
      if (feedRecycle == null) {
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

      // The root is cast only after every child is found, so a wrong root type surfaces as
      // ClassCastException.
      return new FragmentActivitiesFeedBinding((ConstraintLayout) rootView, feedRecycle,
          nestedScrollView, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
