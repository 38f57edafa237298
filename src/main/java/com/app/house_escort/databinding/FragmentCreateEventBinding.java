/*
 * Holds typed references to the fourteen child views of the fragment_create_event layout, plus its
 * root. An instance comes from an inflate overload, which inflates the layout and passes the root
 * to bind, or from calling bind on an existing tree. bind searches the tree for each required id
 * in a fixed order, builds the object only when every one is found, and otherwise throws with the
 * name of the first missing id. The text fields, the spinner, both switches and the text views are
 * plain public final references, so callers read and change the views directly.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;

@SuppressWarnings("unused")
public final class FragmentCreateEventBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind casts the passed view to ConstraintLayout, so the tree
   * handed to bind must have that root type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatSpinner categorySpinner;

  @NonNull
  public final EditText etCharge;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final EditText etTickets;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etURL;

  @NonNull
  public final SwitchCompat switchMessage;

  @NonNull
  public final SwitchCompat switchPaid;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtLocation;

  @NonNull
  public final TextView txtNext;

  @NonNull
  public final TextView txtStartDate;

  @NonNull
  public final TextView txtStartTime;

  /**
   * Private, so bind is the only path to an instance, and every argument has already been checked
   * for null.
   */
  private FragmentCreateEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatSpinner categorySpinner, @NonNull EditText etCharge,
      @NonNull EditText etDescription, @NonNull EditText etTickets, @NonNull EditText etTitle,
      @NonNull EditText etURL, @NonNull SwitchCompat switchMessage, @NonNull SwitchCompat switchPaid,
      @NonNull TextView txtEndDate, @NonNull TextView txtEndTime, @NonNull TextView txtLocation,
      @NonNull TextView txtNext, @NonNull TextView txtStartDate, @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.categorySpinner = categorySpinner;
    this.etCharge = etCharge;
    this.etDescription = etDescription;
    this.etTickets = etTickets;
    this.etTitle = etTitle;
    this.etURL = etURL;
    this.switchMessage = switchMessage;
    this.switchPaid = switchPaid;
    this.txtEndDate = txtEndDate;
    this.txtEndTime = txtEndTime;
    this.txtLocation = txtLocation;
    this.txtNext = txtNext;
    this.txtStartDate = txtStartDate;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreateEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used here to build layout parameters, because attachToRoot is false;
    // attaching is done by hand below so that bind receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.fragment_create_event, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreateEventBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one ends in an exception naming its id.
    int id;
    missingId: {
      // Lookups run in declaration order; for example, if categorySpinner, etCharge, etDescription
      // and etTickets are found but etTitle is not, the break leaves id as R.id.etTitle and the
      // later views are never searched.
      id = R.id.categorySpinner;
      AppCompatSpinner categorySpinner = ViewBindings.findChildViewById(rootView, id);
      if (categorySpinner == null) {
        break missingId;
      }

      id = R.id.etCharge;
      EditText etCharge = ViewBindings.findChildViewById(rootView, id);
      if (etCharge == null) {
        break missingId;
      }

      id = R.id.etDescription;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.etTickets;
      EditText etTickets = ViewBindings.findChildViewById(rootView, id);
      if (etTickets == null) {
        break missingId;
      }

      id = R.id.etTitle;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.etURL;
      EditText etURL = ViewBindings.findChildViewById(rootView, id);
      if (etURL == null) {
        break missingId;
      }

      id = R.id.switchMessage;
      SwitchCompat switchMessage = ViewBindings.findChildViewById(rootView, id);
      if (switchMessage == null) {
        break missingId;
      }

      id = R.id.switchPaid;
      SwitchCompat switchPaid = ViewBindings.findChildViewById(rootView, id);
      if (switchPaid == null) {
        break missingId;
      }

      id = R.id.txtEndDate;
      TextView txtEndDate = ViewBindings.findChildViewById(rootView, id);
      if (txtEndDate == null) {
        break missingId;
      }

      id = R.id.txtEndTime;
      TextView txtEndTime = ViewBindings.findChildViewById(rootView, id);
      if (txtEndTime == null) {
        break missingId;
      }

      id = R.id.txtLocation;
      TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TextView txtNext = ViewBindings.findChildViewById(rootView, id);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtStartDate;
      TextView txtStartDate = ViewBindings.findChildViewById(rootView, id);
      if (txtStartDate == null) {
        break missingId;
      }

      id = R.id.txtStartTime;
      TextView txtStartTime = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTime == null) {
        break missingId;
      }

      // The cast and the constructor run only after all fourteen lookups have succeeded.
      return new FragmentCreateEventBinding((ConstraintLayout) rootView, categorySpinner, etCharge,
          etDescription, etTickets, etTitle, etURL, switchMessage, switchPaid, txtEndDate,
          txtEndTime, txtLocation, txtNext, txtStartDate, txtStartTime);
    }
    // Reached only by a break, with id set to the view that failed; its resource name goes into
    // the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
