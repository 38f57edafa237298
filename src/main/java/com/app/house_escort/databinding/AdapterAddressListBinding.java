/*
 * Binds the views of one adapter_address_list row, whose root is a SwipeLayout from the swipe
 * library, to final public fields. Both inflate methods inflate the row and pass it to bind, which
 * finds a checkbox, an image, a LinearLayout and two text views by id. bind takes the swipe layout
 * from the root itself instead of searching for it. Any missing id ends in a NullPointerException
 * naming it.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.daimajia.swipe.SwipeLayout;

public final class AdapterAddressListBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkDefault;

  @NonNull
  public final ImageView deleteImg;

  @NonNull
  public final LinearLayout ll;

  /**
   * Refers to the same object as rootView and getRoot, because bind fills it from the root rather
   * than by id.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtTitle;

  private AdapterAddressListBinding(@NonNull SwipeLayout rootView,
      @NonNull AppCompatCheckBox checkDefault, @NonNull ImageView deleteImg,
      @NonNull LinearLayout ll, @NonNull SwipeLayout swipeLayout, @NonNull TextView txtAddress,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.checkDefault = checkDefault;
    this.deleteImg = deleteImg;
    this.ll = ll;
    this.swipeLayout = swipeLayout;
    this.txtAddress = txtAddress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params; the row is attached below when requested.
    View root = inflater.inflate(R.layout.adapter_address_list, parent, false);
    // A true flag needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterAddressListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each search sets id first, so a break reports the view that was not found.
    missingId: {
      id = R.id.checkDefault;
      AppCompatCheckBox checkDefault = ViewBindings.findChildViewById(rootView, id);
      if (checkDefault == null) {
        break missingId;
      }

      id = R.id.deleteImg;
      ImageView deleteImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteImg == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      // The root is the swipe layout, and findChildViewById skips the view it is given, so it is
      // taken by cast. No id is set here; a root of another type throws ClassCastException after
      // the first three lookups have passed.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as swipeLayout.
      return new AdapterAddressListBinding((SwipeLayout) rootView, checkDefault, deleteImg, ll,
          swipeLayout, txtAddress, txtTitle);
    }
    // A missing txtAddress gives a message ending in its package:id/txtAddress name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
