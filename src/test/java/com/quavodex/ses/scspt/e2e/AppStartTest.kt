/*
 * Drives the app from a fresh Robolectric launch to its home screen, and holds the shared steps
 * the other walk tests reuse. startToHome registers, hands the sign-in to browse, enters the PIN
 * twice and declines biometrics. Every wait in it goes through await, which pumps the main looper
 * until a condition holds or the deadline passes. browse carries the AppAuth request through its
 * management activity, the server's page and the redirect receiver, then returns the result to
 * MainActivity. installBrowser has to run before the launch so AppAuth can resolve a browser, and
 * the default SSL factory it sets stays for the whole process.
 */
package com.quavodex.ses.scspt.e2e

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.DialogInterface
import android.net.Uri
import android.os.Looper
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.appcompat.app.AlertDialog
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.push.PushNotificationHandler
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import com.quavodex.ses.scspt.ui.MainActivity
import net.openid.appauth.AuthorizationManagementActivity
import net.openid.appauth.RedirectUriReceiverActivity
import java.time.Duration
import javax.net.ssl.HttpsURLConnection
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * The app from its start (the manifest's application, MainActivity, the app's own Dagger graph) against the
 * server and identity-provider stand-ins, reached through the app's registration address
 * (BuildConfig.REGISTRATION_BASE_URL): it registers, signs in and shows the home screen the server sends.
 */
@RunWith(AppTestRunner::class)
class AppStartTest {
    /**
     * The empty rule starts no activity of its own; Robolectric builds MainActivity below, and the
     * rule finds whatever Compose content that activity shows.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun registersSignsInThroughATurnAndShowsTheServersHomeScreen() {
        // The server listens on the port of the app's built-in registration address, so the app
        // reaches it unchanged; use closes it even when an assertion fails.
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            // The messaging service gets its device token, as on a new install.
            Robolectric.setupService(PushNotificationHandler::class.java).onNewToken("device-token")
            // The device turns to landscape while the PIN window is open; the activity takes the change itself (the
            // manifest's configChanges), so the window stays and the confirmed PIN opens the home screen.
            val activity = compose.startToHome(server) { RuntimeEnvironment.setQualifiers("+land"); it.configurationChange() }
            // The state container asks for the session properties; with them the app registers its push key.
            compose.await { server.pushKeys["device-token"] == activity.firebaseConfig.sharedSecret }
        }
    }
}

/**
 * The whole start, from a new install to the home screen the server sends, [onEachScreen] done on each screen it shows
 * and [betweenPins] to the activity between the two entries of the new PIN; the started activity.
 */
internal fun ComposeTestRule.startToHome(server: StandInServer, onEachScreen: () -> Unit = {},
    betweenPins: (ActivityController<MainActivity>) -> Unit = {}): MainActivity {
    // The run, not the app, trusts the identity provider's certificate.
    HttpsURLConnection.setDefaultSSLSocketFactory(server.clientCertificates.sslSocketFactory())
    // The browser has to be installed before the first sign-in, or AppAuth finds no activity to
    // open the provider's page.
    installBrowser()
    TestNetwork.online()
    // setup() runs create, start, resume and the first layout, so the Compose tree exists before
    // the first query.
    val launched = Robolectric.buildActivity(MainActivity::class.java).setup()
    val activity = launched.get()

    onEachScreen()
    // The start screen's only text field takes the registration code; the walk then expects "demo"
    // to be accepted.
    onNode(hasSetTextAction()).performTextInput("demo")
    onNodeWithText("REGISTER").performClick()

    // Returns only after the sign-in result has been handed back to the activity.
    browse(activity, server)

    // A first sign-in asks for a new PIN, twice, before the home screen opens.
    await { onAllNodesWithText("0").fetchSemanticsNodes().isNotEmpty() }
    // The key "0" appearing means the PIN pad is up; the hook then checks that screen.
    onEachScreen()
    "1357".forEach { onNodeWithText("$it").performClick() }
    // The hook gets the controller, not the activity, so it can drive a configuration change
    // between the two entries.
    betweenPins(launched)
    "1357".forEach { onNodeWithText("$it").performClick() }
    // Then it offers biometric sign-in (Robolectric's device has it); the user declines.
    await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
    onEachScreen()
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    await { onAllNodesWithText("Welcome").fetchSemanticsNodes().isNotEmpty() }
    onEachScreen()
    // This is the instance the controller built; because the activity handles configuration
    // changes itself, it stays the live one.
    return activity
}

/**
 * The browser's part of a sign-in or sign-out that [activity] started: AppAuth's activity opens the provider's page,
 * whose redirect comes back to the app through the redirect receiver of the manifest.
 */
internal fun ComposeTestRule.browse(activity: MainActivity, server: StandInServer) {
    // Peeks without consuming, so the intent stays queued for the next line to take.
    await { shadowOf(activity).peekNextStartedActivityForResult()?.intent?.component?.className == AuthorizationManagementActivity::class.java.name }
    // Taking it dequeues it; the same intent is what receiveResult matches below.
    val request = shadowOf(activity).nextStartedActivityForResult.intent
    // On setup the management activity starts the browser intent for the provider's page, which is
    // read back from its shadow.
    val management = Robolectric.buildActivity(AuthorizationManagementActivity::class.java, request).setup()
    // The server serves the page URL and returns the redirect address the sign-in ends with.
    val redirect = server.browse(shadowOf(management.get()).nextStartedActivity.data.toString())
    // The receiver is only created; the intent it starts is read back from its shadow on the next
    // line.
    val receiver = Robolectric.buildActivity(RedirectUriReceiverActivity::class.java,
        Intent(Intent.ACTION_VIEW, Uri.parse(redirect))).create()
    // It is paused, given the forwarded redirect as a new intent and resumed, as when a browser
    // returns, so it handles the response and sets its result.
    management.pause().newIntent(shadowOf(receiver.get()).nextStartedActivity).resume()
    // The management activity's result code and data are delivered to MainActivity as the answer
    // to its original request.
    shadowOf(activity).receiveResult(request, shadowOf(management.get()).resultCode,
        shadowOf(management.get()).resultIntent)
}

/** The route the activity's navigation shows. */
internal fun route(activity: MainActivity) = activity.applicationStatus.currentNavController.value?.currentDestination?.route

/** The system back, once the screen shown has settled. */
internal fun ComposeTestRule.back(activity: MainActivity) {
    // Pending composition and navigation finish first, so back acts on the screen that is meant.
    waitForIdle()
    // The dispatcher is driven on the UI thread.
    activity.runOnUiThread { activity.onBackPressedDispatcher.onBackPressed() }
}

/** The bottom bar's tab whose text holds [label]. */
internal fun isTab(label: String) = hasText(label, substring = true) and SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Tab)

/** Waits for [done] while the main looper runs, its clock following the time that passes. */
internal fun ComposeTestRule.await(seconds: Int = 20, done: () -> Boolean) {
    // The deadline is wall-clock time, for example 20 s gives 20 000 ms; the looper's clock is
    // advanced separately below.
    val until = System.currentTimeMillis() + seconds * 1000
    while (!done()) {
        // Fails on the first check after the deadline that still finds done() false.
        assertTrue("timed out", System.currentTimeMillis() < until)
        // Moves the paused main looper's clock by 50 ms and runs the tasks that fall due, so
        // timers and delays progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        waitForIdle() // also lets AsyncTask's work (AppAuth's requests) run
        // The sleep gives background threads, such as the server's, real time to answer.
        Thread.sleep(50)
    }
}

/** A browser that takes every http and https address, as AppAuth looks for one. */
private fun installBrowser() {
    // Package and class names only need to agree across the package, the activity and the filter
    // below.
    val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
    val packages = shadowOf(ApplicationProvider.getApplicationContext<android.content.Context>().packageManager)
    // The package is installed first; the activity and its filter are then added under it.
    packages.installPackage(PackageInfo().apply {
        packageName = browser.packageName
        versionName = "1"
        @Suppress("DEPRECATION")
        signatures = arrayOf(Signature("00"))
    })
    packages.addActivityIfNotPresent(browser)
    // The filter matches what a browser lookup asks for: ACTION_VIEW, BROWSABLE and DEFAULT, with
    // http and https.
    packages.addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme("http")
        addDataScheme("https")
    })
}
