package com.quavodex.ses.scspt.log

import androidx.lifecycle.e_2
import h.l_2
import k7.D_2
import k7.G_2
import k7.T_2
import k7.U_2
import timber.log.Timber
import w7.f_2
import y7.k_2

class BrowserTree : Timber.Tree() {

    lateinit var tags: Array<String>
        private set

    private class Connect(private val tree: BrowserTree) : (l_2) -> Unit {
        override fun invoke(activity: l_2) {
            // Drop the previous connection before opening a new one
            tree.webSocket?.let { (it as f_2).g!!.cancel() }
            // Opens the socket with a listener that handles no events, so this tree only sends and
            // ignores incoming frames.
            tree.webSocket = tree.client.a(tree.wsRequest, tree.noListener)
            // Closes with normal closure code 1000 when the activity's lifecycle ends.
            activity.lifecycle.a(
                object : e_2 {
                    override fun j() {
                        (tree.webSocket as f_2?)?.b(1000, "Main Activity destroyed")
                    }
                }
            )
        }
    }

    private val noListener = object : U_2() {}

    private var webSocket: T_2? = null
    private lateinit var client: D_2
    private lateinit var wsRequest: G_2

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        // Only tags in tags are forwarded; tags must be assigned before the first log call or the
        // lateinit access throws.
        if (tag in tags) {
            // Messages logged before a connection exists are dropped, not queued.
            webSocket?.let {
                // Send the message as a text frame
                val payload = k_2(message.toByteArray(Charsets.UTF_8))
                payload.r = message
                (it as f_2).g(1, payload)
            }
        }
    }
}
