/*
 * Pairs a day type with a date, both kept as unparsed strings.
 */
package com.app.house_escort.request

data class Availability(
    val dayType: String,
    val date: String
)
