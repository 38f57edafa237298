/*
 * Request body nesting language, token and event id under one data field.
 */
package com.app.house_escort.request

data class EventDetailRequest(val data: Data) {
    data class Data(val langType:String,val token: String,val eventId: String)
}
