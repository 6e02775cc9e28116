package com.quavodex.ses.scspt.communication

import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.data.model.RegisterServerModel
import com.quavodex.ses.scspt.e2e.StandInRun
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.ui.register.LoginHandler
import kotlinx.coroutines.runBlocking
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.GrantTypeValues
import net.openid.appauth.TokenRequest
import net.openid.appauth.TokenResponse
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The app's websocket session with the server stand-in, through the objects of the app's own component:
 * LoginHandler -> ConnectionQuality -> RemoteApi (bearer token of the sign-in), CommandProcessor building
 * the tree from the server's text frames, user events through OnlineFormDataManager/Sender.
 */
@RunWith(AppTestRunner::class)
class ServerSessionTest {
    private val server = StandInRun.start()
    private val graph = ApplicationProvider.getApplicationContext<SCSPApplication>().generatedComponent() as SingletonCImpl
    private val containers get() = SingletonCImpl.getAppContainersManagerProvider(graph).get() as AppContainerDecorator
    private val online get() = SingletonCImpl.getOnlineFormDataManagerProvider(graph).get() as OnlineFormDataManager
    private val processor get() = SingletonCImpl.getCommandProcessorProvider(graph).get() as CommandProcessor
    private val greeting get() = (containers.getAppContainer("labelGreeting") as AppLabel).text

    @After
    fun tearDown() {
        (SingletonCImpl.getConnectionQualityImplProvider(graph).get() as ConnectionQuality).shutdown()
        server.close()
    }

    /** The browser's and the token endpoint's part of the sign-in (code flow, plain PKCE). */
    private fun signIn(): TokenResponse {
        val verifier = "v".repeat(43)
        val redirect = "com.quavodex.ses.scspt://localhost/ses/callback"
        val location = server.browse("${server.idpUrl}authorize?response_type=code&client_id=scspt-app" +
            "&redirect_uri=$redirect&code_challenge=$verifier&code_challenge_method=plain&state=s")!!
        val code = location.replace("com.quavodex.ses.scspt:", "http:").toHttpUrl().queryParameter("code")!!
        val http = OkHttpClient.Builder().sslSocketFactory(server.clientCertificates.sslSocketFactory(), server.clientCertificates.trustManager).build()
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", code).add("redirect_uri", redirect)
            .add("client_id", "scspt-app").add("code_verifier", verifier).build()
        val json = http.newCall(Request.Builder().url("${server.idpUrl}token").post(form).build()).execute().body!!.string()
        val config = AuthorizationServiceConfiguration(Uri.parse("${server.idpUrl}authorize"), Uri.parse("${server.idpUrl}token"))
        val request = TokenRequest.Builder(config, "scspt-app").setGrantType(GrantTypeValues.AUTHORIZATION_CODE)
            .setRedirectUri(Uri.parse(redirect)).setAuthorizationCode(code).setCodeVerifier(verifier).build()
        return TokenResponse.Builder(request).fromResponseJsonString(json).build()
    }

    /** Sends [event] and waits until the server's answer to it has been processed. */
    private fun answered(event: () -> Unit) {
        val last = processor.lastReceivedId
        event()
        StandInRun.await { processor.lastReceivedId > last }
    }

    @Test
    fun eventsAreAnsweredALostFrameIsAskedForAgainAndABrokenConnectionReopens() {
        val company = Gson().fromJson(server.data["companies"]["demo"].toString(), RegisterServerModel::class.java)
        (SingletonCImpl.getConnConfigProvider(graph).get() as ConnConfig).setConnConfig(company)
        (SingletonCImpl.getOAuthProvider(graph).get() as OAuth).updateAuthState(signIn(), null)
        processor.startProcessing()
        (SingletonCImpl.getLoginHandlerProvider(graph).get() as LoginHandler).doLogin({ throw AssertionError(it) }, false)
        // The stand-in sends initDesktop only on a valid bearer token; the tree is linked on the main thread.
        StandInRun.await { containers.getAppContainer("areaHome")?.children?.isNotEmpty() == true }
        assertEquals("panelGreeting", containers.getAppContainer("areaHome")!!.children.first().uuid)

        answered { runBlocking { online.onChange("inputName", "Ada") } }
        // The answer to the click is lost on the way; the next frame's rid shows the gap, and the client's
        // resend request (ArcResponseCheckCommand) brings the lost setAttr.
        server.framesToLose = 1
        online.onClick(containers.getAppContainer("buttonGreet")!!)
        runBlocking { online.onChange("inputName", "Ada") }
        StandInRun.await { greeting == "Hello, Ada! Start: 2026-12-14" }
        assertEquals("the click's answer was lost", 0, server.framesToLose)

        // The server goes away: ConnectionQuality reopens the socket and the new session's initDesktop
        // builds a new tree from the state the server kept.
        val desktop = containers.getAppContainer("desktop")
        server.breakConnections()
        StandInRun.await { containers.getAppContainer("desktop").let { it !== desktop && it?.children?.isNotEmpty() == true } }
        assertNotSame(desktop, containers.getAppContainer("desktop"))
        assertEquals("Hello, Ada! Start: 2026-12-14", greeting)
    }
}
