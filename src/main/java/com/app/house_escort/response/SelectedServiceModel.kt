/*
 * Holds a service's id, name and image URLs in var fields callers may reassign.
 */
package com.app.house_escort.response

data class SelectedServiceModel(
    var id: String,
    var name: String,
    var image: String,
    var thumbImage: String
)
