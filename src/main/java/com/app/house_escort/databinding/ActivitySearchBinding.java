/*
 * Binds the search screen layout, giving typed fields for twelve views: a search field, two lists,
 * three ConstraintLayouts, a LinearLayout, two images and three text views. inflate creates the
 * tree from R.layout.activity_search and hands its root to bind, which searches for every required
 * id before building the object. A missing id stops binding with an exception naming that id, so a
 * returned instance has each field set. Code using the screen then works through the fields and
 * getRoot instead of repeated id lookups.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout, returned unchanged by getRoot; it is the same view bind was called
   * with.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout constraintHistory;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final RecyclerView historyRecycle;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final RecyclerView searchRecycle;

  @NonNull
  public final TextView txtClearHistory;

  @NonNull
  public final TextView txtNotFound;

  @NonNull
  public final TextView txtTitle;

  /**
   * Only bind calls this, after each child lookup succeeded, which is what lets every field be
   * declared non-null.
   */
  private ActivitySearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout constraintHistory,
      @NonNull ConstraintLayout constraintTop, @NonNull EditText etSearch,
      @NonNull ImageView filterImg, @NonNull RecyclerView historyRecycle,
      @NonNull LinearLayout llSearch, @NonNull RecyclerView searchRecycle,
      @NonNull TextView txtClearHistory, @NonNull TextView txtNotFound, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraint = constraint;
    this.constraintHistory = constraintHistory;
    this.constraintTop = constraintTop;
    this.etSearch = etSearch;
    this.filterImg = filterImg;
    this.historyRecycle = historyRecycle;
    this.llSearch = llSearch;
    this.searchRecycle = searchRecycle;
    this.txtClearHistory = txtClearHistory;
    this.txtNotFound = txtNotFound;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false; the root then has no layout params
    // from any container until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the returned view is the layout root; with attachToRoot true the
    // inflater would return parent, and bind would look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    // Attaching is done after inflation; a null parent here throws NullPointerException from
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing ends the block and is reported.
    int id;
    missingId: {
      id = R.id.backImg;
      // ViewBindings.findChildViewById searches the children of rootView and their subtrees in
      // child order, so if two views share an id the first one found is bound.
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.constraintHistory;
      ConstraintLayout constraintHistory = ViewBindings.findChildViewById(rootView, id);
      if (constraintHistory == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.etSearch;
      // The field is typed EditText; a view with this id of another type fails with
      // ClassCastException at this assignment.
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.filterImg;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.historyRecycle;
      RecyclerView historyRecycle = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycle == null) {
        break missingId;
      }

      id = R.id.llSearch;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.searchRecycle;
      RecyclerView searchRecycle = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycle == null) {
        break missingId;
      }

      id = R.id.txtClearHistory;
      TextView txtClearHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtClearHistory == null) {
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

      // The root cast requires the layout's outer view to be a ConstraintLayout; otherwise binding
      // fails with ClassCastException after all lookups succeed.
      return new ActivitySearchBinding((ConstraintLayout) rootView, backImg, constraint,
          constraintHistory, constraintTop, etSearch, filterImg, historyRecycle, llSearch,
          searchRecycle, txtClearHistory, txtNotFound, txtTitle);
    }
    // Reached only by a break, so id names the view that was missing; with etSearch absent but the
    // four earlier views found, the message names the etSearch entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing view, so if several are absent only the earliest in this
    // order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
