/*
 * Wraps the adapter_time_log layout, a LinearLayout root with a date-time text and an hour text,
 * as typed fields. Inflation delegates to bind. bind looks up both children in order and returns a
 * holder, or throws naming the first one absent.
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

public final class AdapterTimeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtHour;

  private AdapterTimeLogBinding(@NonNull LinearLayout rootView, @NonNull TextView txtDateTime,
      @NonNull TextView txtHour) {
    this.rootView = rootView;
    this.txtDateTime = txtDateTime;
    this.txtHour = txtHour;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTimeLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTimeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the inflated root itself, which bind needs; attaching is
    // done separately and requires a non-null parent.
    View root = inflater.inflate(R.layout.adapter_time_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTimeLogBinding bind(@NonNull View rootView) {
    // Tracks the id of each required view so a missing one can be named in the error.
    int id;
    missingId: {
      // txtDateTime is checked before txtHour, so when both are missing the error names
      // txtDateTime.
      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtHour;
      TextView txtHour = ViewBindings.findChildViewById(rootView, id);
      if (txtHour == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type is reported as
      // ClassCastException only when both children exist.
      return new AdapterTimeLogBinding((LinearLayout) rootView, txtDateTime, txtHour);
    }
    // Example: txtDateTime found and txtHour absent leaves id at R.id.txtHour, so the message
    // names txtHour.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
