/*
 * Runs the shared start on a 360 x 740 dp device with native graphics and checks the layout on
 * every screen and dialog it passes. assertControlsFit walks the Compose semantics trees and the
 * latest dialog's views, failing on a control of 0 px or one cut by the screen's edge. Dialog
 * buttons are pressed with touch, which dispatches real motion events, so an overlapping view
 * would take the tap instead.
 */
package com.quavodex.ses.scspt.e2e

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.unit.IntSize
import androidx.core.view.children
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.BuildConfig
import com.quavodex.ses.scspt.testhost.AppTestRunner
import com.quavodex.ses.scspt.utils.Modal
import okhttp3.HttpUrl.Companion.toHttpUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.StandInServer

/**
 * The app from its start on a phone of 360 x 740 dp, drawn with native graphics: on each screen and dialog the walk
 * reaches by touch (start, sign-in, PIN, home's list, its alert and action sheet, the tabs, a modal, the user menu),
 * every control has a size and, outside a scrolling list, lies on the screen; the dialogs' buttons take a real touch.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class SmallScreenWalkTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun eachScreenFromTheStartFitsThePhoneAndTakesItsTouches() {
        StandInServer().start(BuildConfig.REGISTRATION_BASE_URL.toHttpUrl().port).use { server ->
            val activity = compose.startToHome(server, onEachScreen = ::assertControlsFit)

            compose.await { compose.onAllNodesWithText("Training 2027-01-12").fetchSemanticsNodes().isNotEmpty() }
            compose.onNodeWithText("Training 2027-01-12").performClick()
            compose.await { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            assertControlsFit()
            // A real touch, not performClick, so the button must be the view hit-testing finds at
            // its centre.
            touch((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
            compose.await { !ShadowDialog.getLatestDialog().isShowing }

            compose.onNodeWithText("Add file").performScrollTo().performClick()
            compose.await { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertControlsFit()
            touch(ShadowDialog.getLatestDialog().window!!.decorView.withText("Choose file")!!)
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, shadowOf(activity).nextStartedActivityForResult.intent.action)

            compose.onNode(isTab("Requests")).performClick()
            compose.await { compose.onAllNodesWithText("New request").fetchSemanticsNodes().isNotEmpty() }
            assertControlsFit()
            compose.onNodeWithText("New request").performClick()
            // Waits for both the route and the Cancel text, since the route can change before the
            // modal's content is composed.
            compose.await { route(activity) == Modal.route && compose.onAllNodesWithText("Cancel").fetchSemanticsNodes().isNotEmpty() }
            assertControlsFit()
            compose.onNodeWithText("Cancel").performClick()
            compose.await { route(activity) != Modal.route }

            compose.onNode(isTab("Account")).performClick()
            compose.await { compose.onAllNodesWithText("About").fetchSemanticsNodes().isNotEmpty() }
            assertControlsFit()
            compose.onNodeWithText("About").performClick()
            compose.await { compose.onAllNodesWithText("17.1.2").fetchSemanticsNodes().isNotEmpty() }
            assertControlsFit()
        }
    }

    /**
     * Fails on a control of a shown window, Compose or View, that is 0 px or, outside a scrolling list, runs over the
     * screen's edge (one wholly beyond it, such as a hidden sheet's handle, is not shown yet).
     */
    private fun assertControlsFit() {
        // Waits for layout to settle so positions are final before they are measured.
        compose.waitForIdle()
        // Display metrics are in pixels; they bound the dialog's views.
        val screen = ApplicationProvider.getApplicationContext<Context>().resources.displayMetrics
        // With atLeastOneRootRequired false, a moment with no Compose root checks nothing instead
        // of failing; each root's size bounds its nodes.
        compose.onAllNodes(isRoot()).fetchSemanticsNodes(atLeastOneRootRequired = false)
            .forEach { root -> root.assertFits(root.size, inList = false) }
        // Only the latest dialog is checked, and only while it shows.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
            ?.assertFits(screen.widthPixels, screen.heightPixels)
    }

    private fun SemanticsNode.assertFits(window: IntSize, inList: Boolean) {
        // Only clickable or text-taking nodes count as controls.
        if (config.contains(SemanticsActions.OnClick) || config.contains(SemanticsActions.SetText)) {
            val name = "control ${config.getOrNull(SemanticsProperties.Text) ?: config.getOrNull(SemanticsProperties.ContentDescription)}"
            assertTrue("$name is 0 px", size.width > 0 && size.height > 0)
            val at = positionInWindow
            // A pixel of slack allows rounding: in a 1080 px window a control at x 980 and 100 px
            // wide ends at 1080, which is below 1081, and passes.
            val inside = at.x > -1 && at.y > -1 && at.x + size.width < window.width + 1 && at.y + size.height < window.height + 1
            // Wholly beyond the screen, for example starting at y equal to the window height, or
            // ending at or above 0.
            val outside = at.x >= window.width || at.y >= window.height || at.x + size.width <= 0 || at.y + size.height <= 0
            assertTrue("$name lies off the screen at $at", inList || inside || outside)
        }
        // Once any ancestor can scroll (ScrollBy), all descendants are treated as list items and
        // may extend past the edge.
        children.forEach { it.assertFits(window, inList || config.contains(SemanticsActions.ScrollBy)) }
    }

    private fun View.assertFits(width: Int, height: Int) {
        // Hidden views and their children are skipped.
        if (!isShown) return
        if (isClickable) {
            // Uses screen coordinates, because the bounds are the display's size.
            val at = IntArray(2).also { getLocationOnScreen(it) }
            assertTrue("$this is 0 px", this.width > 0 && this.height > 0)
            // Unlike the Compose check, this has no pixel of slack and no exception for lists.
            assertTrue("$this lies off the screen", at[0] >= 0 && at[1] >= 0 && at[0] + this.width <= width && at[1] + this.height <= height)
        }
        if (this is ViewGroup) children.forEach { it.assertFits(width, height) }
    }

    /** A finger's tap on the middle of [view], through its window: it reaches whatever lies on top there. */
    private fun touch(view: View) {
        // Uses window coordinates, because the event goes into the root view of the same window.
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(0, 0, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0)
            // Dispatching to the root lets hit-testing pick whatever view lies on top at that
            // point.
            view.rootView.dispatchTouchEvent(event)
            event.recycle()
        }
        // Lets the click's handlers and any recomposition run before the next step.
        compose.waitForIdle()
    }
}
