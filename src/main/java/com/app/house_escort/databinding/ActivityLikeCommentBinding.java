/*
 * Holds typed references to the nine required views of R.layout.activity_like_comment, among them
 * a nested ConstraintLayout, the EditText etComment, the RecyclerView recycleView and three
 * ImageViews. inflate builds the tree and passes its root to bind, which checks the ids in
 * alphabetical order of field name. bind either returns the binding or throws a
 * NullPointerException naming the first id it could not find. The root and constraintKeyboard are
 * both ConstraintLayouts but distinct objects: the root comes from the cast in bind,
 * constraintKeyboard from a lookup beneath it.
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
 * Views of R.layout.activity_like_comment that code reads; bind throws if any of them is absent.
 */
public final class ActivityLikeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * A second ConstraintLayout inside the root, separate from the private rootView that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout constraintKeyboard;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private; only bind calls it, so every argument has passed its null check.
   */
  private ActivityLikeCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintKeyboard, @NonNull ImageView emojiImg,
      @NonNull EditText etComment, @NonNull LinearLayout ll, @NonNull RecyclerView recycleView,
      @NonNull ImageView sendImg, @NonNull TextView txtNotFound, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintKeyboard = constraintKeyboard;
    this.emojiImg = emojiImg;
    this.etComment = etComment;
    this.ll = ll;
    this.recycleView = recycleView;
    this.sendImg = sendImg;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind gets this layout's root rather than the parent; the
    // parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.activity_like_comment, parent, false);
    // attachToParent true requires a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLikeCommentBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // A lookup that returns null leaves this block with id still set to that view's id.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      // Searched beneath rootView, so the id must belong to a descendant; the root's own id does
      // not satisfy it.
      id = R.id.constraintKeyboard;
      ConstraintLayout constraintKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (constraintKeyboard == null) {
        break missingId;
      }

      id = R.id.emojiImg;
      ImageView emojiImg = ViewBindings.findChildViewById(rootView, id);
      if (emojiImg == null) {
        break missingId;
      }

      id = R.id.etComment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.sendImg;
      ImageView sendImg = ViewBindings.findChildViewById(rootView, id);
      if (sendImg == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all nine views are found; the root cast throws ClassCastException for
      // any other type.
      return new ActivityLikeCommentBinding((ConstraintLayout) rootView, backImg,
          constraintKeyboard, emojiImg, etComment, ll, recycleView, sendImg, txtNotFound, txtTitle);
    }
    // Resolves the failing id to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
