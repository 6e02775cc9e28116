// Stand-in for the OpenID Connect identity provider (sign-in service) that the app signs in with through AppAuth
// (communication/oauth/OAuth.kt, ui/register/loading/LoadingViewModel.kt, ui/MainActivity.kt): discovery document,
// authorization endpoint (code flow with PKCE, state, nonce), token endpoint (authorization_code and refresh_token
// grants) and end-session endpoint. StandInServer serves it over https under the path prefix "auth/".
// The user is signed in without a login form: the authorization endpoint answers at once with the redirect.
// It also accepts TCP connections on port 80 of the loopback address (acceptOnPort80), as a provider's host does:
// the app's network check (NetworkConnectionManagerImpl.isDnsResolvable) connects there before it reconnects.
package stubs.server

import com.fasterxml.jackson.module.kotlin.jacksonObjectMapper
import java.net.InetAddress
import java.net.ServerSocket
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.Base64
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.thread
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest

class IdentityProvider(private val clientIds: Set<String>, private val subject: String) {
    /** The issuer, e.g. https://localhost:1234/auth; set by StandInServer once its https port is known. */
    lateinit var issuer: String

    private val mapper = jacksonObjectMapper()

    /** One sign-in: what the authorization request asked for, and the tokens issued for it since. */
    private class Grant(
        val clientId: String, val redirectUri: String, val challenge: String, val method: String,
        val nonce: String?, val scope: String?,
    ) {
        val tokens = mutableListOf<String>()
    }

    private val codes = ConcurrentHashMap<String, Grant>()
    private val refreshTokens = ConcurrentHashMap<String, Grant>()
    private val idTokens = ConcurrentHashMap<String, Grant>()
    private val accessTokens = ConcurrentHashMap.newKeySet<String>()

    /**
     * Validity is membership only, and the exp claim is never read. A token issued here stays
     * valid past its expiry until logout removes it, unlike a JWT under its standard, which must
     * not be accepted after exp.
     */
    fun isValidAccessToken(token: String?): Boolean = token != null && token in accessTokens

    private var port80: ServerSocket? = null

    /** Accepts connections on port 80 of the loopback address and closes them; says so in the output where it can't bind. */
    fun acceptOnPort80() {
        port80 = runCatching { ServerSocket(80, 50, InetAddress.getLoopbackAddress()) }.onFailure {
            println("identity provider: port 80 of the loopback address can't be bound ($it): the app's network check fails, it stays offline once the network was lost")
        }.getOrNull()?.also { socket ->
            thread(isDaemon = true, name = "identity provider port 80") {
                while (!socket.isClosed) runCatching { socket.accept().close() }
            }
        }
    }

    fun close() {
        port80?.close()
    }

    /** [path] is the request path after the "/auth" prefix. */
    fun dispatch(request: RecordedRequest, path: String): MockResponse {
        val url = request.requestUrl!!
        return when (path) {
            "/.well-known/openid-configuration" -> json(
                mapOf(
                    "issuer" to issuer,
                    "authorization_endpoint" to "$issuer/authorize",
                    "token_endpoint" to "$issuer/token",
                    "end_session_endpoint" to "$issuer/logout",
                    "jwks_uri" to "$issuer/jwks",
                    "response_types_supported" to listOf("code"),
                    "subject_types_supported" to listOf("public"),
                    "id_token_signing_alg_values_supported" to listOf("none"),
                    "grant_types_supported" to listOf("authorization_code", "refresh_token"),
                    "code_challenge_methods_supported" to listOf("S256", "plain"),
                    "scopes_supported" to listOf("openid", "offline_access"),
                )
            )
            "/jwks" -> json(mapOf("keys" to emptyList<Any>()))
            "/authorize" -> authorize(url)
            "/token" -> token(("http://form/?" + request.body.readUtf8()).toHttpUrl())
            "/logout" -> logout(url)
            else -> MockResponse().setResponseCode(404)
        }
    }

    private fun authorize(url: HttpUrl): MockResponse {
        val redirectUri = url.queryParameter("redirect_uri")
            ?: return error(400, "invalid_request", "redirect_uri missing")
        val state = url.queryParameter("state")
        val challenge = url.queryParameter("code_challenge")
        val method = url.queryParameter("code_challenge_method") ?: "plain"
        // The client_id is checked but the redirect_uri is not checked against any registered one.
        // An unknown client still gets its error sent by redirect to that redirect_uri. Under
        // OAuth 2.0, a provider must not redirect to an unverified redirect_uri when the client is
        // invalid.
        val failure = when {
            url.queryParameter("response_type") != "code" -> "unsupported_response_type"
            url.queryParameter("client_id") !in clientIds -> "unauthorized_client"
            challenge == null || method !in setOf("S256", "plain") -> "invalid_request"
            else -> null
        }
        if (failure != null) return redirect(redirectUri, "error" to failure, "state" to state)
        val code = UUID.randomUUID().toString()
        codes[code] = Grant(
            url.queryParameter("client_id")!!, redirectUri, challenge!!, method,
            url.queryParameter("nonce"), url.queryParameter("scope"),
        )
        return redirect(redirectUri, "code" to code, "state" to state)
    }

    private fun token(form: HttpUrl): MockResponse = when (form.queryParameter("grant_type")) {
        "authorization_code" -> {
            val grant = form.queryParameter("code")?.let { codes.remove(it) }
            val verifier = form.queryParameter("code_verifier")
            when {
                grant == null -> error(400, "invalid_grant", "unknown or used code")
                grant.redirectUri != form.queryParameter("redirect_uri") -> error(400, "invalid_grant", "redirect_uri differs")
                grant.clientId != form.queryParameter("client_id") -> error(400, "invalid_client", "client_id differs")
                verifier == null || challengeOf(verifier, grant.method) != grant.challenge ->
                    error(400, "invalid_grant", "PKCE verification failed")
                else -> issue(grant)
            }
        }
        "refresh_token" -> form.queryParameter("refresh_token")?.let { refreshTokens[it] }?.let { issue(it) }
            ?: error(400, "invalid_grant", "unknown refresh token")
        else -> error(400, "unsupported_grant_type", "grant_type not supported")
    }

    private fun logout(url: HttpUrl): MockResponse {
        url.queryParameter("id_token_hint")?.let { idTokens[it] }?.tokens?.forEach {
            accessTokens.remove(it); refreshTokens.remove(it); idTokens.remove(it)
        }
        val back = url.queryParameter("post_logout_redirect_uri")
            ?: return MockResponse().setBody("signed out")
        return redirect(back, "state" to url.queryParameter("state"))
    }

    private fun issue(grant: Grant): MockResponse {
        val now = System.currentTimeMillis() / 1000
        val claims = mapOf("iss" to issuer, "sub" to subject, "aud" to grant.clientId, "azp" to grant.clientId, "iat" to now, "exp" to now + LIFETIME)
        val access = jwt(claims + mapOf("typ" to "Bearer", "jti" to UUID.randomUUID().toString()))
        val refresh = jwt(claims + mapOf("typ" to "Refresh", "jti" to UUID.randomUUID().toString()))
        val id = jwt(claims + mapOf("typ" to "ID") + listOfNotNull(grant.nonce?.let { "nonce" to it }))
        synchronized(grant) { grant.tokens += listOf(access, refresh, id) }
        accessTokens += access
        refreshTokens[refresh] = grant
        idTokens[id] = grant
        return json(
            mapOf(
                "access_token" to access, "token_type" to "Bearer", "expires_in" to LIFETIME,
                "refresh_token" to refresh, "id_token" to id,
            ) + listOfNotNull(grant.scope?.let { "scope" to it })
        )
    }

    /** An unsigned JWT ("alg":"none"): AppAuth reads its claims and checks iss, aud, exp, iat and nonce. */
    private fun jwt(claims: Map<String, Any>): String {
        val enc = Base64.getUrlEncoder().withoutPadding()
        return enc.encodeToString(mapper.writeValueAsBytes(mapOf("alg" to "none", "typ" to "JWT"))) + "." +
            enc.encodeToString(mapper.writeValueAsBytes(claims)) + "."
    }

    private fun challengeOf(verifier: String, method: String): String =
        if (method == "plain") verifier
        else Base64.getUrlEncoder().withoutPadding()
            .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.toByteArray(Charsets.US_ASCII)))

    private fun redirect(target: String, vararg params: Pair<String, String?>): MockResponse {
        val query = params.filter { it.second != null }
            .joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v, "UTF-8") }
        return MockResponse().setResponseCode(302)
            .setHeader("Location", target + (if ('?' in target) "&" else "?") + query)
    }

    private fun error(code: Int, error: String, description: String) =
        json(mapOf("error" to error, "error_description" to description)).setResponseCode(code)

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json")
        .setBody(mapper.writeValueAsString(body))

    companion object {
        /** Token lifetime in seconds (30 days), so that a run never needs to refresh unless it wants to. */
        const val LIFETIME = 30L * 24 * 3600
    }
}
