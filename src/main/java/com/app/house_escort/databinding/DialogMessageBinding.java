/*
 * Holds typed references to the three TextViews of the dialog_message layout under a LinearLayout
 * root. inflate creates the layout and bind resolves txtArchived, txtCreateChat and txtRequest by
 * id in that order. The binding exists only when all three views are found; otherwise bind throws
 * a NullPointerException naming the first missing id.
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

public final class DialogMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtArchived;

  @NonNull
  public final TextView txtCreateChat;

  @NonNull
  public final TextView txtRequest;

  /**
   * Private; bind calls this only after each of the three lookups has succeeded.
   */
  private DialogMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView txtArchived,
      @NonNull TextView txtCreateChat, @NonNull TextView txtRequest) {
    this.rootView = rootView;
    this.txtArchived = txtArchived;
    this.txtCreateChat = txtCreateChat;
    this.txtRequest = txtRequest;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so root is the layout's own top view; a given parent supplies only
    // layout params.
    View root = inflater.inflate(R.layout.dialog_message, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMessageBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If txtArchived is found but txtCreateChat is not, the second break fires and id is
    // R.id.txtCreateChat; txtRequest is then never looked up.
    missingId: {
      id = R.id.txtArchived;
      TextView txtArchived = ViewBindings.findChildViewById(rootView, id);
      if (txtArchived == null) {
        break missingId;
      }

      id = R.id.txtCreateChat;
      TextView txtCreateChat = ViewBindings.findChildViewById(rootView, id);
      if (txtCreateChat == null) {
        break missingId;
      }

      id = R.id.txtRequest;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new DialogMessageBinding((LinearLayout) rootView, txtArchived, txtCreateChat,
          txtRequest);
    }
    // getResourceName gives the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
