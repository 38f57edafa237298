/*
 * Wraps the adapter_tutorial_pager layout, whose root is a single ImageView, so the holder's one
 * view field is that root. The inflate overloads delegate to bind, which checks for null and casts
 * the root without any child lookup.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.house_escort.R;

public final class AdapterTutorialPagerBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * This is the same object as rootView, since bind passes the one cast root for both.
   */
  @NonNull
  public final ImageView img;

  private AdapterTutorialPagerBinding(@NonNull ImageView rootView, @NonNull ImageView img) {
    this.rootView = rootView;
    this.img = img;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTutorialPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTutorialPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_tutorial_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTutorialPagerBinding bind(@NonNull View rootView) {
    // No child lookup runs here, so this explicit check is the only thing that turns a null root
    // into an exception naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here, the only way binding can
    // fail apart from a null root.
    ImageView img = (ImageView) rootView;

    return new AdapterTutorialPagerBinding((ImageView) rootView, img);
  }
}
