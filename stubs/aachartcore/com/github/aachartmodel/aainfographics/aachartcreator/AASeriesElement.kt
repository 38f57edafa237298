// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here
// serves. Own code written from the app's callers (AccountActivity.setGraph, ActivityAccountBinding).
package com.github.aachartmodel.aainfographics.aachartcreator

/** One data series: its name, colour (a CSS colour string or an AAGradientColor gradient), line width and values. */
class AASeriesElement {
    var name: String? = null
        private set
    var color: Any? = null
        private set
    var lineWidth: Number? = null
        private set
    var data: Array<Any>? = null
        private set

    fun name(prop: String): AASeriesElement = apply { name = prop }

    fun color(prop: Any): AASeriesElement = apply { color = prop }

    fun lineWidth(prop: Number): AASeriesElement = apply { lineWidth = prop }

    fun data(prop: Array<Any>): AASeriesElement = apply { data = prop }
}
