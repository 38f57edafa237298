/*
 * Collects the views of the fragment_favorite layout into one object with a typed field for each,
 * so callers reach them without searching the view tree again. Both inflate methods build the tree
 * and pass its root to bind. bind looks up every required child by ID and calls the private
 * constructor only when all of them are found; otherwise it throws a NullPointerException naming
 * the first absent ID. Lookups run in alphabetical order of field name, which decides which ID is
 * reported when several are absent.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentFavoriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once by the constructor, which only bind calls after every
   * lookup returned a view, so none of them is null.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView favoriteRecycle;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtWishlist;

  private FragmentFavoriteBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView favoriteRecycle, @NonNull ImageView imgLocation,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView txtLocation,
      @NonNull TextView txtNotFound, @NonNull TextView txtWishlist) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.favoriteRecycle = favoriteRecycle;
    this.imgLocation = imgLocation;
    this.nestedScrollView = nestedScrollView;
    this.txtLocation = txtLocation;
    this.txtNotFound = txtNotFound;
    this.txtWishlist = txtWishlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching, because with true inflate would return the parent
    // instead of the layout root that bind needs; the parent still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_favorite, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavoriteBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.favoriteRecycle;
      RecyclerView favoriteRecycle = ViewBindings.findChildViewById(rootView, id);
      if (favoriteRecycle == null) {
        break missingId;
      }

      id = R.id.imgLocation;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtWishlist;
      TextView txtWishlist = ViewBindings.findChildViewById(rootView, id);
      if (txtWishlist == null) {
        break missingId;
      }

      return new FragmentFavoriteBinding((ConstraintLayout) rootView, etSearch, favoriteRecycle,
          imgLocation, nestedScrollView, txtLocation, txtNotFound, txtWishlist);
    }
    // Reached only by a break, so id holds the failed lookup; for example, with txtNotFound
    // absent, five lookups pass, the sixth breaks, and the message names txtNotFound's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
