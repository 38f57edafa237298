/*
 * Callback carrying a feed search text, type and time filter, each nullable.
 */
package com.app.house_escort.interface_class

interface FeedSearch {
    fun feedSearch(
        search: String?, type: String?, onTimeFilter: String?,
    )
}
