/*
 * Holds an optional server socket and a fixed port constant, and closes the socket on request.
 */
package com.quavodex.ses.scspt.communication.util

import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.ConnectionQualityData
import java.net.ServerSocket

class ConnectionQualitySocketCommander {
    companion object {
        const val PORT = 4711
    }

    private var server: ServerSocket? = null

    val connectionQuality: ConnectionQuality? = null
    internal val data: ConnectionQualityData? = null

    val openWebsocket: ((Boolean) -> Unit)? = null

    /**
     * The safe call makes this do nothing while no server socket is set.
     */
    fun closeServer() {
        server?.close()
    }

}
