// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): only
// 1.4.x, with another API, is served here. Own code written from the app's callers (activities
// and fragments with calendars, the databinding classes) and the needs of its decorators.
package com.prolificinteractive.materialcalendarview;

/** Told when the user taps a day: the day and whether it is now selected. */
public interface OnDateSelectedListener {
    void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected);
}
