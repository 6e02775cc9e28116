package com.quavodex.ses.scspt.communication;

import java.lang.reflect.Field;
import kotlin.Unit;
import okhttp3.internal.concurrent.TaskQueue;
import okhttp3.internal.ws.RealWebSocket;

/**
 * Sends one websocket ping frame. OkHttp keeps this method module-internal, so Kotlin code
 * reaches it through Java; a ping still unanswered from the previous call fails the socket.
 */
final class WebSocketPing {
    private static final Field TASK_QUEUE;

    static {
        try {
            // If the field is missing, class initialization fails and every later use of this
            // class fails too.
            TASK_QUEUE = RealWebSocket.class.getDeclaredField("taskQueue");
            TASK_QUEUE.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private WebSocketPing() {
    }

    /**
     * The frame is written on the socket's own task queue, where its writer writes the other frames:
     * written from the caller's thread it could interleave with one of them (okio then fails with
     * "Unbalanced enter/exit"). A socket already closed has shut its queue down and drops the ping.
     */
    static void send(RealWebSocket webSocket) {
        try {
            ((TaskQueue) TASK_QUEUE.get(webSocket)).execute("ping", 0L, true, () -> {
                webSocket.writePingFrame$okhttp();
                return Unit.INSTANCE;
            });
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
