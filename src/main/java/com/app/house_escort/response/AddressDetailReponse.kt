/*
 * Wraps one address record with a status and message; as data classes, both compare by value over
 * their declared fields.
 */
package com.app.house_escort.response

data class AddressDetailReponse(
        val status : String,
        val message : String,
        val data : Data
)
{
        /**
         * Coordinates and the default flag are strings, so callers parse them.
         */
        data class Data(
            val id : String,
            val userId : String,
            val title : String,
            val address : String,
            val addressTwo : String,
            val city : String,
            val state : String,
            val zipcode : String,
            val latitude : String,
            val longitude : String,
            val isDefault : String,
            val createdDate : String,
            val updatedDate : String,
            val status : String
        )
}
