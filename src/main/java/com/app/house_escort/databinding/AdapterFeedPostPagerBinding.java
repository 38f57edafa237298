/*
 * Binds the adapter_feed_post_pager layout, a ConstraintLayout root holding a shaped image and a
 * play icon. inflate builds the tree and passes it to bind. bind finds both children by id,
 * checking img before playImg, and throws a NullPointerException naming the first one absent.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterFeedPostPagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  @NonNull
  public final ImageView playImg;

  private AdapterFeedPostPagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView img, @NonNull ImageView playImg) {
    this.rootView = rootView;
    this.img = img;
    this.playImg = playImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFeedPostPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFeedPostPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always deferred to the addView call below. The parent, if given, only informs
    // the root's layout params.
    View root = inflater.inflate(R.layout.adapter_feed_post_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFeedPostPagerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // img is searched first, so if both views are missing the error names img.
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.playImg;
      ImageView playImg = ViewBindings.findChildViewById(rootView, id);
      if (playImg == null) {
        break missingId;
      }

      return new AdapterFeedPostPagerBinding((ConstraintLayout) rootView, img, playImg);
    }
    // Resolves the failing id to its resource name so the exception text is readable, for example
    // naming playImg when only that lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
