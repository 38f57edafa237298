/*
 * Gives typed access to the twelve identified child views of the activity_portfolio_detail layout,
 * so callers never look views up by id themselves. Both inflate methods build the view tree and
 * pass its root to bind; bind can also be called on a tree built elsewhere. bind finds the
 * children in a fixed order and throws on the first one absent, so any instance it returns holds a
 * non-null reference for every field. getRoot returns the ConstraintLayout at the top of that
 * tree.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityPortfolioDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree; bind casts the view it is given to ConstraintLayout, so a root of any
   * other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is assigned once, in the constructor, from the matching lookup in bind, and
   * is non-null on any instance bind returns.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final RecyclerView imgRecycle;

  @NonNull
  public final ImageView playBtn;

  @NonNull
  public final RecyclerView tagRecycle;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDeletePortfolio;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEditPortfolio;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ActivityPortfolioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull ShapeableImageView img, @NonNull RecyclerView imgRecycle,
      @NonNull ImageView playBtn, @NonNull RecyclerView tagRecycle, @NonNull TextView txtAddress,
      @NonNull TextView txtDate, @NonNull TextView txtDeletePortfolio,
      @NonNull TextView txtDescription, @NonNull TextView txtEditPortfolio,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.img = img;
    this.imgRecycle = imgRecycle;
    this.playBtn = playBtn;
    this.tagRecycle = tagRecycle;
    this.txtAddress = txtAddress;
    this.txtDate = txtDate;
    this.txtDeletePortfolio = txtDeletePortfolio;
    this.txtDescription = txtDescription;
    this.txtEditPortfolio = txtEditPortfolio;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root takes no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPortfolioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while passing false lets the parent supply layout params without adding
    // the view; adding it, when asked, is done by hand in the next step.
    View root = inflater.inflate(R.layout.activity_portfolio_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because the root is added to it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPortfolioDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this labelled block with id still holding the identifier being
    // searched for; falling through to the return means all twelve children were found.
    missingId: {
      id = R.id.backImg;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view carries the id.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgRecycle;
      RecyclerView imgRecycle = ViewBindings.findChildViewById(rootView, id);
      if (imgRecycle == null) {
        break missingId;
      }

      id = R.id.playBtn;
      ImageView playBtn = ViewBindings.findChildViewById(rootView, id);
      if (playBtn == null) {
        break missingId;
      }

      id = R.id.tagRecycle;
      RecyclerView tagRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDeletePortfolio;
      TextView txtDeletePortfolio = ViewBindings.findChildViewById(rootView, id);
      if (txtDeletePortfolio == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEditPortfolio;
      TextView txtEditPortfolio = ViewBindings.findChildViewById(rootView, id);
      if (txtEditPortfolio == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast binds this class to a ConstraintLayout root; every other argument has passed its
      // null check by now.
      return new ActivityPortfolioDetailBinding((ConstraintLayout) rootView, backImg,
          constraintTop, img, imgRecycle, playBtn, tagRecycle, txtAddress, txtDate,
          txtDeletePortfolio, txtDescription, txtEditPortfolio, txtTitle);
    }
    // Reached only through a break, so id names the first view missing in lookup order: if backImg
    // is found but constraintTop is not, the message ends with the resource name of constraintTop.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
