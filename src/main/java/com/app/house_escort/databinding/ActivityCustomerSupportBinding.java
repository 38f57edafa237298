/*
 * Gives typed access to six views of the activity_customer_support layout: a back image, a header
 * row, a row container, a list and two text labels. Whether built by inflate or handed an existing
 * tree, the binding is made only in bind. That method finds each required view under the root in a
 * fixed order. It returns a binding with every field set, or throws a NullPointerException naming
 * the first view it could not find.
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

public final class ActivityCustomerSupportBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Each public view field is final and set once, so it keeps the view found when the binding was
   * made.
   */
  @NonNull
  public final LinearLayout llCreate;

  @NonNull
  public final RecyclerView supportRecycle;

  @NonNull
  public final TextView txtNeedHelp;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Private so that only bind can create a binding, and only once all six views have been found.
   */
  private ActivityCustomerSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImg, @NonNull ConstraintLayout constraintTop,
      @NonNull LinearLayout llCreate, @NonNull RecyclerView supportRecycle,
      @NonNull TextView txtNeedHelp, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.llCreate = llCreate;
    this.supportRecycle = supportRecycle;
    this.txtNeedHelp = txtNeedHelp;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated without attaching, with parent supplying layout params; the root is
   * then attached via addView only if attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is saved before its lookup so that a null result breaks out with id naming the
    // missing view. For example, if supportRecycle is absent, the first three lookups pass, id is
    // R.id.supportRecycle, and the last two lookups are skipped.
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

      id = R.id.llCreate;
      LinearLayout llCreate = ViewBindings.findChildViewById(rootView, id);
      if (llCreate == null) {
        break missingId;
      }

      id = R.id.supportRecycle;
      RecyclerView supportRecycle = ViewBindings.findChildViewById(rootView, id);
      if (supportRecycle == null) {
        break missingId;
      }

      id = R.id.txtNeedHelp;
      TextView txtNeedHelp = ViewBindings.findChildViewById(rootView, id);
      if (txtNeedHelp == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityCustomerSupportBinding((ConstraintLayout) rootView, backImg,
          constraintTop, llCreate, supportRecycle, txtNeedHelp, txtNotFound);
    }
    // Converts the saved id into its resource name so that the exception message says which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
