/*
 * Manages one OkHttp websocket connection to the server: opening it with bearer token, app uid,
 * language and client-feature headers, sending text or binary messages, pinging, and closing it.
 * The wsState field ties openWebSocket, the close methods and the listener callbacks together. A
 * reopen requested while a socket is open or closing is parked as DEFFER_OPENING, and handleClosed
 * calls connectWebSocket once the old socket reports its close or failure. Incoming messages go to
 * ResponsePackageProcessor, which feeds socketChannel together with JSON parsing errors. The
 * companion-level OkHttpClient is rebuilt by each instance's init and is also used by fetchUrl.
 */
package com.quavodex.ses.scspt.communication

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.quavodex.ses.scspt.communication.model.ByteStringResponse
import com.quavodex.ses.scspt.communication.model.ParsingErrorResponse
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.communication.oauth.OidcConfigurationException
import com.quavodex.ses.scspt.communication.oauth.TokenProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.dto.websocket_exception.AsesException
import com.quavodex.ses.scspt.log.error
import com.quavodex.ses.scspt.log.logTemplate
import com.quavodex.ses.scspt.model.AlertManager
import com.quavodex.ses.scspt.model.LanguageManager
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.generated_dtos.AppFeatures
import com.quavodex.ses.scspt.parser.generated_dtos.DAppFeaturesClient
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.core.observePreferenceChange
import com.quavodex.ses.scspt.utils.safeBoolean
import com.quavodex.ses.scspt.utils.safeRef
import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.net.ProtocolException
import java.net.SocketTimeoutException
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.internal.ws.RealWebSocket
import okio.ByteString

/**
 * Holds the connection state for the socket it opens; OkHttp listener threads and coroutines
 * launched on coroutineScope both read and write these fields.
 */
class RemoteApi(
    private val oAuth: OAuth,
    private val tokenProvider: TokenProvider,
    private val connConfig: ConnConfig,
    private val connectionQuality: ConnectionQuality,
    private val coroutineScope: CoroutineScope,
    manager: AppContainersManager,
    private val applicationStatus: ApplicationStatus,
    private val alertManager: AlertManager,
    private val networkConnectionManager: NetworkConnectionManager,
    dataStore: DataStore<Preferences>,
    private val languageManager: LanguageManager,
) {
    /**
     * Set in onClosing for close codes other than NORMAL and OIDC_EXCEPTION, and read in onClosed
     * to decide whether to publish an OidcConfigurationException.
     */
    private var serverClosedConnection = false

    /**
     * Assigned only in connectWebSocket. Every other use checks isInitialized, except sendMessage,
     * which depends on socketOpened being true; that flag is set only in onOpen, after a socket
     * exists.
     */
    private lateinit var webSocketClient: RealWebSocket
    /**
     * Filled from the APPUID (or APP_UID) response header in onOpen and sent back on the next
     * connect. It is set to null on a language change, so the reconnect goes out without those
     * headers.
     */
    var appUid: String? = ""
    /**
     * Stops a second open while one is in flight unless forced is true. It is set before the state
     * switch in openWebSocket and cleared by onOpen, onClosing, onClosed, onFailure and the
     * runCatching failure path.
     */
    var openingWebsocket: Boolean by safeBoolean()

    val log by logTemplate()

    // Counts received messages; reset when the websocket closes normally
    val channelItems = AtomicInteger(0)

    /**
     * sendMessage accepts only a Message with exactly one of text or binary set.
     */
    data class Message(
        var text: String? = null,
        var binary: ByteString? = null
    )

    // websocket close transition handling to make sure we handle deferred websocket opening
    var wsState: WsState by safeRef(WsState.CLOSED)
        private set

    /**
     * Starts from the language manager's default list and is replaced by the preference observer
     * in init; connectWebSocket sends it as the Accept-Language header.
     */
    private var acceptedLanguage = languageManager.getAcceptLanguages(null)

    /**
     * Is true only between onOpen and the next close, cancel or failure; sendMessage, sendPing and
     * closeWebSocket branch on it.
     */
    val socketOpened = MutableStateFlow(false)
    fun isSocketOpened(): Boolean {
        return socketOpened.value
    }

    /**
     * Returns true only when it actually moves the state, so callers can skip repeated closes.
     * Example: OPENED with override false becomes CLOSING and returns true; a second call returns
     * false. A pending DEFFER_OPENING is also replaced here, so the later handleClosed does not
     * reopen.
     */
    fun transitionToClosing(from: String, override: Boolean = false): Boolean {
        return if (wsState != WsState.CLOSING && wsState != WsState.CLOSED) {
            val to = if (override) WsState.CLOSED else WsState.CLOSING
            log.log2("wsState: $wsState->$to prepare closing $from")
            wsState = to
            true
        } else {
            log.log2(
                "wsState: $wsState already in state of ${WsState.CLOSING} or ${WsState.CLOSED}, from: $from"
            )
            false
        }
    }

    /**
     * Sets CLOSED directly instead of CLOSING, then cancels without a close handshake. The old
     * socket's later callback therefore lands in handleClosed's fallback branch and triggers no
     * reconnect.
     */
    fun closeWebSocketNow( ) {
        log.log2("about to close websocket, no graceful shutdown!")
        if (!transitionToClosing("closeWebSocketNow", override = true)) return

        if (::webSocketClient.isInitialized) {
            webSocketClient.cancel()
        }

        socketOpened.update { false }
    }

    /**
     * Prefers the discovery URL from the OAuth info, then connConfig.URL; any exception returns
     * the fixed fallback string.
     */
    fun resolveDiscoveryUrl(): String {
        return try {
            val oauthInfo = oAuth.getOAuthInfo()

            oauthInfo?.discoveryUrl
                ?: connConfig.URL
        } catch (ex: Exception) {
            "www.vendor.example"
        }
    }

    /**
     * When tokenProvider reports authenticated, it refreshes the token first and reopens only from
     * the refresh callback. Otherwise it marks the open as in progress and acts on wsState:
     * connect now, defer, or close first and defer.
     */
    fun openWebSocket(
        from: String,
        forced: Boolean = false
    ) {
        if (openingWebsocket && !forced) return
        runCatching {
            val needRefreshToken = tokenProvider.isAuthenticated()
            val accessToken = tokenProvider.accessToken
            // only the presence of the token is logged, never its characters
            val accessTokenTruncated = accessToken?.takeIf { it.isNotEmpty() }?.let { "..." }
            log.log2("openWebSocket triggered from: \"$from\" - forced: $forced, needRefreshToken: $needRefreshToken, accessToken = (truncated) $accessTokenTruncated")
            if (needRefreshToken) {
                // A null argument means the refresh succeeded. The socket is reopened, non-forced,
                // only if the access token actually changed; errors go to offline handling or an
                // alert instead.
                oAuth.refreshToken {
                    if (it == null) {
                        if (tokenProvider.accessToken != accessToken) {
                            openWebSocket("OAuth refresh token callback, due to new access token", false)
                        } else {
                            log.log2("openWebSocket will not reopen from refresh OAuth callback, as access token is the same")
                        }
                        return@refreshToken
                    }

                    log.error(it, "OAuth Exception: code = ${it.code}, type = ${it.type}: ${it.errorDescription}")
                    log.log2("{openWebSocket} authorizationException ${it.errorDescription}")
                    // A timeout during refresh is treated as lost connectivity rather than an
                    // authorization problem, so no alert is shown.
                    if (it.cause is SocketTimeoutException) {
                        log.error(it, "SocketException: ${it.cause?.message ?: "unknown"}")
                        this.networkConnectionManager.setupConnectivity(Status.OFFLINE)
                    } else {
                        this.networkConnectionManager.showAlert(alertManager, "RemoteAPI - authorizationException: ${it.code} ${it.errorDescription}")
                    }
                }
            } else {
                openingWebsocket = true
                when (wsState) {
                    WsState.CLOSED -> {
                        log.log2(
                            "wsState: ${WsState.CLOSED}->${WsState.OPENING} {openWebSocket} Opening ws directly",
                        )
                        connectWebSocket()
                    }

                    // The pending close will end in handleClosed, which sees DEFFER_OPENING and
                    // calls connectWebSocket.
                    WsState.CLOSING -> {
                        log.log2(
                            "wsState: ${WsState.OPENING}->${WsState.DEFFER_OPENING} {openWebSocket} Closing in progress, deffer opening",
                        )
                        // Connection restart is deferred after closed callback
                        wsState = WsState.DEFFER_OPENING
                    }

                    WsState.OPENING, WsState.OPENED -> {
                        log.log2(
                            "wsState: $wsState->${WsState.DEFFER_OPENING} {openWebSocket} Close ws first and deffer opening.",
                        )
                        // The state must be DEFFER_OPENING before closing. closeWebSocket with
                        // fromNetworkChange false skips transitionToClosing, so the deferred state
                        // survives until handleClosed reconnects.
                        wsState = WsState.DEFFER_OPENING

                        // gracefully close, so we can reopen ws
                        closeWebSocket(fromNetworkChange = false)
                    }

                    else -> {
                        log.log2(
                            "wsState: $wsState {openWebSocket} Unhandled state to transition to.",
                        )
                    }
                }
            }
        }
            .onFailure {
                // Catches anything thrown synchronously, for example while building the request in
                // connectWebSocket, and resets the state so a later open is not blocked.
                wsState = WsState.CLOSED
                openingWebsocket = false
                log.error(it, "failed to open websocket: ${it.message}")
            }
    }

    /**
     * Builds the upgrade request and starts the socket. The outcome arrives only through
     * webSocketListener callbacks; handleClosed also calls this for deferred reopens.
     */
    private fun connectWebSocket() {
        wsState = WsState.OPENING

        val websocketAddress = connConfig.wsUrl
        val accessToken = tokenProvider.accessToken

        val request = Request.Builder()
            .url(websocketAddress)

        val requestHeaders = connConfig.webSocketHeaders
        log.log2("adding headers $requestHeaders")

        // headers() replaces the builder's whole header set, so it must run before the single
        // header() calls. Each later header() overrides a same-named value from connConfig.
        request.headers(requestHeaders.toHeaders())

        // On the first connect appUid is empty, so no uid headers are sent; after onOpen it
        // carries the server's value.
        if (!appUid.isNullOrBlank()) {
            log.log2(" adding existing app uid $appUid")
            request.header(HEADER_KEY_APP_UID, appUid!!)
            request.header(HEADER_KEY_APP_UID_LEGACY, appUid!!)
        }
        request.header("Authorization", "Bearer $accessToken")

        log.log2("[LANGUAGE]: HEADER_KEY_ACCEPT_LANGUAGE is $acceptedLanguage")
        request.header(HEADER_KEY_ACCEPT_LANGUAGE, acceptedLanguage)

        // client version and supported features
        val clientFeatures = DAppFeaturesClient().apply {
            version = 1710
            // Every AppFeature enum constant name is listed in featureIds.
            AppFeatures.AppFeature.values().forEach {
                featureIds.add(it.name)
            }

            // Maps each component's enum name to an array of the names of its crucial features.
            AppCrucialFeatures.AppComponentCrucialFeatures.values().forEach {
                componentCrucialFeatures[it.name] = it.features.map {
                    it.name
                }.toTypedArray()
            }
        }

        // The whole feature description is serialized to JSON by a fresh Jackson mapper and sent
        // as one header value.
        val clientFeaturesStr = jacksonObjectMapper().writeValueAsString(clientFeatures)

        request.header("scm-features-client", clientFeaturesStr)

        val req = request.build()
        log.log2("[WS-CONN] Trying to open webSocket: $websocketAddress")
        log.log2("[WS-CONN] \t Headers:")
        req.headers.forEach { (k, p) ->
            val header = if (k.contains("AUTHORIZATION", ignoreCase = true) && p.isNotBlank()) {
                // Example: the value "Bearer abc" has "bearer" at index 0, so substring(0, 6)
                // gives "Bearer" and the log shows "Bearer...".
                val startIndex = p.lowercase().indexOf("bearer").takeIf { it != -1 } ?: 0

                // only the scheme is logged, never the token
                (p.substring(startIndex, Integer.min(startIndex + "bearer".length, p.length)) + "...")
            } else {
                p
            }

            log.log2("[WS-CONN] \t\t ${k}: $header")
        }

        log.log2("Upon recreate, client will evict ${client.connectionPool.idleConnectionCount()} idle connections. Total connections: ${client.connectionPool.connectionCount()}")

        // Close all idle connections
        client.connectionPool.evictAll()

        // The cast to RealWebSocket gives access to the ping and pong counters that sendPing
        // reads.
        webSocketClient = client.newWebSocket(req, webSocketListener) as RealWebSocket
    }

    /**
     * Sends message to websocket if channel is opened.
     * @return `true` if channel was opened at the time of evaluation
     * and `message` was sent via websocket without checks based on
     * websocket internals. This may indicate that message was successfully
     * delivered.
     *
     * `message` has to contain at least one of the types here! Not both at the same time!
     */
    fun sendMessage(
        message: Message,
        isCommand: Boolean,
        callback: ((Boolean) -> Unit)?
    ): Boolean {
        // Commands resume connection-quality tracking before any check, even when the send later
        // fails.
        if (isCommand) {
            connectionQuality.resume()
        }

        // This check runs before the require calls, so an invalid message sent while offline
        // returns false instead of throwing.
        if (!networkConnectionManager.isConnected()) {
            log.log2("[send] failed to send message at ws level. Network offline - $message")
            callback?.invoke(false)
            return false
        }

        // Both requires throw IllegalArgumentException: the first when both parts are set, the
        // second when neither is.
        require(message.binary == null || message.text == null) { "only binary _or_ text part may be defined" }
        require(message.binary != null || message.text != null) { "either binary _or_ text part must be defined" }

        return if (socketOpened.value) {
            val messageType = if (message.binary != null) "binary" else "text"
            log.log2(
                "about to send a $messageType message to WS: $message"
            )

            // OkHttp's send only enqueues the message; it returns false once the socket is closing
            // or its outgoing queue is full.
            val schedulingResult = message.binary?.let {
                webSocketClient.send(it)
            } ?: message.text?.let {
                webSocketClient.send(it)
            } ?: false

            if (!schedulingResult) {
                log.log2(
                    "[send] failed to send message at ws level. Server might be offline. - $message"
                )
            }
            callback?.invoke(
                schedulingResult
            )
            return schedulingResult
        } else {
            log.log2(
                "[send] failed to send message at ws level. Websocket not opened - $message"
            )
            false
        }
    }

    /**
     * Defaults to GOING_AWAY. When called for a network change, the CLOSING transition makes
     * repeated calls return early. An open socket gets a close frame, and onClosed follows the
     * server's reply; a socket still connecting is cancelled and reports through onFailure.
     */
    fun closeWebSocket(code: Int = GOING_AWAY, fromNetworkChange: Boolean = true) {
        log.log2("about to close websocket")
        if (fromNetworkChange && !transitionToClosing("closeWebSocket with code $code")) return

        if (::webSocketClient.isInitialized && isSocketOpened()) {
            log.log2("Websocket is closed intentionally by the app with code: $code")
            webSocketClient.close(code, "Websocket is closed intentionally by the app")
        } else if (::webSocketClient.isInitialized) {
            log.log2("Websocket is closed with close code $code")
            webSocketClient.cancel()
        }

        socketOpened.update { false }
    }

    /**
     * Each call first judges the previous ping by OkHttp's counters, then sends a new one.
     * Example: 3 pings sent and 3 pongs received calls onPong; 3 sent and 2 received calls
     * onPingUnanswered.
     */
    fun sendPing() {
        if (::webSocketClient.isInitialized && isSocketOpened()) {
            log.log2("Sending ping to server")
            // OkHttp answers nothing for a pong, so the previous ping's answer is checked here.
            if (webSocketClient.sentPingCount() > 0) {
                if (webSocketClient.receivedPongCount() >= webSocketClient.sentPingCount()) {
                    webSocketListener.onPong(webSocketClient)
                } else {
                    webSocketListener.onPingUnanswered(webSocketClient)
                }
            }
            WebSocketPing.send(webSocketClient)
        } else {
            log.log2("Websocket is closed. Sending ping has no effect.")
        }
    }

    /**
     * closeWebSocket moves the state to CLOSING. After the delay, the forced open either connects
     * (if onClosed already set CLOSED) or defers until the close completes. Forcing bypasses the
     * openingWebsocket guard.
     */
    private fun restartWebSocketForLanguageUpdate() {
        coroutineScope.launch {
            closeWebSocket(NORMAL)
            // give the close time to complete before reopening
            delay(2500L)
            openWebSocket("Accept-Language were updated", true)
        }
    }

    /**
     * Unlimited capacity means send never suspends the OkHttp listener thread or the parser-error
     * collector. It carries parsed responses, deferred-command results and ParsingErrorResponse
     * items.
     */
    val socketChannel = Channel<Any>(Channel.UNLIMITED)

    private val jsonParser = JSONParser.getInstance(manager)

    /**
     * Each ParsingException from the shared parser is wrapped and queued on socketChannel; the
     * collection runs as long as coroutineScope stays active.
     */
    private fun dispatchInnerJsonParserErrorsToChannel() {
        coroutineScope.launch {
            jsonParser.parsingErrorFlow
                .map { parsingException -> ParsingErrorResponse(parsingException) }
                .collect { socketChannel.send(it) }
        }
    }

    /**
     * The response parser and the deferred-command factory share jsonParser, and results are
     * written to socketChannel.
     */
    internal val packageProcessor = ResponsePackageProcessor(
        socketChannel,
        DefaultServerResponseParser(jsonParser),
        DefaultDeferredCommandFactory(
            jsonParser,
            socketChannel
        )
    )

    init {
        val interceptor = WsConnectionLogger(this)
        // The client lives in the companion, so each new RemoteApi replaces it for all callers,
        // including fetchUrl.
        client = OkHttpClient.Builder()
            .connectTimeout(10L, TimeUnit.SECONDS)
            .addInterceptor(interceptor)
            .callTimeout(2L, TimeUnit.MINUTES)
            .readTimeout(2L, TimeUnit.MINUTES)
            .writeTimeout(2L, TimeUnit.MINUTES)
            .cookieJar(RemoteApiCookieJar())
            .build()

        dispatchInnerJsonParserErrorsToChannel()

        // acceptedLanguage is always updated, but the socket restarts only while open; otherwise
        // the new value is first sent on the next connect.
        coroutineScope.launch { dataStore.observePreferenceChange(LanguageManager.ACCEPT_LANGUAGE_KEY) { language: String ->
            acceptedLanguage = language
            if (isSocketOpened()) {
                log.log2("[LANGUAGE] The local variable updated to $language before sending it to the server.")
                appUid = null
                restartWebSocketForLanguageUpdate()
            }
        } }
    }

    /**
     * Kotlin initializes properties and init blocks in source order, so this listener is created
     * after the init block has run.
     */
    private val webSocketListener = MyWebSocketListener()

    /**
     * An inner class, so OkHttp's callbacks can read and change RemoteApi's state directly.
     */
    inner class MyWebSocketListener : WebSocketListener() {
        // appUid takes the non-blank APPUID header, else APP_UID, and may end up null. A LOCALE
        // header is stored through languageManager.
        override fun onOpen(webSocket: WebSocket, response: okhttp3.Response) {
            wsState = WsState.OPENED

            appUid = response.headers[HEADER_KEY_APP_UID]
                ?.takeIf { it.isNotBlank() }
                ?: response.headers[HEADER_KEY_APP_UID_LEGACY]

            response.headers[HEADER_KEY_LOCALE_LANGUAGE]
                ?.let { accept ->
                    log.log2(
                        "[LANGUAGE] Accepted-Language $accept Current device lang is: ${Locale.getDefault().toLanguageTag()}"
                    )
                    languageManager.saveLocale(accept)
                }

            log.log2(
                "wsState: $wsState websocket is opened. appUid = $appUid"
            )

            openingWebsocket = false
            socketOpened.update { true }
            connectionQuality.cancel()
        }

        // Each text frame increments channelItems, marks the server as reachable and is handed to
        // packageProcessor as a string.
        override fun onMessage(webSocket: WebSocket, text: String) {
            log.log2(
                "$webSocket message received by websocket,  channel items: ${channelItems.incrementAndGet()}"
            )
            log.log2(text, tag = "JSON_RID", raw = true)
            // signal that we are communicating with server
            connectionQuality.start()
            packageProcessor.handleString(text)
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            log.log2(
                "$webSocket Binary message received by websocket, channel items: ${channelItems.incrementAndGet()}"
            )
            // signal that we are communicating with server
            connectionQuality.start()
            packageProcessor.handleResponse(ByteStringResponse(bytes))
        }

        // Runs when the server starts a close. For codes other than 1000 and 1008 the app records
        // a server-side close and answers with the same code and reason, so onClosed follows.
        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            if (code != NORMAL && code != OIDC_EXCEPTION) {
                // mark serverClosedConnection, to be able to differentiate between self & server closed connection
                serverClosedConnection = true
                socketOpened.update { false }
                openingWebsocket = false
                log.log2(
                    "{onClosing} Closing websocket because: $reason, code = $code"
                )
                webSocket.close(
                    code,
                    reason
                )
            }
        }

        // handleClosed runs before the code check, so a deferred reopen starts regardless of the
        // code. Example: the server closes with 4000, onClosing sets serverClosedConnection, and
        // the reason is published here as an OidcConfigurationException.
        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            socketOpened.update { false }
            openingWebsocket = false

            handleClosed("onClosed", "$reason; code:$code")
            if (code == NORMAL || code == GOING_AWAY || code == OIDC_EXCEPTION) {
                channelItems.set(0)
            } else {

                if (serverClosedConnection) {
                    applicationStatus.webSocketException.update { OidcConfigurationException(reason) }
                }
            }
        }

        override fun onFailure(webSocket: WebSocket, e: Throwable, response: okhttp3.Response?) {
            log.error(
                e,
                "{onFailure} $webSocket websocket connection failed. Class = ${e.javaClass.canonicalName}, response = $response"
            )
            // A socket already replaced (cancelled by closeWebSocketNow before a new one was opened) fails
            // after the fact; its failure is not that of the socket now opening or open.
            if (webSocket !== webSocketClient) return
            // Past the identity check, the failure belongs to the current socket, so both open
            // flags are cleared.
            socketOpened.update { false }
            openingWebsocket = false
            // A ProtocolException is reported as a login access error and skips handleClosed, so
            // wsState is set to CLOSED directly in that case.
            if (e is ProtocolException) {
                wsState = WsState.CLOSED
                applicationStatus.loginAccessException.tryEmit(AsesException.UnknownException)
            } else {
                // A null exception message is reported as "unknown".
                val reason = e.message ?: "unknown"
                handleClosed("onFailure", reason)
            }
        }

        fun onPingUnanswered(webSocket: WebSocket) {
            log.log2("$webSocket Server failed to respond to ping")
        }

        // Called from sendPing rather than by OkHttp; a received pong counts as server activity.
        fun onPong(webSocket: WebSocket) {
            log.log2("$webSocket Server responded to ping")
            // signal that we are communicating with server
            connectionQuality.start()
        }

        // The single point that decides what happens after a socket ends. DEFFER_OPENING
        // reconnects, and connectWebSocket sets OPENING. An unexpected end of an opening or open
        // socket sets CLOSED and tells connectionQuality. CLOSING or CLOSED just settles at
        // CLOSED.
        private fun handleClosed(from: String, reason: String) {
            when (wsState) {
                WsState.DEFFER_OPENING -> {
                    log.log2(
                        "wsState: ${WsState.DEFFER_OPENING}->${WsState.OPENING} {$from} Closed ws. Reopening..."
                    )
                    connectWebSocket()
                }

                WsState.OPENING, WsState.OPENED -> {
                    log.log2(
                        "wsState: ${WsState.OPENING}->${WsState.CLOSED} {$from} Closed ws and notify CQ for reconnect; $reason"
                    )
                    wsState = WsState.CLOSED
                    connectionQuality.showMessage("RemoteAPI {$from} reason: $reason")
                }

                else -> {
                    wsState = WsState.CLOSED
                    log.log2(
                        "wsState: ${wsState}->${WsState.CLOSED} {$from} Closed ws without further new action."
                    )
                }
            }
        }
    }

    /**
     * execute blocks the calling thread, and its IOExceptions reach the caller. Only code 200
     * counts as success, and body.string() reads and closes the body; for any other code the
     * response is closed and only the status is reported.
     */
    internal fun fetchUrl(url: String): Response<String> {
        val request = Request.Builder().url(url).get().build()
        log.log2("about to run : $url")
        val response = client.newCall(request).execute()
        log.log2(
            "response, Code: ${response.code} body: ${response.body ?: "null"}"
        )
        return if (response.code == 200) {
            Response(
                error = null,
                successResult = response.body?.string() // use only response body, ignore headers
            )
        } else {
            response.close()
            Response(
                error = Error("code=${response.code} message=${response.message}"),
                successResult = null
            )
        }
    }

    companion object {
        /**
         * Set in init; any use before a RemoteApi has been constructed throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var client: OkHttpClient

        /**
         * Both uid header names are sent on connect and read on open, with APPUID preferred.
         */
        private const val HEADER_KEY_APP_UID = "APPUID"
        private const val HEADER_KEY_APP_UID_LEGACY = "APP_UID"
        private const val HEADER_KEY_ACCEPT_LANGUAGE = "Accept-Language"
        /**
         * Response header read in onOpen and passed to languageManager.saveLocale.
         */
        private const val HEADER_KEY_LOCALE_LANGUAGE = "LOCALE"

        /** Indicates that the connection completed normally. */
        const val NORMAL = 1000

        /**
         * Indicates that the endpoint is going away, either because of a server failure or because the browser is navigating
         * away from the page that opened the connection.
         */
        private const val GOING_AWAY = 1001

        /**
         * Close code used for an invalid OIDC configuration.
         */
        private const val OIDC_EXCEPTION = 1008
    }
}
