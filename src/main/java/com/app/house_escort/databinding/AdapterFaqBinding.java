/*
 * Binds the adapter_faq layout, whose root is a ConstraintLayout, to five typed child views: an
 * inner ConstraintLayout, an arrow image, its LinearLayout container, and question and answer text
 * views. Both inflate overloads end in bind. bind checks the ids in a fixed order and, at the
 * first view it cannot find, throws a NullPointerException carrying that view's resource name.
 * Only a fully resolved set of views ever reaches the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class AdapterFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout llArrow;

  @NonNull
  public final TextView txtAns;

  @NonNull
  public final TextView txtQue;

  /**
   * Private, so bind is the only way to create an instance, and only after every lookup returned a
   * view.
   */
  private AdapterFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintTop, @NonNull ImageView imgArrow,
      @NonNull LinearLayout llArrow, @NonNull TextView txtAns, @NonNull TextView txtQue) {
    this.rootView = rootView;
    this.constraintTop = constraintTop;
    this.imgArrow = imgArrow;
    this.llArrow = llArrow;
    this.txtAns = txtAns;
    this.txtQue = txtQue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false on this call and, if requested, done below with addView, which
    // needs a non-null parent. Passing the parent here still lets the inflater create layout
    // params for the root.
    View root = inflater.inflate(R.layout.adapter_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFaqBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Each lookup writes id before searching, so after any break, id names the view that failed.
    missingId: {
      id = R.id.constraintTop;
      // Unlike the root, constraintTop is looked up as a child view, so it is a different
      // ConstraintLayout from rootView.
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.llArrow;
      LinearLayout llArrow = ViewBindings.findChildViewById(rootView, id);
      if (llArrow == null) {
        break missingId;
      }

      id = R.id.txtAns;
      TextView txtAns = ViewBindings.findChildViewById(rootView, id);
      if (txtAns == null) {
        break missingId;
      }

      id = R.id.txtQue;
      TextView txtQue = ViewBindings.findChildViewById(rootView, id);
      if (txtQue == null) {
        break missingId;
      }

      return new AdapterFaqBinding((ConstraintLayout) rootView, constraintTop, imgArrow, llArrow,
          txtAns, txtQue);
    }
    // Reached only through a break. For example, if imgArrow is missing, constraintTop has already
    // been found and the message names imgArrow, and txtAns and txtQue are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
