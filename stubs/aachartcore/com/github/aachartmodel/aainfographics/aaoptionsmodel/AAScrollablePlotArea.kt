// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here
// serves. Own code written from the app's callers (AccountActivity.setGraph, ActivityAccountBinding).
package com.github.aachartmodel.aainfographics.aaoptionsmodel

/** A plot area wider than the view, scrolled to a start position. */
class AAScrollablePlotArea {
    var minWidth: Number? = null
        private set
    var scrollPositionX: Number? = null
        private set

    fun minWidth(prop: Number): AAScrollablePlotArea = apply { minWidth = prop }

    fun scrollPositionX(prop: Number): AAScrollablePlotArea = apply { scrollPositionX = prop }
}
