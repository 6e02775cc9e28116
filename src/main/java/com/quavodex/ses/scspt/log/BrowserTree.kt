package com.quavodex.ses.scspt.log

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

class BrowserTree : Timber.Tree() {

    lateinit var tags: Array<String>
        private set

    private class Connect(private val tree: BrowserTree) : (AppCompatActivity) -> Unit {
        override fun invoke(activity: AppCompatActivity) {
            // Drop the previous connection before opening a new one
            tree.webSocket?.cancel()
            // Opens the socket with a listener that handles no events, so this tree only sends and
            // ignores incoming frames.
            tree.webSocket = tree.client.newWebSocket(tree.wsRequest, tree.noListener)
            // Closes with normal closure code 1000 when the activity's lifecycle ends.
            activity.lifecycle.addObserver(
                object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        tree.webSocket?.close(1000, "Main Activity destroyed")
                    }
                }
            )
        }
    }

    private val noListener = object : WebSocketListener() {}

    private var webSocket: WebSocket? = null
    private lateinit var client: OkHttpClient
    private lateinit var wsRequest: Request

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only tags in tags are forwarded; nothing is forwarded until tags has been assigned.
        if (::tags.isInitialized && tag in tags) {
            // Messages logged before a connection exists are dropped, not queued.
            webSocket?.let {
                // Send the message as a text frame
                it.send(message)
            }
        }
    }
}
