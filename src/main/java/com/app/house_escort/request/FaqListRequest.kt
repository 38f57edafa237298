/*
 * Paged FAQ request; page is an Int while limit is a String.
 */
package com.app.house_escort.request

data class FaqListRequest(val data: Data) {
    data class Data(val langType:String,val limit: String, val page:Int)
}
