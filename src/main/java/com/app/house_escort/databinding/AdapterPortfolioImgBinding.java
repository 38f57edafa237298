/*
 * Gives typed access to the views of the adapter_portfolio_img layout: its ConstraintLayout root,
 * the ShapeableImageView img and the ImageView playImg. Both inflate methods end in bind, which
 * looks up each child by id and builds the holder only if every one is found, otherwise it throws.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterPortfolioImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView playImg;

  private AdapterPortfolioImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView playImg) {
    this.rootView = rootView;
    this.img = img;
    this.playImg = playImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPortfolioImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since parent.addView is then called on it.
   */
  @NonNull
  public static AdapterPortfolioImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached and adds the view by hand afterwards; parent is still passed so the root
    // gets layout params from it.
    View root = inflater.inflate(R.layout.adapter_portfolio_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPortfolioImgBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id held in id.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new AdapterPortfolioImgBinding((ConstraintLayout) rootView, img, playImg);
    }
    // id holds the first id not found, e.g. img found and playImg absent names playImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
