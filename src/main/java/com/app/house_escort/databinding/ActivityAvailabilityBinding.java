/*
 * Connects the availability screen's layout to typed view references, so callers do not need
 * repeated lookups. Both inflate overloads inflate the layout resource and pass its root to bind.
 * bind finds each required child by id in a fixed order and builds one immutable holder, and
 * getRoot returns that root for display. If a required child is absent, bind stops at the first
 * missing one and throws rather than returning a partial holder, so every public field is non-null
 * once an instance exists.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

/**
 * Holds one reference per required view; every field is final and set once in the private
 * constructor, so instances come only from bind.
 */
public final class ActivityAvailabilityBinding implements ViewBinding {
  /**
   * The layout's outermost view, exposed through getRoot rather than as a public field; bind casts
   * it to ConstraintLayout, so the layout's root element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView availabilityRecycle;

  @NonNull
  public final ImageView backImg;

  /**
   * A calendar widget from a third-party library; bind looks it up by id like the platform views,
   * so it is equally required.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final TextView lblBackToGeneral;

  @NonNull
  public final TextView txtAddAvailability;

  @NonNull
  public final TextView txtAddUnavailability;

  @NonNull
  public final TextView txtAvailability;

  @NonNull
  public final TextView txtAvailabilityNotFound;

  @NonNull
  public final TextView txtSet;

  @NonNull
  public final TextView txtSkip;

  @NonNull
  public final TextView txtTimezone;

  @NonNull
  public final TextView txtUnavailabilityNotFound;

  @NonNull
  public final RecyclerView unavailabilityRecycle;

  /**
   * Private so that only bind can create an instance, after every lookup has been checked; it
   * stores the references and does no checking of its own.
   */
  private ActivityAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView availabilityRecycle, @NonNull ImageView backImg,
      @NonNull MaterialCalendarView calendarView, @NonNull ConstraintLayout constraintTop,
      @NonNull TextView lblBackToGeneral, @NonNull TextView txtAddAvailability,
      @NonNull TextView txtAddUnavailability, @NonNull TextView txtAvailability,
      @NonNull TextView txtAvailabilityNotFound, @NonNull TextView txtSet, @NonNull TextView txtSkip,
      @NonNull TextView txtTimezone, @NonNull TextView txtUnavailabilityNotFound,
      @NonNull RecyclerView unavailabilityRecycle) {
    this.rootView = rootView;
    this.availabilityRecycle = availabilityRecycle;
    this.backImg = backImg;
    this.calendarView = calendarView;
    this.constraintTop = constraintTop;
    this.lblBackToGeneral = lblBackToGeneral;
    this.txtAddAvailability = txtAddAvailability;
    this.txtAddUnavailability = txtAddUnavailability;
    this.txtAvailability = txtAvailability;
    this.txtAvailabilityNotFound = txtAvailabilityNotFound;
    this.txtSet = txtSet;
    this.txtSkip = txtSkip;
    this.txtTimezone = txtTimezone;
    this.txtUnavailabilityNotFound = txtUnavailabilityNotFound;
    this.unavailabilityRecycle = unavailabilityRecycle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root element's layout parameters from the layout are not applied and the
   * root is left unattached.
   */
  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so parent only supplies
    // layout parameters here; the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_availability, parent, false);
    // When this flag is true, parent must be non-null despite its nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Also wraps a view inflated elsewhere, as long as it is this layout's root. Example: if txtSet
   * is missing, the nine lookups before it succeed, id holds R.id.txtSet at the break, and the
   * message names that resource.
   */
  @NonNull
  public static ActivityAvailabilityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Leaving this block by break skips the return, so control reaches the throw below only when
    // some lookup returned null.
    missingId: {
      id = R.id.availabilityRecycle;
      // Searches beneath rootView; the result is cast to the declared type, so a view with this id
      // but a different class throws ClassCastException instead of being reported as missing.
      RecyclerView availabilityRecycle = ViewBindings.findChildViewById(rootView, id);
      if (availabilityRecycle == null) {
        break missingId;
      }

      id = R.id.backImg;
      ImageView backImg = ViewBindings.findChildViewById(rootView, id);
      if (backImg == null) {
        break missingId;
      }

      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.lblBackToGeneral;
      TextView lblBackToGeneral = ViewBindings.findChildViewById(rootView, id);
      if (lblBackToGeneral == null) {
        break missingId;
      }

      id = R.id.txtAddAvailability;
      TextView txtAddAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtAddAvailability == null) {
        break missingId;
      }

      id = R.id.txtAddUnavailability;
      TextView txtAddUnavailability = ViewBindings.findChildViewById(rootView, id);
      if (txtAddUnavailability == null) {
        break missingId;
      }

      id = R.id.txtAvailability;
      TextView txtAvailability = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailability == null) {
        break missingId;
      }

      id = R.id.txtAvailabilityNotFound;
      TextView txtAvailabilityNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtAvailabilityNotFound == null) {
        break missingId;
      }

      id = R.id.txtSet;
      TextView txtSet = ViewBindings.findChildViewById(rootView, id);
      if (txtSet == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      id = R.id.txtTimezone;
      TextView txtTimezone = ViewBindings.findChildViewById(rootView, id);
      if (txtTimezone == null) {
        break missingId;
      }

      id = R.id.txtUnavailabilityNotFound;
      TextView txtUnavailabilityNotFound = ViewBindings.findChildViewById(rootView, id);
      if (txtUnavailabilityNotFound == null) {
        break missingId;
      }

      id = R.id.unavailabilityRecycle;
      RecyclerView unavailabilityRecycle = ViewBindings.findChildViewById(rootView, id);
      if (unavailabilityRecycle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast requires the inflated root to
      // be a ConstraintLayout.
      return new ActivityAvailabilityBinding((ConstraintLayout) rootView, availabilityRecycle,
          backImg, calendarView, constraintTop, lblBackToGeneral, txtAddAvailability,
          txtAddUnavailability, txtAvailability, txtAvailabilityNotFound, txtSet, txtSkip,
          txtTimezone, txtUnavailabilityNotFound, unavailabilityRecycle);
    }
    // Turns the numeric id left by the break into its resource name for the message; id is always
    // assigned here because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a holder with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
