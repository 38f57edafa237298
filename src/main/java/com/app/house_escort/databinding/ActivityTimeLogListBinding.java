/*
 * Exposes the time log list screen's back image, log RecyclerView and not-found text as typed
 * final fields. inflate creates the layout and passes its root to bind, which finds three views by
 * id and builds the instance through the private constructor. A binding therefore only exists when
 * all three views are present.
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
 * Views of R.layout.activity_time_log_list that code reads; bind throws if any of them is absent.
 */
public final class ActivityTimeLogListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView timeLogRecycle;

  @NonNull
  public final TextView txtNotFound;

  private ActivityTimeLogListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull RecyclerView timeLogRecycle, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.timeLogRecycle = timeLogRecycle;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, and addView below does the attaching. parent only shapes the layout
    // params, and the inflated root, not parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_time_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLogListBinding bind(@NonNull View rootView) {
    // The id of the first view not found is reported.
    int id;
    // Lookups run backImg, timeLogRecycle, txtNotFound, and id is set before each one. If
    // timeLogRecycle is missing, id stays R.id.timeLogRecycle, txtNotFound is skipped, and the
    // exception below names timeLogRecycle.
    missingId: {
      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.timeLogRecycle;
      RecyclerView timeLogRecycle = ViewBindings.findChildViewById(rootView, id);
      if (timeLogRecycle == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      return new ActivityTimeLogListBinding((ConstraintLayout) rootView, backImg, timeLogRecycle,
          txtNotFound);
    }
    // The name of the first missing id goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
