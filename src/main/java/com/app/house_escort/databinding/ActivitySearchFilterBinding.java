/*
 * Binds the search-filter screen layout to an object with typed fields for twelve views, including
 * two lists, a seek bar, a nested scroll view and six text views. The inflate overloads build the
 * tree from R.layout.activity_search_filter and pass its root to bind; bind can also be given an
 * existing tree. bind finds each id in a fixed order and builds the object only if all are found,
 * otherwise it throws naming the first id it could not find. getRoot exposes the bound root
 * ConstraintLayout.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivitySearchFilterBinding implements ViewBinding {
  /**
   * Private root; callers reach it through getRoot, typed ConstraintLayout rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView addressRecycle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final AppCompatSeekBar seekbar;

  @NonNull
  public final RecyclerView serviceRecycle;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtAddressNotFound;

  @NonNull
  public final TextView txtApply;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  /**
   * Fields are final and set once here, so the binding always refers to the views of the tree it
   * was built from.
   */
  private ActivitySearchFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycle, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull NestedScrollView nestedScrollView,
      @NonNull AppCompatSeekBar seekbar, @NonNull RecyclerView serviceRecycle,
      @NonNull TextView txtAddAddress, @NonNull TextView txtAddressNotFound,
      @NonNull TextView txtApply, @NonNull TextView txtLocation, @NonNull TextView txtNotFound,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.addressRecycle = addressRecycle;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.nestedScrollView = nestedScrollView;
    this.seekbar = seekbar;
    this.serviceRecycle = serviceRecycle;
    this.txtAddAddress = txtAddAddress;
    this.txtAddressNotFound = txtAddressNotFound;
    this.txtApply = txtApply;
    this.txtLocation = txtLocation;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent; the root is neither attached nor given
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the inflated root itself, which bind needs;
    // parent, when given, only supplies layout params at this step.
    View root = inflater.inflate(R.layout.activity_search_filter, parent, false);
    // Attachment happens here rather than in the inflater, and requires parent to be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchFilterBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    missingId: {
      // Lookups run in the order listed, and an unfound view breaks out of the labeled block
      // before any later lookup.
      id = R.id.addressRecycle;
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

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.seekbar;
      // Typed AppCompatSeekBar; a view with this id of any other class fails with
      // ClassCastException here.
      AppCompatSeekBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddAddress;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtAddressNotFound;
      TextView txtAddressNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressNotFound == null) {
        break missingId;
      }

      id = R.id.txtApply;
      TextView txtApply = ViewBindings.findChildViewById(rootView, id);
      if (txtApply == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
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

      // Reached only when all twelve lookups succeeded; the cast to ConstraintLayout fails with
      // ClassCastException if the layout root is another type.
      return new ActivitySearchFilterBinding((ConstraintLayout) rootView, addressRecycle, backImg,
          constraintTop, nestedScrollView, seekbar, serviceRecycle, txtAddAddress,
          txtAddressNotFound, txtApply, txtLocation, txtNotFound, txtTitle);
    }
    // Converts the id of the failed lookup to its resource name; if everything up to txtApply is
    // found but txtLocation is not, the message names the txtLocation entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException whatever the cause; no partly built binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
