/*
 * Drives single-component interactors and state holders, each built from the Dagger singleton
 * component over app.graph, against one parsed desktop frame held in FRAME. Each test looks up its
 * components in app by uuid. It passes them to an interactor and then checks the mapped UI model,
 * the component's own fields after a change, or the events recorded in app.sent. Each entry in
 * app.sent reads as event name, uuid and value, separated by spaces. Robolectric supplies the
 * Android resources and the main looper that these classes touch.
 */
package com.quavodex.ses.scspt.domain

import android.os.Looper
import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.interactor.individualCalendar.IndividualCalendarInteractor
import com.quavodex.ses.scspt.domain.interactor.searchSelect.AppSearchSelectInteractor
import com.quavodex.ses.scspt.domain.mapper.CardTableMapper
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month
import com.quavodex.ses.scspt.domain.mapper.individualCalendar.Month.Week.Entry.ApplicationEntry.Range
import com.quavodex.ses.scspt.domain.mapper.statusGroup.StatusGroupRowMapper
import com.quavodex.ses.scspt.domain.model.AppBlockContainerUIExpandableCardModel
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableItemDataEntryModel
import com.quavodex.ses.scspt.domain.model.cardTable.PinModel
import com.quavodex.ses.scspt.domain.model.fileAttachment.AppFileAttachmentUIModel
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderProviders
import com.quavodex.ses.scspt.domain.stateHolder.AppContainerStateHolderPublisher
import com.quavodex.ses.scspt.layout.components.appkeyfigureband.AppKeyFigureBandViewModel
import com.quavodex.ses.scspt.model.flow
import com.quavodex.ses.scspt.model.shouldCollapse
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppFileAttachment
import com.quavodex.ses.scspt.parser.generated_dtos.AppKeyFigureBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppMessageTypeSupport.MessageType
import com.quavodex.ses.scspt.parser.generated_dtos.AppSearchSelect
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectMulti
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowCardKeyEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowStatusEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableStatusGroup
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.isActive
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Interactors of single components from the app's Dagger graph: status groups, file attachments,
 * search selects, the calendar period, and the state holders of frame areas.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ComponentInteractorsTest {

    /**
     * app is an instance field, so JUnit builds a new DomainGraph from FRAME for each test method;
     * every uuid used below names a component in FRAME.
     */
    private val app = DomainGraph(FRAME)

    @Test
    fun aValidatedStatusGroupShowsItsStatusAndItsRows() = runBlocking {
        val interactor = SingletonCImpl.createStatusGroupInteractor(app.graph)
        // first() takes the first emission of the group flow for g1, which has type ERROR and
        // STATUS_VALIDATION.
        val group = interactor.getStatusGroup(app["g1"]).first()!!
        assertEquals("Checks", group.title)
        assertEquals(MessageType.ERROR.iconValue, group.icon)
        assertTrue(group.statusVisibility)
        // g1's entries map in order: e1 has type ERROR, and e2 has no type and busy set to true.
        val (failed, pending) = group.rows.map(StatusGroupRowMapper::mapStatusGroupRow)
        assertEquals("Hours missing", failed.ruleText)
        assertTrue(failed.isError && failed.statusVisibility && !failed.isBusy)
        // a row without type shows no status; a busy row is marked busy
        assertFalse(pending.statusVisibility || pending.isError)
        assertTrue(pending.isBusy)
        // without status validation the group shows no status
        assertFalse(interactor.mapToUiModel(app.get<AppTableStatusGroup>("g2")).statusVisibility)
    }

    @Test
    fun fileAttachmentsShowTheirStateInTextAndIcon() {
        val interactor = SingletonCImpl.createAppFileAttachmentInteractor(app.graph)
        // fa1 sits inside a file-attachment row in FRAME and has src1 as its source, so it counts
        // as uploaded.
        val listed = app.decorator.getAppContainer("fa1") as AppFileAttachment
        assertEquals(
            AppFileAttachmentUIModel("report.pdf", R.color.MainTextLowPriority, "ICON_PDF", R.color.icon_default_color, true, "src1"),
            interactor.toUiModel(listed)
        )
        // The flag is set on the same object without reparsing, and the next mapping turns to the
        // negative text color and the error icon.
        listed.technicalAttributes["UPLOAD_FAILED"] = true
        assertEquals(R.color.MainTextNegativeValue to "ICON_ERROR", interactor.toUiModel(listed).let { it.textColor to it.icon })
        // an attachment without a source is not uploaded yet
        assertEquals(R.color.MainTextLowContrast, interactor.toUiModel(app["fa2"]).textColor)
    }

    @Test
    fun aSearchSelectShowsItsValueAndIsResetWithAnEmptyChange() = runBlocking {
        // Passing a provider getter instead of a uuid resolves the interactor from the graph.
        val interactor = app.get<AppSearchSelectInteractor>(SingletonCImpl::getAppSearchSelectInteractorProvider)
        // s1 holds value A1 and a display value made of one blank.
        val select = app.get<AppSearchSelect>("s1")
        // a blank display value falls back to the value
        assertEquals("A1", interactor.toUIModel(select).inputUIModel.displayValue)
        assertTrue(interactor.toUIModel(select).inputUIModel.canClear)

        // The reset empties the value and sends ON_CHANGE with that empty value, which is why the
        // recorded entry ends in a space.
        interactor.resetSearchSelect(select)
        assertEquals("", select.value)
        assertFalse(interactor.toUIModel(select).inputUIModel.canClear)
        assertEquals(listOf("ON_CHANGE s1 "), app.sent)
    }

    @Test
    fun aMultiSelectionSendsTheSelectedItemsWithTheFirstItemStandingForAll() {
        // inject binds the holder to the test scope and to sm1, whose items c0 (All), c1 (A) and
        // c2 (B) sit at indexes 0, 1 and 2.
        val holder = SingletonCImpl.createAppSelectMultiStateHolder(app.graph).apply { inject(app.scope, app["sm1"]) }

        holder.onItemSelectionChanged(1, "c1", true)
        assertEquals(listOf("c1"), app.get<AppSelectMulti>("sm1").selectedUuids)
        assertEquals("A", holder.selectMultiComboboxValue)
        // Index 0 selects every item, so the second send lists c0, c1 and c2, joined by a comma
        // and a space.
        holder.onItemSelectionChanged(0, "c0", true)
        // unselecting one item while all are selected keeps the others, but not "all"
        holder.onItemSelectionChanged(2, "c2", false)
        assertEquals(listOf("ON_CHANGE sm1 c1", "ON_CHANGE sm1 c0, c1, c2", "ON_CHANGE sm1 c1"), app.sent)
    }

    @Test
    fun anInputSendsItsEditsItsValueAndItsClearing() {
        // in1 registers both ON_CHANGE and ON_CHANGING, so typing and committed edits are both
        // sent.
        val holder = SingletonCImpl.createAppInputStateHolder(app.graph).apply { inject(app.scope, app["in1"]) }
        holder.onChanging("ab")
        holder.onChange("abc")
        // Clearing sends ON_CHANGE with an empty value.
        holder.onClear()
        assertEquals(listOf("ON_CHANGING in1 ab", "ON_CHANGE in1 abc", "ON_CHANGE in1 "), app.sent)
    }

    @Test
    fun aNewCalendarMonthIsSentOnce() = runBlocking {
        val interactor = app.get<IndividualCalendarInteractor>(SingletonCImpl::getIndividualCalendarInteractorProvider)
        // clear() wipes the current time fields, so the day is exactly 20 March 2024 at midnight.
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 20) }

        // p1 starts at 02.2024; the day formatted as MM.yyyy gives 03.2024, which differs, so it
        // is stored and sent and the call returns true.
        assertTrue(interactor.notifyPeriodChanges(day, "p1", "MM.yyyy"))
        assertEquals("03.2024", app.get<AppDate>("p1").value)
        // The same month now equals the stored value, so nothing is sent and the call returns
        // false.
        assertFalse(interactor.notifyPeriodChanges(day, "p1", "MM.yyyy"))
        assertEquals(listOf("ON_CHANGE p1 03.2024"), app.sent)
        // The caller's Calendar must keep its day of month after both calls.
        assertEquals(20, day.get(Calendar.DAY_OF_MONTH))
    }

    @Test
    fun aCalendarMonthStacksOverlappingApplicationsInItsWeeks() {
        val interactor = app.get<IndividualCalendarInteractor>(SingletonCImpl::getIndividualCalendarInteractorProvider)
        // cal starts on 20240315; month names, Monday as the first day of the week and the weekend
        // days come from r1 in FRAME.
        val calendar = interactor.mapCalendar(app["cal"])

        assertEquals("March 2024", calendar.toolBarTitle)
        // weeks start on Monday: the grid opens with the last days of February
        assertEquals("26", calendar.month.weeks[0].days[0].day)
        val week = calendar.month.weeks[1]
        assertEquals((4..10).map(Int::toString), week.days.map { it.day })
        // Index 5 of that week is Saturday 9 March.
        assertTrue(week.days[5].type is Month.Week.Day.Type.WEEKEND)
        // the later entry is placed first; the earlier one overlaps it and goes one floor up
        val (ground, upper) = week.entries!!.first.let { it.getValue(0) to it.getValue(1) }
        // Trip runs 6 to 8 March, Wednesday to Friday, days 2 to 4 of the week; the range ends one
        // past its last day, giving Range(2, 5).
        assertEquals(listOf("Trip" to Range(2, 5)), ground.map { it.content to it.layout })
        // Leave runs 5 to 7 March, Tuesday to Thursday, giving Range(1, 4).
        assertEquals(listOf("Leave" to Range(1, 4)), upper.map { it.content to it.layout })
        // The two share 6 and 7 March, days 2 and 3, recorded on the upper entry as Range(2, 4).
        assertEquals(listOf(Range(2, 4)), upper.single().overLappedIntervals)
        // an entry without a period is on no day
        assertTrue(calendar.month.weeks.all { w -> w.entries!!.first.values.flatten().none { it.content == "Open" } })
    }

    @Test
    fun aMenuGroupCardOpensWhenItIsTapped() {
        val holder = SingletonCImpl.createAppBlockContainerStateHolder(app.graph).apply { inject(app.scope, app["mg"]) }
        val expanded = { (holder.state.value as AppBlockContainerUIExpandableCardModel).isExpanded }
        assertFalse(expanded())
        // handleDto acts as the tap on the menu group card.
        holder.handleDto()
        val deadline = System.currentTimeMillis() + 5_000
        // The expansion arrives asynchronously, so the main looper is drained every 10 ms until
        // the state shows it, for at most five seconds.
        while (!expanded() && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertTrue(expanded())
    }

    @Test
    fun aCalendarWhoseSubmitsBandHasOneButtonIsShown() = runBlocking {
        val interactor = app.get<IndividualCalendarInteractor>(SingletonCImpl::getIndividualCalendarInteractorProvider)
        // cal2's only child is a submits band with one button; the timeout turns a flow that never
        // emits into a failure rather than a hung test.
        val calendar = withTimeout(5000) { interactor.getIndividualCalendar(app["cal2"]).first() }
        assertEquals("March 2024", calendar.toolBarTitle)
    }

    @Test
    fun frameAreasGetAStateHolderUntilTheyAreRemoved() {
        // Unconfined starts listener work at once on the calling thread, so holders can be checked
        // right after each decorator call.
        AppContainerStateHolderProviders.registerListeners(Dispatchers.Unconfined)
        val area = app.get<AppContainer>("w1")
        app.decorator.addAppContainer(area)
        app.decorator.addAppContainer(app["s1"])

        // Holders are looked up by the component object's hash code.
        val holder = AppContainerStateHolderProviders.getStateHolder(area.hashCode())!!
        assertSame(area, holder.dto)
        assertSame(holder, AppContainerStateHolderPublisher.getStateHolder(area))
        // s1 is no frame area, so no holder exists for it.
        assertNull(AppContainerStateHolderProviders.getStateHolder(app.get<AppContainer>("s1").hashCode()))

        // Removing w1 by uuid cancels the holder's scope and drops it from both lookups.
        app.decorator.removeAppContainer("w1")
        assertFalse(holder.stateHolderScope.isActive)
        assertNull(AppContainerStateHolderPublisher.getStateHolder(area))
        assertNull(AppContainerStateHolderProviders.getStateHolder(area.hashCode()))
    }

    @Test
    fun aKeyFigureBandTheServerAddsAgainStartsCollapsed() = runBlocking {
        // shouldCollapse is set before the view model exists.
        val band = app.get<AppKeyFigureBand>("kf").apply { shouldCollapse = true }
        withTimeout(5000) { band.flow().first() } // the band is in its flow, as after any add
        val viewModel = AppKeyFigureBandViewModel(
            band, SingletonCImpl.createAppKeyFigureWidgetInteractor(app.graph), app.get(SingletonCImpl::getNavigationInteractorProvider)
        )
        // The view model starts collapsed and consumes the flag by setting it back to null.
        assertFalse(viewModel.isExpanded.value)
        assertNull(band.shouldCollapse)
    }

    @Test
    fun aCardRowWhoseKeyEntryHasNoActionsGetsNoPin() {
        val row = AppTableRowCard().apply { uuid = "rc"; keyEntry = AppTableRowCardKeyEntry(); children += AppTableRowCardEntry() }
        val card = AppTableCard().apply { uuid = "ct"; children += row }
        val mapper = CardTableMapper(app.get(SingletonCImpl::getDateFormatterManagerImplProvider), app.get(SingletonCImpl::getColumnsConfigurationObserverProvider))
        // The single item's pin model equals a default PinModel, meaning no pin.
        assertEquals(PinModel(), (mapper.createCardTableModel(card, null, null).items.single().current as CardTableItemDataEntryModel).pinModel)
    }

    /**
     * FRAME is one initDesktop response whose desktop holds every component the tests read; dates
     * use r1's yyyyMMdd pattern, and each calendar period joins its start and end with a caret.
     */
    private companion object {
        const val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"desk","props":{},"comps":[
              {"type":"AppTableStatusGroup","uuid":"g1","props":{"title":"Checks","type":"ERROR","examinationStatusType":"STATUS_VALIDATION"},"comps":[
                {"type":"AppTableRowStatusEntry","uuid":"e1","props":{"text":"Hours missing","type":"ERROR"}},
                {"type":"AppTableRowStatusEntry","uuid":"e2","props":{"text":"Pending","busy":true}}]},
              {"type":"AppTableStatusGroup","uuid":"g2","props":{"title":"Plain","type":"ERROR","examinationStatusType":"STATUS_NONE"}},
              {"type":"AppTableFileAttachments","uuid":"ft","props":{},"comps":[
                {"type":"AppTableRowFileAttachment","uuid":"fr","props":{},"comps":[
                  {"type":"AppFileAttachment","uuid":"fa1","props":{"text":"report.pdf","source":"src1","icon":"ICON_PDF"}}]}]},
              {"type":"AppFileAttachment","uuid":"fa2","props":{"text":"new.pdf"}},
              {"type":"AppSearchSelect","uuid":"s1","props":{"value":"A1","displayValue":" "}},
              {"type":"AppSelectMulti","uuid":"sm1","props":{"selectedUuids":[],"choiceItems":[
                {"type":"AppChoiceItem","uuid":"c0","props":{"label":"All"}},{"type":"AppChoiceItem","uuid":"c1","props":{"label":"A"}},
                {"type":"AppChoiceItem","uuid":"c2","props":{"label":"B"}}]}},
              {"type":"AppInput","uuid":"in1","props":{"value":"a","registeredEvents":["ON_CHANGE","ON_CHANGING"]}},
              {"type":"AppDate","uuid":"p1","props":{"value":"02.2024"}},
              {"type":"AppDateResource","uuid":"r1","props":{"blFormatPattern":"yyyyMMdd","outputFormatPattern":"dd.MM.yyyy",
                "monthNames":["January","February","March","April","May","June","July","August","September","October","November","December"],
                "firstDayOfWeek":"MONDAY","weekendDays":["SATURDAY","SUNDAY"]}},
              {"type":"AppTableCalendar","uuid":"cal","props":{"startDate":{"type":"AppDate","uuid":"cs","props":{"value":"20240315"}}},"comps":[
                {"type":"AppTableRowCalendarEntry","uuid":"ea","props":{"entryType":"APPLICATION_ENTRY","content":"Leave","period":{"value":"20240305^20240307"}}},
                {"type":"AppTableRowCalendarEntry","uuid":"eb","props":{"entryType":"APPLICATION_ENTRY","content":"Trip","period":{"value":"20240306^20240308"}}},
                {"type":"AppTableRowCalendarEntry","uuid":"ec","props":{"entryType":"APPLICATION_ENTRY","content":"Open"}}]},
              {"type":"AppBlockContainer","uuid":"mg","props":{"mainTitle":"Group","blockCategory":"MENUGROUPTYPE"}},
              {"type":"AppTableCalendar","uuid":"cal2","props":{"startDate":{"type":"AppDate","uuid":"cs2","props":{"value":"20240315"}}},"comps":[
                {"type":"AppSubmitsBand","uuid":"sb2","props":{},"comps":[{"type":"AppButton","uuid":"b2","props":{"text":"Apply"}}]}]},
              {"type":"AppFrameWorkspaceArea","uuid":"w1","props":{"title":"Work"}},
              {"type":"AppKeyFigureBand","uuid":"kf","props":{"titleText":"Figures"}}]}}]}"""
    }
}
