/*
 * Wraps the adapter_track layout, a LinearLayout root holding an image plus title, amount and
 * date-time texts, and exposes them as typed fields. The inflate overloads end in bind. bind
 * checks each required child in order and returns a holder once all exist, otherwise it throws
 * naming the first one missing.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class AdapterTrackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView img;

  /**
   * This is the root itself, cast in bind and passed for both this field and rootView.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtTitle;

  private AdapterTrackBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView img,
      @NonNull LinearLayout ll, @NonNull TextView txtAmount, @NonNull TextView txtDateTime,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.img = img;
    this.ll = ll;
    this.txtAmount = txtAmount;
    this.txtDateTime = txtDateTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflated root, not the parent, reaches bind; explicit
    // attachment below needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_track, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrackBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img;
      ShapeableImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast sits after the img lookup. A missing img is reported first; if img is found and
      // the root is not a LinearLayout, ClassCastException is thrown before the texts are checked.
      LinearLayout ll = (LinearLayout) rootView;

      // The remaining lookups go amount, date-time, then title, and each miss breaks out with id
      // set to that view.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      return new AdapterTrackBinding((LinearLayout) rootView, img, ll, txtAmount, txtDateTime,
          txtTitle);
    }
    // Example: img and txtAmount found but txtDateTime absent leaves id at R.id.txtDateTime, so
    // the error names it and txtTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
