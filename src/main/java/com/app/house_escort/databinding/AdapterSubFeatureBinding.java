/*
 * Wraps the adapter_sub_feature layout, whose root is a single TextView, so the holder's only view
 * field is that root. The inflate overloads delegate to bind, which looks up no children and only
 * casts the root.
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

public final class AdapterSubFeatureBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private AdapterSubFeatureBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubFeatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubFeatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_sub_feature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubFeatureBinding bind(@NonNull View rootView) {
    // With no child lookup to fail, this explicit check is the only guard, and it gives a null
    // root an exception that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // txt and rootView are one object. A root that is not a TextView throws ClassCastException
    // instead of a missing-view error.
    TextView txt = (TextView) rootView;

    return new AdapterSubFeatureBinding((TextView) rootView, txt);
  }
}
