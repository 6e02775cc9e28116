/*
 * Keeps the app's server connection settings in the preference store behind typed properties, and
 * builds HTTP, WebSocket, OAuth and redirect URLs from them. Every getter reads the store again
 * and every setter writes straight back, so values in memory are never cached. setConnConfig fills
 * most keys from one server registration result. clearPreferences and clearSession reset different
 * groups of keys. Every URL goes through buildBaseUriBuilder, which throws unless the stored
 * protocol is http, https, ws or wss. Two replaying shared flows publish the company id and the
 * shared-device flag when their setters run.
 */
package com.quavodex.ses.scspt.communication

import android.net.Uri

import com.quavodex.ses.scspt.data.model.OAuthModel
import com.quavodex.ses.scspt.data.model.RegisterServerModel
import com.quavodex.ses.scspt.domain.model.OAuthInfoSuccessModel
import com.quavodex.ses.scspt.dto.clients.Client
import com.quavodex.ses.scspt.ui.util.IScspPreference

import kotlinx.coroutines.flow.MutableSharedFlow

import timber.log.Timber

import java.net.URI
import java.net.URISyntaxException
import java.util.Locale
import java.util.concurrent.atomic.AtomicBoolean

class ConnConfig(private val scspPreference: IScspPreference) {
    /**
     * With replay = 1, a collector that starts late still gets the last stored company id. The
     * first value is emitted from the preference store when the object is built.
     */
    var companyIdFlow: MutableSharedFlow<String> = MutableSharedFlow<String>(replay = 1).apply { tryEmit(companyId) }
    var isSharedDeviceFlow: MutableSharedFlow<Boolean> =
        MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(isSharedDevice()) }
    /**
     * Only setConnConfig sets this, and nothing here resets it. It is read only for the error text
     * in buildBaseUriBuilder.
     */
    private val isProtocolSet = AtomicBoolean(false)

    /**
     * Removes the server, WebSocket, OAuth and company keys. Assigning companyId afterwards writes
     * an empty string back and sends it to companyIdFlow, so collectors see the reset.
     */
    fun clearPreferences() {
        scspPreference.remove(key = PROTOCOL_NAME)
        scspPreference.remove(key = COMPANY_ID)
        scspPreference.remove(key = SERVER_NAME)
        scspPreference.remove(key = PORT_NAME)
        scspPreference.remove(key = APPLICATION_NAME)
        scspPreference.remove(key = PATH_NAME)
        scspPreference.remove(key = OAUTH_PARAMS_NAME)
        scspPreference.remove(key = WS_PROTOCOL_NAME)
        scspPreference.remove(key = WS_SERVER_NAME)
        scspPreference.remove(key = WS_PORT_NAME)
        scspPreference.remove(key = WS_APPLICATION_NAME)
        scspPreference.remove(key = WS_PATH_NAME)
        scspPreference.remove(key = OAUTH_INFO)
        companyId = ""
    }

    fun disableForceLoginPrompt() {
        scspPreference.putBoolean(FORCE_LOGIN_PROMPT, value = false)
    }

    fun enableForceLoginPrompt() {
        scspPreference.putBoolean(FORCE_LOGIN_PROMPT, value = true)
    }

    /**
     * Only the scheme depends on isWs. The authority always comes from server and port, never from
     * wsServer or wsPort. For example, scheme "https" with port "443" gives authority "server",
     * while port "8443" gives "server:8443". A protocol still at its default "NOT_SET_YET" is
     * missing from the table, so the method throws.
     */
    fun buildBaseUriBuilder(isWs: Boolean): Uri.Builder {
        val scheme = if (isWs) wsProtocol else protocol
        // The scheme is lowercased for the lookup, but the original spelling is passed to
        // Uri.Builder.
        val defaultPort = mapOf("http" to "80", "https" to "443", "ws" to "80", "wss" to "443")[scheme.lowercase()]
            ?: throw IllegalArgumentException(
                "Unsupported scheme: ${scheme}, was protocol set: ${isProtocolSet.get()}"
            )

        return Uri.Builder()
            .scheme(scheme)
            .encodedAuthority(
                if (port == defaultPort) server else "$server:$port"
            )
            .appendEncodedPath(application)
    }

    fun isConfigured(): Boolean {
        // The flag is stored as a string, so any value other than exactly "true" counts as not
        // configured.
        val isConfiguredStr = scspPreference.getStringWithDefault(IS_CONFIGURED_NAME, DEFAULT_IS_CONFIGURED)
        return isConfiguredStr == "true"
    }

    fun isDevicePasscodeNeeded(): Boolean =
        scspPreference.getBoolean(key = IS_DEVICE_PASSCODE_NEEDED, defaultValue = true)

    fun setDevicePasscodeNeeded(value: Boolean) {
        scspPreference.putBoolean(key = IS_DEVICE_PASSCODE_NEEDED, value = value)
    }

    /**
     * Can only turn the prompt back on, and only on a shared device. It never clears the flag.
     */
    fun updateShouldLoginPrompt() {
        val shouldLogin = scspPreference.getBoolean(SHOULD_LOGIN_PROMPT, true)
        if (!shouldLogin && isSharedDevice()) {
            scspPreference.putBoolean(SHOULD_LOGIN_PROMPT, value = true)
        }
    }

    fun setShouldLoginPrompt(value: Boolean) {
        scspPreference.putBoolean(SHOULD_LOGIN_PROMPT, value = value)
    }

    var absentEmplNo: String?
        get() = scspPreference.getObject(ABSENT_EMPL_NO, String::class) as String?
        set(value) {
            scspPreference.putObject(key = ABSENT_EMPL_NO, value = value)
        }

    var application: String
        get() {
            return scspPreference.getStringWithDefault(APPLICATION_NAME, DEFAULT_APPLICATION)
        }
        set(value) {
            scspPreference.putString(key = APPLICATION_NAME, value = value)
        }

    fun getAvailableClients(): List<Client> {
        // Items that are not Client are dropped without an error.
        return scspPreference.getObjectList(Client::class).filterIsInstance<Client>()
    }

    fun getClientNoHeader(): Map<String, String>? {
        // Returns null rather than an empty map when no client is selected.
        return selectedClient?.let { mapOf(HEADER_KEY_CLIENT_NO to it.clientNo) }
    }

    var companyId: String
        get() {
            return scspPreference.getStringWithDefault(COMPANY_ID, "")
        }
        set(value) {
            // The value is stored before it is emitted, so a collector that reads companyId when
            // notified sees the new value.
            scspPreference.putString(key = COMPANY_ID, value)
            companyIdFlow.tryEmit(value)
        }

    var cookie: String
        get() {
            return scspPreference.getStringWithDefault(COOKIE_HEADER_NAME, DEFAULT_COOKIE_HEADER)
        }
        set(value) {
            scspPreference.putString(key = COOKIE_HEADER_NAME, value = value)
        }

    /**
     * Builds a new map on every access, so changes to it are not saved.
     */
    val cookieAsMap: MutableMap<String, String>
        get() = mutableMapOf(COOKIE_HEADER_NAME to cookie)

    var deputyEmplNo: String?
        get() = scspPreference.getObject(DEPUTY_EMPL_NO, String::class) as String?
        set(value) {
            scspPreference.putObject(key = DEPUTY_EMPL_NO, value = value)
        }

    var deputyUser: String?
        get() = scspPreference.getObject(DEPUTY_USER, String::class) as String?
        set(value) {
            scspPreference.putObject(key = DEPUTY_USER, value = value)
        }

    val fakeAccessTokenUrl: String
        get() {
            return "http://token-service.example:5123/api/token/taris"
        }

    val oAuthInfo: OAuthInfoSuccessModel?
        get() {
            // Returns null when nothing is stored under OAUTH_INFO. Otherwise it copies the client
            // id, scopes and discovery URL from idpInfo, plus the hint, into the domain model.
            return (scspPreference.getObject(OAUTH_INFO, OAuthModel::class) as OAuthModel?)
                ?.let {
                    OAuthInfoSuccessModel(
                        clientId = it.idpInfo.clientId,
                        scopes = it.idpInfo.scopes,
                        discoveryUrl = it.idpInfo.discoveryUrl,
                        kcIdpHint = it.kcIdpHint
                    )
                }
        }

    val oAuthInfoUrl: String
        get() {
            // Takes the HTTP base, adds the OAuth params path, and appends each header pair of the
            // selected client as a query parameter, which Uri.Builder encodes.
            val uri =
                buildBaseUriBuilder(isWs = false)
                    .appendEncodedPath(oauthParams)
                    .apply {
                        selectedClient?.let { client ->
                            client.key.headerMap.forEach { (k, v) ->
                                appendQueryParameter(k, v)
                            }
                        }
                    }
                    .build()
                    .toString()

            return uri
        }

    var oauthParams: String
        get() {
            return scspPreference.getStringWithDefault(OAUTH_PARAMS_NAME, DEFAULT_OAUTH_PARAMS)
        }
        set(value) = scspPreference.putString(key = OAUTH_PARAMS_NAME, value = value)

    var path: String
        get() {
            return scspPreference.getStringWithDefault(PATH_NAME, DEFAULT_PATH)
        }
        set(value) {
            scspPreference.putString(key = PATH_NAME, value = value)
        }

    var port: String
        get() {
            return scspPreference.getStringWithDefault(PORT_NAME, DEFAULT_PORT)
        }
        set(value) {
            scspPreference.putString(key = PORT_NAME, value = value)
        }

    var protocol: String
        get() {
            return scspPreference.getStringWithDefault(PROTOCOL_NAME, DEFAULT_PROTOCOL)
        }
        set(value) {
            scspPreference.putString(key = PROTOCOL_NAME, value = value)
        }

    val pushNotificationsUrl: String
        get() =
            buildBaseUriBuilder(isWs = false)
                .appendPath("api")
                .appendPath("push")
                .appendPath("getPushNotifications")
                .build()
                .toString()

    val redirectUrl: String
        get() =
            buildBaseUriBuilder(isWs = false)
                .scheme("com.quavodex.ses.scspt")
                .appendEncodedPath(path)
                .build()
                .toString()

    val redirectUrlAsMap: MutableMap<String, String>
        get() {
            return mutableMapOf(KEY_REDIRECT_URI to redirectUrl)
        }

    var replacementUser: String?
        get() = scspPreference.getObject(REPLACEMENT_USER, String::class) as String?
        set(value) {
            scspPreference.putObject(key = REPLACEMENT_USER, value = value)
        }

    var selectedClient: Client?
        get() = scspPreference.getObject(SELECTED_CLIENT, Client::class) as Client?
        set(value) {
            scspPreference.putObject(key = SELECTED_CLIENT, value = value)
        }

    val sendAccessToken: Boolean?
        get() = scspPreference.getObject(SEND_ACCESS_TOKEN, Boolean::class) as Boolean?

    var server: String
        get() {
            return scspPreference.getStringWithDefault(SERVER_NAME, DEFAULT_SERVER)
        }
        set(value) {
            scspPreference.putString(key = SERVER_NAME, value = value)
        }

    val URL: String
        get() =
            buildBaseUriBuilder(isWs = false)
                .appendEncodedPath(path)
                .build()
                .toString()

    /**
     * Adds only the values that are not null. The selected client's header pairs go in last, so
     * they overwrite an earlier header with the same key. buildMap keeps insertion order.
     */
    val webSocketHeaders: Map<String, String>
        get() {
            return buildMap {
                absentEmplNo?.let { put(HEADER_KEY_ABSENT_EMPL_NO, it) }
                deputyEmplNo?.let { put(HEADER_KEY_DEPUTY_EMPL_NO, it) }
                deputyUser?.let { put(HEADER_KEY_DEPUTY_USER, it) }
                replacementUser?.let { put(HEADER_KEY_REPLACEMENT_USER, it) }
                selectedClient?.let { putAll(it.key.headerMap) }
            }
        }

    var wsApplication: String
        get() {
            return scspPreference.getStringWithDefault(WS_APPLICATION_NAME, WS_DEFAULT_APPLICATION)
        }
        set(value) = scspPreference.putString(key = WS_APPLICATION_NAME, value = value)

    var wsPath: String
        get() {
            return scspPreference.getStringWithDefault(WS_PATH_NAME, WS_DEFAULT_PATH)
        }
        set(value) = scspPreference.putString(key = WS_PATH_NAME, value = value)

    var wsPort: String
        get() {
            return scspPreference.getStringWithDefault(WS_PORT_NAME, WS_DEFAULT_PORT)
        }
        set(value) = scspPreference.putString(key = WS_PORT_NAME, value = value)

    var wsProtocol: String
        get() {
            return scspPreference.getStringWithDefault(WS_PROTOCOL_NAME, WS_DEFAULT_PROTOCOL)
        }
        set(value) = scspPreference.putString(key = WS_PROTOCOL_NAME, value = value)

    val wsQuery: String
        get() {
            return scspPreference.getStringWithDefault(WS_QUERY_NAME, WS_DEFAULT_URL)
        }

    var wsServer: String
        get() = scspPreference.getStringWithDefault(WS_SERVER_NAME, WS_DEFAULT_SERVER)
        set(value) {
            scspPreference.putString(key = WS_SERVER_NAME, value = value)
        }

    val wsUrl: String
        get() {
            // Uses the WebSocket scheme only when stored OAuth info has a non-null kcIdpHint.
            // Otherwise it uses the HTTP protocol. In both cases the authority comes from server
            // and port, and wsPath is appended.
            val oAuthInfo = oAuthInfo
            val isWss = oAuthInfo?.kcIdpHint != null

            val uri =
                buildBaseUriBuilder(isWs = isWss)
                    .appendEncodedPath(wsPath)
                    .apply {
                        selectedClient?.clientNo
                    }
                    .build()
                    .toString()

            return uri
        }

    /**
     * Returns false when buildBaseUriBuilder throws, for example when the protocol is not one of
     * the four supported schemes. Any other Throwable also gives false.
     */
    fun isRedirectUrlValid(): Boolean =
        try {
            redirectUrl
            true
        } catch (t: Throwable) {
            false
        }

    fun isSharedDevice(): Boolean {
        val isSharedDeviceStr = scspPreference.getStringWithDefault(
            IS_SHARED_DEVICE,
            "false"
        )
        return isSharedDeviceStr == "true"
    }

    /**
     * The selected client survives only while multi-tenant auth mode is stored as true.
     * HEADER_KEY_CLIENT_NO is also used here as a preference key.
     */
    fun clearSession() {
        scspPreference.remove(key = AVAILABLE_CLIENTS)
        scspPreference.remove(key = HEADER_KEY_CLIENT_NO)
        scspPreference.remove(key = ABSENT_EMPL_NO)
        scspPreference.remove(key = DEPUTY_EMPL_NO)
        if (!scspPreference.getBoolean(IS_AUTH_IN_MULTI_TENANT_MODE, false)) {
            scspPreference.remove(key = SELECTED_CLIENT)
            selectedClient = null
        }
    }

    fun setAuthInMultiTenantMode(value: Boolean) {
        scspPreference.putBoolean(key = IS_AUTH_IN_MULTI_TENANT_MODE, value = value)
    }

    fun setAvailableClients(value: List<Client>) {
        scspPreference.putObject(value = value, key = AVAILABLE_CLIENTS)
    }

    fun setConfigured(value: Boolean) {
        scspPreference.putString(key = IS_CONFIGURED_NAME, value = value.toString())
    }

    /**
     * A missing connection method stores a protocol that buildBaseUriBuilder rejects, and the
     * other fields keep their old values when null. The WebSocket fields copy the same server,
     * port, application and path.
     */
    fun setConnConfig(registerSuccess: RegisterServerModel) {
        var connectionMethod = registerSuccess.connectionMethod
        isProtocolSet.compareAndSet(false, true)

        protocol = connectionMethod ?: "$DEFAULT_PROTOCOL-REGISTER_SERVER_CONNECTION_METHOD_MISSING"
        registerSuccess.connectionServer?.let { server = it }
        registerSuccess.connectionPort?.let { port = it }
        registerSuccess.application?.let { application = it }
        registerSuccess.path?.let { path = it }

        setSendAccessToken(registerSuccess.sendAccessToken)

        // Derived from the protocol just stored: "HTTPS" gives "wss", and anything else gives
        // "ws".
        wsProtocol = if (protocol.lowercase(Locale.getDefault()) == "https") "wss" else "ws"

        registerSuccess.connectionServer?.let { wsServer = it }
        registerSuccess.connectionPort?.let { wsPort = it }
        registerSuccess.application?.let { wsApplication = it }
        registerSuccess.path?.let { wsPath = it }
        selectedClient = Client.internal(registerSuccess.client)
        // Reads selectedClient back from the store, so the mode is true exactly when
        // Client.internal gave a client that was stored.
        setAuthInMultiTenantMode(value = selectedClient != null)
        setDevicePasscodeNeeded(registerSuccess.isDevicePasscodeNeeded)
        setOAuthInfo(registerSuccess.oAuthModel)
        setSharedDevice(value = (registerSuccess.sharedDevice ?: false))
        // Marked configured only after all the other keys are written.
        setConfigured(true)

        Timber.d("Connection configured")
    }

    fun setOAuthInfo(value: OAuthModel?) {
       scspPreference.putObject(key = OAUTH_INFO, value = value)
    }

    fun setSendAccessToken(value: Boolean) {
        scspPreference.putObject(key = SEND_ACCESS_TOKEN, value = value)
    }

    fun setSharedDevice(value: Boolean) {
        scspPreference.putString(key = IS_SHARED_DEVICE, value = value.toString())
        // Saved as a string so isSharedDevice can parse it, then sent to collectors.
        isSharedDeviceFlow.tryEmit(value)
    }

    /**
     * A malformed value throws URISyntaxException before anything is written. A missing host
     * removes the key, so wsServer goes back to "localhost". The query is stored in its decoded
     * form, for example "a=1" from "…?a=1", or removed when it is absent.
     */
    @Throws(URISyntaxException::class)
    fun setWsQuery(value: String) {
        val uri = URI(value)
        uri.host?.let { wsServer = it } ?: scspPreference.remove(key = WS_SERVER_NAME)
        uri.query?.let { scspPreference.putString(key = WS_QUERY_NAME, value = it) } ?: scspPreference.remove(key = WS_QUERY_NAME)
    }

    /**
     * HEADER_KEY_CLIENT_NO is both a header name and a preference key. The "NOT_SET_YET" defaults
     * are not valid schemes, which makes URL building fail until setConnConfig runs.
     */
    companion object {
        private const val ABSENT_EMPL_NO = "absent emplNo"
        private const val APPLICATION_NAME = "application"
        private const val AVAILABLE_CLIENTS = "available clients"
        const val COMPANY_ID = "CompanyId"
        const val COOKIE_HEADER_NAME = "Set-Cookie"
        private const val DEFAULT_APPLICATION = "NOT_SET_YET"
        private const val DEFAULT_COOKIE_HEADER = ""
        private const val DEFAULT_IS_CONFIGURED = "false"
        private const val DEFAULT_OAUTH_PARAMS = "websocket/idpinfo"
        private const val DEFAULT_PATH = "websocket/mobile"
        private const val DEFAULT_PORT = "NOT_SET_YET"
        private const val DEFAULT_PROTOCOL = "NOT_SET_YET"
        private const val DEFAULT_SERVER = "NOT_SET_YET"
        private const val DEPUTY_EMPL_NO = "deputy emplNo"
        private const val DEPUTY_USER = "deputy user"
        private const val FORCE_LOGIN_PROMPT = "forceLoginPrompt"
        private const val HEADER_KEY_ABSENT_EMPL_NO = "scm-absent-emplno"
        private const val HEADER_KEY_CLIENT_NO = "ClientNo"
        private const val HEADER_KEY_DEPUTY_EMPL_NO = "scm-deputy-emplno"
        private const val HEADER_KEY_DEPUTY_USER = "scm-deputy-user"
        private const val HEADER_KEY_REPLACEMENT_USER = "scm-replacement-user"
        private const val IS_AUTH_IN_MULTI_TENANT_MODE = "is-auth-in-multi-tenant-mode"
        private const val IS_CONFIGURED_NAME = "is already configured"
        private const val IS_DEVICE_PASSCODE_NEEDED = "devicePasscode"
        private const val IS_SHARED_DEVICE = "is_shared_device"
        const val NOT_SET_YET = "not set yet"
        private const val KEY_REDIRECT_URI = "redirect_uri"
        private const val OAUTH_INFO = "OAuth info"
        private const val OAUTH_PARAMS_NAME = "OAuth params"
        private const val PATH_NAME = "path"
        private const val PORT_NAME = "port"
        private const val PROTOCOL_NAME = "protocol"
        private const val REPLACEMENT_USER = "replacement user"
        private const val SELECTED_CLIENT = "selected client"
        private const val SEND_ACCESS_TOKEN = "sendAccessToken"
        private const val SERVER_NAME = "server"
        private const val SHOULD_LOGIN_PROMPT = "shouldLoginPrompt"
        private const val WS_APPLICATION_NAME = "webSocket application"
        private const val WS_DEFAULT_APPLICATION = "SES133"
        private const val WS_DEFAULT_PATH = "websocket/mobile"
        private const val WS_DEFAULT_PORT = "8080"
        private const val WS_DEFAULT_PROTOCOL = "ws"
        private const val WS_DEFAULT_SERVER = "localhost"
        private const val WS_DEFAULT_URL = ""
        private const val WS_PATH_NAME = "webSocket path"
        private const val WS_PORT_NAME = "webSocket port"
        private const val WS_PROTOCOL_NAME = "webSocket protocol"
        private const val WS_QUERY_NAME = "webSocket query"
        private const val WS_SERVER_NAME = "webSocket server"
    }
}
