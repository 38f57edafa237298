/*
 * Binds the adapter_feed layout, with its ConstraintLayout root, to fifteen child views: images, a
 * like checkbox, a ViewPager, a RelativeLayout, several LinearLayout containers and five text
 * views. inflate creates the view tree, optionally adds it to a parent, and hands it to bind. bind
 * resolves each id in turn and throws a NullPointerException naming the first missing view, so a
 * layout change that removes or retypes a view fails at bind time rather than later. Callers read
 * the resulting views through the public final fields.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * Typed as AppCompatCheckBox; the generic lookup in bind is assigned to this type, so a view of
   * a different class under this id makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatCheckBox likeCheck;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView playImg;

  /**
   * Uses the androidx.viewpager ViewPager, not ViewPager2; a view with this id must be that class
   * or its subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final ViewPager postViewPager;

  @NonNull
  public final RelativeLayout rlPost;

  @NonNull
  public final TextView txtComments;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtLikes;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private, so instances come only from bind, which passes the views in the order of the lookups.
   */
  private AdapterFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView img,
      @NonNull AppCompatCheckBox likeCheck, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull LinearLayout llTop, @NonNull ImageView moreImg,
      @NonNull ImageView playImg, @NonNull ViewPager postViewPager, @NonNull RelativeLayout rlPost,
      @NonNull TextView txtComments, @NonNull TextView txtDescription, @NonNull TextView txtLikes,
      @NonNull TextView txtTime, @NonNull TextView txtUserName,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.img = img;
    this.likeCheck = likeCheck;
    this.llComment = llComment;
    this.llLike = llLike;
    this.llTop = llTop;
    this.moreImg = moreImg;
    this.playImg = playImg;
    this.postViewPager = postViewPager;
    this.rlPost = rlPost;
    this.txtComments = txtComments;
    this.txtDescription = txtDescription;
    this.txtLikes = txtLikes;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view tree with no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; the real attachment happens
    // below with addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.adapter_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Every lookup below follows the same steps: set id, search, break on null. The order of these
    // steps decides which view is reported when more than one is missing.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.likeCheck;
      AppCompatCheckBox likeCheck = ViewBindings.findChildViewById(rootView, id);
      if (likeCheck == null) {
        break missingId;
      }

      id = R.id.llComment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.llLike;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      id = R.id.postViewPager;
      // For example, if both postViewPager and txtTime are absent, the break happens here with id
      // set to R.id.postViewPager. txtTime is never searched, so only postViewPager is reported.
      ViewPager postViewPager = ViewBindings.findChildViewById(rootView, id);
      if (postViewPager == null) {
        break missingId;
      }

      id = R.id.rlPost;
      RelativeLayout rlPost = ViewBindings.findChildViewById(rootView, id);
      if (rlPost == null) {
        break missingId;
      }

      id = R.id.txtComments;
      TextView txtComments = ViewBindings.findChildViewById(rootView, id);
      if (txtComments == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtLikes;
      TextView txtLikes = ViewBindings.findChildViewById(rootView, id);
      if (txtLikes == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned views. The cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new AdapterFeedBinding((ConstraintLayout) rootView, img, likeCheck, llComment, llLike,
          llTop, moreImg, playImg, postViewPager, rlPost, txtComments, txtDescription, txtLikes,
          txtTime, txtUserName, userImg);
    }
    // getResourceName turns the integer id into its package:type/entry name, so the exception
    // message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
