/*
 * Parses FRAME into a fresh AppContainersManager before each test, looks components up by uuid and
 * passes them to the form, footer band, label list and overlay icon mappers, checking the UI
 * models they return. Default-constructed DTOs check the mappers on empty input. The remaining
 * tests check small model helpers: picker time units, containment in a pair, TableEmptyUIModel
 * flags, AppInputUIModel.isEditBox, ToolbarModel titles and the day info selector's entries.
 */
package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.mapper.AppFooterBandMapper
import com.quavodex.ses.scspt.domain.mapper.AppTableLabelListMapper
import com.quavodex.ses.scspt.domain.mapper.TableRowFormMapper
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper
import com.quavodex.ses.scspt.domain.model.AppInputUIModel
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Style
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.contains
import com.quavodex.ses.scspt.domain.model.TableEmptyUIModel
import com.quavodex.ses.scspt.domain.model.TableRowFormModel
import com.quavodex.ses.scspt.domain.model.ToolbarModel
import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.domain.model.time.PickerTimeUnit
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.JSONParser
import com.quavodex.ses.scspt.parser.ard.InitDesktopCommand
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableLabelList
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowForm
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay
import com.quavodex.ses.scspt.parser.processRelationships
import com.quavodex.ses.scspt.singletons.AppContainersManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Domain mappers fed with components the parser builds from an initDesktop frame.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DomainMappersTest {

    /**
     * A new manager per test, as JUnit creates a new instance for every test method.
     */
    private val decorator = AppContainersManager(CoroutineScope(Dispatchers.Unconfined))

    @Before
    fun setUp() {
        // Installs a parser bound to this manager, so components parsed below can be found through
        // it.
        JSONParser.changeInstance(JSONParser(decorator))
        val command = JSONParser.getInstance().parseJsonResponse(FRAME).ardResponseCommands.single() as InitDesktopCommand
        processRelationships(command.ardComponent.appContainer, command.ardComponent.comps)
    }

    /**
     * Looks a parsed component up in the manager and casts it to the expected DTO type.
     */
    private inline fun <reified T : AppContainer> component(uuid: String) = decorator.getAppContainer(uuid) as T

    // 2 grid columns per half-width cell, anything else unknown
    private val columnsFor = { id: Int -> if (id == R.integer.gridHalf4half8half12) 2 else -1 }

    @Test
    fun rowFormMoldArrangeAndVisibleRows() {
        // 4 is the whole line width in grid columns; columnsFor resolves the column resources the
        // mapper asks for.
        val titled = TableRowFormMapper().toFormModel(component<AppTableRowForm>("form1"), 4, columnsFor)
        assertEquals("Hours", (titled.type as TableRowFormModel.Type.Two).title.text)
        // vertical forms give every panel the whole line; the hidden panel is left out
        assertEquals(4, titled.childColumns)
        // p2 is left out because FRAME marks it invisible.
        assertEquals(listOf("p1", "p3"), titled.children.map { it.uuid })

        val separated = TableRowFormMapper().toFormModel(component<AppTableRowForm>("form2"), 4, columnsFor)
        // form2 sets no arrange; its 2 equals what columnsFor gives for the half-width id.
        assertEquals(2, separated.childColumns)
        // the last form of its parent draws no separator below itself
        assertFalse((separated.type as TableRowFormModel.Type.Three).withLastLineSeparator)
        // A form with no mold gives Type.One.
        assertEquals(TableRowFormModel.Type.One, TableRowFormMapper().toFormModel(AppTableRowForm(), 4, columnsFor).type)
    }

    @Test
    fun footerBandAndLabelList() {
        // The title comes from titleText; fl2 is left out because it is invisible.
        val footer = AppFooterBandMapper().toFooterBandUiModel(component<AppFooterBand>("fb1"))
        assertEquals("Totals", footer.title)
        assertEquals(listOf("fl1"), footer.children.map { it.uuid })
        // A band without titleText gives an empty title, not null.
        assertEquals("", AppFooterBandMapper().toFooterBandUiModel(AppFooterBand()).title)

        val labels = AppTableLabelListMapper().toLabelListUIModel(component<AppTableLabelList>("ll1"))
        // The data labels come from the list's labels property, not from comps.
        assertEquals(listOf("dl1", "dl2"), labels.dataLabelList.map { it.uuid })
    }

    @Test
    fun smallModels() {
        // Hour(8.0) unwraps to the whole hour 8.
        assertEquals(8, PickerTimeUnit.Hour(8.0).unwrapHour())
        assertEquals(1.5, PickerTimeUnit.Day.ofDay(1.5).unwrapDay())
        assertTrue(30 in (0 to 60))
        assertTrue(60 in (0 to 60))
        // Containment in a pair includes both ends: 0 to 60 holds 60 but not 61.
        assertFalse(61 in (0 to 60))

        val loading = TableEmptyUIModel("t", "x", null, null, false, true, isLoading = true)
        // Loading hides the empty state whatever the other flags are.
        assertEquals(false, loading.isVisible)
        assertEquals(true, loading.hasPadding)

        val overlay = DAppIconOverlay().apply { overlayIcon = "ICON_MAIL"; overlayIconColor = "#FF0000" }
        // The overlay's icon name and colour are copied unchanged into the UI model.
        assertEquals(OverlayIconUIModel("ICON_MAIL", "#FF0000"), OverlayIconMapper().toUiModel(overlay))
        // only a modifiable picker input opens its picker on touch
        assertTrue(AppInputUIModel(displayValue = "08:00", canClear = false).isEditBox)
        // Setting isModifiable to false turns isEditBox off for the same display value.
        assertFalse(AppInputUIModel(displayValue = "08:00", canClear = false, isModifiable = false).isEditBox)

        val toolbar = ToolbarModel()
        toolbar.setTitle("01.02.2024")
        toolbar.setTitle(null)
        // A null title after a set one leaves titleImmediate null.
        assertNull(toolbar.titleImmediate)
    }

    @Test
    fun dayInfoSelectorEntries() {
        // Builds an entry whose uuid and label are keyed by its start minute and whose interval
        // runs from from to to.
        fun entry(type: Day.Entry.Type, from: Int, to: Int) = Day.Entry("u$from", "r$from", type, from to to, null, false, null)
        val entries = listOf(
            entry(Day.Entry.Type.DayEntry, 480, 720),
            entry(Day.Entry.Type.DayInfo, 0, 1440),
            entry(Day.Entry.Type.DayEntry, 780, 1020),
        )
        // earliest start and latest end of the entries of one type; none gives 0 to 0
        assertEquals(480 to 1020, Day.Bundle.intervalSpan(entries, Day.Entry.Type.DayEntry::class))
        // No Undefined entries, so the span is 0 to 0.
        assertEquals(0 to 0, Day.Bundle.intervalSpan(entries, Day.Entry.Type.Undefined::class))
        // Two of the three entries are DayEntry; the DayInfo entry is dropped.
        assertEquals(2, Day.Bundle.filterByType(entries, Day.Entry.Type.DayEntry::class).size)
        // open ends (e.g. a shift running into the next days) are clamped to the day before / after
        assertEquals(-1440 to 2880, Day.Entry.fitToScale(entry(Day.Entry.Type.DayEntry, -5000, 5000)).interval)
        assertTrue(entry(Day.Entry.Type.DayEntry, 0, 60).isVisible())
        // A HiddenPrev style makes an otherwise visible entry invisible.
        assertFalse(entry(Day.Entry.Type.DayEntry, 0, 60).copy(entryHidden = Style(Style.Token.HiddenPrev)).isVisible())
    }

    companion object {
        /**
         * Desktop, workspace area, then form1 (TYPE_2, vertical, three panels with p2 hidden), a
         * label list, a footer band with fl2 hidden, and form2 (TYPE_3) as the area's last child,
         * which is why form2 draws no separator.
         */
        const val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"d1","props":{},"comps":[
              {"type":"AppFrameWorkspaceArea","uuid":"f1","props":{"title":"Work"},"comps":[
                {"type":"AppTableRowForm","uuid":"form1","props":{"mold":"TYPE_2","label":"Hours","arrange":"VERTICAL"},"comps":[
                  {"type":"AppTableRowPanel","uuid":"p1","props":{}},
                  {"type":"AppTableRowPanel","uuid":"p2","props":{"visible":false}},
                  {"type":"AppTableRowPanel","uuid":"p3","props":{}}]},
                {"type":"AppTableLabelList","uuid":"ll1","props":{"labels":[
                  {"type":"AppDataLabel","uuid":"dl1","props":{}},
                  {"type":"AppDataLabel","uuid":"dl2","props":{}}]}},
                {"type":"AppFooterBand","uuid":"fb1","props":{"titleText":"Totals"},"comps":[
                  {"type":"AppLabel","uuid":"fl1","props":{"text":"Sum"}},
                  {"type":"AppLabel","uuid":"fl2","props":{"text":"Hidden","visible":false}}]},
                {"type":"AppTableRowForm","uuid":"form2","props":{"mold":"TYPE_3"}}]}]}}]}"""
    }
}
