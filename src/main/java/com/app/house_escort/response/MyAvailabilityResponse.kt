/*
 * Wraps a status and message around nested Data, which groups three lists of AvailabilityResponse
 * entries with one ExtraData.
 */
package com.app.house_escort.response

data class MyAvailabilityResponse(
    val status: String,
    val message: String,
    val data: Data
) {
    data class Data(
        val availability: List<AvailabilityResponse>,
        val unAvailability: List<AvailabilityResponse>,
        val getSingleDayOffData: List<AvailabilityResponse>,
        val extraData: ExtraData
    ) {
        /**
         * Weekend values are held as plain, unparsed strings.
         */
        data class ExtraData(
            val saturday: String,
            val sunday: String
        )
    }
}
