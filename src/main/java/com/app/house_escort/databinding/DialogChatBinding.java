/*
 * Holds typed references to the views of the dialog_chat layout: one LinearLayoutCompat and four
 * TextViews under a LinearLayout root. inflate builds the layout and hands it to bind, which
 * fetches each view by id in turn. bind creates the binding only when all five views are found;
 * otherwise it throws a NullPointerException naming the first id that was missing.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat linearGroup;

  @NonNull
  public final TextView txtArchive;

  @NonNull
  public final TextView txtDeleteChat;

  @NonNull
  public final TextView txtLeaveGroup;

  @NonNull
  public final TextView txtMember;

  /**
   * Private; bind reaches this constructor only after all five lookups have returned non-null.
   */
  private DialogChatBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat linearGroup, @NonNull TextView txtArchive,
      @NonNull TextView txtDeleteChat, @NonNull TextView txtLeaveGroup, @NonNull TextView txtMember) {
    this.rootView = rootView;
    this.linearGroup = linearGroup;
    this.txtArchive = txtArchive;
    this.txtDeleteChat = txtDeleteChat;
    this.txtLeaveGroup = txtLeaveGroup;
    this.txtMember = txtMember;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout_
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so inflate returns the layout root itself; a parent, when given, still
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_chat, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order linearGroup, txtArchive, txtDeleteChat, txtLeaveGroup, txtMember.
    // If both linearGroup and txtMember are absent, only linearGroup is reported, because the
    // first break ends the block.
    missingId: {
      id = R.id.linearGroup;
      LinearLayoutCompat linearGroup = ViewBindings.findChildViewById(rootView, id);
      if (linearGroup == null) {
        break missingId;
      }

      id = R.id.txtArchive;
      TextView txtArchive = ViewBindings.findChildViewById(rootView, id);
      if (txtArchive == null) {
        break missingId;
      }

      id = R.id.txtDeleteChat;
      TextView txtDeleteChat = ViewBindings.findChildViewById(rootView, id);
      if (txtDeleteChat == null) {
        break missingId;
      }

      id = R.id.txtLeaveGroup;
      TextView txtLeaveGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtLeaveGroup == null) {
        break missingId;
      }

      id = R.id.txtMember;
      TextView txtMember = ViewBindings.findChildViewById(rootView, id);
      if (txtMember == null) {
        break missingId;
      }

      // Fails with ClassCastException unless rootView is a LinearLayout.
      return new DialogChatBinding((LinearLayout) rootView, linearGroup, txtArchive, txtDeleteChat,
          txtLeaveGroup, txtMember);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
