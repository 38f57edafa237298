/*
 * Wraps one adapter_new_friend row, exposing the root LinearLayout, a user-name text, three text
 * actions and a user image as typed fields. inflate creates the view tree and delegates to bind,
 * which fetches each child by id and throws a NullPointerException naming the first missing one,
 * or else returns a binding through the private constructor. All fields are final, so the binding
 * keeps its views for its whole life.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterNewFriendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points at the root itself; bind fills it by a cast, not a search.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtAdded;

  @NonNull
  public final TextView txtInvite;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterNewFriendBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull TextView txtAdded, @NonNull TextView txtInvite, @NonNull TextView txtRemove,
      @NonNull TextView txtUserName, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.ll = ll;
    this.txtAdded = txtAdded;
    this.txtInvite = txtInvite;
    this.txtRemove = txtRemove;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNewFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNewFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent feeds layout params to the inflater but is never attached here; the optional attach
    // comes next.
    View root = inflater.inflate(R.layout.adapter_new_friend, parent, false);
    if (attachToParent) {
      // Throws when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNewFriendBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when child views are also missing.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtAdded;
      TextView txtAdded = ViewBindings.findChildViewById(rootView, id);
      if (txtAdded == null) {
        break missingId;
      }

      id = R.id.txtInvite;
      TextView txtInvite = ViewBindings.findChildViewById(rootView, id);
      if (txtInvite == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new AdapterNewFriendBinding((LinearLayout) rootView, ll, txtAdded, txtInvite,
          txtRemove, txtUserName, userImg);
    }
    // Example: txtAdded and txtInvite found but txtRemove absent leaves id at R.id.txtRemove, so
    // the message names txtRemove, not a later view that may also be missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
