/*
 * Gives typed access to six required children of the fragment_create_job_category layout: an
 * EditText, a NestedScrollView, a RecyclerView and three TextViews. The fields sit on a
 * ConstraintLayout-rooted binding, and bind is the single place where the layout is checked.
 * Inflation either stands alone or adds the root to a given parent, and in both cases bind then
 * runs on the inflated root.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentCreateJobCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  private FragmentCreateJobCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearch, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView serviceRecycle, @NonNull TextView txtDone,
      @NonNull TextView txtNotFound, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.nestedScrollView = nestedScrollView;
    this.serviceRecycle = serviceRecycle;
    this.txtDone = txtDone;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root instance on every call; all the views held in the fields sit beneath
    // it.
    return rootView;
  }

  @NonNull
  public static FragmentCreateJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout params. Attaching is done separately below, so the
    // inflated root itself is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_create_job_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateJobCategoryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etSearch;
      // A null result means no view with this ID sits under rootView, which sends control to the
      // error path with id set to etSearch's ID.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.txtDone;
      TextView txtDone = ViewBindings.findChildViewById(rootView, id);
      if (txtDone == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only once all six lookups have succeeded. The cast then requires the layout root
      // to be a ConstraintLayout.
      return new FragmentCreateJobCategoryBinding((ConstraintLayout) rootView, etSearch,
          nestedScrollView, serviceRecycle, txtDone, txtNotFound, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name; for example, it ends in
    // id/txtDone when that view is the first one absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
