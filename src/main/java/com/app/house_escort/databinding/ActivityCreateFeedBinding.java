/*
 * Binds the activity_create_feed layout to six views: the back image, constraintTop, an EditText,
 * a RecyclerView and two TextViews. inflate produces the tree and passes it to bind. bind looks up
 * each id in declaration order and only then calls the private constructor, so no field of a
 * returned binding is null.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class ActivityCreateFeedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final EditText etDesc;

  /**
   * Only located here; this class attaches no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView galleryRecycle;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUpload;

  /**
   * Private, so every instance comes from bind and has all six views present.
   */
  private ActivityCreateFeedBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull ConstraintLayout constraintTop, @NonNull EditText etDesc,
      @NonNull RecyclerView galleryRecycle, @NonNull TextView txtTitle, @NonNull TextView txtUpload) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.constraintTop = constraintTop;
    this.etDesc = etDesc;
    this.galleryRecycle = galleryRecycle;
    this.txtTitle = txtTitle;
    this.txtUpload = txtUpload;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout parameters
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the addView call below does. That call needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateFeedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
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

      id = R.id.etDesc;
      // A view with this id that is not an EditText makes the assignment throw ClassCastException
      // instead of reaching the missing-view path.
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.galleryRecycle;
      RecyclerView galleryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycle == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUpload;
      TextView txtUpload = ViewBindings.findChildViewById(rootView, id);
      if (txtUpload == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast needs the layout's top view to be a ConstraintLayout.
      return new ActivityCreateFeedBinding((ConstraintLayout) rootView, backImg, constraintTop,
          etDesc, galleryRecycle, txtTitle, txtUpload);
    }
    // Example: with galleryRecycle missing, three lookups pass and id holds R.id.galleryRecycle,
    // so the exception message ends with its resource name. txtTitle and txtUpload are not
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
