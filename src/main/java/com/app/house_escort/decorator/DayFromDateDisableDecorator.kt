package com.app.house_escort.decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Disables the days before the given date; month counts from 1 (January), as CalendarDay.from does.
 */
class DayFromDateDisableDecorator(year: Int, month: Int, day: Int) : DayViewDecorator {

    private val firstDay = CalendarDay.from(year, month, day)

    override fun shouldDecorate(day: CalendarDay): Boolean = day.isBefore(firstDay)

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
