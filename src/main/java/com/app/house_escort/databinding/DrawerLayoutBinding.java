/*
 * Wraps the inflated drawer_layout tree and holds direct references to twenty-three child views
 * plus the root, so callers need no findViewById calls of their own. Instances are created only
 * through the static methods. Either inflate overload builds the tree from R.layout.drawer_layout
 * and hands its root to bind. bind looks up every child id in a fixed order and throws at the
 * first one that is absent. Because the constructor is private and reached only from bind, every
 * public field of an instance holds a view that was found; each inflate call makes a new tree and
 * a new, independent binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class DrawerLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so a layout whose root is another type fails there with ClassCastException
   * even after every child lookup succeeds.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This and each public field after it is final and set once by the constructor to the view bind
   * found under the root by the id of the same name.
   */
  @NonNull
  public final ImageView aboutImg;

  @NonNull
  public final ImageView backImg;

  /**
   * The seventeen LinearLayout fields from here through llWallet are looked up by bind in this
   * same declaration order.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAdvertisement;

  @NonNull
  public final LinearLayout llChangePwd;

  @NonNull
  public final LinearLayout llDeleteAccount;

  @NonNull
  public final LinearLayout llEditProfile;

  @NonNull
  public final LinearLayout llFAQ;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llFinance;

  @NonNull
  public final LinearLayout llHire;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final LinearLayout llMyProfile;

  @NonNull
  public final LinearLayout llNotifications;

  @NonNull
  public final LinearLayout llPaymentBilling;

  @NonNull
  public final LinearLayout llReviewsRating;

  @NonNull
  public final LinearLayout llSubscription;

  @NonNull
  public final LinearLayout llSwitch;

  @NonNull
  public final LinearLayout llWallet;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtSwitchAccount;

  @NonNull
  public final TextView txtUserName;

  /**
   * Typed as the Material ShapeableImageView, so the view carrying this id must be that class or a
   * subclass, or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private so that only bind can build an instance; it stores the arguments without checks,
   * relying on bind to have rejected nulls already.
   */
  private DrawerLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutImg,
      @NonNull ImageView backImg, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llAdvertisement, @NonNull LinearLayout llChangePwd,
      @NonNull LinearLayout llDeleteAccount, @NonNull LinearLayout llEditProfile,
      @NonNull LinearLayout llFAQ, @NonNull LinearLayout llFeedback, @NonNull LinearLayout llFinance,
      @NonNull LinearLayout llHire, @NonNull LinearLayout llLogout,
      @NonNull LinearLayout llMyProfile, @NonNull LinearLayout llNotifications,
      @NonNull LinearLayout llPaymentBilling, @NonNull LinearLayout llReviewsRating,
      @NonNull LinearLayout llSubscription, @NonNull LinearLayout llSwitch,
      @NonNull LinearLayout llWallet, @NonNull TextView txtEmail,
      @NonNull TextView txtSwitchAccount, @NonNull TextView txtUserName,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.aboutImg = aboutImg;
    this.backImg = backImg;
    this.llAddress = llAddress;
    this.llAdvertisement = llAdvertisement;
    this.llChangePwd = llChangePwd;
    this.llDeleteAccount = llDeleteAccount;
    this.llEditProfile = llEditProfile;
    this.llFAQ = llFAQ;
    this.llFeedback = llFeedback;
    this.llFinance = llFinance;
    this.llHire = llHire;
    this.llLogout = llLogout;
    this.llMyProfile = llMyProfile;
    this.llNotifications = llNotifications;
    this.llPaymentBilling = llPaymentBilling;
    this.llReviewsRating = llReviewsRating;
    this.llSubscription = llSubscription;
    this.llSwitch = llSwitch;
    this.llWallet = llWallet;
    this.txtEmail = txtEmail;
    this.txtSwitchAccount = txtSwitchAccount;
    this.txtUserName = txtUserName;
    this.userImg = userImg;
  }

  /**
   * Returns the ConstraintLayout that bind received, the same object on every call, which is the
   * view to place in a window or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment; with a null parent the inflater has nothing to
    // build LayoutParams from, so the XML root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from parent's
    // type while still returning the inflated root itself, which is the view bind needs.
    View root = inflater.inflate(R.layout.drawer_layout, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it
    // directly with the params set during inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws after the view has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries these ids, whether it came from inflate here or was
   * inflated elsewhere.
   */
  @NonNull
  public static DrawerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Ids are checked in this fixed order, so when several are absent only the first is
      // reported: with aboutImg present and both backImg and llAddress absent, the block is left
      // at the second check with id equal to R.id.backImg.
      id = R.id.aboutImg;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when none has the id.
      ImageView aboutImg = ViewBindings.findChildViewById(rootView, id);
      if (aboutImg == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.llAddress;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.llAdvertisement;
      LinearLayout llAdvertisement = ViewBindings.findChildViewById(rootView, id);
      if (llAdvertisement == null) {
        break missingId;
      }

      id = R.id.llChangePwd;
      LinearLayout llChangePwd = ViewBindings.findChildViewById(rootView, id);
      if (llChangePwd == null) {
        break missingId;
      }

      id = R.id.llDeleteAccount;
      LinearLayout llDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteAccount == null) {
        break missingId;
      }

      id = R.id.llEditProfile;
      LinearLayout llEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (llEditProfile == null) {
        break missingId;
      }

      id = R.id.llFAQ;
      LinearLayout llFAQ = ViewBindings.findChildViewById(rootView, id);
      if (llFAQ == null) {
        break missingId;
      }

      id = R.id.llFeedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.llFinance;
      LinearLayout llFinance = ViewBindings.findChildViewById(rootView, id);
      if (llFinance == null) {
        break missingId;
      }

      id = R.id.llHire;
      LinearLayout llHire = ViewBindings.findChildViewById(rootView, id);
      if (llHire == null) {
        break missingId;
      }

      id = R.id.llLogout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.llMyProfile;
      LinearLayout llMyProfile = ViewBindings.findChildViewById(rootView, id);
      if (llMyProfile == null) {
        break missingId;
      }

      id = R.id.llNotifications;
      LinearLayout llNotifications = ViewBindings.findChildViewById(rootView, id);
      if (llNotifications == null) {
        break missingId;
      }

      id = R.id.llPaymentBilling;
      LinearLayout llPaymentBilling = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentBilling == null) {
        break missingId;
      }

      id = R.id.llReviewsRating;
      LinearLayout llReviewsRating = ViewBindings.findChildViewById(rootView, id);
      if (llReviewsRating == null) {
        break missingId;
      }

      id = R.id.llSubscription;
      LinearLayout llSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llSubscription == null) {
        break missingId;
      }

      id = R.id.llSwitch;
      LinearLayout llSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llSwitch == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayout llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtSwitchAccount;
      TextView txtSwitchAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtSwitchAccount == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null; the root cast happens here,
      // last.
      return new DrawerLayoutBinding((ConstraintLayout) rootView, aboutImg, backImg, llAddress,
          llAdvertisement, llChangePwd, llDeleteAccount, llEditProfile, llFAQ, llFeedback, llFinance,
          llHire, llLogout, llMyProfile, llNotifications, llPaymentBilling, llReviewsRating,
          llSubscription, llSwitch, llWallet, txtEmail, txtSwitchAccount, txtUserName, userImg);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message,
    // which works because every id tried here is an R.id constant of this app.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries only the first missing name; once that id is present, a later run may
    // stop at the next absent id in the order above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
