/*
 * Delegates to AppAuth's default connection builder and rewraps any exception as an IOException
 * that carries only the original message, not its cause.
 */
package com.quavodex.ses.scspt.communication.oauth

import android.net.Uri
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import java.io.IOException
import java.net.HttpURLConnection

class CustomConnectionBuilder : ConnectionBuilder {

    @Throws(IOException::class)
    override fun openConnection(uri: Uri): HttpURLConnection {
        try {
            return DefaultConnectionBuilder.INSTANCE.openConnection(uri)
        } catch (e: Exception) {
            throw IOException(e.message)
        }
    }
}
