/*
 * Models one page of a transaction list reply: status, message, page count and transaction rows.
 */
package com.app.house_escort.response

data class TransactionListResponse(
	val status: String,
	val message: String,
	val totalPages: String,
	val data: List<Data>,
){
	/**
	 * Each row keeps amounts and dates as Strings.
	 */
	data class Data(
		val userTransactionId: String,
		val eventId: String,
		val jobId: String,
		val type: String,
		val payType: String,
		val tranType: String,
		val amount: String,
		val amountFormat: String,
		val createdDate: String,
		val description: String,
		val title: String
	)
}
