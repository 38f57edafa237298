/*
 * Models a paged reply of search history entries, each holding an id and its text.
 */
package com.app.house_escort.response

data class HistoryListResponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val data: List<Data>
){
    data class Data(
        val userSearchHistoryId: String,
        val text: String,
    )
}
