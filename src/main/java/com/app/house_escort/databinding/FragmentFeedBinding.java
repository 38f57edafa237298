/*
 * Binds the fragment_feed layout, made of a ConstraintLayout root and nine required children, each
 * exposed as a final typed field. Inflation goes through bind, which finds the children one after
 * another. It builds the binding only when all nine are present, or else throws a
 * NullPointerException carrying the resource name of the first one absent. The object holds
 * nothing beyond these references, which are fixed when bind runs.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class FragmentFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addImg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout feedFrameLayout;

  @NonNull
  public final ImageView filterImg;

  @NonNull
  public final TextView txtAllConnect;

  @NonNull
  public final TextView txtBlogs;

  @NonNull
  public final TextView txtEvents;

  @NonNull
  public final TextView txtFeeds;

  @NonNull
  public final TextView txtLocation;

  /**
   * Parameters follow the field order; with five TextView and two ImageView parameters, swapping
   * two of the same type still compiles yet binds the wrong view to a field.
   */
  private FragmentFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addImg,
      @NonNull EditText etSearch, @NonNull FrameLayout feedFrameLayout,
      @NonNull ImageView filterImg, @NonNull TextView txtAllConnect, @NonNull TextView txtBlogs,
      @NonNull TextView txtEvents, @NonNull TextView txtFeeds, @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.addImg = addImg;
    this.etSearch = etSearch;
    this.feedFrameLayout = feedFrameLayout;
    this.filterImg = filterImg;
    this.txtAllConnect = txtAllConnect;
    this.txtBlogs = txtBlogs;
    this.txtEvents = txtEvents;
    this.txtFeeds = txtFeeds;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params built for a parent type and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps the returned view the layout root; this
      // path requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBinding bind(@NonNull View rootView) {
    // Look up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.addImg;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment: a view
      // with this ID but another class throws ClassCastException rather than yielding null.
      ImageView addImg = ViewBindings.findChildViewById(rootView, id);
      if (addImg == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.feedFrameLayout;
      FrameLayout feedFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (feedFrameLayout == null) {
        break missingId;
      }

      id = R.id.filterImg;
      ImageView filterImg = ViewBindings.findChildViewById(rootView, id);
      if (filterImg == null) {
        break missingId;
      }

      id = R.id.txtAllConnect;
      TextView txtAllConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtAllConnect == null) {
        break missingId;
      }

      id = R.id.txtBlogs;
      TextView txtBlogs = ViewBindings.findChildViewById(rootView, id);
      if (txtBlogs == null) {
        break missingId;
      }

      id = R.id.txtEvents;
      TextView txtEvents = ViewBindings.findChildViewById(rootView, id);
      if (txtEvents == null) {
        break missingId;
      }

      id = R.id.txtFeeds;
      TextView txtFeeds = ViewBindings.findChildViewById(rootView, id);
      if (txtFeeds == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a root that is not a
      // ConstraintLayout, which fails here with ClassCastException.
      return new FragmentFeedBinding((ConstraintLayout) rootView, addImg, etSearch, feedFrameLayout,
          filterImg, txtAllConnect, txtBlogs, txtEvents, txtFeeds, txtLocation);
    }
    // For example, with txtBlogs and txtFeeds both absent, the block exits at txtBlogs, the sixth
    // lookup, and only that name reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
