// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here
// serves. Own code written from the app's callers (AccountActivity.setGraph, ActivityAccountBinding).
package com.github.aachartmodel.aainfographics.aachartcreator

/** The shape of a data point's marker. */
enum class AAChartSymbolType {
    Triangle
}
