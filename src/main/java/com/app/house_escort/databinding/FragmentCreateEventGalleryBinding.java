/*
 * Holds typed references to the three child views of the fragment_create_event_gallery layout. The
 * inflate overloads build the layout and pass the root to bind, or callers use bind on an existing
 * tree. bind builds the object only when all three views are found, and otherwise throws with the
 * first missing id.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

@SuppressWarnings("unused")
public final class FragmentCreateEventGalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the passed root to be a ConstraintLayout because of the
   * cast below.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView coverImg;

  @NonNull
  public final RecyclerView galleryRecycle;

  @NonNull
  public final TextView txtNext;

  private FragmentCreateEventGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView coverImg, @NonNull RecyclerView galleryRecycle,
      @NonNull TextView txtNext) {
    this.rootView = rootView;
    this.coverImg = coverImg;
    this.galleryRecycle = galleryRecycle;
    this.txtNext = txtNext;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's root; attaching happens
    // separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_create_event_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventGalleryBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // If coverImg is missing, the break leaves id on it and neither galleryRecycle nor txtNext
      // is searched.
      id = R.id.coverImg;
      ShapeableImageView coverImg = ViewBindings.findChildViewById(rootView, id);
      if (coverImg == null) {
        break missingId;
      }

      id = R.id.galleryRecycle;
      RecyclerView galleryRecycle = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecycle == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      return new FragmentCreateEventGalleryBinding((ConstraintLayout) rootView, coverImg,
          galleryRecycle, txtNext);
    }
    // The failing id's resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
