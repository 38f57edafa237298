// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): only
// 1.4.x, with another API, is served here. Own code written from the app's callers (activities
// and fragments with calendars, the databinding classes) and the needs of its decorators.
package com.prolificinteractive.materialcalendarview;

/**
 * Changes how some days look or behave: for every shown day for which shouldDecorate is true,
 * decorate is called with that day's DayViewFacade.
 */
public interface DayViewDecorator {

    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
