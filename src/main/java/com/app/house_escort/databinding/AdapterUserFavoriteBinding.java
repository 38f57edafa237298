/*
 * Binds the views of the adapter_user_favorite layout to typed fields so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree and pass its root to bind.
 * bind looks up the rating bar, two text views and the image by id, then hands them to the private
 * constructor.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterUserFavoriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same LinearLayout object as rootView, because bind casts the root for this field
   * instead of searching for it.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtRate;

  @NonNull
  public final ShapeableImageView userImg;

  private AdapterUserFavoriteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
      @NonNull AppCompatRatingBar ratingBar, @NonNull TextView txtName, @NonNull TextView txtRate,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.ll = ll;
    this.ratingBar = ratingBar;
    this.txtName = txtName;
    this.txtRate = txtRate;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUserFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no parent-derived layout parameters until
    // a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUserFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout parameters, but attaching is
    // left to addView so the returned root is the layout's own root and not the parent;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_user_favorite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUserFavoriteBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block to the shared error code below, while
    // full success returns from inside it.
    missingId: {
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.ratingBar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtRate;
      TextView txtRate = ViewBindings.findChildViewById(rootView, id);
      if (txtRate == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      return new AdapterUserFavoriteBinding((LinearLayout) rootView, ll, ratingBar, txtName,
          txtRate, userImg);
    }
    // id still holds the last id tried, so if ratingBar and txtName are found but txtRate is not,
    // the message names txtRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
