/*
 * Wraps the adapter_support_chat layout, a LinearLayout root that carries a left-side and a
 * right-side set of views. Each side has a message container and text, an image container and
 * image, and time texts for both the message and image cases. bind requires all twelve children,
 * so a layout that lacks either side fails to bind. On success, callers get typed access to both
 * sides at once.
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

public final class AdapterSupportChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView leftImg;

  /**
   * The left side is split across two containers, llLeftMsg for text and llLeftImg for images,
   * each with its own time text; the right side mirrors this.
   */
  @NonNull
  public final LinearLayout llLeftImg;

  @NonNull
  public final LinearLayout llLeftMsg;

  @NonNull
  public final LinearLayout llRightImg;

  @NonNull
  public final LinearLayout llRightMsg;

  @NonNull
  public final ShapeableImageView rightImg;

  @NonNull
  public final TextView txtLeftMsg;

  @NonNull
  public final TextView txtLeftTime;

  @NonNull
  public final TextView txtLeftTimeImg;

  @NonNull
  public final TextView txtRightMsg;

  @NonNull
  public final TextView txtRightTime;

  @NonNull
  public final TextView txtRightTimeImg;

  private AdapterSupportChatBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView leftImg, @NonNull LinearLayout llLeftImg,
      @NonNull LinearLayout llLeftMsg, @NonNull LinearLayout llRightImg,
      @NonNull LinearLayout llRightMsg, @NonNull ShapeableImageView rightImg,
      @NonNull TextView txtLeftMsg, @NonNull TextView txtLeftTime,
      @NonNull TextView txtLeftTimeImg, @NonNull TextView txtRightMsg,
      @NonNull TextView txtRightTime, @NonNull TextView txtRightTimeImg) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.llLeftImg = llLeftImg;
    this.llLeftMsg = llLeftMsg;
    this.llRightImg = llRightImg;
    this.llRightMsg = llRightMsg;
    this.rightImg = rightImg;
    this.txtLeftMsg = txtLeftMsg;
    this.txtLeftTime = txtLeftTime;
    this.txtLeftTimeImg = txtLeftTimeImg;
    this.txtRightMsg = txtRightMsg;
    this.txtRightTime = txtRightTime;
    this.txtRightTimeImg = txtRightTimeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSupportChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSupportChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the inflated root and not the parent; adding to
    // the parent, when asked, is done separately below.
    View root = inflater.inflate(R.layout.adapter_support_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSupportChatBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the error.
    int id;
    // Twelve lookups run in order: the left image and containers, the right containers and image,
    // then the left and right texts. The first null breaks out with id naming that view.
    missingId: {
      id = R.id.leftImg;
      ShapeableImageView leftImg = ViewBindings.findChildViewById(rootView, id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.llLeftImg;
      LinearLayout llLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (llLeftImg == null) {
        break missingId;
      }

      id = R.id.llLeftMsg;
      LinearLayout llLeftMsg = ViewBindings.findChildViewById(rootView, id);
      if (llLeftMsg == null) {
        break missingId;
      }

      id = R.id.llRightImg;
      LinearLayout llRightImg = ViewBindings.findChildViewById(rootView, id);
      if (llRightImg == null) {
        break missingId;
      }

      id = R.id.llRightMsg;
      LinearLayout llRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (llRightMsg == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ShapeableImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.txtLeftMsg;
      TextView txtLeftMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftMsg == null) {
        break missingId;
      }

      id = R.id.txtLeftTime;
      TextView txtLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTime == null) {
        break missingId;
      }

      id = R.id.txtLeftTimeImg;
      TextView txtLeftTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (txtLeftTimeImg == null) {
        break missingId;
      }

      id = R.id.txtRightMsg;
      TextView txtRightMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtRightMsg == null) {
        break missingId;
      }

      id = R.id.txtRightTime;
      TextView txtRightTime = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTime == null) {
        break missingId;
      }

      id = R.id.txtRightTimeImg;
      TextView txtRightTimeImg = ViewBindings.findChildViewById(rootView, id);
      if (txtRightTimeImg == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so ClassCastException for a
      // non-LinearLayout root appears only when all twelve lookups succeed.
      return new AdapterSupportChatBinding((LinearLayout) rootView, leftImg, llLeftImg, llLeftMsg,
          llRightImg, llRightMsg, rightImg, txtLeftMsg, txtLeftTime, txtLeftTimeImg, txtRightMsg,
          txtRightTime, txtRightTimeImg);
    }
    // Example: if all views up to txtLeftTime are found but txtLeftTimeImg is missing, id holds
    // R.id.txtLeftTimeImg and the message names it; none of the right-side texts are searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
