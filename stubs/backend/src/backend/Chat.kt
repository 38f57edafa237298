// Stands in for the app server's chat/* REST paths (requests, archive, clear, groups and their
// members), working on the chat state the socket (ChatSocket.kt) answers from. Replies are
// CommonResponse, and GetGroupMemberListResponse for the member list.
package backend

object Chat {

    private val chat get() = Store.chat

    /** Runs [block] with the signed-in account, the chat groupId and the caller's membership. */
    private fun inGroup(req: Req, block: (Account, Group, Member) -> Reply): Reply = signedIn(req) { account ->
        val group = chat.groups[req.str("groupId")]
        val me = group?.members?.get(account.id) ?: return@signedIn fail("This chat is no longer available")
        block(account, group, me)
    }

    /** The invited user joins; a one-to-one chat is then open to both. */
    fun acceptChatRequest(req: Req): Reply = inGroup(req) { _, group, me ->
        if (me.isRequest == "1") return@inGroup fail("You have already joined this chat")
        if (me.isAdmin == "1") return@inGroup fail("Only the invited user can accept this request")
        me.isRequest = "1"
        if (group.groupType == "1") group.members.values.forEach { it.isRequest = "1" }
        ok("Request accepted")
    }

    /** The invited user refuses: they leave the group, and a one-to-one request is gone. */
    fun declineChatRequest(req: Req): Reply = inGroup(req) { account, group, me ->
        if (me.isRequest == "1") return@inGroup fail("You have already joined this chat")
        if (me.isAdmin == "1") return@inGroup fail("Only the invited user can decline this request")
        if (group.groupType == "1") chat.delete(group) else group.members.remove(account.id)
        ok("Request declined")
    }

    /** The admin takes back the invitations nobody has answered (a one-to-one request is gone). */
    fun cancelChatRequest(req: Req): Reply = inGroup(req) { _, group, me ->
        if (me.isAdmin != "1") return@inGroup fail("Only the sender can remove this request")
        if (group.groupType == "1") {
            if (me.isRequest == "1") return@inGroup fail("This request is already accepted")
            chat.delete(group)
        } else {
            if (group.members.values.none { it.isRequest != "1" }) return@inGroup fail("No pending request in this group")
            group.members.values.removeAll { it.isRequest != "1" }
        }
        ok("Request removed")
    }

    /** Moves the chat into the caller's archive, or back out of it. */
    fun archiveChatAddRemove(req: Req): Reply = inGroup(req) { _, _, me ->
        me.isArchive = if (me.isArchive == "1") "0" else "1"
        ok(if (me.isArchive == "1") "Chat archived" else "Chat removed from archive")
    }

    /** Hides the history so far from the caller. */
    fun clearChat(req: Req): Reply = inGroup(req) { _, group, me ->
        me.clearedAt = chat.messagesOf(group.id).lastOrNull()?.id?.toInt() ?: me.clearedAt
        me.unread = 0
        ok("Chat cleared")
    }

    /**
     * Without groupId: a new group named groupName with the caller as admin; the users of
     * userIds are invited (they join by accepting). With groupId: its admin invites the users of
     * userIds who are not members yet.
     */
    fun createChatGroup(req: Req): Reply = signedIn(req) { account ->
        val userIds = req.list("userIds").distinct().filter { it != account.id }
        val unknown = userIds.filter { Store.accounts[it] == null }
        if (unknown.isNotEmpty()) return@signedIn fail("This user is no longer available")
        val groupId = req.str("groupId")
        val group = if (groupId.isEmpty()) {
            val name = req.str("groupName")
            if (name.isEmpty()) return@signedIn fail("Please enter group name")
            if (userIds.isEmpty()) return@signedIn fail("Please add at-least one group member")
            Group(chat.newId(), "2", name, req.str("image")).also { group ->
                group.members[account.id] = Member(account.id, "1", "1")
                chat.groups[group.id] = group
            }
        } else {
            val group = chat.groups[groupId] ?: return@signedIn fail("This chat is no longer available")
            if (group.members[account.id]?.isAdmin != "1") return@signedIn fail("Only the group admin can add members")
            group
        }
        val invited = userIds.filter { it !in group.members }
        invited.forEach { userId ->
            group.members[userId] = Member(userId, "0", "0")
            Store.notifications.add(Notification(Store.newId(), userId, account.id, "adminCreateGroupSendRequestToUser",
                group.id, "${account.name} invited you to join ${group.name}"))
        }
        ok(if (groupId.isEmpty()) "Group created" else "${invited.size} member(s) invited")
    }

    /** The members of the group (GetGroupMemberListResponse.Data), the admin first. */
    fun getGroupMemberList(req: Req): Reply = inGroup(req) { _, group, _ ->
        val rows = group.members.values.sortedByDescending { it.isAdmin }.mapNotNull { member ->
            val user = Store.accounts[member.userId] ?: return@mapNotNull null
            linkedMapOf(
                "createdDate" to user.createdDate,
                "groupId" to group.id,
                "id" to "${group.id}_${member.userId}",
                "image" to Backend.mediaUrl(user["image"]),
                "isAdmin" to member.isAdmin,
                "isRequest" to member.isRequest,
                "mute" to "0",
                "name" to user.name,
                "notification" to "1",
                "status" to "1",
                "thumbImage" to Backend.mediaUrl(user["image"]),
                "unMuteDateTime" to "",
                "userId" to member.userId
            )
        }
        ok("Success", "data" to rows)
    }

    /** A member leaves the group; the admin deletes it instead. */
    fun leaveFromChatGroup(req: Req): Reply = inGroup(req) { account, group, me ->
        if (group.groupType != "2") return@inGroup fail("This chat is not a group")
        if (me.isAdmin == "1") return@inGroup fail("The admin can't leave the group, delete it instead")
        group.members.remove(account.id)
        ok("You left ${group.name}")
    }

    /** The admin removes the member userId. */
    fun removeMemberFromGroup(req: Req): Reply = inGroup(req) { _, group, me ->
        if (group.groupType != "2" || me.isAdmin != "1") return@inGroup fail("Only the group admin can remove members")
        val member = group.members[req.str("userId")] ?: return@inGroup fail("This user is not a member of the group")
        if (member.isAdmin == "1") return@inGroup fail("The admin can't be removed")
        group.members.remove(member.userId)
        ok("Member removed")
    }

    /** Every archived chat of the caller back to the inbox. */
    fun allUnarchiveChat(req: Req): Reply = signedIn(req) { account ->
        val archived = chat.groups.values.mapNotNull { it.members[account.id] }.filter { it.isArchive == "1" }
        if (archived.isEmpty()) return@signedIn fail("You have no archived chats")
        archived.forEach { it.isArchive = "0" }
        ok("All chats unarchived")
    }

    /**
     * Every archived chat of the caller is deleted: a one-to-one chat and a group the caller
     * runs are gone, a group of someone else is left.
     */
    fun deleteAllarchiveChat(req: Req): Reply = signedIn(req) { account ->
        val archived = chat.groups.values.filter { it.members[account.id]?.isArchive == "1" }
        if (archived.isEmpty()) return@signedIn fail("You have no archived chats")
        archived.forEach { group ->
            if (group.groupType == "1" || group.members[account.id]?.isAdmin == "1") chat.delete(group)
            else group.members.remove(account.id)
        }
        ok("Archived chats deleted")
    }
}
