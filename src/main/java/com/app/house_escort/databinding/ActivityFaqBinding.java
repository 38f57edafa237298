/*
 * Binds the FAQ screen's layout, holding typed references to its six required views. Both inflate
 * overloads inflate the layout resource and pass the result to bind. bind checks each id in turn
 * and either returns a complete binding or throws, naming the first missing view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  /**
   * Returned only as a view. Any adapter or layout manager has to be supplied by the caller.
   */
  @NonNull
  public final RecyclerView faqRecycle;

  @NonNull
  public final LinearLayout llTalk;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * Bound alongside faqRecycle, but nothing here sets its visibility or text. Those are left to
   * whatever code uses the binding.
   */
  @NonNull
  public final TextView txtNotFound;

  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull RecyclerView faqRecycle,
      @NonNull LinearLayout llTalk, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.faqRecycle = faqRecycle;
    this.llTalk = llTalk;
    this.nestedScrollView = nestedScrollView;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root rather than parent. If
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    // Lookup order is backImg, constraintTop, faqRecycle, llTalk, nestedScrollView, txtNotFound,
    // and the loop stops at the first null.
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

      id = R.id.faqRecycle;
      RecyclerView faqRecycle = ViewBindings.findChildViewById(rootView, id);
      if (faqRecycle == null) {
        break missingId;
      }

      id = R.id.llTalk;
      LinearLayout llTalk = ViewBindings.findChildViewById(rootView, id);
      if (llTalk == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed. The root must be a ConstraintLayout, or the cast
      // throws ClassCastException.
      return new ActivityFaqBinding((ConstraintLayout) rootView, backImg, constraintTop, faqRecycle,
          llTalk, nestedScrollView, txtNotFound);
    }
    // Builds the message from the resource name of the last id tried. For instance, a layout
    // lacking llTalk fails here after three successful lookups, naming llTalk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
