/*
 * Callback handing over one member entry from the group member list response.
 */
package com.app.house_escort.interface_class

import com.app.house_escort.response.GetGroupMemberListResponse

interface GroupMemberRemove {
    fun groupMemberRemove(
        data: GetGroupMemberListResponse.Data,
    )
}
