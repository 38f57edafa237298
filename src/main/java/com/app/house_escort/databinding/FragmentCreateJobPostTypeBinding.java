/*
 * Gives typed access to ten required children of the fragment_create_job_post_type layout: a
 * RecyclerView, a MaterialCalendarView from the imported calendar library, a LinearLayout and
 * seven TextViews. The fields sit on a ConstraintLayout-rooted binding. inflate produces the view
 * tree, and bind checks that each child exists before the private constructor stores it. When a
 * child is absent, bind throws with that child's resource name and no binding is created.
 * Instances hold references only and share no state with other bindings.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentCreateJobPostTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView availabilityRecycle;

  /**
   * This field's type comes from the third-party calendar library. If the layout gives this ID to
   * a view of another class, the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final LinearLayout llAvailability;

  @NonNull
  public final TextView txtAddAvailability;

  @NonNull
  public final TextView txtAppointment;

  @NonNull
  public final TextView txtAvailability;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtJob;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtStartTime;

  private FragmentCreateJobPostTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availabilityRecycle, @NonNull MaterialCalendarView calendarView,
      @NonNull LinearLayout llAvailability, @NonNull TextView txtAddAvailability,
      @NonNull TextView txtAppointment, @NonNull TextView txtAvailability,
      @NonNull TextView txtEndTime, @NonNull TextView txtJob, @NonNull TextView txtNext,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.availabilityRecycle = availabilityRecycle;
    this.calendarView = calendarView;
    this.llAvailability = llAvailability;
    this.txtAddAvailability = txtAddAvailability;
    this.txtAppointment = txtAppointment;
    this.txtAvailability = txtAvailability;
    this.txtEndTime = txtEndTime;
    this.txtJob = txtJob;
    this.txtNext = txtNext;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateJobPostTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateJobPostTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the return value is the layout root that bind needs, not
    // the parent.
    View root = inflater.inflate(R.layout.fragment_create_job_post_type, parent, false);
    if (attachToParent) {
      // Adds the root to the parent as its last child; this needs a non-null parent whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateJobPostTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each step below records its ID in id before the lookup, so a break carries the ID of exactly
    // the view that was missing.
    missingId: {
      id = R.id.availabilityRecycle;
      RecyclerView availabilityRecycle = ViewBindings.findChildViewById(rootView, id);
      if (availabilityRecycle == null) {
        break missingId;
      }

      id = R.id.calendarView;
      // The lookup result is assigned to MaterialCalendarView, so a view of another type with this
      // ID fails here with a cast error rather than a missing-view error.
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.llAvailability;
      LinearLayout llAvailability = ViewBindings.findChildViewById(rootView, id);
      if (llAvailability == null) {
        break missingId;
      }

      id = R.id.txtAddAvailability;
      TextView txtAddAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAvailability == null) {
        break missingId;
      }

      id = R.id.txtAppointment;
      TextView txtAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtAppointment == null) {
        break missingId;
      }

      id = R.id.txtAvailability;
      TextView txtAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailability == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtJob;
      TextView txtJob = ViewBindings.findChildViewById(rootView, id);
      if (txtJob == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The cast to ConstraintLayout succeeds only if the layout root has that type; otherwise
      // bind throws before any binding exists.
      return new FragmentCreateJobPostTypeBinding((ConstraintLayout) rootView, availabilityRecycle,
          calendarView, llAvailability, txtAddAvailability, txtAppointment, txtAvailability,
          txtEndTime, txtJob, txtNext, txtStartTime);
    }
    // Turns the numeric ID left by the failed lookup into a name of the form package:id/entry for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException carrying that name; for example, if txtJob
    // and txtStartTime are both absent, only txtJob is reported, because it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
