// Pending (comm, issue 5): runs the app graph against the stand-in. Last runs (01:12, 01:20): the session reaches initDesktop (desktop and labelGreeting registered) but areaHome has no children when checked; the websocket also failed once on a reconnect, where RemoteApi.onFailure died in SCSPReleaseTree -> FirebaseCrashlytics (no FirebaseApp under Robolectric). Move to src/test/java/com/quavodex/ses/scspt/communication once green.
package com.quavodex.ses.scspt.communication

import android.app.Notification
import android.app.NotificationManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.backend.OnlineFormDataManager
import com.quavodex.ses.scspt.communication.oauth.OAuth
import com.quavodex.ses.scspt.data.model.RegisterServerModel
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.generated_dtos.AppDesktop
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.push.PushNotificationHandler
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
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
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/**
 * The app's session with the server stand-in, with the objects of the app's own component: sign-in
 * token, LoginHandler -> ConnectionQuality -> RemoteApi websocket, CommandProcessor building the
 * desktop, user events through OnlineFormDataManager/Sender, push messages through
 * PushNotificationHandler -> NotificationWorker.
 */
@RunWith(AppTestRunner::class)
class ServerSessionTest {
    private val server = StandInServer().start()
    private val app = ApplicationProvider.getApplicationContext<SCSPApplication>()
    private val graph = app.generatedComponent() as SingletonCImpl
    private val containers get() = SingletonCImpl.getAppContainersManagerProvider(graph).get() as AppContainerDecorator
    private val online get() = SingletonCImpl.getOnlineFormDataManagerProvider(graph).get() as OnlineFormDataManager

    @Before
    fun signInAndConnect() {
        TestNetwork.online()
        val company = Gson().fromJson(server.data["companies"]["demo"].toString(), RegisterServerModel::class.java)
        (SingletonCImpl.getConnConfigProvider(graph).get() as ConnConfig).setConnConfig(company)
        (SingletonCImpl.getOAuthProvider(graph).get() as OAuth).updateAuthState(signIn(), null)

        (SingletonCImpl.getCommandProcessorProvider(graph).get() as CommandProcessor).startProcessing()
        (SingletonCImpl.getLoginHandlerProvider(graph).get() as LoginHandler).doLogin({ throw AssertionError(it) }, false)
        waitFor { containers.getAppContainer("labelGreeting") != null }
    }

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

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun initDesktopBecomesTheTreeUserEventsAreAnsweredAndPushMessagesPosted() {
        assertEquals("desktop", (containers.getAppContainer("desktop") as AppDesktop).uuid)
        assertEquals("panelGreeting", containers.getAppContainer("areaHome")?.children?.firstOrNull()?.uuid)

        runBlocking { online.onChange("inputName", "Ada") }
        online.onClick(containers.getAppContainer("buttonGreet")!!)
        waitFor { (containers.getAppContainer("labelGreeting") as AppLabel).text == "Hello, Ada! Start: 2026-12-14" }

        // push: a new messaging token, its key registered over the websocket, then a message
        val handler = Robolectric.setupService(PushNotificationHandler::class.java)
        handler.onNewToken("device-token")
        val processor = SingletonCImpl.getCommandProcessorProvider(graph).get() as CommandProcessor
        val answered = processor.lastReceivedId
        runBlocking { online.doRegisterFirebase() }
        waitFor { processor.lastReceivedId > answered }

        handler.onMessageReceived(RemoteMessage(Bundle()))
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitFor { notifications.allNotifications.any { it.extras.getCharSequence(Notification.EXTRA_TITLE).toString() == "Request approved" } }
    }
}
