/*
 * Binds the activity_address_list layout to nine typed child views plus its ConstraintLayout root.
 * inflate creates the view tree from a LayoutInflater and delegates to bind, and bind can also be
 * used on its own for a tree that already exists. bind checks every view in a fixed order before
 * constructing the object. On the first failed lookup it throws NullPointerException with that
 * id's resource name, so callers either get a fully populated binding or none.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityAddressListBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot; bind casts the view it receives to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecycle;

  @NonNull
  public final ImageView backImg;

  /**
   * A second ConstraintLayout inside the tree, found by its own id; it is distinct from rootView
   * even though the types match.
   */
  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtUseLocation;

  /**
   * The arguments are positional and four of them are TextViews, so the order here has to match
   * the call in bind. A swap would still compile but would bind the wrong views.
   */
  private ActivityAddressListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycle, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull LinearLayout ll,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView txtAddAddress,
      @NonNull TextView txtAddress, @NonNull TextView txtNotFound,
      @NonNull TextView txtUseLocation) {
    this.rootView = rootView;
    this.addressRecycle = addressRecycle;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.ll = ll;
    this.nestedScrollView = nestedScrollView;
    this.txtAddAddress = txtAddAddress;
    this.txtAddress = txtAddress;
    this.txtNotFound = txtNotFound;
    this.txtUseLocation = txtUseLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the caller adds
    // getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent, so bind always receives
    // the layout's top view. Attaching, if requested, is done by addView right after.
    View root = inflater.inflate(R.layout.activity_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
    int id;
    missingId: {
      id = R.id.addressRecycle;
      // Each lookup searches beneath rootView for the id and yields null when no such view exists,
      // which triggers the break below.
      RecyclerView addressRecycle = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycle == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtAddAddress;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtAddress;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtUseLocation;
      TextView txtUseLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtUseLocation == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every constructor argument is non-null.
      return new ActivityAddressListBinding((ConstraintLayout) rootView, addressRecycle, backImg,
          constraintTop, ll, nestedScrollView, txtAddAddress, txtAddress, txtNotFound,
          txtUseLocation);
    }
    // Lookup order decides which id is reported: with nestedScrollView and txtNotFound both
    // absent, nestedScrollView is checked first and named. getResourceName gives the full
    // package:type/entry form of the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
