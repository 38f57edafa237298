/*
 * Binds the fragment_availability layout, whose children include a RecyclerView, a calendar view
 * from the prolificinteractive material-calendarview library, a SwitchCompat and three TextViews.
 * The inflate overloads build the tree from R.layout.fragment_availability and pass its root to
 * bind. bind finds each child by id in declaration order and stores them, with the
 * ConstraintLayout root, in final fields. The first absent id makes bind throw an exception naming
 * it, so an instance holds only found views.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class FragmentAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appointmentRecycle;

  /**
   * Declared as MaterialCalendarView, so the view with this id must be that class or a subclass,
   * or the assignment from the generic lookup throws ClassCastException.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  /**
   * Holds the androidx SwitchCompat, not the platform Switch, so the view with this id must be a
   * SwitchCompat or a subclass.
   */
  @NonNull
  public final SwitchCompat switchHour;

  @NonNull
  public final TextView txtAddAppointment;

  @NonNull
  public final TextView txtAddAvailability;

  @NonNull
  public final TextView txtDayOffYear;

  /**
   * Private, so only bind can build an instance, and only after all six lookups have returned
   * non-null.
   */
  private FragmentAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appointmentRecycle, @NonNull MaterialCalendarView calendarView,
      @NonNull SwitchCompat switchHour, @NonNull TextView txtAddAppointment,
      @NonNull TextView txtAddAvailability, @NonNull TextView txtDayOffYear) {
    this.rootView = rootView;
    this.appointmentRecycle = appointmentRecycle;
    this.calendarView = calendarView;
    this.switchHour = switchHour;
    this.txtAddAppointment = txtAddAppointment;
    this.txtAddAvailability = txtAddAvailability;
    this.txtDayOffYear = txtDayOffYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to derive LayoutParams; addView below attaches the view and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id throws with the view already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names that view.
    int id;
    missingId: {
      // Order matters for the report: with appointmentRecycle found and both calendarView and
      // switchHour absent, id is R.id.calendarView when the block is left.
      id = R.id.appointmentRecycle;
      RecyclerView appointmentRecycle = ViewBindings.findChildViewById(rootView, id);
      if (appointmentRecycle == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.switchHour;
      SwitchCompat switchHour = ViewBindings.findChildViewById(rootView, id);
      if (switchHour == null) {
        break missingId;
      }

      id = R.id.txtAddAppointment;
      TextView txtAddAppointment = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAppointment == null) {
        break missingId;
      }

      id = R.id.txtAddAvailability;
      TextView txtAddAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAvailability == null) {
        break missingId;
      }

      id = R.id.txtDayOffYear;
      TextView txtDayOffYear = ViewBindings.findChildViewById(rootView, id);
      if (txtDayOffYear == null) {
        break missingId;
      }

      // The ConstraintLayout cast is the last step, so a root of another type throws
      // ClassCastException only after every child was found.
      return new FragmentAvailabilityBinding((ConstraintLayout) rootView, appointmentRecycle,
          calendarView, switchHour, txtAddAppointment, txtAddAvailability, txtDayOffYear);
    }
    // getResourceName expands the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
