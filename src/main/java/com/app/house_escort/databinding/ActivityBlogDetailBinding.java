/*
 * Gives the blog detail screen typed access to the twenty child views of its layout, which is
 * rooted in a RelativeLayout. Control runs from either inflate overload into bind. bind resolves
 * each child by id in a fixed order and only then calls the private constructor, so an instance
 * exists only when all twenty were found. The first id that fails to resolve ends the lookups and
 * is reported in a thrown exception. Instances share no state; each wraps one inflated view tree.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Every field is final and non-null once constructed, so screens can read them directly without
 * null checks.
 */
public final class ActivityBlogDetailBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot; its type must match the layout's top element
   * because bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView attachImg;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ViewPager blogPager;

  @NonNull
  public final RecyclerView commentRecycle;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * An indicator view from a third-party library; like every other field it is required, so the
   * layout must declare it under this id.
   */
  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final ImageView emojiImg;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final ImageView flagImg;

  /**
   * If the view under this id is not an AppCompatCheckBox, bind fails with a ClassCastException
   * instead of the missing-view message.
   */
  @NonNull
  public final AppCompatCheckBox likeCheck;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final ImageView sendImg;

  @NonNull
  public final ImageView shareImg;

  @NonNull
  public final TextView txtBlogDesc;

  @NonNull
  public final TextView txtBlogTitle;

  @NonNull
  public final TextView txtNameTime;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Takes the root plus all twenty children in the same order bind resolves them, and stores them
   * unchecked, relying on bind for validation.
   */
  private ActivityBlogDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView attachImg,
      @NonNull ImageView backImg, @NonNull ViewPager blogPager,
      @NonNull RecyclerView commentRecycle, @NonNull ConstraintLayout constraintTop,
      @NonNull DotsIndicator dotIndicator, @NonNull ImageView emojiImg, @NonNull EditText etComment,
      @NonNull ImageView flagImg, @NonNull AppCompatCheckBox likeCheck,
      @NonNull LinearLayout llComment, @NonNull ImageView moreImg, @NonNull ImageView sendImg,
      @NonNull ImageView shareImg, @NonNull TextView txtBlogDesc, @NonNull TextView txtBlogTitle,
      @NonNull TextView txtNameTime, @NonNull TextView txtPublish, @NonNull TextView txtTitle,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.attachImg = attachImg;
    this.backImg = backImg;
    this.blogPager = blogPager;
    this.commentRecycle = commentRecycle;
    this.constraintTop = constraintTop;
    this.dotIndicator = dotIndicator;
    this.emojiImg = emojiImg;
    this.etComment = etComment;
    this.flagImg = flagImg;
    this.likeCheck = likeCheck;
    this.llComment = llComment;
    this.moreImg = moreImg;
    this.sendImg = sendImg;
    this.shareImg = shareImg;
    this.txtBlogDesc = txtBlogDesc;
    this.txtBlogTitle = txtBlogTitle;
    this.txtNameTime = txtNameTime;
    this.txtPublish = txtPublish;
    this.txtTitle = txtTitle;
    this.userImg = userImg;
  }

  /**
   * Returns the RelativeLayout itself, narrowing the ViewBinding return type so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without a container's layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout parameters; attaching is done by the explicit addView below
    // instead of by the inflater.
    View root = inflater.inflate(R.layout.activity_blog_detail, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: a layout lacking etComment lets the first seven lookups pass, breaks with id equal to
   * R.id.etComment, and the exception names that id; the views after it are never searched.
   */
  @NonNull
  public static ActivityBlogDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path with id
    // still set.
    missingId: {
      id = R.id.attachImg;
      ImageView attachImg = ViewBindings.findChildViewById(rootView, id);
      if (attachImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.blogPager;
      // Lookup is by id beneath rootView; a view found with the wrong class throws at this
      // assignment, not through the missing-view path.
      ViewPager blogPager = ViewBindings.findChildViewById(rootView, id);
      if (blogPager == null) {
        break missingId;
      }

      id = R.id.commentRecycle;
      RecyclerView commentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (commentRecycle == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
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

      id = R.id.flagImg;
      ImageView flagImg = ViewBindings.findChildViewById(rootView, id);
      if (flagImg == null) {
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

      id = R.id.shareImg;
      ImageView shareImg = ViewBindings.findChildViewById(rootView, id);
      if (shareImg == null) {
        break missingId;
      }

      id = R.id.txtBlogDesc;
      TextView txtBlogDesc = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogDesc == null) {
        break missingId;
      }

      id = R.id.txtBlogTitle;
      TextView txtBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogTitle == null) {
        break missingId;
      }

      id = R.id.txtNameTime;
      TextView txtNameTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTime == null) {
        break missingId;
      }

      id = R.id.txtPublish;
      TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed; arguments follow the constructor's
      // parameter order exactly, so a change to one side needs the other to match.
      return new ActivityBlogDetailBinding((RelativeLayout) rootView, attachImg, backImg,
          blogPager, commentRecycle, constraintTop, dotIndicator, emojiImg, etComment, flagImg,
          likeCheck, llComment, moreImg, sendImg, shareImg, txtBlogDesc, txtBlogTitle, txtNameTime,
          txtPublish, txtTitle, userImg);
    }
    // Maps the failing numeric id to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, which keeps the non-null guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
