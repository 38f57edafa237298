/*
 * Binds the activity_create_event layout to five views: the back image, constraintTop, a
 * FrameLayout, a second ImageView and a title TextView. inflate builds the tree and calls bind.
 * bind checks each id and throws if one is absent; otherwise it builds the binding through the
 * private constructor.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityCreateEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Held as a plain FrameLayout; this class puts no child views into it.
   */
  @NonNull
  public final FrameLayout eventFrameLayout;

  @NonNull
  public final ImageView overviewBgImg;

  @NonNull
  public final TextView txtTitle;

  private ActivityCreateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull FrameLayout eventFrameLayout, @NonNull ImageView overviewBgImg,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.eventFrameLayout = eventFrameLayout;
    this.overviewBgImg = overviewBgImg;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent; the caller attaches the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as this layout's top view. Attaching is done
    // below only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_create_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateEventBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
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

      id = R.id.eventFrameLayout;
      FrameLayout eventFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (eventFrameLayout == null) {
        break missingId;
      }

      id = R.id.overviewBgImg;
      ImageView overviewBgImg = ViewBindings.findChildViewById(rootView, id);
      if (overviewBgImg == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached once all five lookups succeed. The ConstraintLayout cast throws ClassCastException
      // if bind was given a tree with a different root type.
      return new ActivityCreateEventBinding((ConstraintLayout) rootView, backImg, constraintTop,
          eventFrameLayout, overviewBgImg, txtTitle);
    }
    // Example: when eventFrameLayout is absent, backImg and constraintTop pass and id is
    // R.id.eventFrameLayout, so the message names that id. overviewBgImg and txtTitle are never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
