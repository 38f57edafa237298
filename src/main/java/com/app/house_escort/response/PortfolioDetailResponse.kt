/*
 * Holds a portfolio detail reply as immutable data classes: a status and message around one Data
 * record with address fields, tags and media.
 */
package com.app.house_escort.response

data class PortfolioDetailResponse(
    val status: String,
    val message: String,
    val data: Data
){
    /**
     * Latitude, longitude, zipcode and createdDate are Strings, so callers must convert them
     * before numeric or date use.
     */
    data class Data(
        val userPortfolioId: String,
        val userId: String,
        val addressId: String,
        val name: String,
        val description: String,
        val address: String,
        val latitude: String,
        val longitude: String,
        val city: String,
        val state: String,
        val zipcode: String,
        val status: String,
        val createdDate: String,
        val tag: List<Tag>,
        val media: List<Media>
    ) {
        data class Tag(
            val text: String
        )
        /**
         * Each entry repeats its parent userPortfolioId and has full and thumbnail URLs for both
         * the media and its video image.
         */
        data class Media(
            val userPortfolioMediaId: String,
            val userPortfolioId: String,
            val type: String,
            val mediaName: String,
            val videoImage: String,
            val mediaNameUrl: String,
            val mediaNameThumbUrl: String,
            val videoImageUrl: String,
            val videoImageThumbUrl: String
        )
    }
}
