/*
 * Holds typed references to the four required views of R.layout.activity_group_member, including
 * the RecyclerView memberRecycle. inflate builds the tree, and bind looks up backImg, ll,
 * memberRecycle and txtAddFriend in that order. It returns a binding only if all are present and
 * otherwise throws with the name of the first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_group_member that code reads; bind throws if any of them is absent.
 */
public final class ActivityGroupMemberBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout ll;

  /**
   * Only located here; no adapter or layout manager is set on it by this class.
   */
  @NonNull
  public final RecyclerView memberRecycle;

  @NonNull
  public final TextView txtAddFriend;

  private ActivityGroupMemberBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull LinearLayout ll, @NonNull RecyclerView memberRecycle,
      @NonNull TextView txtAddFriend) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.ll = ll;
    this.memberRecycle = memberRecycle;
    this.txtAddFriend = txtAddFriend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives this layout's root rather than the parent; the
    // parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_group_member, parent, false);
    // Calling with attachToParent true and a null parent makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupMemberBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Each null result jumps past the return to the throw below, with id naming the view that
    // failed.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.memberRecycle;
      RecyclerView memberRecycle = ViewBindings.findChildViewById(rootView, id);
      if (memberRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddFriend;
      TextView txtAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFriend == null) {
        break missingId;
      }

      // Only reached with all four views found; the cast fails with ClassCastException if the root
      // is of another type.
      return new ActivityGroupMemberBinding((ConstraintLayout) rootView, backImg, ll, memberRecycle,
          txtAddFriend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
