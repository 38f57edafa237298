// Stands in for the app server's chat WebSocket (SOCKET_URL): JSON frames keyed by hookMethod,
// answered from the chat state (groups, members, messages) in the shapes of response/
// ChatListResponse and MessageListResponse.
package backend

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.java_websocket.WebSocket
import org.java_websocket.handshake.ClientHandshake
import org.java_websocket.server.WebSocketServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class Member(val userId: String, var isAdmin: String, var isRequest: String) {
    var isArchive = "0"
    var unread = 0
}

/** groupType "1" is a chat between two users, "2" a group made by an admin. */
class Group(val id: String, val groupType: String, var name: String, var image: String) {
    val members = LinkedHashMap<String, Member>()
    var status = "1"
}

class Message(val id: String, val groupId: String, val sender: String, val message: String, val type: String) {
    val millis = System.currentTimeMillis()
}

class ChatState {
    val groups = LinkedHashMap<String, Group>()
    val messages = ArrayList<Message>()
    private var nextId = 1

    fun clear() {
        groups.clear()
        messages.clear()
        nextId = 1
    }

    fun newId(): String = (nextId++).toString()

    fun removeMember(userId: String) {
        groups.values.forEach { it.members.remove(userId) }
        groups.values.removeAll { it.groupType == "1" && it.members.size < 2 }
    }

    /** The chat between two users, made on first use. */
    fun direct(me: String, other: String): Group =
        groups.values.firstOrNull { it.groupType == "1" && it.members.keys == setOf(me, other) }
            ?: Group(newId(), "1", "", "").also { group ->
                group.members[me] = Member(me, "0", "1")
                group.members[other] = Member(other, "0", "1")
                groups[group.id] = group
            }

    fun messagesOf(groupId: String): List<Message> = messages.filter { it.groupId == groupId }
}

/**
 * The socket server. A connection registers with its token ("registration"); then each frame is
 * dispatched by its hookMethod through [hooks]. What a socket last asked for (a chat or the
 * inbox) decides what a new message pushes to it.
 */
class ChatServer(address: InetSocketAddress) : WebSocketServer(address) {

    private class Session(val userId: String) {
        var openGroupId = ""
        var inbox: JsonObject? = null
    }

    private val sessions = ConcurrentHashMap<WebSocket, Session>()
    private val started = CountDownLatch(1)
    private val chat get() = Store.chat

    private val hooks: Map<String, (WebSocket, Session, JsonObject) -> Unit> = mapOf(
        "chatinbox" to ::chatInbox,
        "usermessagelist" to ::userMessageList,
        "chatmessagelist" to ::chatMessageList,
        "message" to ::message,
        "removechatmessagelist" to ::removeChat,
        // settings: the support ticket chat
        "userSupportTicketMessageList" to { conn, session, frame ->
            Settings.ticketMessages(session.userId, frame)?.let { send(conn, it) }
                ?: reply(conn, "userSupportTicketMessageList", "This ticket is no longer available")
        },
        "userSupportTicketReply" to { conn, session, frame ->
            val (out, refusal) = Settings.ticketReply(session.userId, frame)
            if (out == null) reply(conn, "userSupportTicketReply", refusal)
            else sessions.filter { it.value.userId == session.userId }.keys.forEach { send(it, out) }
        },
    )

    init {
        isReuseAddr = true
    }

    /** Open sockets must register again (after Backend.reset). */
    fun forgetRegistrations() = sessions.clear()

    fun startAndWait() {
        start()
        started.await(10, TimeUnit.SECONDS)
    }

    override fun onStart() = started.countDown()

    override fun onOpen(conn: WebSocket, handshake: ClientHandshake) {}

    override fun onClose(conn: WebSocket, code: Int, reason: String?, remote: Boolean) {
        sessions.remove(conn)
    }

    override fun onError(conn: WebSocket?, ex: Exception) {
        Backend.log("socket error: $ex")
    }

    override fun onMessage(conn: WebSocket, text: String) {
        try {
            val frame = JsonParser.parseString(text).asJsonObject
            val hook = frame.get("hookMethod")?.asString ?: ""
            synchronized(Store) {
                if (hook == "registration") {
                    register(conn, frame)
                    return
                }
                val session = sessions[conn]
                val account = session?.let { Store.accounts[it.userId] }
                val handler = hooks[hook]
                when {
                    session == null || account == null -> reply(conn, hook, "Please sign in again")
                    handler == null -> {
                        Backend.log("no socket hook: $hook")
                        reply(conn, hook, "This server has no '$hook' yet")
                    }
                    else -> handler(conn, session, frame)
                }
            }
        } catch (e: Exception) {
            Backend.log("bad socket frame: $text ($e)")
        }
    }

    /**
     * A refusal goes out under hookMethod "error" (naming the hook it answers): the screens parse
     * a frame of their own hook as a full list, so an error in that shape would break them.
     */
    private fun reply(conn: WebSocket, hook: String, message: String) =
        send(conn, mapOf("hookMethod" to "error", "request" to hook, "status" to "0", "message" to message))

    private fun send(conn: WebSocket, frame: Any) {
        if (conn.isOpen) conn.send(Backend.gson.toJson(frame))
    }

    private fun register(conn: WebSocket, frame: JsonObject) {
        val account = Store.accountByToken(frame.get("socketToken")?.asString ?: "")
        if (account == null) {
            sessions.remove(conn)
            reply(conn, "registration", "Please sign in again")
            return
        }
        sessions[conn] = Session(account.id)
        send(conn, mapOf("hookMethod" to "registration", "status" to "1", "message" to "Registered"))
    }

    /** The chats of the user: type "1" the inbox, "3" the archived ones; search by name. */
    private fun chatInbox(conn: WebSocket, session: Session, frame: JsonObject) {
        session.inbox = frame
        session.openGroupId = ""
        val search = frame.get("search")?.asString?.trim() ?: ""
        val archived = frame.get("type")?.asString == "3"
        val rows = chat.groups.values
            .filter { group -> group.members[session.userId]?.let { (it.isArchive == "1") == archived } == true }
            .filter { group -> group.groupType != "1" || chat.messagesOf(group.id).isNotEmpty() }
            .map { groupFields(it, session.userId) }
            .filter { search.isEmpty() || (it["name"] as String).contains(search, ignoreCase = true) }
            .sortedByDescending { it["messageDate"] as String }
        send(conn, mapOf("hookMethod" to "chatinbox", "data" to rows))
    }

    /** The chat with the user whose id is sent, made on first use. */
    private fun userMessageList(conn: WebSocket, session: Session, frame: JsonObject) {
        val otherId = frame.get("id")?.asString ?: ""
        if (Store.accounts[otherId] == null || otherId == session.userId) {
            reply(conn, "usermessagelist", "This user is no longer available")
            return
        }
        sendHistory(conn, session, chat.direct(session.userId, otherId), "usermessagelist")
    }

    private fun chatMessageList(conn: WebSocket, session: Session, frame: JsonObject) {
        val group = chat.groups[frame.get("id")?.asString ?: ""]
        if (group == null || group.members[session.userId] == null) {
            reply(conn, "chatmessagelist", "This chat is no longer available")
            return
        }
        sendHistory(conn, session, group, "chatmessagelist")
    }

    /** The whole history of [group] and its header; the user has now read it. */
    private fun sendHistory(conn: WebSocket, session: Session, group: Group, hook: String) {
        session.openGroupId = group.id
        session.inbox = null
        group.members[session.userId]?.unread = 0
        val data = chat.messagesOf(group.id).map { messageFields(it) }
        send(conn, mapOf("hookMethod" to hook, "data" to data, "group" to groupFields(group, session.userId), "total_page" to "1"))
    }

    /** A new message to the group recipient_id: pushed to each member's socket showing it, else a fresh inbox. */
    private fun message(conn: WebSocket, session: Session, frame: JsonObject) {
        val group = chat.groups[frame.get("recipient_id")?.asString ?: ""]
        val member = group?.members?.get(session.userId)
        val text = frame.get("message")?.asString ?: ""
        val type = frame.get("type")?.asString ?: "1"
        when {
            group == null || member == null -> reply(conn, "message", "This chat is no longer available")
            member.isRequest != "1" -> reply(conn, "message", "The chat request is not accepted yet")
            text.isEmpty() -> reply(conn, "message", "Please enter a message")
            else -> {
                val message = Message(chat.newId(), group.id, session.userId, text, type)
                chat.messages.add(message)
                group.members.values.filter { it.userId != session.userId }.forEach { it.unread++ }
                val frameOut = mapOf("hookMethod" to "message", "data" to messageFields(message))
                for ((socket, other) in sessions) {
                    if (other.userId !in group.members) continue
                    if (other.openGroupId == group.id) {
                        group.members[other.userId]?.unread = 0
                        send(socket, frameOut)
                    } else {
                        other.inbox?.let { chatInbox(socket, other, it) }
                    }
                }
            }
        }
    }

    /** Deletes the chat {id} with its messages (DeleteGroupReponse). */
    private fun removeChat(conn: WebSocket, session: Session, frame: JsonObject) {
        val group = chat.groups[frame.get("id")?.asString ?: ""]
        val member = group?.members?.get(session.userId)
        if (group == null || member == null || (group.groupType != "1" && member.isAdmin != "1")) {
            send(conn, mapOf("hookMethod" to "removechatmessagelist", "data" to "You can't delete this chat", "status" to "0"))
            return
        }
        chat.groups.remove(group.id)
        chat.messages.removeAll { it.groupId == group.id }
        send(conn, mapOf("hookMethod" to "removechatmessagelist", "data" to "Chat deleted", "status" to "1"))
    }

    /** MessageListResponse.Data of [message]; a media message carries its URL. */
    private fun messageFields(message: Message): Map<String, String> {
        val sender = Store.accounts[message.sender]
        val readByAll = chat.groups[message.groupId]?.members?.values?.all { it.userId == message.sender || it.unread == 0 } ?: true
        return linkedMapOf(
            "id" to message.id,
            "message" to if (message.type == "1") message.message else Backend.mediaUrl(message.message),
            "type" to message.type,
            "groupId" to message.groupId,
            "sender" to message.sender,
            "createdDate" to format(message.millis, "yyyy-MM-dd HH:mm:ss"),
            "status" to "1",
            "readStatus" to if (readByAll) "1" else "0",
            "senderName" to (sender?.name ?: ""),
            "senderImage" to Backend.mediaUrl(sender?.get("image") ?: ""),
            "date" to format(message.millis, "yyyy-MM-dd"),
            "time" to format(message.millis, "hh:mm a")
        )
    }

    /** ChatListResponse.Data / MessageListResponse.Group of [group] as [userId] sees it. */
    private fun groupFields(group: Group, userId: String): Map<String, Any> {
        val me = group.members[userId]
        val friend = if (group.groupType == "1") group.members.keys.firstOrNull { it != userId }?.let { Store.accounts[it] } else null
        val last = chat.messagesOf(group.id).lastOrNull()
        return linkedMapOf(
            "id" to group.id,
            "groupType" to group.groupType,
            "friendUserId" to (friend?.id ?: ""),
            "name" to (friend?.name ?: group.name),
            "image" to Backend.mediaUrl(friend?.get("image") ?: group.image),
            "thumbImage" to Backend.mediaUrl(friend?.get("image") ?: group.image),
            "unreadMessages" to (me?.unread ?: 0).toString(),
            "message" to when {
                last == null -> ""
                last.type == "1" -> last.message
                else -> "Photo"
            },
            "type" to (last?.type ?: ""),
            "messageId" to (last?.id ?: ""),
            "sender" to (last?.sender ?: ""),
            "messageStatus" to if (last == null) "" else "1",
            "messageDate" to (last?.let { format(it.millis, "yyyy-MM-dd HH:mm:ss") } ?: ""),
            "time" to (last?.let { format(it.millis, "hh:mm a") } ?: ""),
            "totalMembers" to group.members.size.toString(),
            "groupStatus" to group.status,
            "isRequest" to (me?.isRequest ?: "0"),
            "isAdmin" to (me?.isAdmin ?: "0"),
            "isArchive" to (me?.isArchive ?: "0"),
            "isRefresh" to "0"
        )
    }
}
