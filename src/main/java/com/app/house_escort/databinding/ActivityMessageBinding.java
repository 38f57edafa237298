/*
 * Gives the message screen typed access to its root layout and five child views, so callers read
 * fields instead of searching the view tree. Both inflate overloads build the tree from
 * R.layout.activity_message and pass its root to bind. bind looks up each id in a fixed order and
 * hands the found views to the private constructor. So a binding only exists once every lookup has
 * succeeded, and its public fields then keep their views for the object's whole life.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

/**
 * Views of R.layout.activity_message that code reads; bind throws if any of them is absent.
 */
public final class ActivityMessageBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to ConstraintLayout there; a root of any other class
   * makes that cast throw ClassCastException before any binding is built.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView messageRecycle;

  @NonNull
  public final ImageView moreImg;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Private, so the only way to get an instance is through bind, after every view has been found.
   */
  private ActivityMessageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull EditText etSearch, @NonNull RecyclerView messageRecycle, @NonNull ImageView moreImg,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.etSearch = etSearch;
    this.messageRecycle = messageRecycle;
    this.moreImg = moreImg;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can still build the root's
    // layout params from it, and the attach is then done by addView just below. Passing true for
    // attachToParent needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id holding the id that failed,
    // which skips the return; leaving the block leads only to the throw below.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.messageRecycle;
      RecyclerView messageRecycle = ViewBindings.findChildViewById(rootView, id);
      if (messageRecycle == null) {
        break missingId;
      }

      id = R.id.moreImg;
      ImageView moreImg = ViewBindings.findChildViewById(rootView, id);
      if (moreImg == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new ActivityMessageBinding((ConstraintLayout) rootView, backImg, etSearch,
          messageRecycle, moreImg, txtNotFound);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
