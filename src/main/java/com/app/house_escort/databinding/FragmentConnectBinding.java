/*
 * Holds typed references to the views of the fragment_connect layout, so callers read them as
 * fields instead of searching the view tree. A caller gets an instance either from an inflate
 * overload, which builds the layout and hands its root to bind, or by calling bind on a view tree
 * it already has. bind resolves every required child before the private constructor runs, so an
 * instance exists only when all seven child views were found. All fields are final and stay fixed
 * for the object's life.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

@SuppressWarnings("unused")
public final class FragmentConnectBinding implements ViewBinding {
  /**
   * Root of the layout, reachable only through getRoot; bind casts the root view to
   * ConstraintLayout, so a tree with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView connectRecycle;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtFollowers;

  @NonNull
  public final TextView txtFollowings;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtRequests;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views it has already
   * checked for null.
   */
  private FragmentConnectBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView connectRecycle, @NonNull LinearLayout llTop,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView txtFollowers,
      @NonNull TextView txtFollowings, @NonNull TextView txtNotFound,
      @NonNull TextView txtRequests) {
    this.rootView = rootView;
    this.connectRecycle = connectRecycle;
    this.llTop = llTop;
    this.nestedScrollView = nestedScrollView;
    this.txtFollowers = txtFollowers;
    this.txtFollowings = txtFollowings;
    this.txtNotFound = txtNotFound;
    this.txtRequests = txtRequests;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root from a container, and
    // the view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters that suit
    // that parent without adding the view, so bind always gets the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_connect, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConnectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // Each id is stored before its lookup, so a break leaves id naming exactly the view that was
      // not found.
      id = R.id.connectRecycle;
      RecyclerView connectRecycle = ViewBindings.findChildViewById(rootView, id);
      if (connectRecycle == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtFollowers;
      TextView txtFollowers = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowers == null) {
        break missingId;
      }

      id = R.id.txtFollowings;
      TextView txtFollowings = ViewBindings.findChildViewById(rootView, id);
      if (txtFollowings == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtRequests;
      TextView txtRequests = ViewBindings.findChildViewById(rootView, id);
      if (txtRequests == null) {
        break missingId;
      }

      return new FragmentConnectBinding((ConstraintLayout) rootView, connectRecycle, llTop,
          nestedScrollView, txtFollowers, txtFollowings, txtNotFound, txtRequests);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
