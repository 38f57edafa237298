/*
 * Binds the views of R.layout.dialog_reject_job to typed final fields: a close image, a reason
 * input, a send text and a title. Both inflate overloads build the view tree and pass its root to
 * bind. bind looks up each required child by ID and builds an instance only when all four are
 * found. Otherwise it throws NullPointerException naming the ID that is missing. getRoot returns
 * the root as a LinearLayout.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogRejectJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final EditText etReason;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtTitle;

  private DialogRejectJobBinding(@NonNull LinearLayout rootView, @NonNull ImageView closeImg,
      @NonNull EditText etReason, @NonNull TextView txtSend, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.etReason = etReason;
    this.txtSend = txtSend;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRejectJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRejectJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when the caller wants it attached,
    // because LayoutInflater would otherwise return the parent and bind would search the wrong
    // view. The parent is still passed so layout params are generated from it. When attachToParent
    // is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_reject_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRejectJobBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.closeImg;
      // The lookups run in a fixed order, so when several views are absent only the first one is
      // reported; closeImg is checked before etReason.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.etReason;
      EditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.txtSend;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new DialogRejectJobBinding((LinearLayout) rootView, closeImg, etReason, txtSend,
          txtTitle);
    }
    // The throw is reached only through a break, with id still holding the ID that failed. For
    // example, R.id.etReason becomes a name of the form package:id/etReason in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
