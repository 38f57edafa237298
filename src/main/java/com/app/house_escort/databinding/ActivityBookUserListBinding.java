/*
 * Binds the book user list layout to four typed child views: a back image, a top container, a text
 * view and a recycler. Both inflate overloads end in bind, which looks up each id in order and
 * constructs the holder only if all four exist. Otherwise it throws, naming the first absent id.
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
 * All fields are final and non-null once bind returns.
 */
public final class ActivityBookUserListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final RecyclerView userRecycle;

  private ActivityBookUserListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull TextView txtNotFound, @NonNull RecyclerView userRecycle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.txtNotFound = txtNotFound;
    this.userRecycle = userRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookUserListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's layout parameters from the layout are not applied and it stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, the root is added to parent next, and
    // parent then must not be null.
    View root = inflater.inflate(R.layout.activity_book_user_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if userRecycle is absent, the three earlier lookups pass and the exception names the
   * resource for R.id.userRecycle.
   */
  @NonNull
  public static ActivityBookUserListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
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

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      id = R.id.userRecycle;
      // The lookup result is cast to RecyclerView at assignment, so a differently typed view here
      // throws ClassCastException.
      RecyclerView userRecycle = ViewBindings.findChildViewById(rootView, id);
      if (userRecycle == null) {
        break missingId;
      }

      // The cast needs the inflated root to be a ConstraintLayout.
      return new ActivityBookUserListBinding((ConstraintLayout) rootView, backImg, constraintTop,
          txtNotFound, userRecycle);
    }
    // Resolves id, set by the last assignment before the break, into a name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
