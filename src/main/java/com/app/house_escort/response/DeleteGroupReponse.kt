/*
 * Holds a response's hookMethod, status and a single string data value.
 */
package com.app.house_escort.response

data class DeleteGroupReponse(
    val hookMethod: String,
    val data: String,
    val status: String,
)
