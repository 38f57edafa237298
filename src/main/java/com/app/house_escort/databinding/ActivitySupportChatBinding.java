/*
 * Gives typed access to the support chat screen: attach and send images, a message EditText, a
 * chat RecyclerView, a NestedScrollView, a keyboard-area ConstraintLayout, and header and status
 * texts. inflate builds the tree and forwards its root to bind. bind looks up twelve views by id
 * and passes them to the private constructor, and nothing else creates an instance. The fields are
 * final and set once, so a binding stays tied to the views it was built from.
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

/**
 * Views of R.layout.activity_support_chat that code reads; bind throws if any of them is absent.
 */
public final class ActivitySupportChatBinding implements ViewBinding {
  /**
   * This is the same object getRoot returns: the view bind received, cast to ConstraintLayout,
   * with the twelve fields found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView chatRecycle;

  @NonNull
  public final ConstraintLayout constraintKeyboard;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTitle;

  private ActivitySupportChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attachImg, @NonNull ImageView backImg, @NonNull RecyclerView chatRecycle,
      @NonNull ConstraintLayout constraintKeyboard, @NonNull EditText etMsg,
      @NonNull NestedScrollView nestedScrollView, @NonNull ImageView sendImg,
      @NonNull TextView txtDescription, @NonNull TextView txtId, @NonNull TextView txtNotFound,
      @NonNull TextView txtStatus, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.attachImg = attachImg;
    this.backImg = backImg;
    this.chatRecycle = chatRecycle;
    this.constraintKeyboard = constraintKeyboard;
    this.etMsg = etMsg;
    this.nestedScrollView = nestedScrollView;
    this.sendImg = sendImg;
    this.txtDescription = txtDescription;
    this.txtId = txtId;
    this.txtNotFound = txtNotFound;
    this.txtStatus = txtStatus;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Attaching is done by addView below, so the returned root is the
    // inflated layout rather than parent.
    View root = inflater.inflate(R.layout.activity_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupportChatBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // id always holds the id of the lookup in progress, and a missing view breaks out at once. The
    // twelve lookups run in a fixed order, so a layout lacking both etMsg and txtStatus reports
    // only etMsg: the search stops at the fifth lookup and never reaches txtStatus, the eleventh.
    missingId: {
      id = R.id.attachImg;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when the id is absent. Assigning the result to the declared type throws
      // ClassCastException if the found view has another class.
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chatRecycle;
      RecyclerView chatRecycle = ViewBindings.findChildViewById(rootView, id);
      if (chatRecycle == null) {
        break missingId;
      }

      id = R.id.constraintKeyboard;
      ConstraintLayout constraintKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (constraintKeyboard == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.sendImg;
      ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivitySupportChatBinding((ConstraintLayout) rootView, attachImg, backImg,
          chatRecycle, constraintKeyboard, etMsg, nestedScrollView, sendImg, txtDescription, txtId,
          txtNotFound, txtStatus, txtTitle);
    }
    // Looking up the resource name of the failing id gives the message a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
