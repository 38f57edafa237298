/*
 * Binds the event detail layout, exposing its twenty-one required child views as final fields.
 * inflate builds the view tree from the layout resource and then delegates to bind. bind can also
 * be called directly on a tree that is already inflated. bind looks up every view by id in
 * alphabetical field order and creates the binding only when every lookup succeeds. On the first
 * missing view it throws a NullPointerException carrying that view's resource name, so no partly
 * filled binding ever exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityEventDetailBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot. Its type forces the layout's root element to be a
   * ConstraintLayout, because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  /**
   * Only located here. No adapter or layout manager is set by this class, so the caller must
   * attach them before the list shows anything.
   */
  @NonNull
  public final RecyclerView bookedUserRecycle;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ConstraintLayout constraintUser;

  /**
   * Bound as a ShapeableImageView, so the layout must declare that exact type (or a subclass)
   * under this id. It is distinct from userImg, which has the same type but a separate id.
   */
  @NonNull
  public final ShapeableImageView eventImg;

  @NonNull
  public final LinearLayout llOrganizer;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView txtCategory;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtEdit;

  @NonNull
  public final TextView txtEventFee;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtEvents;

  @NonNull
  public final TextView txtJoin;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtPublish;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView txtViewAll;

  @NonNull
  public final ShapeableImageView userImg;

  /**
   * Private and reached only from bind, after every argument has been checked for null. It only
   * stores references and adds no listeners or state.
   */
  private ActivityEventDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull RecyclerView bookedUserRecycle,
      @NonNull ConstraintLayout constraintTop, @NonNull ConstraintLayout constraintUser,
      @NonNull ShapeableImageView eventImg, @NonNull LinearLayout llOrganizer,
      @NonNull LinearLayout llPrice, @NonNull TextView txtCategory, @NonNull TextView txtDate,
      @NonNull TextView txtDescription, @NonNull TextView txtEdit, @NonNull TextView txtEventFee,
      @NonNull TextView txtEventName, @NonNull TextView txtEvents, @NonNull TextView txtJoin,
      @NonNull TextView txtLocation, @NonNull TextView txtPublish, @NonNull TextView txtTitle,
      @NonNull TextView txtUserName, @NonNull TextView txtViewAll,
      @NonNull ShapeableImageView userImg) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.bookedUserRecycle = bookedUserRecycle;
    this.constraintTop = constraintTop;
    this.constraintUser = constraintUser;
    this.eventImg = eventImg;
    this.llOrganizer = llOrganizer;
    this.llPrice = llPrice;
    this.txtCategory = txtCategory;
    this.txtDate = txtDate;
    this.txtDescription = txtDescription;
    this.txtEdit = txtEdit;
    this.txtEventFee = txtEventFee;
    this.txtEventName = txtEventName;
    this.txtEvents = txtEvents;
    this.txtJoin = txtJoin;
    this.txtLocation = txtLocation;
    this.txtPublish = txtPublish;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
    this.txtViewAll = txtViewAll;
    this.userImg = userImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent or attachment. Layout params declared on the root are
   * therefore not applied until a parent is chosen later.
   */
  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the root receive layout params suited to parent while
    // returning the layout root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_event_detail, parent, false);
    // When attachToParent is true, a null parent fails at addView. Attaching happens before bind
    // runs, so a missing view still throws after the root is already added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs twenty-one lookups under rootView through ViewBindings.findChildViewById. The order
   * matters only for which missing id gets reported.
   */
  @NonNull
  public static ActivityEventDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Each step records the id before searching, so the label break leaves id pointing at the
      // lookup that returned null.
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.bookedUserRecycle;
      RecyclerView bookedUserRecycle = ViewBindings.findChildViewById(rootView, id);
      if (bookedUserRecycle == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.constraintUser;
      ConstraintLayout constraintUser = ViewBindings.findChildViewById(rootView, id);
      if (constraintUser == null) {
        break missingId;
      }

      id = R.id.eventImg;
      ShapeableImageView eventImg = ViewBindings.findChildViewById(rootView, id);
      if (eventImg == null) {
        break missingId;
      }

      id = R.id.llOrganizer;
      LinearLayout llOrganizer = ViewBindings.findChildViewById(rootView, id);
      if (llOrganizer == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      TextView txtCategory = ViewBindings.findChildViewById(rootView, id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtEdit;
      TextView txtEdit = ViewBindings.findChildViewById(rootView, id);
      if (txtEdit == null) {
        break missingId;
      }

      id = R.id.txtEventFee;
      TextView txtEventFee = ViewBindings.findChildViewById(rootView, id);
      if (txtEventFee == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      TextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtJoin;
      TextView txtJoin = ViewBindings.findChildViewById(rootView, id);
      if (txtJoin == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtPublish;
      TextView txtPublish = ViewBindings.findChildViewById(rootView, id);
      if (txtPublish == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.txtViewAll;
      TextView txtViewAll = ViewBindings.findChildViewById(rootView, id);
      if (txtViewAll == null) {
        break missingId;
      }

      id = R.id.userImg;
      ShapeableImageView userImg = ViewBindings.findChildViewById(rootView, id);
      if (userImg == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter list exactly. Since many
      // parameters share the TextView type, swapping two of them would compile but bind the wrong
      // views.
      return new ActivityEventDetailBinding((ConstraintLayout) rootView, backImg, bookedUserRecycle,
          constraintTop, constraintUser, eventImg, llOrganizer, llPrice, txtCategory, txtDate,
          txtDescription, txtEdit, txtEventFee, txtEventName, txtEvents, txtJoin, txtLocation,
          txtPublish, txtTitle, txtUserName, txtViewAll, userImg);
    }
    // If several ids are absent, only the earliest in lookup order is named. For example, with
    // both txtDate and userImg missing, the message names txtDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
