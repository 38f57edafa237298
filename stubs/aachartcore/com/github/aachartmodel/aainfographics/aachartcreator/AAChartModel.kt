// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here
// serves. Own code written from the app's callers (AccountActivity.setGraph, ActivityAccountBinding).
package com.github.aachartmodel.aainfographics.aachartcreator

import com.github.aachartmodel.aainfographics.aaoptionsmodel.AAScrollablePlotArea

/** What a chart shows, set with chained calls and drawn by AAChartView.aa_drawChartWithChartModel. */
class AAChartModel {
    var chartType: AAChartType? = null
        private set
    var categories: Array<String>? = null
        private set
    var title: String? = null
        private set
    var markerRadius: Number? = null
        private set
    var markerSymbolStyle: AAChartSymbolStyleType? = null
        private set
    var markerSymbol: AAChartSymbolType? = null
        private set
    var scrollablePlotArea: AAScrollablePlotArea? = null
        private set
    var touchEventEnabled: Boolean? = null
        private set
    var yAxisLineWidth: Number? = null
        private set
    var yAxisGridLineWidth: Number? = null
        private set
    var legendEnabled: Boolean? = null
        private set
    var yAxisTitle: String? = null
        private set
    var series: Array<AASeriesElement>? = null
        private set

    fun chartType(prop: AAChartType): AAChartModel = apply { chartType = prop }

    fun categories(prop: Array<String>): AAChartModel = apply { categories = prop }

    fun title(prop: String): AAChartModel = apply { title = prop }

    fun markerRadius(prop: Number): AAChartModel = apply { markerRadius = prop }

    fun markerSymbolStyle(prop: AAChartSymbolStyleType): AAChartModel = apply { markerSymbolStyle = prop }

    fun markerSymbol(prop: AAChartSymbolType): AAChartModel = apply { markerSymbol = prop }

    fun scrollablePlotArea(prop: AAScrollablePlotArea): AAChartModel = apply { scrollablePlotArea = prop }

    fun touchEventEnabled(prop: Boolean): AAChartModel = apply { touchEventEnabled = prop }

    fun yAxisLineWidth(prop: Number): AAChartModel = apply { yAxisLineWidth = prop }

    fun yAxisGridLineWidth(prop: Number): AAChartModel = apply { yAxisGridLineWidth = prop }

    fun legendEnabled(prop: Boolean): AAChartModel = apply { legendEnabled = prop }

    fun yAxisTitle(prop: String): AAChartModel = apply { yAxisTitle = prop }

    fun series(prop: Array<AASeriesElement>): AAChartModel = apply { series = prop }
}
