/*
 * Holds typed references to the views of the dialog_calender_time_log layout: a
 * MaterialCalendarView, two ImageViews and three TextViews under a LinearLayout root. Both inflate
 * overloads lead to bind, which looks up each view by id and passes them to the private
 * constructor, so every instance has all six views present. If a view is missing, bind throws a
 * NullPointerException naming its resource id instead of returning a partly filled object.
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
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalenderTimeLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView doneImg;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtEndTime;

  @NonNull
  public final TextView txtStartTime;

  private DialogCalenderTimeLogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView closeImg,
      @NonNull ImageView doneImg, @NonNull TextView txtDate, @NonNull TextView txtEndTime,
      @NonNull TextView txtStartTime) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeImg = closeImg;
    this.doneImg = doneImg;
    this.txtDate = txtDate;
    this.txtEndTime = txtEndTime;
    this.txtStartTime = txtStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderTimeLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params from, so the root's layout_
    // attributes from the layout file are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderTimeLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, even when attachToParent is true. When a parent is given it still
    // supplies the layout params, and because nothing is attached here, inflate returns the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_calender_time_log, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true, or this call throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderTimeLogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break skips the return and falls through to the throw below, with id still holding the
    // failed id. For example, if calendarView and closeImg are found but doneImg is not, id is
    // R.id.doneImg and the message names that resource.
    missingId: {
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.closeImg;
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.doneImg;
      ImageView doneImg = ViewBindings.findChildViewById(rootView, id);
      if (doneImg == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new DialogCalenderTimeLogBinding((LinearLayout) rootView, calendarView, closeImg,
          doneImg, txtDate, txtEndTime, txtStartTime);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
