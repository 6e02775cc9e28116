package com.quavodex.ses.scspt.communication;

import okhttp3.internal.ws.RealWebSocket;

/**
 * Sends one websocket ping frame. OkHttp keeps this method module-internal, so Kotlin code
 * reaches it through Java; a ping still unanswered from the previous call fails the socket.
 */
final class WebSocketPing {
    private WebSocketPing() {
    }

    static void send(RealWebSocket webSocket) {
        webSocket.writePingFrame$okhttp();
    }
}
