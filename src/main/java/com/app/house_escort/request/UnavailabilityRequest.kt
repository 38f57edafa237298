/*
 * Nests a time range, weekend, repeat and profile flags, and an Availability list under data.
 */
package com.app.house_escort.request

data class UnavailabilityRequest(
	val data: Data
) {
	data class Data(
		val langType: String,
		val token: String,
		val startTime: String,
		val endTime: String,
		val isWeekend: String,
		val isRepeat: String,
		val repeatType: String,
		val profileStatus: String,
		val unAvailability: List<Availability>
	)
}
