/*
 * Wraps one inflated adapter_all_request row and exposes its views as typed final fields, so
 * callers avoid repeated id lookups. Either inflate overload builds the view tree and hands it to
 * bind. bind resolves each child by id in a fixed order. It either returns a fully populated
 * instance or throws, naming the first id it could not find. The fields are set once in the
 * private constructor and never change, so a caller can keep the instance alongside its row view.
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

public final class AdapterAllRequestBinding implements ViewBinding {
  /**
   * Outermost view of the row; getRoot returns it typed as LinearLayout rather than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the very same object as rootView, because bind casts the root itself instead of
   * searching below it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llAcceptReject;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtDecline;

  @NonNull
  public final TextView txtRemove;

  @NonNull
  public final TextView txtTotalMembers;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterAllRequestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull LinearLayout llAcceptReject, @NonNull TextView txtAccept,
      @NonNull TextView txtDecline, @NonNull TextView txtRemove,
      @NonNull TextView txtTotalMembers, @NonNull TextView txtUserName,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.ll = ll;
    this.llAcceptReject = llAcceptReject;
    this.txtAccept = txtAccept;
    this.txtDecline = txtDecline;
    this.txtRemove = txtRemove;
    this.txtTotalMembers = txtTotalMembers;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAllRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAllRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot
    // stays false and attaching is done by hand below, so bind always receives the row's own root
    // and never the parent.
    View root = inflater.inflate(R.layout.adapter_all_request, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or this call throws
      // NullPointerException; the one-argument overload never reaches it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAllRequestBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // This cast runs before any id is recorded, so a root that is not a LinearLayout fails with
      // ClassCastException, not with the missing-view message.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llAcceptReject;
      // Children are checked in this fixed order, so when several are absent only the first is
      // reported; a row lacking both txtAccept and userImg names txtAccept.
      LinearLayout llAcceptReject = ViewBindings.findChildViewById(rootView, id);
      if (llAcceptReject == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      TextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtDecline;
      TextView txtDecline = ViewBindings.findChildViewById(rootView, id);
      if (txtDecline == null) {
        break missingId;
      }

      id = R.id.txtRemove;
      TextView txtRemove = ViewBindings.findChildViewById(rootView, id);
      if (txtRemove == null) {
        break missingId;
      }

      id = R.id.txtTotalMembers;
      TextView txtTotalMembers = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalMembers == null) {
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

      // Reached only when all six id lookups succeeded.
      return new AdapterAllRequestBinding((LinearLayout) rootView, ll, llAcceptReject, txtAccept,
          txtDecline, txtRemove, txtTotalMembers, txtUserName, userImg);
    }
    // id still holds the id of the lookup that failed; its resource name makes the message say
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
