/*
 * Binds the tutorial screen: a ViewPager, a DotsIndicator from the viewpagerdotsindicator library,
 * two dot images, and next, skip, subtitle and title texts. Both inflate overloads build the tree
 * and hand its root to bind. bind finds eight views in declaration order and passes them to the
 * private constructor, so every instance holds all eight. getRoot gives back the ConstraintLayout
 * that was bound.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.app.house_escort.R;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

/**
 * Views of R.layout.activity_tutorial that code reads; bind throws if any of them is absent.
 */
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView dotImg1;

  @NonNull
  public final ImageView dotImg2;

  /**
   * This is a library view type. bind assigns whatever view carries R.id.dotIndicator to it, so a
   * view of another class there throws ClassCastException.
   */
  @NonNull
  public final DotsIndicator dotIndicator;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtSubTitle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView dotImg1,
      @NonNull ImageView dotImg2, @NonNull DotsIndicator dotIndicator, @NonNull TextView txtNext,
      @NonNull TextView txtSkip, @NonNull TextView txtSubTitle, @NonNull TextView txtTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dotImg1 = dotImg1;
    this.dotImg2 = dotImg2;
    this.dotIndicator = dotIndicator;
    this.txtNext = txtNext;
    this.txtSkip = txtSkip;
    this.txtSubTitle = txtSubTitle;
    this.txtTitle = txtTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the root has no parent and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. addView does it below, so bind receives the inflated
    // root rather than parent.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // id is set just before each lookup, so a break reports the first absent view. For example, if
    // viewPager, the last of eight, is missing, the seven earlier views are found and then
    // discarded, id is R.id.viewPager, and the message names viewPager.
    missingId: {
      id = R.id.dotImg1;
      ImageView dotImg1 = ViewBindings.findChildViewById(rootView, id);
      if (dotImg1 == null) {
        break missingId;
      }

      id = R.id.dotImg2;
      ImageView dotImg2 = ViewBindings.findChildViewById(rootView, id);
      if (dotImg2 == null) {
        break missingId;
      }

      id = R.id.dotIndicator;
      DotsIndicator dotIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotIndicator == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtSubTitle;
      TextView txtSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTitle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null.
      return new ActivityTutorialBinding((ConstraintLayout) rootView, dotImg1, dotImg2,
          dotIndicator, txtNext, txtSkip, txtSubTitle, txtTitle, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
