/*
 * Binds the notification-list layout to typed fields. inflate builds
 * R.layout.activity_notification_list and hands the tree to bind, which looks up seventeen child
 * views by ID and passes them, with the root, to the private constructor. The resulting object
 * holds those views in final fields and returns the root through getRoot. bind also accepts a tree
 * inflated elsewhere, as long as its root is a ConstraintLayout that contains every required ID.
 * One missing view stops binding with a NullPointerException that names its ID.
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

public final class ActivityNotificationListBinding implements ViewBinding {
  /**
   * The layout's top-level view; the constructor receives it already cast, so it is a
   * ConstraintLayout when stored.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and set only by the constructor. bind calls the
   * constructor only after every lookup has returned non-null, so no field is null on a built
   * instance.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llEvent;

  @NonNull
  public final LinearLayout llPost;

  @NonNull
  public final LinearLayout llRequest;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RecyclerView notificationRecycle;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtEvents;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtPosts;

  @NonNull
  public final TextView txtRequest;

  @NonNull
  public final View viewAll;

  @NonNull
  public final View viewEvent;

  @NonNull
  public final View viewPost;

  @NonNull
  public final View viewRequest;

  /**
   * Private so that bind is the only way to build an instance; it stores its arguments without
   * checks and relies on bind to have resolved each one.
   */
  private ActivityNotificationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull LinearLayout llAll, @NonNull LinearLayout llEvent, @NonNull LinearLayout llPost,
      @NonNull LinearLayout llRequest, @NonNull LinearLayout llType,
      @NonNull RecyclerView notificationRecycle, @NonNull TextView txtAll,
      @NonNull TextView txtEvents, @NonNull TextView txtNotFound, @NonNull TextView txtPosts,
      @NonNull TextView txtRequest, @NonNull View viewAll, @NonNull View viewEvent,
      @NonNull View viewPost, @NonNull View viewRequest) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.llAll = llAll;
    this.llEvent = llEvent;
    this.llPost = llPost;
    this.llRequest = llRequest;
    this.llType = llType;
    this.notificationRecycle = notificationRecycle;
    this.txtAll = txtAll;
    this.txtEvents = txtEvents;
    this.txtNotFound = txtNotFound;
    this.txtPosts = txtPosts;
    this.txtRequest = txtRequest;
    this.viewAll = viewAll;
    this.viewEvent = viewEvent;
    this.viewPost = viewPost;
    this.viewRequest = viewRequest;
  }

  /**
   * Returns the same root object on every call, the view from which all the fields were found.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-supplied layout params and is not
   * attached; the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params suited to
    // parent and leaves the attach step to the check below.
    View root = inflater.inflate(R.layout.activity_notification_list, parent, false);
    // Attaching happens before bind, so if bind throws, root has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in the order written. A break out of the labeled block skips the constructor
   * call and falls through to the error path below.
   */
  @NonNull
  public static ActivityNotificationListBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's ID.
    int id;
    // Example: if the layout lacked txtNotFound, the ten lookups before it succeed, id is set to
    // R.id.txtNotFound, the null check breaks, and the six views after it are never searched.
    missingId: {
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

      id = R.id.llAll;
      LinearLayout llAll = ViewBindings.findChildViewById(rootView, id);
      if (llAll == null) {
        break missingId;
      }

      id = R.id.llEvent;
      LinearLayout llEvent = ViewBindings.findChildViewById(rootView, id);
      if (llEvent == null) {
        break missingId;
      }

      id = R.id.llPost;
      LinearLayout llPost = ViewBindings.findChildViewById(rootView, id);
      if (llPost == null) {
        break missingId;
      }

      id = R.id.llRequest;
      LinearLayout llRequest = ViewBindings.findChildViewById(rootView, id);
      if (llRequest == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      // The generic return type makes this assignment a cast to RecyclerView, so a view of another
      // class under this ID fails with ClassCastException instead of returning null.
      id = R.id.notificationRecycle;
      RecyclerView notificationRecycle = ViewBindings.findChildViewById(rootView, id);
      if (notificationRecycle == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      TextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.txtPosts;
      TextView txtPosts = ViewBindings.findChildViewById(rootView, id);
      if (txtPosts == null) {
        break missingId;
      }

      id = R.id.txtRequest;
      TextView txtRequest = ViewBindings.findChildViewById(rootView, id);
      if (txtRequest == null) {
        break missingId;
      }

      id = R.id.viewAll;
      View viewAll = ViewBindings.findChildViewById(rootView, id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewEvent;
      View viewEvent = ViewBindings.findChildViewById(rootView, id);
      if (viewEvent == null) {
        break missingId;
      }

      id = R.id.viewPost;
      View viewPost = ViewBindings.findChildViewById(rootView, id);
      if (viewPost == null) {
        break missingId;
      }

      id = R.id.viewRequest;
      View viewRequest = ViewBindings.findChildViewById(rootView, id);
      if (viewRequest == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even when every child was found.
      return new ActivityNotificationListBinding((ConstraintLayout) rootView, backImg,
          constraintTop, llAll, llEvent, llPost, llRequest, llType, notificationRecycle, txtAll,
          txtEvents, txtNotFound, txtPosts, txtRequest, viewAll, viewEvent, viewPost,
          viewRequest);
    }
    // getResourceName turns the numeric ID into its full resource name (package, type and entry)
    // so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of bind and inflate get either a fully
    // populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
