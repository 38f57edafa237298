/*
 * Binds the adapter_wishlist layout, rooted at a LinearLayout, to fields for two action images, a
 * SwipeLayout, an inner LinearLayout and four text views. inflate builds the tree and defers to
 * bind, which finds eight child ids one after another and stops at the first one absent. That
 * failure surfaces as a NullPointerException carrying the resource name. Only a fully resolved set
 * of views reaches the private constructor.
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
import com.daimajia.swipe.SwipeLayout;

public final class AdapterWishlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final ImageView editImg;

  /**
   * Found by its own id under the root, unlike rootView, so it is a separate view that must exist
   * in the layout.
   */
  @NonNull
  public final LinearLayout ll;

  /**
   * Typed as the SwipeLayout class from the com.daimajia.swipe library, so the layout's element
   * must be that class for the lookup's cast to hold.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView txtBudget;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtType;

  private AdapterWishlistBinding(@NonNull LinearLayout rootView, @NonNull ImageView deleteImg,
      @NonNull ImageView editImg, @NonNull LinearLayout ll, @NonNull SwipeLayout swipeLayout,
      @NonNull TextView txtBudget, @NonNull TextView txtTime, @NonNull TextView txtTitle,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.deleteImg = deleteImg;
    this.editImg = editImg;
    this.ll = ll;
    this.swipeLayout = swipeLayout;
    this.txtBudget = txtBudget;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, not attached, root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attaching is done by addView only on request,
    // which keeps the returned root the layout's own root.
    View root = inflater.inflate(R.layout.adapter_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterWishlistBinding bind(@NonNull View rootView) {
    // Holds the id being checked at each step, which the error path below reads after a break.
    int id;
    missingId: {
      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.editImg;
      ImageView editImg = ViewBindings.findChildViewById(rootView, id);
      if (editImg == null) {
        break missingId;
      }

      // Looked up like any other child, so a missing ll ends binding here with its id in the
      // message.
      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.txtBudget;
      TextView txtBudget = ViewBindings.findChildViewById(rootView, id);
      if (txtBudget == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // All eight lookups have succeeded here; the root is cast for rootView and passed alongside
      // the found views.
      return new AdapterWishlistBinding((LinearLayout) rootView, deleteImg, editImg, ll,
          swipeLayout, txtBudget, txtTime, txtTitle, txtType);
    }
    // Reports the first missing view only; for example, if deleteImg and editImg are found but ll
    // is not, the message names ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
