/*
 * Builds a timeline the way a server reply produces it: it parses an initDesktop command and links
 * the parsed components. It then draws the timeline with TimeLineContainer, a real view model and
 * a real interactor. The timeline spans 480 to 1020 minutes, with a period row from 480 to 720 and
 * a point row at 900, each carrying a label. The tests check that the labels are drawn, including
 * when the period's colour or the timeline's size style is one the app does not recognise. The
 * interactor's provider throws on every member, so any attempt to reach the server fails the test.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import android.content.Context
import android.os.Looper
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl
import com.quavodex.ses.scspt.backend.DataManagerProxy
import com.quavodex.ses.scspt.backend.DataManagerProviderImpl.Event
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl
import com.quavodex.ses.scspt.domain.interactor.timeline.AppTimeLineInteractor
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * A timeline as the server sends it: its periods and points are drawn with their labels.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class TimeLineComponentTest {

    @get:Rule
    val compose = createComposeRule()

    /**
     * The parser, the interactor and the view model all receive this one instance. With
     * Dispatchers.Unconfined, its coroutines start on the calling thread.
     */
    private val decorator = AppContainersManager(CoroutineScope(Dispatchers.Unconfined))
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** Drawing sends nothing to the server. */
    private val noServer = object : DataManagerProvider {
        // Reading dataManager or subscribing to events throws, so drawing must never need either.
        override val dataManager: DataManagerProxy get() = error("no server in this test")
        override fun subscribeEvents(
            events: Array<Event>,
            onIntercept: (event: Event, formId: String, payload: List<Any?>) -> Unit,
        ): DataManagerProviderImpl.AppEventInterceptorRemoveHandler = error("no server in this test")
    }

    /**
     * extraPeriodProps is inserted into the period's props just before periodLabel, so it must be
     * one or more JSON members ending with a comma. sizeStyle becomes the timeline's sizeStyle
     * value.
     */
    private fun timeline(extraPeriodProps: String = "", sizeStyle: String = "DEFAULT"): AppTableTimeline {
        // Installs a parser bound to this test's decorator as the shared instance, so the
        // components parsed below belong to that decorator.
        JSONParser.changeInstance(JSONParser(decorator))
        // single() fails unless the reply holds exactly one command, and the cast requires that
        // command to be initDesktop.
        val command = JSONParser.getInstance().parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
              {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
                {"type":"AppTableTimeline","uuid":"tl","props":{"startTime":480,"endTime":1020,"currentTime":600,"sizeStyle":"$sizeStyle"},
                 "comps":[
                  {"type":"AppTableRowTimeline","uuid":"row1","props":{"URID":"u1","mold":"PERIOD",
                    "timelineComponent":{"type":"AppTimelinePeriod","uuid":"p1","props":{"intervalFrom":480,"intervalTo":720,$extraPeriodProps
                      "periodLabel":{"type":"AppDataLabel","uuid":"pl1","props":{"displayValue":"Early shift"}}}}}},
                  {"type":"AppTableRowTimeline","uuid":"row2","props":{"URID":"u2","mold":"POINT",
                    "timelineComponent":{"type":"AppTimelinePoint","uuid":"pt1","props":{"position":900,
                      "pointLabel":{"type":"AppDataLabel","uuid":"ptl1","props":{"displayValue":"Clock out"}}}}}}]}]}}]}"""
        ).ardResponseCommands.single() as InitDesktopCommand
        val desktop = command.ardComponent.appContainer
        // Links the parsed components into the desktop. Only after this step is the timeline the
        // desktop's one child.
        processRelationships(desktop, command.ardComponent.comps)
        // The cast fails if the desktop's only child is not a timeline.
        return desktop.children.single() as AppTableTimeline
    }

    @Test
    fun periodsAndPointsAreDrawnWithTheirLabels() {
        val dto = timeline()
        // The view model gets the parsed DTO, an interactor on the same decorator with the
        // throwing provider, and accessibility labels read through the application context.
        val viewModel = AppTimeLineViewModel(dto, AppTimeLineInteractor(decorator, noServer), AccessibilityLabelsLocalDataSourceImpl(context))

        // The container draws the timeline identified by the DTO's uuid, using the view model
        // built above.
        compose.setContent { TimeLineContainer(Modifier, dto.uuid, viewModel) }
        // the view model debounces its updates by 200 ms on the main looper
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // Both rows are drawn: the period's label and the point's label. The unmerged tree is
        // searched so that label nodes inside merged rows are found.
        compose.onNodeWithText("Early shift", useUnmergedTree = true).assertExists()
        compose.onNodeWithText("Clock out", useUnmergedTree = true).assertExists()
    }

    /** A colour name the app has no colour for is drawn in the default period colour. */
    @Test
    fun aPeriodWithAnUnknownColourIsDrawn() {
        // The argument is the single member "color":"PURPLERED" plus the trailing comma that the
        // insertion needs.
        val dto = timeline(""""color":"PURPLERED",""")
        val viewModel = AppTimeLineViewModel(dto, AppTimeLineInteractor(decorator, noServer), AccessibilityLabelsLocalDataSourceImpl(context))

        compose.setContent { TimeLineContainer(Modifier, dto.uuid, viewModel) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        // The period row still appears, shown by its label being drawn.
        compose.onNodeWithText("Early shift", useUnmergedTree = true).assertExists()
    }

    /** A size style this app does not know is read as none; the timeline is still drawn. */
    @Test
    fun aTimelineOfAnUnknownSizeStyleIsDrawn() {
        // Only sizeStyle differs; the period and point rows are the same as in the first test.
        val dto = timeline(sizeStyle = "WIDE")
        val viewModel = AppTimeLineViewModel(dto, AppTimeLineInteractor(decorator, noServer), AccessibilityLabelsLocalDataSourceImpl(context))

        compose.setContent { TimeLineContainer(Modifier, dto.uuid, viewModel) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))

        compose.onNodeWithText("Early shift", useUnmergedTree = true).assertExists()
    }
}
