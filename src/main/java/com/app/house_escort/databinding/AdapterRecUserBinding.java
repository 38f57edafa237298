/*
 * Gives typed access to the views of the adapter_rec_user layout: its LinearLayout root, also
 * exposed as ll, the ImageView chatImg, the TextViews txtName and txtTime, and the
 * ShapeableImageView userImg. Either inflate method builds the view and passes it to bind, which
 * fills ll from the root and finds the other four by id, throwing when any is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterRecUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImg;

  /**
   * Holds the root view, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterRecUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImg,
      @NonNull LinearLayout ll, @NonNull TextView txtName, @NonNull TextView txtTime,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.chatImg = chatImg;
    this.ll = ll;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Gives a detached view; a caller that wants it in a container must add it there itself.
   */
  @NonNull
  public static AdapterRecUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRecUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_rec_user, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRecUserBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      // Taken between the chatImg and txtName lookups with no check, since the root is always
      // present; it leaves id unchanged.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new AdapterRecUserBinding((LinearLayout) rootView, chatImg, ll, txtName, txtTime,
          userImg);
    }
    // id is the id of chatImg, txtName, txtTime or userImg, whichever failed first; never the id
    // of ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
