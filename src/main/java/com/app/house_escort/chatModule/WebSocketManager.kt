package com.app.house_escort.chatModule

import android.util.Log
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import java.util.concurrent.TimeUnit

/**
 * The one chat socket of the app. init() names the server and the screen that gets its events
 * (the newest screen to call it); connect() opens the socket; frames reach the listener's
 * onMessage on the socket's thread.
 */
object WebSocketManager {

    private const val TAG = "WebSocketManager"

    private val client: OkHttpClient by lazy {
        OkHttpClient.Builder().pingInterval(30, TimeUnit.SECONDS).build()
    }
    private var url = ""
    private var listener: MessageListener? = null
    private var webSocket: WebSocket? = null
    private var connected = false

    fun init(url: String, listener: MessageListener) {
        this.url = url
        this.listener = listener
    }

    fun isConnect(): Boolean = connected

    /** Opens the socket, unless one is already open or opening. */
    @Synchronized
    fun connect() {
        if (webSocket != null || url.isEmpty()) return
        val request = try {
            Request.Builder().url(url).build()
        } catch (e: IllegalArgumentException) {
            Log.e(TAG, "connect: bad url $url")
            return
        }
        webSocket = client.newWebSocket(request, object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                synchronized(this@WebSocketManager) {
                    if (!isCurrent(webSocket)) return
                    connected = true
                }
                notify { it.onConnectSuccess() }
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                if (!isCurrent(webSocket)) return
                notify { it.onMessage(text) }
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, null)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (!release(webSocket)) return
                notify { it.onClose() }
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                Log.e(TAG, "onFailure: " + t.message)
                if (!release(webSocket)) return
                notify { it.onConnectFailed() }
            }
        })
    }

    /** Sends a text frame; false when no socket is open or opening. */
    fun sendMessage(text: String): Boolean {
        return webSocket?.send(text) ?: false
    }

    /** Closes the socket; the next connect() opens a new one. */
    @Synchronized
    fun close() {
        webSocket?.close(1000, null)
        webSocket = null
        connected = false
    }

    @Synchronized
    private fun isCurrent(socket: WebSocket): Boolean = socket === webSocket

    /** Forgets the socket if it is the current one; false for a socket already replaced. */
    @Synchronized
    private fun release(socket: WebSocket): Boolean {
        if (socket !== webSocket) return false
        webSocket = null
        connected = false
        return true
    }

    private fun notify(event: (MessageListener) -> Unit) {
        val current = listener ?: return
        try {
            event(current)
        } catch (e: Exception) {
            Log.e(TAG, "listener: " + e.message)
        }
    }
}
