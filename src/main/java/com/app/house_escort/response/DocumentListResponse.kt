/*
 * Holds one page of DocumentData items plus status, message and page total.
 */
package com.app.house_escort.response

data class DocumentListResponse(
    val status: String,
    val message: String,
    val totalPages: String,
    val data: List<DocumentData>,
)
