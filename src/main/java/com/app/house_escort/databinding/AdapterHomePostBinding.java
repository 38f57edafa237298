/*
 * Wraps one inflated adapter_home_post row so callers reach its six views through typed final
 * fields instead of repeated id lookups. Either inflate overload builds the view tree and passes
 * it to bind, which finds each required child by id and throws a NullPointerException naming the
 * first one absent. A tree inflated elsewhere can go straight to bind. The fields are set once in
 * the private constructor, so a binding exists only when every view was found.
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

public final class AdapterHomePostBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView chatImg;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than searching
   * its children.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtType;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterHomePostBinding(@NonNull LinearLayout rootView, @NonNull ImageView chatImg,
      @NonNull LinearLayout ll, @NonNull TextView txtName, @NonNull TextView txtTime,
      @NonNull TextView txtType, @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.chatImg = chatImg;
    this.ll = ll;
    this.txtName = txtName;
    this.txtTime = txtTime;
    this.txtType = txtType;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHomePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHomePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while never attaching here lets the inflater build layout params from the
    // parent; attaching, if wanted, is done by hand below.
    View root = inflater.inflate(R.layout.adapter_home_post, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHomePostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only after chatImg
      // has been found.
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

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new AdapterHomePostBinding((LinearLayout) rootView, chatImg, ll, txtName, txtTime,
          txtType, userImg);
    }
    // Example: chatImg and txtName found but txtTime absent leaves id at R.id.txtTime, so the
    // message ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
