/*
 * Each test wraps a JSON fragment in an initDesktop response and parses it with a fresh JSONParser
 * bound to the app's AppContainerDecorator. It then links the parsed components and draws the
 * desktop's first child. A subscription on the data manager appends every ON_CHANGE, ON_CLICK and
 * ON_ROW_CLICK it sends to `sent` as a Sent value, in sending order. Each test drives the drawn UI
 * and compares that list. `show` must run before any node lookup, since it is the only place that
 * sets the content.
 */
package com.quavodex.ses.scspt.layout

import android.os.Looper
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextClearance
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl.Event
import com.quavodex.ses.scspt.parser.AppContainerDecorator
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppEvents.AppEvent
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableEventSupport.AppTableEvent
import com.quavodex.ses.scspt.parser.processRelationships
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import com.quavodex.ses.scspt.testhost.AppTestRunner

/**
 * Component trees as the server sends them, drawn through GuiComponentFactory with the view models of
 * the app's own assisted factories; the user's edits and clicks are read where the data manager hands
 * them to the server.
 */
@RunWith(AppTestRunner::class)
class GuiComponentFactoryTest {

    /**
     * `show` calls setContent on this rule, which allows one call per test, so each test calls
     * `show` exactly once.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * The generated Hilt singleton component of the running application, so every provider read
     * from it below hands out the same instances the app's view models use.
     */
    private val graph = ApplicationProvider.getApplicationContext<SCSPApplication>().generatedComponent() as SingletonCImpl
    /**
     * Filled only by the subscription made in `show`; JUnit 4 builds a new test instance per test
     * method, so each test starts with an empty list.
     */
    private val sent = mutableListOf<Sent>()

    /** Parses [comps] into a desktop the way the command processor does, draws it and records the events sent. */
    private fun show(comps: String) {
        // The decorator comes from the app's graph, so the parser registers containers in the same
        // manager the drawn components read.
        val decorator = SingletonCImpl.getAppContainersManagerProvider(graph).get() as AppContainerDecorator
        // The parser is a process-wide singleton, so it is replaced here to make each test parse
        // with a parser tied to this decorator.
        JSONParser.changeInstance(JSONParser(decorator))
        // The wrapper mimics a server answer holding one initDesktop command; `single()` throws if
        // the parse yields no command or more than one.
        val command = JSONParser.getInstance().parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
              {"type":"AppDesktop","uuid":"d1","props":{},"comps":[$comps]}}]}"""
        ).ardResponseCommands.single() as InitDesktopCommand
        val desktop = command.ardComponent.appContainer
        // Links the parsed comps to the desktop the way the command processor does, before
        // anything is drawn.
        processRelationships(desktop, command.ardComponent.comps)
        (SingletonCImpl.getDataManagerProviderImplProvider(graph).get() as DataManagerProvider)
            .subscribeEvents(arrayOf(ON_CHANGE, ON_CLICK, ON_ROW_CLICK)) { event, uuid, payload -> sent += Sent(event, uuid, payload) }
        // the first component is the one drawn; the others are the resources and helpers it names
        compose.setContent {
            // Only the first child is drawn; any later comps in the fragment stay in the desktop
            // for the drawn one to reference.
            GuiComponentFactory()({ desktop.children.first().asComposable() })
        }
    }

    @Test
    fun panelDrawsItsLabelAndSendsTheTypedValueAndTheClick() {
        show(
            """{"type":"AppPanel","uuid":"p1","props":{},"comps":[
                {"type":"AppLabel","uuid":"l1","props":{"text":"Welcome"}},
                {"type":"AppInput","uuid":"i1","props":{"label":"Name","value":"","registeredEvents":["ON_CHANGE"]}},
                {"type":"AppButton","uuid":"b1","props":{"text":"Greet","registeredEvents":["ON_CLICK"]}}]}"""
        )
        compose.onNodeWithText("Welcome").assertExists()
        // `hasSetTextAction` matches only the AppInput's field; `onNode` would fail if a second
        // editable field were on screen.
        compose.onNode(hasSetTextAction()).performTextInput("Ann")
        // leaving the input (the button takes the focus) hands its value on
        compose.onNodeWithText("Greet").performClick()
        compose.waitForIdle()
        // The change must come before the click, because the value is handed on when the input
        // loses focus; a click carries an empty payload.
        assertEquals(listOf(Sent(ON_CHANGE, "i1", listOf("Ann")), Sent(ON_CLICK, "b1", emptyList())), sent)
    }

    @Test
    fun selectOneSendsTheChosenItem() {
        show(
            """{"type":"AppSelectOne","uuid":"s1","props":{"mold":"SELECTONE_TAB","selectedUuid":"c1","registeredEvents":["ON_CHANGE"],
                "choiceItems":[{"type":"AppChoiceItem","uuid":"c1","props":{"key":"day","label":"Day"}},
                               {"type":"AppChoiceItem","uuid":"c2","props":{"key":"week","label":"Week"}}]}}"""
        )
        // The tab mold shows the label "Week" as "WEEK", so the node is found by the upper-case
        // text.
        compose.onNodeWithText("WEEK").performClick()
        compose.waitForIdle()
        // The payload is the chosen item's uuid "c2", not its key "week".
        assertEquals(listOf(Sent(ON_CHANGE, "s1", listOf("c2"))), sent)
    }

    @Test
    fun fileAttachmentsListTheirFiles() {
        show(
            """{"type":"AppTableFileAttachments","uuid":"a1","props":{"label":"Attachments","maxSize":10485760,
                "addButton":{"type":"AppButton","uuid":"a1add","props":{"text":"Add file"}},
                "registeredEvents":["ON_FILES_ADDED"]},"comps":[{"type":"AppTableRowFileAttachment","uuid":"ar1","props":{"fileAttachment":
                  {"type":"AppFileAttachment","uuid":"f1","props":{"text":"report.txt","source":"report.txt","mimeType":"text/plain"}}}}]}"""
        )
        // Only the file's text is checked; no event is expected here.
        compose.onNodeWithText("report.txt").assertExists()
    }

    @Test
    fun aDisabledButtonSendsNothing() {
        show("""{"type":"AppButton","uuid":"b1","props":{"text":"Later","enabled":false,"registeredEvents":["ON_CLICK"]}}""")
        compose.onNodeWithText("Later").performClick()
        compose.waitForIdle()
        // After idling, no event of the three subscribed kinds may have been sent for the disabled
        // button.
        assertEquals(emptyList<Sent>(), sent)
    }

    @Test
    fun tableDrawsItsRowsAndSendsTheRowClick() {
        // a tap on a form table's row sends the row click
        show(
            """{"type":"AppTable","uuid":"t1","props":{"mold":"RENDER_FORMS","registeredEvents":["ON_ROW_CLICK"]},"comps":[${row(1, "Vacation")},${row(2, "Training")}]}"""
        )
        // Table rows arrive through debounced flows, so a plain onNode lookup could run before
        // they are drawn.
        waitFor("Vacation")
        compose.onNodeWithText("Training").performClick()
        compose.waitForIdle()
        assertEquals(listOf(ON_ROW_CLICK to "t1"), sent.map { it.event to it.uuid })
        // The payload's first element is the row's URID as a string ("2" from row(2, ...)), not a
        // position in the table.
        assertEquals("2", sent.single().payload.first())
    }

    @Test
    fun aMandatoryInputLeftEmptyShowsItsBondMessage() {
        // The input starts with "x". Helper h1 holds a MANDATORY bond on i1 whose failed code
        // B_FAIL maps to the bond resource's message "Reason is required". With
        // serverBondValidation false, the test expects that message without any reply from a
        // server.
        show(
            """{"type":"AppPanel","uuid":"p1","props":{},"comps":[
                {"type":"AppInput","uuid":"i1","props":{"label":"Reason","value":"x","displayValue":"x","registeredEvents":["ON_CHANGE"],
                  "validationState":{},"validationInfo":{"helpers":["h1"],"serverBondValidation":false}}},
                {"type":"AppButton","uuid":"b1","props":{"text":"Save"}}]},
              {"type":"AppResourceContainer","uuid":"rc","props":{},"comps":[
                {"type":"IAppValidationHelperBondResource","uuid":"br","props":{"messages":{
                  "B_FAIL":{"type":"AppStatusMessage","uuid":"m1","props":{"code":"B_FAIL","text":"Reason is required","type":"ERROR"}}}}}]},
              {"type":"AppValidationHelperContainer","uuid":"h1","props":{"bonds":[{"id":"bond1","type":"MANDATORY",
                "fields":["i1"],"statusMessageCodeFailed":"B_FAIL"}]}}"""
        )
        compose.onNode(hasSetTextAction()).performTextClearance()
        // The button click takes the focus away from the emptied input, which is what lets the
        // check run.
        compose.onNodeWithText("Save").performClick()
        waitFor("Reason is required")
    }

    /** Waits for [text] while letting the view models' debounced flows (on the main looper) deliver. */
    private fun waitFor(text: String) = compose.waitUntil(5_000) {
        // Each poll advances Robolectric's main-looper clock by 100 ms so that debounced work
        // comes due; waitUntil gives up after 5 s.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * A data class, so `assertEquals` on lists compares event, uuid and payload by value.
     */
    private data class Sent(val event: Event, val uuid: String, val payload: List<Any?>)

    private companion object {
        val ON_CHANGE = Event.Generic(AppEvent.ON_CHANGE)
        val ON_CLICK = Event.Generic(AppEvent.ON_CLICK)
        /**
         * Table events are wrapped as Event.Table, the others as Event.Generic; a Sent only equals
         * an expected one built with the same wrapper.
         */
        val ON_ROW_CLICK = Event.Table(AppTableEvent.ON_ROW_CLICK)

        /**
         * Builds row "r<urid>" with its URID prop set to urid as a string and one data label
         * "r<urid>l" showing `text`.
         */
        fun row(urid: Int, text: String) =
            """{"type":"AppTableRow","uuid":"r$urid","props":{"URID":"$urid"},"comps":[{"type":"AppDataLabel","uuid":"r${urid}l","props":{"displayValue":"$text"}}]}"""
    }
}
