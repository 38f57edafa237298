/*
 * Nests a user job id and paging fields under a single data property.
 */
package com.app.house_escort.request

data class TimeLogListRequest(
	val data: Data
) {
	data class Data(
		val langType: String,
		val token: String,
		val userJobId: String,
		val page: Int,
		val limit: String
	)
}
