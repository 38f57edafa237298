// Stand-in for material-calendarview 2.x (com.prolificinteractive.materialcalendarview): only
// 1.4.x, with another API, is served here. Own code written from the app's callers (activities
// and fragments with calendars, the databinding classes) and the needs of its decorators.
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * What decorators may change on a day: its background, the drawable shown while it is
 * selected, spans on its number, and whether it can be tapped at all. Later decorators win.
 */
public class DayViewFacade {

    Drawable backgroundDrawable;
    Drawable selectionDrawable;
    final List<Object> spans = new ArrayList<>();
    boolean daysDisabled;

    DayViewFacade() {
    }

    /** Shown behind the day's number while the day is not selected. */
    public void setBackgroundDrawable(Drawable drawable) {
        backgroundDrawable = drawable;
    }

    /**
     * Shown behind the day's number while it is selected. A stateful drawable (a selector) is
     * kept as the background and follows the day's checked state.
     */
    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    /** A span (colour, style, size, ...) applied to the day's number. */
    public void addSpan(Object span) {
        spans.add(span);
    }

    /** A disabled day is greyed and cannot be tapped. */
    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
    }

    void reset() {
        backgroundDrawable = null;
        selectionDrawable = null;
        spans.clear();
        daysDisabled = false;
    }
}
