package com.quavodex.ses.scspt.ui

import android.content.DialogInterface
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performImeAction
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.google.gson.Gson
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.domain.model.OAuthInfoSuccessModel
import com.quavodex.ses.scspt.e2e.await
import com.quavodex.ses.scspt.e2e.route
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.testhost.TestNetwork
import com.quavodex.ses.scspt.ui.event.OpenBiometricDialogRequest
import com.quavodex.ses.scspt.ui.pin.PinViewModel
import com.quavodex.ses.scspt.ui.pin.PinWindow
import com.quavodex.ses.scspt.ui.util.ScspPreference
import com.quavodex.ses.scspt.utils.ClientSelection
import com.quavodex.ses.scspt.utils.Deputy
import com.quavodex.ses.scspt.utils.Logout
import com.quavodex.ses.scspt.utils.Pin
import java.net.URLEncoder
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * The screens as MainActivity opens them on the app's own route graph, against the server stand-in reached
 * through the app's registration address.
 */
@RunWith(AppTestRunner::class)
class ScreensTest {
    /**
     * An empty rule hosts no content of its own. It reads the compositions of whatever activity
     * the test launches.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * A new server is started for each test and closed after it.
     */
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        // Set before the activity launches, so the app starts with a network available.
        TestNetwork.online()
        server = StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port)
    }

    @After
    fun tearDown() = server.close()

    private fun launch(): MainActivity {
        lateinit var activity: MainActivity
        // onActivity runs synchronously once the activity has launched, so the lateinit is
        // assigned before it is returned.
        ActivityScenario.launch(MainActivity::class.java).onActivity { activity = it }
        return activity
    }

    /**
     * Polls for up to 20 s of real time until a node's text equals this text exactly. Substring
     * matches need their own wait.
     */
    private fun waitForText(text: String) = compose.waitUntil(20_000) {
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun newInstallShowsRegisterScreenThatRefusesAnEmptyOrUnknownCompanyWithTheServersMessage() {
        // A fresh install has no registered company, so the first screen is registration.
        launch()
        compose.onNodeWithText("Register new company ID").assertExists()
        // The button stays disabled while the id field is empty.
        compose.onNodeWithText("REGISTER").assertIsNotEnabled()
        // The keyboard's Done still sends an empty id, which the server refuses.
        compose.onNode(hasSetTextAction()).performImeAction()
        compose.waitUntil(20_000) {
            // With an empty id, nothing follows the colon in the server's message, so a substring
            // match is used.
            compose.onAllNodesWithText("Unknown company id:", substring = true).fetchSemanticsNodes().isNotEmpty()
        }

        compose.onNode(hasSetTextAction()).performTextInput("nobody")
        // Typing an id enables the button, and the click sends the id.
        compose.onNodeWithText("REGISTER").assertIsEnabled().performClick()

        // The refusal names the id that was sent, and the screen stays on registration.
        waitForText("Unknown company id: nobody")
        compose.onNodeWithText("Register new company ID").assertExists()
    }

    @Test
    fun pendingLogoutOpensLogoutScreenWhoseOtherUserLinkRegistersAgain() {
        // Sets the pending-logout flag before launch, through the same preference wrapper and key
        // the activity reads.
        ScspPreference(ApplicationProvider.getApplicationContext(), Gson()).putBoolean("preference_logout", true)
        val activity = launch()
        compose.onNodeWithText("You have been logged out.").assertExists()

        // The link leads back to registration, and the flag is then read through the activity's
        // own preference instance.
        compose.onNodeWithText("Log in as another user").performClick()
        waitForText("Register new company ID")
        assertFalse(activity.scspPreference.getBoolean("preference_logout", false))
    }

    @Test
    fun logoutWithTheProviderUnreachableStillEndsOnTheLogoutScreen() {
        val activity = launch()
        activity.connConfig.setConfigured(true)
        // The provider's discovery document cannot be fetched, as when the provider is down.
        activity.oAuth.updateOAuthInfo(
            OAuthInfoSuccessModel("app", listOf("openid"), server.baseUrl + "down/.well-known/openid-configuration", null)
        )
        // logout runs on the UI thread. The test then needs only the final route, even though the
        // discovery fetch fails.
        activity.runOnUiThread { activity.logout() }
        // await also lets AppAuth's fetch (an AsyncTask) run.
        compose.await { route(activity) == Logout.route }
    }

    @Test
    fun biometricSettingsOfferOnADeviceWithoutEnrollmentScreensClosesWithoutACrash() {
        val activity = launch()
        // Neither the biometric nor the fingerprint enrollment screen exists on this device.
        shadowOf(activity.application).checkActivities(true)
        // checkActivities(true) was set just above. With it, starting an activity that nothing on
        // the device resolves throws instead of only being recorded, as on a real device.
        activity.runOnUiThread { activity.openBiometricDialog(OpenBiometricDialogRequest()) }
        // The cast expects the latest dialog to be an AppCompat AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // The positive button is the one that tries to open an enrollment screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Runs the work the click posted before the dialog's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog has closed and no exception escaped, so the activity was not brought down.
        assertFalse(dialog.isShowing)
    }

    @Test
    fun pinCreationIsRefusedWhileTheCompanyNeedsADevicePasscodeElseAskedTwiceAndStored() {
        val activity = launch()
        // Navigates straight to PIN registration on the UI thread, where the NavController is
        // used.
        activity.runOnUiThread { activity.applicationStatus.currentNavController.value!!.navigate(Pin.register) }
        compose.waitForIdle()
        // Taps each digit's first matching node. onFirst avoids a failure when the same digit text
        // appears more than once on screen.
        val enter = { pin: String -> pin.forEach { compose.onAllNodesWithText(it.toString()).onFirst().performClick() } }
        // Not registered yet: the device passcode counts as needed and the entry is dropped.
        enter("1234")
        enter("1234")
        compose.waitForIdle()
        // An empty stored string means no PIN was saved.
        assertEquals("", activity.scspPreference.getString("preference_pin"))

        // Once the passcode requirement is lifted, the same flow moves to confirmation after four
        // digits.
        activity.connConfig.setDevicePasscodeNeeded(false)
        enter("5678")
        waitForText("Confirm your PIN")
        enter("5678")
        compose.waitForIdle()
        // The confirmed PIN is stored under the same preference key.
        assertEquals("5678", activity.scspPreference.getString("preference_pin"))
    }

    @Test
    fun loginPinAsksForTheStoredPinShakesOnAWrongOneAndClosesOnTheRightOne() {
        val activity = launch()
        // The stored PIN and the lifted passcode requirement are set before navigating, so the
        // login screen checks entries against 1357.
        activity.scspPreference.putString("preference_pin", "1357")
        activity.connConfig.setDevicePasscodeNeeded(false)
        activity.runOnUiThread { activity.applicationStatus.currentNavController.value!!.navigate(Pin.login) }
        waitForText("Enter your PIN")
        // A lambda, so every call reads the fragment list again. The PIN screen is a PinWindow
        // fragment.
        val pinWindows = { activity.supportFragmentManager.fragments.filterIsInstance<PinWindow>() }
        val shakes = mutableListOf<Boolean>()
        // Unconfined starts collecting at once on this thread, so the value current at
        // subscription is recorded before any digit is typed.
        CoroutineScope(Dispatchers.Unconfined).launch {
            // ViewModelProvider on the same PinWindow returns the view model instance that the
            // screen itself uses.
            ViewModelProvider(pinWindows().single())[PinViewModel::class.java].animateDigits.collect { shakes += it }
        }
        val enter = { pin: String -> pin.forEach { compose.onAllNodesWithText(it.toString()).onFirst().performClick() } }

        // 2468 differs from the stored 1357.
        enter("2468")
        waitForText("Wrong PIN. Try again")
        compose.waitForIdle()
        // The digits shook and, the shake over, wait for the next try.
        assertEquals(listOf(false, true, false), shakes)
        // A wrong PIN leaves the PIN window open.
        assertEquals(1, pinWindows().size)

        enter("1357")
        compose.waitForIdle()
        // The right PIN removes the PinWindow fragment.
        assertTrue(pinWindows().isEmpty())
    }

    @Test
    fun clientSelectionOffersTheServersTwoClientsAndSelectsThePickedOne() {
        val activity = launch()
        // Both steps run on the UI thread. The clients are handed over before navigating, so the
        // screen opens with both of them.
        activity.runOnUiThread {
            // As the server's answer to an unknown client number hands them over (CommandProcessor).
            activity.clientsInteractor.mapToClient(mapOf("100" to "Head office", "200" to "Branch"))
            activity.applicationStatus.currentNavController.value!!.navigate(ClientSelection.fromLogin)
        }
        // The dropdown is found by its semantic role, because it carries no unique text.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.DropdownList)).performClick()
        compose.onNodeWithText("Head office").assertExists()
        compose.onNodeWithText("Branch").performClick()
        // Confirming stores the picked entry in the interactor's UI model.
        compose.onNodeWithText("SELECT A CLOUD").performClick()
        compose.waitForIdle()
        assertEquals("Branch", activity.clientsInteractor.getUiModel().selected?.text)
    }

    @Test
    fun urlRouteOfTheServersOpenUrlCommandShowsThePageInAWebView() {
        val activity = launch()
        val page = server.baseUrl + "info"
        // The route as the server's open-URL command builds it (communication/OpenUrlAction.kt).
        activity.runOnUiThread {
            // The title is empty, and the page URL is URL-encoded into the query string.
            activity.applicationStatus.currentNavController.value!!
                .navigate("url_view?title=%s&url=%s".format("", URLEncoder.encode(page, "UTF-8")))
        }
        compose.waitForIdle()
        // The WebView is a classic View, found by walking the window's view tree.
        val webView = findWebView(activity.window.decorView)!!
        // Robolectric's WebView shadow records the URL it was asked to load, and that URL is
        // compared here.
        assertEquals(page, shadowOf(webView).lastLoadedUrl)
    }

    @Test
    fun deputyScreenShowsTheAbsenceListOfTheUserMenusForm() {
        val activity = launch()
        // Parses with the activity's own container registry, so the form's components belong to
        // the registry the app uses.
        val command = JSONParser.getInstance(activity.appContainersManager).parseJsonResponse(DEPUTY_FORM)
            .ardResponseCommands.single() as InitDesktopCommand
        // Links the parsed components, so the desktop's single child is the user menu container.
        processRelationships(command.ardComponent.appContainer, command.ardComponent.comps)
        activity.runOnUiThread {
            // As the user menu's form, loaded from the server, hands its absence list over before merging.
            activity.frameAreaUserMenuController.onBeforeMerge(command.ardComponent.appContainer.children.single() as AppBlockContainer)
            val navController = activity.applicationStatus.currentNavController.value!!
            // opened over a full-screen modal of the user menu, whose title the back button reads
            navController.navigate("modal_view_fullscreen/userMenu/User menu/true")
            // Deputy goes on top of the modal, whose back button takes its description from the
            // modal's title.
            navController.navigate(Deputy.route)
        }
        // The first row's label shows once the absence list has been drawn.
        waitForText("Anna Berger")
        compose.onNodeWithText("Tom Kraus").assertExists()
        // The back button's description contains the modal's title, which came from the route.
        compose.onNode(hasContentDescription("User menu", substring = true)).assertExists()
    }

    @Test
    fun datePickerHandsThePickedDayBackToTheScreenThatOpenedIt() {
        val activity = launch()
        val navController = activity.applicationStatus.currentNavController.value!!
        // Midnight UTC on the given day of March 2026; Calendar months count from zero, so 2 is
        // March. The route then carries the 10th as the preselected day and the range from the 1st
        // to the 31st in LongRange's text form, first..last.
        val utc = { day: Int -> Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { clear(); set(2026, 2, day) }.timeInMillis }
        // The route as the daily calendar's toolbar opens it (DailyCalendarViewModel.openPicker).
        activity.runOnUiThread { navController.navigate(String.format("date_picker?%d?%s", utc(10), (utc(1)..utc(31)).toString())) }
        // Picks the clickable day whose text contains March 15, 2026.
        compose.onNode(hasText("March 15, 2026", substring = true) and hasClickAction()).performClick()
        compose.waitForIdle()
        // Picking returns to the screen that was current when the picker opened, here
        // registration.
        assertEquals("register", navController.currentDestination?.route)
        // The picked day is handed back through that entry's saved state, formatted
        // day.month.year.
        assertEquals("15.03.2026", navController.currentBackStackEntry!!.savedStateHandle.get<String>("date"))
    }

    /**
     * Depth-first search that returns the first WebView found, or null when the tree has none.
     */
    private fun findWebView(view: android.view.View): WebView? = when (view) {
        is WebView -> view
        is android.view.ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findWebView(view.getChildAt(it)) }
        else -> null
    }

    /**
     * The form nests the absence list inside a block container, a block view, a panel and a table
     * row form. Each row is a panel holding one label, and the container's mainTitle is User menu.
     */
    companion object {
        /** A user menu form as the server sends it: the absence list sits in a table row form in its deputy block view. */
        const val DEPUTY_FORM = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
              {"type":"AppBlockContainer","uuid":"userMenu","props":{"mainTitle":"User menu"},"comps":[
                {"type":"AppBlockViewContainer","uuid":"deputyBlock","props":{},"comps":[
                  {"type":"AppPanel","uuid":"deputyPanel","props":{},"comps":[
                    {"type":"AppTableRowForm","uuid":"absentList","props":{"arrange":"VERTICAL"},"comps":[
                      {"type":"AppTableRowPanel","uuid":"r1","props":{"panel":{"type":"AppPanel","uuid":"p1","props":{},"comps":[
                        {"type":"AppLabel","uuid":"l1","props":{"text":"Anna Berger"}}]}}},
                      {"type":"AppTableRowPanel","uuid":"r2","props":{"panel":{"type":"AppPanel","uuid":"p2","props":{},"comps":[
                        {"type":"AppLabel","uuid":"l2","props":{"text":"Tom Kraus"}}]}}}]}]}]}]}]}}]}"""
    }
}
