/*
 * Wires a signed-in session in a fixed order inside the constructor. It starts the server and
 * marks the network online. It copies the server's demo company into ConnConfig and sets OAuth's
 * auth state from a token fetched by signIn. It starts the command processor before LoginHandler
 * logs in, and then waits for the desktop container. waitFor pumps the main looper against a
 * wall-clock deadline. close stops ConnectionQuality before the server.
 */
package com.quavodex.ses.scspt.core

import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.communication.CommandProcessor
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.communication.ConnectionQuality
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.data.model.RegisterServerModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.testhost.TestNetwork
import com.quavodex.ses.scspt.ui.register.LoginHandler
import java.io.Closeable
import java.time.Duration
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * Set-up shared by the worker and push tests: the stand-in server, the app's own graph configured for its demo
 * company and signed in (code flow with plain PKCE, the browser's part done by the stand-in), then the app's
 * login online until the server's desktop is there.
 */
class StandInSession : Closeable {
    val server = StandInServer().start()
    val app = ApplicationProvider.getApplicationContext<SCSPApplication>()
    val graph = app.generatedComponent() as SingletonCImpl
    /**
     * A getter, so every read asks the component's provider again.
     */
    val containers get() = SingletonCImpl.getAppContainersManagerProvider(graph).get() as AppContainerDecorator

    init {
        TestNetwork.online()
        // The company entry of the server's data is turned back into JSON text and parsed by Gson
        // as a RegisterServerModel.
        val company = Gson().fromJson(server.data["companies"]["demo"].toString(), RegisterServerModel::class.java)
        (SingletonCImpl.getConnConfigProvider(graph).get() as ConnConfig).setConnConfig(company)
        (SingletonCImpl.getOAuthProvider(graph).get() as OAuth).updateAuthState(signIn(), null)
        (SingletonCImpl.getCommandProcessorProvider(graph).get() as CommandProcessor).startProcessing()
        (SingletonCImpl.getLoginHandlerProvider(graph).get() as LoginHandler).doLogin({ throw AssertionError(it) }, false)
        // The constructor returns only once the login has produced a desktop container, or waitFor
        // has timed out.
        waitFor { containers.getAppContainer("desktop") != null }
    }

    private fun signIn(): TokenResponse {
        // 43 characters is the shortest verifier PKCE allows. With method plain, the challenge
        // sent below equals the verifier.
        val verifier = "v".repeat(43)
        val redirect = "com.quavodex.ses.scspt://localhost/ses/callback"
        val location = server.browse("${server.idpUrl}authorize?response_type=code&client_id=scspt-app" +
            "&redirect_uri=$redirect&code_challenge=$verifier&code_challenge_method=plain&state=s")!!
        // The app's custom scheme is swapped for http so HttpUrl can parse the location and read
        // its code parameter.
        val code = location.replace("com.quavodex.ses.scspt:", "http:").toHttpUrl().queryParameter("code")!!
        val http = OkHttpClient.Builder().sslSocketFactory(server.clientCertificates.sslSocketFactory(), server.clientCertificates.trustManager).build()
        // The form repeats the redirect URI and sends the verifier whose plain challenge went to
        // the authorize step.
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code).add("redirect_uri", redirect)
            .add("client_id", "scspt-app").add("code_verifier", verifier).build()
        val json = http.newCall(Request.Builder().url("${server.idpUrl}token").post(form).build()).execute().body!!.string()
        val config = AuthorizationServiceConfiguration(Uri.parse("${server.idpUrl}authorize"), Uri.parse("${server.idpUrl}token"))
        // The TokenRequest is rebuilt with the same values so AppAuth can build the TokenResponse
        // against a matching request.
        val request = TokenRequest.Builder(config, "scspt-app").setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
            .setRedirectUri(Uri.parse(redirect)).setAuthorizationCode(code).setCodeVerifier(verifier).build()
        return TokenResponse.Builder(request).fromResponseJsonString(json).build()
    }

    /** Runs the main looper (its clock too, for delayed work) until [condition] holds, at most [seconds]. */
    fun waitFor(seconds: Long = 20, condition: () -> Boolean) {
        // The deadline is wall-clock time; check throws IllegalStateException "timed out" once it
        // passes with the condition still false.
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // The looper's fake clock is advanced so delayed main-thread work runs. The real sleep
            // lets socket and worker threads make progress between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * ConnectionQuality reopens the socket when the server goes away, so it is shut down before
     * the server closes.
     */
    override fun close() {
        (SingletonCImpl.getConnectionQualityImplProvider(graph).get() as ConnectionQuality).shutdown()
        server.close()
    }
}
