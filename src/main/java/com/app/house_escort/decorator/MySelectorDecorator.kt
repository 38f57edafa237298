/*
 * Applies one selection drawable to every calendar day. The drawable is loaded once, when the
 * decorator is constructed, and that same instance is shared by all days.
 */
package com.app.house_escort.decorator

import android.app.Activity
import androidx.core.content.ContextCompat
import com.app.house_escort.R
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * Gives every day the app's selection background (R.drawable.my_selector), shown while the day
 * is selected.
 */
class MySelectorDecorator(context: Activity) : DayViewDecorator {

    private val drawable = ContextCompat.getDrawable(context, R.drawable.my_selector)

    /**
     * Returning true makes the decorator apply to every day shown.
     */
    override fun shouldDecorate(day: CalendarDay): Boolean = true

    override fun decorate(view: DayViewFacade) {
        view.setSelectionDrawable(drawable)
    }
}
