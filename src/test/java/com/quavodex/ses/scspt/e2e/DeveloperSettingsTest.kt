package com.quavodex.ses.scspt.e2e

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.ui.developersettings.DeveloperPreferences
import com.quavodex.ses.scspt.ui.developersettings.DeveloperSettingsActivity
import com.quavodex.ses.scspt.utils.Modal
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.server.StandInServer

/** A server modal from home: its top bar shows its title, six quick taps on it open the developer settings. */
@RunWith(AppTestRunner::class)
class DeveloperSettingsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun sixTapsOnAModalTitleOpenTheDeveloperSettings() {
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            val activity = compose.startToHome(server)
            compose.onNode(isTab("Requests")).performClick()
            // The Requests tab loads its content from the server before "New request" shows.
            compose.await { compose.onAllNodesWithText("New request").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("New request").performClick()

            // The modal's top bar shows the block's title, over the button that opened it.
            fun route() = activity.applicationStatus.currentNavController.value?.currentDestination?.route
            // Two matches mean the modal is open: its top-bar title and the button under it.
            compose.await { route() == Modal.route && compose.onAllNodesWithText("New request").fetchSemanticsNodes().size == 2 }
            // Six taps in a row on the last match. Robolectric records the started activity rather
            // than showing it.
            repeat(6) { compose.onAllNodesWithText("New request").onLast().performClick() }
            // Takes the recorded intent, so a later read does not see it again.
            val settings = shadowOf(activity).nextStartedActivity
            assertEquals(DeveloperSettingsActivity::class.java.name, settings.component?.className)

            // The server removes the modal on its submit, and the modal closes.
            compose.onNodeWithText("Submit").performClick()
            // The route leaves the modal once the server removes it.
            compose.await { route() != Modal.route }

            // The settings screen holds its preferences, those not available in beta builds disabled.
            val screen = Robolectric.buildActivity(DeveloperSettingsActivity::class.java, settings).setup().get()
            val fragment = screen.supportFragmentManager.findFragmentById(R.id.settings) as PreferenceFragmentCompat
            assertTrue(fragment.findPreference<Preference>(DeveloperPreferences.TIMEOUT)!!.isEnabled)
            // In this build, TIMEOUT is enabled and CONNECTION_LEVEL is disabled.
            assertFalse(fragment.findPreference<Preference>(DeveloperPreferences.CONNECTION_LEVEL)!!.isEnabled)
        }
    }
}
