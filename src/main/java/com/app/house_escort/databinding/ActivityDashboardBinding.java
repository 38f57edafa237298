/*
 * Binds the views of the dashboard layout to typed fields so an activity can reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * resolves each required child by id, wraps the included drawer section in its own binding, and
 * creates the instance through the private constructor. A view missing from the layout stops
 * binding with an exception naming its resource id. The root is a FullDrawerLayout, exposed both
 * through getRoot and through the fullDrawerLayout field.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.app.house_escort.custom_class.FullDrawerLayout;
import com.google.android.material.navigation.NavigationView;

/**
 * Instances are created only through bind, so every public field refers to a view that was
 * actually found in the inflated tree.
 */
public final class ActivityDashboardBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete FullDrawerLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final FullDrawerLayout rootView;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Holds a binding for the included drawer section rather than a view, so that section's own
   * children are reached through this object's fields.
   */
  @NonNull
  public final DrawerLayoutBinding drawerLayout;

  @NonNull
  public final ImageView favoriteImg;

  @NonNull
  public final ImageView feedImg;

  @NonNull
  public final FrameLayout frameMain;

  /**
   * Refers to the same object as rootView, because the root view itself carries this id; bind
   * makes no child lookup for it.
   */
  @NonNull
  public final FullDrawerLayout fullDrawerLayout;

  @NonNull
  public final ImageView homeImg;

  @NonNull
  public final ImageView houseImg;

  @NonNull
  public final ImageView jobImg;

  @NonNull
  public final LinearLayout llFavorite;

  @NonNull
  public final LinearLayout llFeed;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llJob;

  @NonNull
  public final LinearLayout llWishlist;

  @NonNull
  public final ImageView menuImg;

  @NonNull
  public final NavigationView navigationView;

  @NonNull
  public final ImageView notImg;

  @NonNull
  public final TextView txtPro;

  @NonNull
  public final ImageView wishListImg;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the arguments is null.
   */
  private ActivityDashboardBinding(@NonNull FullDrawerLayout rootView, @NonNull ImageView chatImg,
      @NonNull ConstraintLayout constraintTop, @NonNull DrawerLayoutBinding drawerLayout,
      @NonNull ImageView favoriteImg, @NonNull ImageView feedImg, @NonNull FrameLayout frameMain,
      @NonNull FullDrawerLayout fullDrawerLayout, @NonNull ImageView homeImg,
      @NonNull ImageView houseImg, @NonNull ImageView jobImg, @NonNull LinearLayout llFavorite,
      @NonNull LinearLayout llFeed, @NonNull LinearLayout llHome, @NonNull LinearLayout llJob,
      @NonNull LinearLayout llWishlist, @NonNull ImageView menuImg,
      @NonNull NavigationView navigationView, @NonNull ImageView notImg, @NonNull TextView txtPro,
      @NonNull ImageView wishListImg) {
    this.rootView = rootView;
    this.chatImg = chatImg;
    this.constraintTop = constraintTop;
    this.drawerLayout = drawerLayout;
    this.favoriteImg = favoriteImg;
    this.feedImg = feedImg;
    this.frameMain = frameMain;
    this.fullDrawerLayout = fullDrawerLayout;
    this.homeImg = homeImg;
    this.houseImg = houseImg;
    this.jobImg = jobImg;
    this.llFavorite = llFavorite;
    this.llFeed = llFeed;
    this.llHome = llHome;
    this.llJob = llJob;
    this.llWishlist = llWishlist;
    this.menuImg = menuImg;
    this.navigationView = navigationView;
    this.notImg = notImg;
    this.txtPro = txtPro;
    this.wishListImg = wishListImg;
  }

  @Override
  @NonNull
  public FullDrawerLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout parameters from the XML are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false even when attachToParent is true and then adds the root by
   * hand, so the inflater returns the layout's own root for bind rather than the parent; when
   * attachToParent is true, parent is dereferenced and must be non-null.
   */
  @NonNull
  public static ActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in a fixed order and stops at the first one missing; for example, if
   * chatImg exists but constraintTop does not, the break leaves id set to R.id.constraintTop and
   * the message ends with that resource's full name.
   */
  @NonNull
  public static ActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    // Every null check breaks out of this labeled block, and the end of the block returns, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.chatImg;
      ImageView chatImg = ViewBindings.findChildViewById(rootView, id);
      if (chatImg == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.drawerLayout;
      // Found as a plain View because it is the root of an included layout;
      // DrawerLayoutBinding.bind then resolves that layout's children and can throw for its own
      // missing views.
      View drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      DrawerLayoutBinding binding_drawerLayout = DrawerLayoutBinding.bind(drawerLayout);

      id = R.id.favoriteImg;
      ImageView favoriteImg = ViewBindings.findChildViewById(rootView, id);
      if (favoriteImg == null) {
        break missingId;
      }

      id = R.id.feedImg;
      ImageView feedImg = ViewBindings.findChildViewById(rootView, id);
      if (feedImg == null) {
        break missingId;
      }

      id = R.id.frameMain;
      FrameLayout frameMain = ViewBindings.findChildViewById(rootView, id);
      if (frameMain == null) {
        break missingId;
      }

      // The root itself is the view with this id, so it is cast rather than searched for; a root
      // of another type throws ClassCastException here.
      FullDrawerLayout fullDrawerLayout = (FullDrawerLayout) rootView;

      id = R.id.homeImg;
      ImageView homeImg = ViewBindings.findChildViewById(rootView, id);
      if (homeImg == null) {
        break missingId;
      }

      id = R.id.houseImg;
      ImageView houseImg = ViewBindings.findChildViewById(rootView, id);
      if (houseImg == null) {
        break missingId;
      }

      id = R.id.jobImg;
      ImageView jobImg = ViewBindings.findChildViewById(rootView, id);
      if (jobImg == null) {
        break missingId;
      }

      id = R.id.llFavorite;
      LinearLayout llFavorite = ViewBindings.findChildViewById(rootView, id);
      if (llFavorite == null) {
        break missingId;
      }

      id = R.id.llFeed;
      LinearLayout llFeed = ViewBindings.findChildViewById(rootView, id);
      if (llFeed == null) {
        break missingId;
      }

      id = R.id.llHome;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.llJob;
      LinearLayout llJob = ViewBindings.findChildViewById(rootView, id);
      if (llJob == null) {
        break missingId;
      }

      id = R.id.llWishlist;
      LinearLayout llWishlist = ViewBindings.findChildViewById(rootView, id);
      if (llWishlist == null) {
        break missingId;
      }

      id = R.id.menuImg;
      ImageView menuImg = ViewBindings.findChildViewById(rootView, id);
      if (menuImg == null) {
        break missingId;
      }

      id = R.id.navigationView;
      NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
      if (navigationView == null) {
        break missingId;
      }

      id = R.id.notImg;
      ImageView notImg = ViewBindings.findChildViewById(rootView, id);
      if (notImg == null) {
        break missingId;
      }

      id = R.id.txtPro;
      TextView txtPro = ViewBindings.findChildViewById(rootView, id);
      if (txtPro == null) {
        break missingId;
      }

      id = R.id.wishListImg;
      ImageView wishListImg = ViewBindings.findChildViewById(rootView, id);
      if (wishListImg == null) {
        break missingId;
      }

      return new ActivityDashboardBinding((FullDrawerLayout) rootView, chatImg, constraintTop,
          binding_drawerLayout, favoriteImg, feedImg, frameMain, fullDrawerLayout, homeImg,
          houseImg, jobImg, llFavorite, llFeed, llHome, llJob, llWishlist, menuImg, navigationView,
          notImg, txtPro, wishListImg);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
