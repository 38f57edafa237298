// Stand-in for AAChartCore-Kotlin (com.github.aachartmodel.aainfographics), which no registry here
// serves. Own code written from the app's callers (AccountActivity.setGraph, ActivityAccountBinding).
package com.github.aachartmodel.aainfographics.aachartcreator

/** How a data point's marker is outlined. */
enum class AAChartSymbolStyleType {
    BorderBlank
}
