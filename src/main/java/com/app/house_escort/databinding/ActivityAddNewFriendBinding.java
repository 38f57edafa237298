/*
 * Keeps typed references to the back image, friend list and the two text views of the
 * add-new-friend screen. inflate creates the view tree and delegates to bind; bind resolves the
 * four ids in field order and passes the results to the private constructor, so an instance only
 * exists when every reference is set, and its fields never change after that.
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
 * Views of R.layout.activity_add_new_friend that code reads; bind throws if any of them is absent.
 */
public final class ActivityAddNewFriendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView friendRecycle;

  @NonNull
  public final TextView txtDone;

  @NonNull
  public final TextView txtNotFound;

  private ActivityAddNewFriendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView friendRecycle, @NonNull TextView txtDone,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.friendRecycle = friendRecycle;
    this.txtDone = txtDone;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; with a non-null parent the inflater only
    // uses it for the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_new_friend, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, else this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewFriendBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.friendRecycle;
      // Typed as RecyclerView, so a view with this id of another class fails the assignment with
      // ClassCastException instead of breaking to the message below.
      RecyclerView friendRecycle = ViewBindings.findChildViewById(rootView, id);
      if (friendRecycle == null) {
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

      // The root is cast to ConstraintLayout only once all four lookups succeed.
      return new ActivityAddNewFriendBinding((ConstraintLayout) rootView, backImg, friendRecycle,
          txtDone, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
