/*
 * Resolves date holders, interval interactors and the day info selector from one DomainGraph built
 * from FRAME. It then checks displayed values, what is written into the DTOs and what app.sent
 * records. The default zone is switched to New York around each test, and picked days arrive as
 * GMT-midnight millis, so a shift of the day would show.
 */
package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractor
import com.quavodex.ses.scspt.domain.interactor.date.AppDateIntervalInteractorReceiver
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorDispatcher
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppDate
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDayInfoSelector
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Dates and date intervals from the app's Dagger graph: shown in the resource's pattern, picked
 * values written back and sent as ON_CHANGE, invalid values held back, intervals kept in order.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DatesTest {

    private val app = DomainGraph(FRAME)
    private val zone = TimeZone.getDefault()

    // dates are sent as days; a device zone west of GMT must not move them
    @Before fun westOfGmt() = TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))

    @After fun restoreZone() = TimeZone.setDefault(zone)

    private fun dateHolder(date: AppContainer) =
        SingletonCImpl.createAppDateStateHolder(app.graph).apply { inject(app.scope, date) }

    /**
     * Millis of GMT midnight on the given day; month is a zero-based Calendar constant.
     */
    private fun gmt(year: Int, month: Int, day: Int) =
        Calendar.getInstance(TimeZone.getTimeZone("GMT")).apply { clear(); set(year, month, day) }.timeInMillis

    @Test
    fun aDateIsShownInTheOutputPatternAndAPickedDayIsSentBack() {
        val holder = dateHolder(app["d1"])
        val model = holder.state.value
        // 20240301 is read with yyyyMMdd and shown with dd.MM.yyyy.
        assertEquals("01.03.2024", model.inputModel.displayValue)
        assertEquals("Date", model.pickerModel.title)
        // Both bounds, 20240102 and 20241230, lie in 2024, matching the single year asserted.
        assertEquals(2024..2024, model.pickerModel.selectableYearRange)
        assertTrue(model.pickerModel.clearButtonEnabled)

        // GMT midnight on 5 March is 19:00 on 4 March in New York, yet the value written is
        // 20240305.
        holder.onChange(gmt(2024, Calendar.MARCH, 5))
        assertEquals("20240305", app.get<AppDate>("d1").value)
        assertEquals(listOf("ON_CHANGE d1 20240305"), app.sent)
        // the container manager re-emits the changed date, and the state follows
        runBlocking { withTimeout(5000) { holder.state.first { it.inputModel.displayValue == "05.03.2024" } } }
    }

    @Test
    fun aDateOutsideItsRangeIsMarkedAndNotSent() {
        val holder = dateHolder(app["d1"])
        // 2 January 2025 is past the maximum 20241230, so the DTO gets r1's error text and nothing
        // is sent.
        holder.onChange(gmt(2025, Calendar.JANUARY, 2))

        assertEquals(listOf("Too late"), app.get<AppDate>("d1").statusMessages.map { it.text })
        assertTrue(app.sent.isEmpty())
        // clearing is written without validation; the date sends its empty value
        holder.onClear()
        assertEquals(listOf("ON_CHANGE d1 "), app.sent)
        // The clear button turns off once the empty value reaches the state.
        runBlocking { withTimeout(5000) { holder.state.first { !it.pickerModel.clearButtonEnabled } } }
    }

    @Test
    fun anIntervalKeepsItsDatesInOrderAndWithinTheLongestPeriod() {
        val interval = app.get<AppDateInterval>("i1")
        // Registers a receiver for i1 with the dispatcher, tying changes in the FROM and TO
        // holders to the interval rules asserted below.
        app.get<AppIntervalInteractorDispatcher>(SingletonCImpl::getAppIntervalInteractorDispatcherProvider).addReceiver(
            AppDateIntervalInteractorReceiver(interval, app.scope, app.get(SingletonCImpl::getAppDateIntervalInteractorProvider))
        )
        val (from, to) = listOf(interval.dateFrom!!, interval.dateTo!!).map(::dateHolder)

        // FROM moved 38 days before TO: TO is pulled back to FROM + 29 days (30 days at most)
        from.onChange(gmt(2024, Calendar.FEBRUARY, 1))
        // 2024 is a leap year, so 1 February plus 29 days is 1 March, 30 days counting both ends.
        assertEquals("20240201^20240301", interval.value)
        assertEquals(listOf("ON_CHANGE i1 20240201^20240301"), app.sent)

        // TO set before FROM: FROM takes the same day
        to.onChange(gmt(2024, Calendar.JANUARY, 15))
        // 15 January falls before FROM (1 February), so both ends become 20240115.
        assertEquals("20240115^20240115", interval.value)
    }

    @Test
    fun tickingUnlimitedBeforeAnyFromDateMarksTheIntervalAndSendsNothing() = runBlocking {
        val interval = app.get<AppDateInterval>("i2")
        val interactor = app.get<AppDateIntervalInteractor>(SingletonCImpl::getAppDateIntervalInteractorProvider)

        interactor.handleValueChange(interval, interval.toUnlimited!!, "true")
        assertEquals("N_Y_HIGH", interval.dateTo!!.value)
        // With no FROM date, i2 gets r2's error text, and despite its ON_CHANGE registration it
        // sends nothing.
        assertEquals(listOf("Invalid dates"), interval.statusMessages.map { it.text })
        assertTrue(app.sent.isEmpty())
    }

    @Test
    fun aDayPickedInTheDayInfoSelectorBecomesItsSelectedDate() = runBlocking {
        val interactor = SingletonCImpl.dayInfoSelectorInteractor(app.graph)
        // tdis sits inside dis, whose selectedDate sd is the date found below.
        val table = app.decorator.getAppContainer("tdis") as AppTableDayInfoSelector
        val day = Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 7) }

        interactor.onDaySelected(null, table, day)
        assertEquals("20240307", interactor.findSelectedDate(table)!!.value)
        // The very Calendar instance that was passed in is stored.
        assertSame(day, table.technicalAttributes["SELECTED_DAY"])
        assertEquals(listOf("ON_CHANGE sd 20240307"), app.sent)
        // a read-only selected date keeps its day
        interactor.findSelectedDate(table)!!.isModifiable = false
        // With sd not modifiable, picking 8 March leaves 20240307 in place.
        interactor.onDaySelected(null, table, Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 8) })
        assertEquals("20240307", interactor.findSelectedDate(table)!!.value)
    }

    private companion object {
        /**
         * The first %s completes the message uuid and the second is its text.
         */
        const val MESSAGE = """{"type":"AppStatusMessage","uuid":"m%s","props":{"text":"%s","type":"ERROR"}}"""
        /**
         * This is a val, not a const, because it interpolates MESSAGE.format calls, which are not
         * compile-time constants.
         */
        val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"desk","props":{},"comps":[
              {"type":"AppDateResource","uuid":"r1","props":{"blFormatPattern":"yyyyMMdd","outputFormatPattern":"dd.MM.yyyy",
                "datePickerTitle":"Date","messages":{"2005":${MESSAGE.format(1, "Bad date")},"N601":${MESSAGE.format(2, "Too late")}}}},
              {"type":"AppDateIntervalResource","uuid":"r2","props":{"outputFormatPattern":"dd.MM.yyyy",
                "messages":{"G584":${MESSAGE.format(3, "Invalid dates")}}}},
              {"type":"AppDate","uuid":"d1","props":{"value":"20240301","registeredEvents":["ON_CHANGE"],
                "validationState":{"minimumValue":"20240102","maximumValue":"20241230"}}},
              {"type":"AppDayInfoSelector","uuid":"dis","props":{"selectedDate":{"type":"AppDate","uuid":"sd",
                "props":{"value":"20240301","registeredEvents":["ON_CHANGE"],
                "validationState":{"minimumValue":"20240102","maximumValue":"20241230"}}}},"comps":[{"type":"AppTableDayInfoSelector","uuid":"tdis","props":{}}]},
              {"type":"AppDateInterval","uuid":"i1","props":{"selectablePeriodMax":30,"registeredEvents":["ON_CHANGE"],
                "dateFrom":{"type":"AppDate","uuid":"f","props":{"value":"20240301"}},
                "dateTo":{"type":"AppDate","uuid":"t","props":{"value":"20240310"}}}},
              {"type":"AppDateInterval","uuid":"i2","props":{"registeredEvents":["ON_CHANGE"],"validationInfo":{"serverBondValidation":true},
                "dateFrom":{"type":"AppDate","uuid":"f2","props":{}},
                "dateTo":{"type":"AppDate","uuid":"t2","props":{}},
                "toUnlimited":{"type":"AppCheckbox","uuid":"u2","props":{"value":"false"}}}}]}}]}"""
    }
}
