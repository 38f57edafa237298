package com.app.house_escort.chatModule;

/**
 * Receives the chat socket's events from WebSocketManager, on the socket's thread. Java, so that
 * implementations may take the frame as String or String?.
 */
public interface MessageListener {

    void onConnectSuccess();

    void onConnectFailed();

    void onClose();

    void onMessage(String text);
}
