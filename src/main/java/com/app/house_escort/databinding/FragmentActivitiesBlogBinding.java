/*
 * Binds the fragment_activities_blog layout: either inflate overload builds the tree and passes
 * its root to bind. bind finds the RecyclerView, NestedScrollView and TextView by id and stores
 * them, with the ConstraintLayout root, in final fields. A missing id makes bind throw with that
 * id's name, so an instance never holds a null view.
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

public final class FragmentActivitiesBlogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blogRecycle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtNotFound;

  private FragmentActivitiesBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blogRecycle, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.blogRecycle = blogRecycle;
    this.nestedScrollView = nestedScrollView;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActivitiesBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentActivitiesBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; attaching is left to the check below, which calls
    // parent.addView and so needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_activities_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentActivitiesBlogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // The lookup order decides which id is reported: if nestedScrollView and txtNotFound are
      // both absent, id holds R.id.nestedScrollView when the block is left.
      id = R.id.blogRecycle;
      RecyclerView blogRecycle = ViewBindings.findChildViewById(rootView, id);
      if (blogRecycle == null) {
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

      // The ConstraintLayout cast runs only after every child was found, so a wrong root type
      // shows up as ClassCastException.
      return new FragmentActivitiesBlogBinding((ConstraintLayout) rootView, blogRecycle,
          nestedScrollView, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
