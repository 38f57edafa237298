/*
 * Gives the select-work-post screen typed access to its root and three child views: an image, a
 * text view and a RecyclerView. The inflate overloads create R.layout.activity_select_work_post
 * and pass the root to bind. bind finds the three ids in order and constructs the binding only
 * after all of them are found; otherwise it throws for the first id that is missing.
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

/**
 * Views of R.layout.activity_select_work_post that code reads; bind throws if any of them is absent.
 */
public final class ActivitySelectWorkPostBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final RecyclerView workPostRecycle;

  /**
   * Keeps the root and the three views; it is reachable only from bind, which has already checked
   * every argument for null.
   */
  private ActivitySelectWorkPostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull TextView txtSelect,
      @NonNull RecyclerView workPostRecycle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.txtSelect = txtSelect;
    this.workPostRecycle = workPostRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectWorkPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectWorkPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is kept false so that attaching happens only through the addView below; a true
    // attachToParent together with a null parent throws at that addView.
    View root = inflater.inflate(R.layout.activity_select_work_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectWorkPostBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // id is reassigned before each lookup, so at a break it always holds the id that was just
    // searched for and not found.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.workPostRecycle;
      RecyclerView workPostRecycle = ViewBindings.findChildViewById(rootView, id);
      if (workPostRecycle == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a ConstraintLayout; any other class throws
      // ClassCastException here instead of the missing-view exception.
      return new ActivitySelectWorkPostBinding((ConstraintLayout) rootView, backImg, txtSelect,
          workPostRecycle);
    }
    // Reached only through a break; the resource name lookup runs only on failure, so successful
    // binds never pay for it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
