/*
 * Binds the day-off screen's layout, whose views include a calendar, two weekend check boxes and a
 * list, to typed fields. inflate builds the layout and passes its root to bind. bind looks up each
 * child by id in turn and creates the instance only when all seven are found; otherwise it throws
 * an exception naming the first missing id. The root is a ConstraintLayout returned by getRoot.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class ActivityDayOffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final AppCompatCheckBox chkSaturday;

  @NonNull
  public final AppCompatCheckBox chkSunday;

  @NonNull
  public final ConstraintLayout constraintTop;

  @NonNull
  public final RecyclerView dayOffRecycle;

  @NonNull
  public final TextView txtAddDayOff;

  private ActivityDayOffBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backImg,
      @NonNull MaterialCalendarView calendarView, @NonNull AppCompatCheckBox chkSaturday,
      @NonNull AppCompatCheckBox chkSunday, @NonNull ConstraintLayout constraintTop,
      @NonNull RecyclerView dayOffRecycle, @NonNull TextView txtAddDayOff) {
    this.rootView = rootView;
    this.backImg = backImg;
    this.calendarView = calendarView;
    this.chkSaturday = chkSaturday;
    this.chkSunday = chkSunday;
    this.constraintTop = constraintTop;
    this.dayOffRecycle = dayOffRecycle;
    this.txtAddDayOff = txtAddDayOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDayOffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the layout itself; the root is added to parent only when
   * attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityDayOffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_day_off, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks backImg first and txtAddDayOff last; if, say, only dayOffRecycle is absent, the earlier
   * lookups succeed and the exception names dayOffRecycle's resource.
   */
  @NonNull
  public static ActivityDayOffBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the error below.
    int id;
    missingId: {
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

      id = R.id.chkSaturday;
      AppCompatCheckBox chkSaturday = ViewBindings.findChildViewById(rootView, id);
      if (chkSaturday == null) {
        break missingId;
      }

      id = R.id.chkSunday;
      AppCompatCheckBox chkSunday = ViewBindings.findChildViewById(rootView, id);
      if (chkSunday == null) {
        break missingId;
      }

      id = R.id.constraintTop;
      ConstraintLayout constraintTop = ViewBindings.findChildViewById(rootView, id);
      if (constraintTop == null) {
        break missingId;
      }

      id = R.id.dayOffRecycle;
      RecyclerView dayOffRecycle = ViewBindings.findChildViewById(rootView, id);
      if (dayOffRecycle == null) {
        break missingId;
      }

      id = R.id.txtAddDayOff;
      TextView txtAddDayOff = ViewBindings.findChildViewById(rootView, id);
      if (txtAddDayOff == null) {
        break missingId;
      }

      // Reached only when all seven lookups have succeeded; the cast assumes the layout's root is
      // a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityDayOffBinding((ConstraintLayout) rootView, backImg, calendarView,
          chkSaturday, chkSunday, constraintTop, dayOffRecycle, txtAddDayOff);
    }
    // Reached only through a break, so id still holds the failed lookup and the message gets that
    // view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
