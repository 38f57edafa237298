/*
 * Gives typed access to the eighteen views of the activity_create_wishlist layout under a
 * ConstraintLayout root. These are three lists, three text inputs, a switch, two images, several
 * text labels, two layout containers and a scroll container. A caller either inflates the layout
 * through one of the inflate overloads or passes an existing tree to bind; both routes end in
 * bind. That method looks up each required view in a fixed order and passes them all to the
 * private constructor. Because the binding is built only after all eighteen are found, no field is
 * ever null. A missing view throws a NullPointerException naming it.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityCreateWishlistBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view passed to bind, narrowed to ConstraintLayout by a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the eighteen public view fields is final and set once in the constructor; none is
   * looked up again later, so the references reflect the tree at bind time.
   */
  @NonNull
  public final RecyclerView addressRecycle;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintDetail;

  @NonNull
  public final EditText etBudget;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView mediaRecycle;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView questionImg;

  @NonNull
  public final RecyclerView serviceRecycle;

  /**
   * Typed as SwitchCompat, so the view in the layout under this id must be that class or a
   * subclass for the binding to hold it.
   */
  @NonNull
  public final SwitchCompat switchType;

  @NonNull
  public final TextView txtAddAddress;

  @NonNull
  public final TextView txtCreate;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtSelectService;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final FrameLayout wishlistFrame;

  /**
   * Private; only bind calls it, and only after every one of the eighteen lookups returned a view,
   * so the non-null annotations hold.
   */
  private ActivityCreateWishlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView addressRecycle, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintDetail, @NonNull EditText etBudget,
      @NonNull EditText etDescription, @NonNull EditText etTitle,
      @NonNull RecyclerView mediaRecycle, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView questionImg, @NonNull RecyclerView serviceRecycle,
      @NonNull SwitchCompat switchType, @NonNull TextView txtAddAddress,
      @NonNull TextView txtCreate, @NonNull TextView txtDate, @NonNull TextView txtNotFound,
      @NonNull TextView txtSelectService, @NonNull TextView txtTitle,
      @NonNull FrameLayout wishlistFrame) {
    this.rootView = rootView;
    this.addressRecycle = addressRecycle;
    this.backImg = backImg;
    this.constraintDetail = constraintDetail;
    this.etBudget = etBudget;
    this.etDescription = etDescription;
    this.etTitle = etTitle;
    this.mediaRecycle = mediaRecycle;
    this.nestedScrollView = nestedScrollView;
    this.questionImg = questionImg;
    this.serviceRecycle = serviceRecycle;
    this.switchType = switchType;
    this.txtAddAddress = txtAddAddress;
    this.txtCreate = txtCreate;
    this.txtDate = txtDate;
    this.txtNotFound = txtNotFound;
    this.txtSelectService = txtSelectService;
    this.txtTitle = txtTitle;
    this.wishlistFrame = wishlistFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form that passes a null parent and false, so the root is left detached and gets no
   * parent layout params.
   */
  @NonNull
  public static ActivityCreateWishlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates without attaching and then attaches by hand with addView when attachToParent
   * is true; in that case parent must be non-null or the call fails.
   */
  @NonNull
  public static ActivityCreateWishlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_create_wishlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWishlistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable is written before each lookup so that, after a break, it identifies the
    // lookup that returned null. Lookups run in the order of the field list and stop at the first
    // failure, so only one missing view is reported even if several are absent. Example: if
    // switchType and txtDate are both missing, the first ten lookups pass, id becomes
    // R.id.switchType, the break skips the remaining seven, and the message names only switchType.
    missingId: {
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

      id = R.id.constraintDetail;
      ConstraintLayout constraintDetail = ViewBindings.findChildViewById(rootView, id);
      if (constraintDetail == null) {
        break missingId;
      }

      id = R.id.etBudget;
      EditText etBudget = ViewBindings.findChildViewById(rootView, id);
      if (etBudget == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.mediaRecycle;
      RecyclerView mediaRecycle = ViewBindings.findChildViewById(rootView, id);
      if (mediaRecycle == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.questionImg;
      ImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.serviceRecycle;
      RecyclerView serviceRecycle = ViewBindings.findChildViewById(rootView, id);
      if (serviceRecycle == null) {
        break missingId;
      }

      id = R.id.switchType;
      SwitchCompat switchType = ViewBindings.findChildViewById(rootView, id);
      if (switchType == null) {
        break missingId;
      }

      id = R.id.txtAddAddress;
      TextView txtAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAddress == null) {
        break missingId;
      }

      id = R.id.txtCreate;
      TextView txtCreate = ViewBindings.findChildViewById(rootView, id);
      if (txtCreate == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtSelectService;
      TextView txtSelectService = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectService == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.wishlistFrame;
      FrameLayout wishlistFrame = ViewBindings.findChildViewById(rootView, id);
      if (wishlistFrame == null) {
        break missingId;
      }

      // Reached only after all eighteen views were found; the cast throws ClassCastException if
      // the root view is not a ConstraintLayout.
      return new ActivityCreateWishlistBinding((ConstraintLayout) rootView, addressRecycle,
          backImg, constraintDetail, etBudget, etDescription, etTitle, mediaRecycle,
          nestedScrollView, questionImg, serviceRecycle, switchType, txtAddAddress, txtCreate,
          txtDate, txtNotFound, txtSelectService, txtTitle, wishlistFrame);
    }
    // Uses the last id stored before the break to look up its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
