/*
 * Opens HTTP(S) connections for AppAuth with fixed timeouts, no automatic redirects and a fixed
 * Authorization header. For HTTPS it installs an SSL context whose trust manager accepts any
 * server certificate, plus a verifier that accepts any hostname. The context is built once in
 * init. If acquiring or initialising it fails, the error is logged and openConnection keeps the
 * connection's default TLS settings.
 */
package com.quavodex.ses.scspt.communication.oauth

import android.annotation.SuppressLint
import android.net.Uri
import net.openid.appauth.connectivity.ConnectionBuilder
import timber.log.Timber
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.security.KeyManagementException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.cert.X509Certificate
import java.util.concurrent.TimeUnit
import javax.net.ssl.HostnameVerifier
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager

class ConnectionBuilderForTesting : ConnectionBuilder {
    /**
     * 15 s and 10 s are converted to int milliseconds because HttpURLConnection timeouts take int
     * values.
     */
    private val CONNECTION_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15).toInt()
    private val READ_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(10).toInt()
    private val HTTP = "http"
    private val HTTPS = "https"

    /**
     * A single trust manager whose checks return without throwing, so every client and server
     * chain passes; it lists no accepted issuers.
     */
    @SuppressLint("TrustAllX509TrustManager")
    private val ANY_CERT_MANAGER: Array<TrustManager> = arrayOf(object : X509TrustManager {
        override fun checkClientTrusted(x509Certificates: Array<X509Certificate>, s: String) {}
        override fun checkServerTrusted(x509Certificates: Array<X509Certificate>, s: String) {}
        override fun getAcceptedIssuers(): Array<X509Certificate> {
            return arrayOf()
        }
    })

    @SuppressLint("BadHostnameVerifier")
    private val ANY_HOSTNAME_VERIFIER = HostnameVerifier { _, _ -> true }

    /**
     * Stays null if init fails, and openConnection checks this before using it.
     */
    private var TRUSTING_CONTEXT: SSLContext? = null

    init {
        var trusting: SSLContext? = null
        try {
            trusting = SSLContext.getInstance("SSL")
        } catch (e: NoSuchAlgorithmException) {
            Timber.e(e, "Unable to acquire SSL context")
        }
        if (trusting != null) {
            try {
                trusting.init(null, ANY_CERT_MANAGER, SecureRandom())
                TRUSTING_CONTEXT = trusting
            } catch (e: KeyManagementException) {
                Timber.e(e, "Failed to initialize trusting SSL context")
            }
        }
    }


    @Throws(IOException::class)
    override fun openConnection(uri: Uri): HttpURLConnection {
        // Any other scheme, including a null one, is rejected with IllegalArgumentException before
        // a URL is built.
        if (!(uri.scheme == HTTP || uri.scheme == HTTPS)) {
            throw IllegalArgumentException("scheme or uri must be http or https")
        }
        val url = URL(uri.toString())
        val connection = url.openConnection() as HttpURLConnection
        connection.connectTimeout = CONNECTION_TIMEOUT_MS
        connection.readTimeout = READ_TIMEOUT_MS
        // Redirects are not followed, so a 3xx response reaches the caller unchanged.
        connection.instanceFollowRedirects = false
        // Plain http connections, or a null context, skip this block and keep the default socket
        // factory and verifier.
        if (connection is HttpsURLConnection && TRUSTING_CONTEXT != null) {
            connection.sslSocketFactory = TRUSTING_CONTEXT!!.socketFactory
            connection.hostnameVerifier = ANY_HOSTNAME_VERIFIER
        }
        connection.setRequestProperty("Authorization", "test")
        return connection
    }
}
