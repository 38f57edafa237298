/*
 * Holds typed references to the views of the adapter_event layout: a LinearLayout root, a shaped
 * image, a price container and five text views. Either inflate overload builds the view tree and
 * passes it to bind. bind looks up each required child by id and stops at the first one that is
 * absent, throwing a NullPointerException that names it. The private constructor runs only after
 * every lookup has succeeded, and callers then read the public final fields directly.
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

public final class AdapterEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView eventimg;

  /**
   * Not a separate child: bind assigns the root view itself here, so ll and getRoot() refer to the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView txtCategoryName;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtEventFee;

  @NonNull
  public final TextView txtEventName;

  @NonNull
  public final TextView txtLocation;

  private AdapterEventBinding(@NonNull LinearLayout rootView, @NonNull ShapeableImageView eventimg,
      @NonNull LinearLayout ll, @NonNull LinearLayout llPrice, @NonNull TextView txtCategoryName,
      @NonNull TextView txtDateTime, @NonNull TextView txtEventFee, @NonNull TextView txtEventName,
      @NonNull TextView txtLocation) {
    this.rootView = rootView;
    this.eventimg = eventimg;
    this.ll = ll;
    this.llPrice = llPrice;
    this.txtCategoryName = txtCategoryName;
    this.txtDateTime = txtDateTime;
    this.txtEventFee = txtEventFee;
    this.txtEventName = txtEventName;
    this.txtLocation = txtLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment means the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build the root's layout params from it, but
    // attachment is always false here and done by hand below. If attachToParent is true, parent
    // must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.adapter_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterEventBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // The labeled block is left early with break on the first failed lookup, so control reaches
    // the throw below only when some required view was not found.
    missingId: {
      id = R.id.eventimg;
      ShapeableImageView eventimg = ViewBindings.findChildViewById(rootView, id);
      if (eventimg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout, before the
      // remaining lookups run.
      LinearLayout ll = (LinearLayout) rootView;

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.txtCategoryName;
      TextView txtCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (txtCategoryName == null) {
        break missingId;
      }

      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtEventFee;
      TextView txtEventFee = ViewBindings.findChildViewById(rootView, id);
      if (txtEventFee == null) {
        break missingId;
      }

      id = R.id.txtEventName;
      TextView txtEventName = ViewBindings.findChildViewById(rootView, id);
      if (txtEventName == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      return new AdapterEventBinding((LinearLayout) rootView, eventimg, ll, llPrice,
          txtCategoryName, txtDateTime, txtEventFee, txtEventName, txtLocation);
    }
    // For example, if every view up to txtDateTime is found and that one is not, id still holds
    // R.id.txtDateTime, and the message ends with its full resource name in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
