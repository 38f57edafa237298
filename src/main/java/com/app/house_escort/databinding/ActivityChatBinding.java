/*
 * Binds the activity_chat layout to fifteen typed, non-null view references, so callers can reach
 * its views without findViewById. An instance comes from either inflate overload, which builds the
 * view tree and hands it to bind, or from bind called directly on a tree inflated elsewhere. bind
 * looks up every required id in a fixed order. The private constructor runs only after all fifteen
 * lookups succeed, so no public field of a returned binding is null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Every field is final and assigned once, so a binding always points at the views it was built
 * with. Inflating again yields a new binding over new view objects.
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * The layout's top view is kept private and reached through getRoot, which is what the
   * ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final ImageView backImg;

  /**
   * chatRecycle is only located here; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView chatRecycle;

  @NonNull
  public final ConstraintLayout constraintKeyboard;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final EditText etMsg;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView txtAccept;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtReject;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtWarning;

  /**
   * Private so that bind is the only caller, which means every argument arriving here has already
   * been checked for null.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView attachImg,
      @NonNull ImageView backImg, @NonNull RecyclerView chatRecycle,
      @NonNull ConstraintLayout constraintKeyboard, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView emojiImg, @NonNull EditText etMsg, @NonNull LinearLayout llBtn,
      @NonNull ImageView moreImg, @NonNull ImageView sendImg, @NonNull TextView txtAccept,
      @NonNull TextView txtNotFound, @NonNull TextView txtReject, @NonNull TextView txtTitle,
      @NonNull TextView txtWarning) {
    this.rootView = rootView;
    this.attachImg = attachImg;
    this.backImg = backImg;
    this.chatRecycle = chatRecycle;
    this.constraintKeyboard = constraintKeyboard;
    this.constraintTop = constraintTop;
    this.emojiImg = emojiImg;
    this.etMsg = etMsg;
    this.llBtn = llBtn;
    this.moreImg = moreImg;
    this.sendImg = sendImg;
    this.txtAccept = txtAccept;
    this.txtNotFound = txtNotFound;
    this.txtReject = txtReject;
    this.txtTitle = txtTitle;
    this.txtWarning = txtWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the root detached, and the root's own layout_
    // attributes are not turned into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that root is this layout's own top view rather
    // than parent. Passing parent still lets the inflater build layout parameters that fit it.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true; with a null parent this call
      // throws NullPointerException despite the @Nullable annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the labelled block so that the id of the failed lookup can still be
    // read after the break.
    missingId: {
      id = R.id.attachImg;
      // findChildViewById searches the views below rootView. The result is typed by the
      // assignment, so a view with this id but of another class throws ClassCastException instead
      // of being treated as missing.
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

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.emojiImg;
      ImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.etMsg;
      EditText etMsg = ViewBindings.findChildViewById(rootView, id);
      if (etMsg == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.sendImg;
      ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.txtAccept;
      TextView txtAccept = ViewBindings.findChildViewById(rootView, id);
      if (txtAccept == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtWarning;
      TextView txtWarning = ViewBindings.findChildViewById(rootView, id);
      if (txtWarning == null) {
        break missingId;
      }

      // The cast assumes the layout's top view is a ConstraintLayout; if it is not, bind throws
      // ClassCastException here, after every lookup has passed.
      return new ActivityChatBinding((ConstraintLayout) rootView, attachImg, backImg, chatRecycle,
          constraintKeyboard, constraintTop, emojiImg, etMsg, llBtn, moreImg, sendImg, txtAccept,
          txtNotFound, txtReject, txtTitle, txtWarning);
    }
    // Example: if attachImg is found but backImg is not, id still holds R.id.backImg, and
    // getResourceName returns a name of the form package:id/backImg. The exception then reads
    // "Missing required view with ID:" followed by that name. Lookups after the first miss never
    // run, so only one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
