/*
 * Holds typed references to three LinearLayouts in the dialog_create_new layout, whose root is a
 * ConstraintLayout. inflate produces the view tree and bind resolves each child by id. The private
 * constructor only ever receives three non-null views, because bind throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class DialogCreateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llCreateBlog;

  @NonNull
  public final LinearLayout llCreateEvent;

  @NonNull
  public final LinearLayout llCreateFeed;

  /**
   * Only bind calls this constructor, and only once all three lookups have succeeded.
   */
  private DialogCreateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llCreateBlog, @NonNull LinearLayout llCreateEvent,
      @NonNull LinearLayout llCreateFeed) {
    this.rootView = rootView;
    this.llCreateBlog = llCreateBlog;
    this.llCreateEvent = llCreateEvent;
    this.llCreateFeed = llCreateFeed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; the optional parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.dialog_create_new, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCreateNewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Checks llCreateBlog, then llCreateEvent, then llCreateFeed. For example, if only
    // llCreateFeed is missing, the first two lookups pass and the third break leaves id as
    // R.id.llCreateFeed.
    missingId: {
      id = R.id.llCreateBlog;
      LinearLayout llCreateBlog = ViewBindings.findChildViewById(rootView, id);
      if (llCreateBlog == null) {
        break missingId;
      }

      id = R.id.llCreateEvent;
      LinearLayout llCreateEvent = ViewBindings.findChildViewById(rootView, id);
      if (llCreateEvent == null) {
        break missingId;
      }

      id = R.id.llCreateFeed;
      LinearLayout llCreateFeed = ViewBindings.findChildViewById(rootView, id);
      if (llCreateFeed == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogCreateNewBinding((ConstraintLayout) rootView, llCreateBlog, llCreateEvent,
          llCreateFeed);
    }
    // The int id is converted to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
