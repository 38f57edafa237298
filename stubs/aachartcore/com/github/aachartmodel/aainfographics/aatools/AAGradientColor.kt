// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here
// serves. Own code written from the app's callers (AccountActivity.setGraph, ActivityAccountBinding).
package com.github.aachartmodel.aainfographics.aatools

/** Gradient fills for series colours. */
object AAGradientColor {

    /**
     * A linear gradient: stops are pairs of (position 0..1, CSS colour such as "rgba(0, 187, 209, 1)").
     * The result is given to AASeriesElement.color.
     */
    fun linearGradient(direction: AALinearGradientDirection, stops: Array<Array<Any>>): Map<String, Any> =
        mapOf("direction" to direction, "stops" to stops)
}
