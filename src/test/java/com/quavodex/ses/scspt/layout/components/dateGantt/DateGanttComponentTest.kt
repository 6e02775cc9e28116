/*
 * Renders a date Gantt in Compose from a parsed frame and checks what appears on screen. gantt
 * parses one AppTableGanttDate with two rows, and further props and rows can be spliced in.
 * viewModel wires ApplicationStatus, the date formatter and interval managers, DateGanttMapper and
 * DateGanttInteractor into the view model, using no-op overlays and in-memory preferences. The
 * first test checks the labels and that a swipe moves every horizontally scrollable part together;
 * the second adds rows until the expand button appears and then clicks it.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import com.quavodex.ses.scspt.communication.ConnConfig
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.data.datasource.AccessibilityLabelsLocalDataSourceImpl
import com.quavodex.ses.scspt.domain.interactor.DateGanttInteractor
import com.quavodex.ses.scspt.domain.mapper.DateGanttMapper
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.components.actionSheet.ActionManager
import com.quavodex.ses.scspt.model.DateFormatterManagerImpl
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableGanttDate
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.OverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import com.quavodex.ses.scspt.ui.login.IdpLoginManager
import com.quavodex.ses.scspt.ui.pin.PinManager
import com.quavodex.ses.scspt.ui.util.IScspPreference
import com.quavodex.ses.scspt.ui.util.configuration.ColumnsConfigurationObserver
import com.quavodex.ses.scspt.ui.util.configuration.ConfigurationChangedDispatcher
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A date Gantt as the server sends it: each gantt row is drawn with its label over its day cells,
 * and a swipe scrolls the header and the rows together.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DateGanttComponentTest {

    /**
     * The Compose rule hosts the content that each test sets.
     */
    @get:Rule
    val compose = createComposeRule()

    /**
     * One unconfined scope is shared by the container manager and every ApplicationStatus.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)
    private val decorator = AppContainersManager(scope)
    private val context: Context = ApplicationProvider.getApplicationContext()

    /** In-memory preferences: ConnConfig reads the company and shared-device flags on creation. */
    private val preferences = object : IScspPreference {
        // Values live only in this map for the life of the test instance; only
        // nonEncryptedPreferences is backed by real SharedPreferences.
        private val values = mutableMapOf<String, Any?>()
        override val nonEncryptedPreferences: SharedPreferences = context.getSharedPreferences("test", Context.MODE_PRIVATE)
        override fun getString(key: String) = values[key] as String?
        override fun putString(key: String, value: String) { values[key] = value }
        // A missing key returns the given default, so every flag starts at its default.
        override fun getBoolean(key: String, defaultValue: Boolean) = values[key] as Boolean? ?: defaultValue
        override fun putBoolean(key: String, value: Boolean) { values[key] = value }
        override fun remove(key: String) { values.remove(key) }
        override fun getObject(key: String, type: KClass<*>) = values[key]
        override fun putObject(value: Any?, key: String) { values[key] = value }
        override fun getStringWithDefault(key: String, value: String) = getString(key) ?: value
        override fun getObjectList(type: KClass<*>): List<*> = emptyList<Any>()
    }

    /**
     * Every show request is ignored and no window is opened.
     */
    private val overlays = object : OverlayWindowManager {
        override fun show(
            windowClass: KClass<out OverlayWindow>,
            args: Map<String, Any?>,
            uniqueKey: String?,
            persistent: Boolean,
            onSelfDismiss: (Map<String, Any?>) -> Unit,
        ) = Unit
    }

    private fun viewModel(dto: AppTableGanttDate): AppDateGanttViewModel {
        // Each call builds a fresh ApplicationStatus, which the date formatter and the interval
        // manager then share.
        val status = ApplicationStatus(
            scope, decorator, ConnConfig(preferences),
            ActionManager(overlays, ColumnsConfigurationObserver(ConfigurationChangedDispatcher(), context)),
            PinManager(overlays), IdpLoginManager(overlays),
        )
        val dateFormatterManager = DateFormatterManagerImpl(status)
        val mapper = DateGanttMapper(
            dateFormatterManager,
            DateIntervalManager(status, dateFormatterManager),
            AccessibilityLabelsLocalDataSourceImpl(context),
            decorator,
        )
        // The view model receives the DTO, the interactor around the mapper and the same status.
        return AppDateGanttViewModel(dto, DateGanttInteractor(mapper), status)
    }

    /**
     * props is spliced into g1's props after dateToday, and rows after the r2 row, so each must
     * start with a comma; by default the gantt has two rows.
     */
    private fun gantt(props: String = "", rows: String = ""): AppTableGanttDate {
        JSONParser.changeInstance(JSONParser(decorator))
        // The visual period is 1 to 14 March 2024, the active period 2 to 6 March and today 4
        // March; dates use dd.MM.yyyy, and ranges join two dates with ^.
        val command = JSONParser.getInstance().parseJsonResponse(
            """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
              {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
                {"type":"AppTableGanttDate","uuid":"g1","props":{
                  "visualPeriod":{"value":"01.03.2024^14.03.2024"},
                  "activePeriod":{"value":"02.03.2024^06.03.2024"},
                  "dateToday":{"value":"04.03.2024"}$props},
                 "comps":[
                  {"type":"AppTableRowGanttDate","uuid":"r1","props":{"label":"Holiday"},"comps":[
                    {"type":"AppTableRowGanttDateInterval","uuid":"i1","props":{"period":{"value":"03.03.2024^05.03.2024"},"barType":"SOLID"}}]},
                  {"type":"AppTableRowGanttDate","uuid":"r2","props":{"label":"Training"},"comps":[
                    {"type":"AppTableRowGanttDateInterval","uuid":"i2","props":{"period":{"value":"06.03.2024^06.03.2024"},"barType":"DASHED"}}]}$rows]}]}}]}"""
        ).ardResponseCommands.single() as InitDesktopCommand
        val desktop = command.ardComponent.appContainer
        processRelationships(desktop, command.ardComponent.comps)
        // g1 is the desktop's only child.
        return desktop.children.single() as AppTableGanttDate
    }

    @Test
    fun eachGanttRowIsDrawnWithItsLabel() {
        val dto = gantt()
        val viewModel = viewModel(dto)

        compose.setContent {
            AppDateGanttComponent().CreateDateGantt(Modifier, dto.uuid, viewModel)
        }

        compose.onNodeWithText("Holiday").assertExists()
        compose.onNodeWithText("Training").assertExists()
        // Exactly one node shows the text 4.
        compose.onAllNodesWithText("4.").assertCountEquals(1)

        // A swipe scrolls the header, every row's cells and bars, and the footer by the same amount.
        compose.onRoot().performTouchInput { swipeLeft() }
        // Reads the horizontal scroll value of every node that reports one: the header, the cells
        // and the bars of each of the two rows, and the footer make 1 + 2 × 2 + 1 = 6.
        val offsets = compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.HorizontalScrollAxisRange))
            .fetchSemanticsNodes().map { it.config[SemanticsProperties.HorizontalScrollAxisRange].value() }
        assertEquals(6, offsets.size)
        // All six values have moved off zero by the same amount.
        assertTrue(offsets[0] > 0f && offsets.all { it == offsets[0] })
        // No node shows 1. after the scroll.
        compose.onNodeWithText("1.").assertDoesNotExist()
    }

    @Test
    fun theExpandButtonShowsTheExpandedTextOnceExpanded() {
        // Six rows, one more than a collapsed gantt shows, so the expand button is offered.
        val dto = gantt(
            ""","expanderTextCollapsed":"Show all","expanderTextExpanded":"Show less"""",
            (3..6).joinToString("") { """,{"type":"AppTableRowGanttDate","uuid":"r$it","props":{"label":"Row $it"},"comps":[
                {"type":"AppTableRowGanttDateInterval","uuid":"i$it","props":{"period":{"value":"05.03.2024^05.03.2024"},"barType":"SOLID"}}]}""" },
        )
        val viewModel = viewModel(dto)

        compose.setContent {
            // Only this test supplies an IconFontManager through LocalIconFontManager.
            CompositionLocalProvider(LocalIconFontManager provides IconFontManager(context)) {
                AppDateGanttComponent().CreateDateGantt(Modifier, dto.uuid, viewModel)
            }
        }

        // The button first shows the expanderTextCollapsed text from g1's props; rows r3 to r6
        // each add one bar on 5 March.
        compose.onNodeWithText("Show all").performClick()
        // Waits up to 5000 ms for the expanded text, and waitUntil fails the test if it never
        // appears.
        compose.waitUntil(5_000) { compose.onAllNodesWithText("Show less").fetchSemanticsNodes().isNotEmpty() }
    }
}
