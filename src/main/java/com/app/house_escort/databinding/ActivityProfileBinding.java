/*
 * Exposes the seventeen identified child views of the activity_profile layout as typed, non-null
 * fields. Inflation and binding are split: the inflate overloads create the view tree and always
 * finish by calling bind, while bind alone can wrap a tree that already exists. bind resolves the
 * children one after another in a fixed sequence, stops at the first identifier with no matching
 * view and throws with that view's resource name; only when every lookup succeeds does it call the
 * private constructor. getRoot then returns the ConstraintLayout the tree hangs from.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * The view bind received, kept as a ConstraintLayout; a root of another type makes the cast in
   * bind throw a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and the sixteen after it are each assigned once by the constructor from a lookup in
   * bind and hold no null on a returned instance.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView chatImg;

  /**
   * Typed as AppCompatCheckBox, so the view found under this id must be that class or a subclass,
   * or bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox checkFavorite;

  @NonNull
  public final ConstraintLayout constraintImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llPhone;

  @NonNull
  public final ImageView rateImg;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtFollow;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtWeb;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private, so instances exist only after bind has confirmed all seventeen views are present.
   */
  private ActivityProfileBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ImageView chatImg, @NonNull AppCompatCheckBox checkFavorite,
      @NonNull ConstraintLayout constraintImg, @NonNull ConstraintLayout constraintTop,
      @NonNull ImageView imageView2, @NonNull LinearLayout llBtn, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llPhone, @NonNull ImageView rateImg, @NonNull TextView txtEmail,
      @NonNull TextView txtFollow, @NonNull TextView txtPhone, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName, @NonNull TextView txtWeb,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.chatImg = chatImg;
    this.checkFavorite = checkFavorite;
    this.constraintImg = constraintImg;
    this.constraintTop = constraintTop;
    this.imageView2 = imageView2;
    this.llBtn = llBtn;
    this.llEmail = llEmail;
    this.llPhone = llPhone;
    this.rateImg = rateImg;
    this.txtEmail = txtEmail;
    this.txtFollow = txtFollow;
    this.txtPhone = txtPhone;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtWeb = txtWeb;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root that was passed to bind or produced by inflate.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with false lets the parent's layout params apply while the tree
    // remains detached until the explicit add below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // With attachToParent true the parent must not be null, since the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing child still throws even though the root may
    // already be inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this labelled block with id left on the identifier that
    // failed; the return at the end of the block runs only after all seventeen lookups succeed.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when none carries the id.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.checkFavorite;
      AppCompatCheckBox checkFavorite = ViewBindings.findChildViewById(rootView, id);
      if (checkFavorite == null) {
        break missingId;
      }

      id = R.id.constraintImg;
      ConstraintLayout constraintImg = ViewBindings.findChildViewById(rootView, id);
      if (constraintImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      // Lookups run in this order, so if both imageView2 and userImg were missing, id would still
      // hold the one for imageView2 when the block is left.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.llBtn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llPhone;
      LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
      if (llPhone == null) {
        break missingId;
      }

      id = R.id.rateImg;
      ImageView rateImg = ViewBindings.findChildViewById(rootView, id);
      if (rateImg == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtFollow;
      TextView txtFollow = ViewBindings.findChildViewById(rootView, id);
      if (txtFollow == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtWeb;
      TextView txtWeb = ViewBindings.findChildViewById(rootView, id);
      if (txtWeb == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // All seventeen references are non-null here; the cast ties this binding to a
      // ConstraintLayout root.
      return new ActivityProfileBinding((ConstraintLayout) rootView, backImg, chatImg,
          checkFavorite, constraintImg, constraintTop, imageView2, llBtn, llEmail, llPhone, rateImg,
          txtEmail, txtFollow, txtPhone, txtTitle, txtUserName, txtWeb, userImg);
    }
    // Reached only through a break, so the exception names the first missing view in lookup order
    // rather than all of them.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
