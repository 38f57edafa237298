package com.app.house_escort.decorator

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Disables the days before today, so only today and later can be picked.
 */
class PrimeDayDisableDecorator : DayViewDecorator {

    private val today = CalendarDay.today()

    override fun shouldDecorate(day: CalendarDay): Boolean = day.isBefore(today)

    override fun decorate(view: DayViewFacade) {
        view.setDaysDisabled(true)
    }
}
