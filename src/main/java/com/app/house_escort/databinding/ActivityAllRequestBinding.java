/*
 * Ties the activity_all_request layout to five typed views and its ConstraintLayout root. inflate
 * creates the tree and calls bind. bind checks each id in turn and either builds the binding or
 * throws, naming the first view it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityAllRequestBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind's cast requires the layout's top view to be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView requestRecycle;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so bind is the only path that constructs this, and only after all five lookups
   * succeed; none of the fields can be null.
   */
  private ActivityAllRequestBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView requestRecycle,
      @NonNull TextView txtNotFound, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.requestRecycle = requestRecycle;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAllRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, so bind looks inside the right tree. The
    // parent only provides layout parameters until addView attaches it below.
    View root = inflater.inflate(R.layout.activity_all_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllRequestBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource id.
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

      // Each lookup searches rootView's descendants for the id; null means absent and jumps to the
      // error path below.
      id = R.id.requestRecycle;
      RecyclerView requestRecycle = ViewBindings.findChildViewById(rootView, id);
      if (requestRecycle == null) {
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

      return new ActivityAllRequestBinding((ConstraintLayout) rootView, backImg, constraintTop,
          requestRecycle, txtNotFound, txtTitle);
    }
    // The id left in the variable is the first one not found. With requestRecycle and txtTitle
    // both missing, requestRecycle is named because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
