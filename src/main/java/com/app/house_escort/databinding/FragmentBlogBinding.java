/*
 * Binds the fragment_blog layout: a RecyclerView, two LinearLayouts, a NestedScrollView and five
 * TextViews under a ConstraintLayout root. Either inflate overload builds the tree from
 * R.layout.fragment_blog and hands its root to bind. bind looks up the nine children by id in
 * declaration order and passes them to the private constructor, which stores them in final public
 * fields. The first absent id makes bind throw with that id's name, so no instance ever holds a
 * null view.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentBlogBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; the cast to ConstraintLayout in bind makes that type a
   * requirement of the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView blogRecycle;

  /**
   * llActive and llBlog are LinearLayout fields, so the views with these ids must be LinearLayout
   * or a subclass, or the lookup assignment throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llActive;

  @NonNull
  public final LinearLayout llBlog;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * The five TextView fields from here on are checked by bind in this same order, after the two
   * LinearLayouts and the NestedScrollView.
   */
  @NonNull
  public final TextView txtActive;

  @NonNull
  public final TextView txtAll;

  @NonNull
  public final TextView txtDraft;

  @NonNull
  public final TextView txtMyBlog;

  @NonNull
  public final TextView txtNotFound;

  /**
   * Stores the arguments without checks; bind calls it only after all nine lookups returned
   * non-null.
   */
  private FragmentBlogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView blogRecycle, @NonNull LinearLayout llActive,
      @NonNull LinearLayout llBlog, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView txtActive, @NonNull TextView txtAll, @NonNull TextView txtDraft,
      @NonNull TextView txtMyBlog, @NonNull TextView txtNotFound) {
    this.rootView = rootView;
    this.blogRecycle = blogRecycle;
    this.llActive = llActive;
    this.llBlog = llBlog;
    this.nestedScrollView = nestedScrollView;
    this.txtActive = txtActive;
    this.txtAll = txtAll;
    this.txtDraft = txtDraft;
    this.txtMyBlog = txtMyBlog;
    this.txtNotFound = txtNotFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout on every call, the view to place into a window or parent.
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so the inflater can build LayoutParams for it; with attachToRoot false
    // the inflated root itself is returned, not parent.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    // A true attachToParent needs a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Only the first absent id is reported: if blogRecycle and llActive are found but llBlog and
      // txtDraft are missing, id is R.id.llBlog at the break, and txtDraft is never looked up.
      id = R.id.blogRecycle;
      // findChildViewById searches below the root, not the root itself, and returns null when no
      // descendant has the id.
      RecyclerView blogRecycle = ViewBindings.findChildViewById(rootView, id);
      if (blogRecycle == null) {
        break missingId;
      }

      id = R.id.llActive;
      LinearLayout llActive = ViewBindings.findChildViewById(rootView, id);
      if (llActive == null) {
        break missingId;
      }

      id = R.id.llBlog;
      LinearLayout llBlog = ViewBindings.findChildViewById(rootView, id);
      if (llBlog == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.txtActive;
      TextView txtActive = ViewBindings.findChildViewById(rootView, id);
      if (txtActive == null) {
        break missingId;
      }

      id = R.id.txtAll;
      TextView txtAll = ViewBindings.findChildViewById(rootView, id);
      if (txtAll == null) {
        break missingId;
      }

      id = R.id.txtDraft;
      TextView txtDraft = ViewBindings.findChildViewById(rootView, id);
      if (txtDraft == null) {
        break missingId;
      }

      id = R.id.txtMyBlog;
      TextView txtMyBlog = ViewBindings.findChildViewById(rootView, id);
      if (txtMyBlog == null) {
        break missingId;
      }

      id = R.id.txtNotFound;
      TextView txtNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtNotFound == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a wrong root type surfaces as
      // ClassCastException.
      return new FragmentBlogBinding((ConstraintLayout) rootView, blogRecycle, llActive, llBlog,
          nestedScrollView, txtActive, txtAll, txtDraft, txtMyBlog, txtNotFound);
    }
    // getResourceName gives the full package:type/entry form of the id; after that id is added to
    // the layout, a later run may stop at the next absent id in order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
