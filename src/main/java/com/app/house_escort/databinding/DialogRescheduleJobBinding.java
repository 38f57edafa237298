/*
 * Binds the views of R.layout.dialog_reschedule_job to typed final fields: a MaterialCalendarView,
 * close and done images, and date, start-time and end-time texts. Both inflate overloads inflate
 * the layout and pass its root to bind. bind finds all six children by ID in field order before
 * calling the private constructor. The first child that is absent ends the search with a
 * NullPointerException naming its ID. getRoot hands back the LinearLayout root.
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

public final class DialogRescheduleJobBinding implements ViewBinding {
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

  private DialogRescheduleJobBinding(@NonNull LinearLayout rootView,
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
  public static DialogRescheduleJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRescheduleJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout root rather than the parent.
    // The root is then added by hand when requested, which needs a non-null parent. Passing parent
    // still gives the root layout params suited to that container.
    View root = inflater.inflate(R.layout.dialog_reschedule_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRescheduleJobBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its ID for the error message.
    int id;
    missingId: {
      id = R.id.calendarView;
      // The calendar view from the external library is found and null-checked like the platform
      // widgets. The generic findChildViewById takes its type from this local, so a view of
      // another class under this ID fails here with ClassCastException.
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

      // This line runs only after all six lookups succeed. The cast requires the layout's root to
      // be a LinearLayout; a different root class raises ClassCastException rather than the
      // missing-view error.
      return new DialogRescheduleJobBinding((LinearLayout) rootView, calendarView, closeImg, doneImg,
          txtDate, txtEndTime, txtStartTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
