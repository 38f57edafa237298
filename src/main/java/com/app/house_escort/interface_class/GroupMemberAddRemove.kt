/*
 * Callback reporting a group member id and whether it is added or removed.
 */
package com.app.house_escort.interface_class

interface GroupMemberAddRemove {
    fun groupMemberAddRemove(
        id: String, isAdd: Boolean,
    )
}
