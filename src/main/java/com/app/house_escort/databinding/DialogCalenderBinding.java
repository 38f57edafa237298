/*
 * Binds dialog_calender, a LinearLayout root holding a MaterialCalendarView from the
 * prolificinteractive library and two ImageViews, all found by id. inflate builds the tree and
 * defers to bind. bind resolves the calendar first and then the two images. It stops at the first
 * absent view and reports its resource name in a NullPointerException. The binding keeps only
 * references; calendar selection and image click handling are left to the caller.
 */
package com.app.house_escort.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.app.house_escort.R;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

public final class DialogCalenderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The calendar widget comes from the prolificinteractive materialcalendarview library, so the
   * view with this id must be that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialCalendarView calendarView;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final ImageView doneImg;

  private DialogCalenderBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCalendarView calendarView, @NonNull ImageView closeImg,
      @NonNull ImageView doneImg) {
    this.rootView = rootView;
    this.calendarView = calendarView;
    this.closeImg = closeImg;
    this.doneImg = doneImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached from any parent. A non-null parent only influences the root's
    // layout params.
    View root = inflater.inflate(R.layout.dialog_calender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalenderBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      // calendarView is looked up first, then closeImg, then doneImg. That order decides which id
      // the exception names when several are absent.
      id = R.id.calendarView;
      MaterialCalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      id = R.id.closeImg;
      // The generic result is cast to ImageView on assignment; a view of another type with this id
      // throws ClassCastException here.
      ImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.doneImg;
      ImageView doneImg = ViewBindings.findChildViewById(rootView, id);
      if (doneImg == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogCalenderBinding((LinearLayout) rootView, calendarView, closeImg, doneImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
