/*
 * Binds the user activities screen: a back image and blogs, events and feeds texts. inflate
 * creates the tree and passes its root to bind, which finds four views by id and builds the
 * instance through the private constructor. An instance only exists if all four are found under
 * the root.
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

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_user_activities that code reads; bind throws if any of them is absent.
 */
public final class ActivityUserActivitiesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView txtBlogs;

  @NonNull
  public final TextView txtEvents;

  @NonNull
  public final TextView txtFeeds;

  /**
   * Private and called only from bind, after each view was checked non-null.
   */
  private ActivityUserActivitiesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView txtBlogs, @NonNull TextView txtEvents,
      @NonNull TextView txtFeeds) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.txtBlogs = txtBlogs;
    this.txtEvents = txtEvents;
    this.txtFeeds = txtFeeds;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserActivitiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attaching is asked for, so the inflated root is returned and
    // handed to bind.
    View root = inflater.inflate(R.layout.activity_user_activities, parent, false);
    if (attachToParent) {
      // parent must be non-null here, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserActivitiesBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // The order is backImg, txtBlogs, txtEvents, txtFeeds. If txtBlogs and txtFeeds are both
    // missing, the break at txtBlogs leaves id on R.id.txtBlogs, and only txtBlogs is reported.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.txtBlogs;
      TextView txtBlogs = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogs == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      TextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtFeeds;
      TextView txtFeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeds == null) {
        break missingId;
      }

      return new ActivityUserActivitiesBinding((ConstraintLayout) rootView, backImg, txtBlogs,
          txtEvents, txtFeeds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
