/*
 * Runs ToasterManager.showView on the toaster of a small component tree and records each overlay
 * window it asks for instead of showing it. The tree, the decorator and the coroutine scope all
 * come from one DomainGraph built from FRAME. The coroutine is launched in that scope, and the
 * main looper is then idled so that the work ends before the checks. The checks compare the
 * recorded windows, in order, with the expected params and then require the toaster's message list
 * to be empty.
 */
package com.quavodex.ses.scspt.model

import android.os.Looper
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.domain.DomainGraph
import com.quavodex.ses.scspt.parser.generated_dtos.AppToaster
import com.quavodex.ses.scspt.ui.OverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import com.quavodex.ses.scspt.ui.toaster.ToasterWindow
import kotlin.reflect.KClass
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The server's toaster (what CommandProcessor hands to ToasterManager.showView): each status message is
 * shown as a toaster window, with the message type's icon unless the message names one, then removed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ToasterManagerTest {

    /**
     * FRAME holds a desktop whose toaster t1 carries two status messages, m1 and m2, in that
     * order.
     */
    private val app = DomainGraph(FRAME)
    /**
     * Each entry is the requested window class paired with the toaster params argument, kept in
     * call order, since the assertion compares whole lists.
     */
    private val shown = mutableListOf<Pair<KClass<*>, Any?>>()
    /**
     * The overlay manager only records calls: uniqueKey, persistent and onSelfDismiss are ignored,
     * and the callback is never called here.
     */
    private val overlays = object : OverlayWindowManager {
        override fun show(
            windowClass: KClass<out OverlayWindow>,
            args: Map<String, Any?>,
            uniqueKey: String?,
            persistent: Boolean,
            onSelfDismiss: (Map<String, Any?>) -> Unit,
        ) {
            // If the params key is absent the recorded value is null, and the equality check below
            // then fails.
            shown += windowClass to args[ToasterWindow.TOASTER_PARAMS_KEY]
        }
    }

    @Test
    fun theToastersMessagesAreShownOnceAndRemoved() {
        val manager = ToasterManager(app.get(SingletonCImpl::getApplicationStatusProvider), app.decorator, overlays, app.scope)
        val toaster = app.get<AppToaster>("t1")

        // showView is called inside a coroutine because it suspends.
        app.scope.launch { manager.showView(toaster) }
        // Robolectric's main looper is paused, so work posted to it runs only when idle() drains
        // the queue.
        shadowOf(Looper.getMainLooper()).idle()

        // m1 names no icon, so its SUCCESS type supplies ICON_OK and GREEN. m2 names ICON_STAR and
        // BLUE, and those are kept.
        assertEquals(
            listOf(
                ToasterWindow::class to ToasterWindow.Params("Saved", "ICON_OK", "GREEN"),
                ToasterWindow::class to ToasterWindow.Params("Check", "ICON_STAR", "BLUE"),
            ),
            shown
        )
        // Once shown, the messages are removed from the toaster's model.
        assertTrue(toaster.statusMessages.isEmpty())
    }

    private companion object {
        /**
         * The toaster sits directly under the desktop, and each message carries only text, type
         * and, in m2, an icon and colour.
         */
        const val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"desk","props":{},"comps":[
              {"type":"AppToaster","uuid":"t1","props":{},"statusMsgs":[
                {"type":"AppStatusMessage","uuid":"m1","props":{"text":"Saved","type":"SUCCESS"}},
                {"type":"AppStatusMessage","uuid":"m2","props":{"text":"Check","type":"WARNING","icon":"ICON_STAR","iconColor":"BLUE"}}]}]}}]}"""
    }
}
