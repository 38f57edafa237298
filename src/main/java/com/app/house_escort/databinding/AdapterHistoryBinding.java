/*
 * Wraps the adapter_history layout, whose root is a single TextView exposed both as the root and
 * as txt. inflate builds the view and calls bind, which only checks for null and casts, because no
 * child lookups are needed.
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

public final class AdapterHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView txt;

  private AdapterHistoryBinding(@NonNull TextView rootView, @NonNull TextView txt) {
    this.rootView = rootView;
    this.txt = txt;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryBinding bind(@NonNull View rootView) {
    // Without child lookups, this null check is the only guard against a bad argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the text view, so txt and getRoot() are the same object; a root that is not a
    // TextView throws ClassCastException.
    TextView txt = (TextView) rootView;

    return new AdapterHistoryBinding((TextView) rootView, txt);
  }
}
