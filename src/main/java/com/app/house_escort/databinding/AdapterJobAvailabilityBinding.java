/*
 * Gives typed access to one adapter_job_availability row: a calendar image, a date text, start and
 * end time texts and the root LinearLayout. Inflating goes through inflate, which always ends in
 * bind; bind checks the required children one by one and throws a NullPointerException for the
 * first one missing, otherwise it builds the binding through the private constructor. Every field
 * is final, so a binding never changes the views it points to.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

public final class AdapterJobAvailabilityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView calenderImg;

  @NonNull
  public final TextView date;

  /**
   * Holds the root layout itself, cast in bind, not a child found by id.
   */
  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  private AdapterJobAvailabilityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView calenderImg, @NonNull TextView date, @NonNull LinearLayout ll,
      @NonNull TextView txtEndTime, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.calenderImg = calenderImg;
    this.date = date;
    this.ll = ll;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterJobAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterJobAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_job_availability, parent, false);
    // With attachToParent true, a null parent makes this throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterJobAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.calenderImg;
      ImageView calenderImg = ViewBindings.findChildViewById(rootView, id);
      if (calenderImg == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // Reached only after calenderImg and date are found; a root that is not a LinearLayout
      // throws ClassCastException here.
      LinearLayout ll = (LinearLayout) rootView;

      // End time is looked up before start time, so when both are absent the error names
      // txtEndTime.
      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      return new AdapterJobAvailabilityBinding((LinearLayout) rootView, calenderImg, date, ll,
          txtEndTime, txtStartTime);
    }
    // Example: calenderImg present but date absent breaks with id set to R.id.date, and
    // getResourceName turns it into the readable name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
