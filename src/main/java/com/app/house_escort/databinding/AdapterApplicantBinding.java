/*
 * Binds one adapter_applicant row. The inflate overloads create the view tree, and bind pulls out
 * the chat icon, name, time and user image by id. bind returns an instance only when all four
 * exist. The root itself doubles as the ll field, and every field is final, so a holder can cache
 * the instance for as long as the row lives.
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

public final class AdapterApplicantBinding implements ViewBinding {
  /**
   * Outermost view; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImg;

  /**
   * Same object as rootView; bind casts the root rather than looking for a child.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterApplicantBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImg,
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

  @NonNull
  public static AdapterApplicantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterApplicantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; with attachToRoot false the returned view is the row
    // root, which bind needs.
    View root = inflater.inflate(R.layout.adapter_applicant, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterApplicantBinding bind(@NonNull View rootView) {
    // A missing child breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      id = R.id.chatImg;
      // Lookup order decides which id is reported: chatImg is checked first, so a row missing both
      // chatImg and txtName names chatImg.
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      // This cast runs after the chatImg check, so a wrong root type with chatImg present fails
      // with ClassCastException and not with the missing-view message.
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

      return new AdapterApplicantBinding((LinearLayout) rootView, chatImg, ll, txtName, txtTime,
          userImg);
    }
    // id holds the failed lookup's id and is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
