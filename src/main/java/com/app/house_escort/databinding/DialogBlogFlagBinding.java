/*
 * Binds dialog_blog_flag, a LinearLayout root holding a RecyclerView and a TextView found by id.
 * inflate produces the tree and delegates to bind. bind either returns a binding with both
 * references or throws, naming the first missing id. The RecyclerView is only exposed here; any
 * adapter or layout manager has to be set by the caller.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogBlogFlagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public final reference to the list view. Reassigning it is impossible, but its adapter and
   * contents remain mutable through the field.
   */
  @NonNull
  public final RecyclerView flagRecycle;

  @NonNull
  public final TextView txtPeopleReported;

  private DialogBlogFlagBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView flagRecycle, @NonNull TextView txtPeopleReported) {
    this.rootView = rootView;
    this.flagRecycle = flagRecycle;
    this.txtPeopleReported = txtPeopleReported;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBlogFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBlogFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation with an optional manual addView keeps the attach decision separate from
    // layout-param generation.
    View root = inflater.inflate(R.layout.dialog_blog_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBlogFlagBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // flagRecycle is resolved before txtPeopleReported, so if both are missing only flagRecycle
      // is named in the exception.
      id = R.id.flagRecycle;
      RecyclerView flagRecycle = ViewBindings.findChildViewById(rootView, id);
      if (flagRecycle == null) {
        break missingId;
      }

      id = R.id.txtPeopleReported;
      TextView txtPeopleReported = ViewBindings.findChildViewById(rootView, id);
      if (txtPeopleReported == null) {
        break missingId;
      }

      return new DialogBlogFlagBinding((LinearLayout) rootView, flagRecycle, txtPeopleReported);
    }
    // The numeric id is converted to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
