/*
 * Wraps the adapter_flag layout, whose root is a single TextView. bind casts the root to TextView
 * and stores it twice, once as the root and once as txt. There are no child lookups, so no
 * missing-view error can occur.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.app.house_escort.R;

public final class AdapterFlagBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private AdapterFlagBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFlagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFlagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_flag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFlagBinding bind(@NonNull View rootView) {
    // This explicit check replaces the per-id checks of other bindings, because the root is the
    // only view needed.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txt is the root itself, so txt and getRoot() return the same TextView; a root of another
    // class throws ClassCastException here.
    TextView txt = (TextView) rootView;

    return new AdapterFlagBinding((TextView) rootView, txt);
  }
}
