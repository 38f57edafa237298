/*
 * Binds dialog_calender_time, a LinearLayout root with a MaterialCalendarView, two ImageViews, a
 * platform TimePicker and a TextView, each found by id. The inflate overloads produce the tree and
 * route it through bind. bind resolves all five children in a fixed order and throws at the first
 * one that is absent. A returned binding therefore holds every widget, and the caller reads the
 * date from the calendar and the time from the picker.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalenderTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView doneImg;

  /**
   * The platform android.widget.TimePicker, so the view with this id must be that class.
   */
  @NonNull
  public final TimePicker timePicker;

  /**
   * A TextView inside the same root; the binding sets no text on it.
   */
  @NonNull
  public final TextView txtDate;

  /**
   * The constructor is private and is reached only from bind once all five lookups have found
   * views.
   */
  private DialogCalenderTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView closeImg,
      @NonNull ImageView doneImg, @NonNull TimePicker timePicker, @NonNull TextView txtDate) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeImg = closeImg;
    this.doneImg = doneImg;
    this.timePicker = timePicker;
    this.txtDate = txtDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly. The one-argument overload returns an unattached root with
    // no parent params, and the three-argument form adds the root to a parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_calender_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderTimeBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is calendarView, closeImg, doneImg, timePicker, txtDate. With timePicker and
      // txtDate both missing, the exception names timePicker, because the block exits at the first
      // null.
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

      id = R.id.timePicker;
      // The result is cast to TimePicker on assignment, so a view of another class with this id
      // fails with ClassCastException.
      TimePicker timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      return new DialogCalenderTimeBinding((LinearLayout) rootView, calendarView, closeImg, doneImg,
          timePicker, txtDate);
    }
    // The resource name of the first missing id is built from the root's Resources and appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
