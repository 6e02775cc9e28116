/*
 * Checks the hour scale and day list of the day-info selector. Two tests parse FRAME into a
 * DomainGraph and map a selector through the interactor taken from the generated singleton
 * component. The other two call buildHourLabels directly with a start, an end and a step, all in
 * minutes from today's midnight. Each label's interval runs from its own minute to the next
 * label's minute, and the final label is the end point, so it has no width.
 */
package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.DaggerSCSPApplication_HiltComponents_SingletonC.SingletonCImpl
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.buildHourLabels
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The hour scale of the day-info selector: labels, occupied minutes and day of each label.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DayInfoSelectorHoursTest {

    @Test
    fun theSelectorsScaleRunsFromYesterdayAndEndsWithAZeroWidthLabel() {
        val app = DomainGraph(FRAME)
        // tdis has timeScaleInterval -60^120 and step 60, giving labels at minutes -60, 0, 60 and
        // 120; -60 is 23:00 of yesterday.
        val hours = SingletonCImpl.dayInfoSelectorInteractor(app.graph).mapToDayInfoSelector(app["tdis"]).hourLabels

        assertEquals(listOf("23:00", "00:00", "01:00", "02:00"), hours.map { it.label })
        // Each label covers the 60 minutes up to the next one; the label at 120 is the end of the
        // scale and covers 0.
        assertEquals(listOf(60, 60, 60, 0), hours.map { it.occupiedMin })
        // Only the label at minute 0 is midnight, which is where the type turns from YESTERDAY to
        // TODAY.
        assertEquals(listOf(false, true, false, false), hours.map { it.isMidnight })
        assertEquals(listOf(HourLabel.Type.YESTERDAY, HourLabel.Type.TODAY), hours.map { it.type }.distinct())
        assertEquals(-60 to 0, hours.first().interval)
    }

    @Test
    fun aScrollableIntervalOverTheNewYearAfterALeapYearHasEachOfItsDays() {
        val app = DomainGraph(FRAME)
        val days = SingletonCImpl.dayInfoSelectorInteractor(app.graph).mapToDayInfoSelector(app["tdisNewYear"]).days

        // tdisNewYear scrolls from 20241230 to 20250102 with both ends included, so four days come
        // out: 30 and 31 December, then 1 and 2 January.
        assertEquals(listOf(30, 31, 1, 2), days.map { it.day.get(Calendar.DAY_OF_MONTH) })
    }

    @Test
    fun offGridStartOccupiesOnlyUpToTheNextGridLine() {
        // From 90 to 180 with step 60, the first label sits at 01:30 and reaches only the grid
        // line at 120, so it covers 30 minutes; 120 and 180 fall on the grid.
        val hours = buildHourLabels(90, 180, 60)

        assertEquals(listOf("01:30", "02:00", "03:00"), hours.map { it.label })
        assertEquals(listOf(30, 60, 0), hours.map { it.occupiedMin })
        assertEquals(90 to 120, hours.first().interval)
    }

    @Test
    fun aMissingScaleGivesASinglePointScale() {
        // a selector without timeScaleInterval and timeScaleStep is mapped with 0^0 and step 0
        val hours = buildHourLabels(0, 0, 0)

        // Start equals end, so the only label is the end point at minute 0.
        assertEquals(listOf("00:00"), hours.map { it.label })
    }

    private companion object {
        /**
         * Scrollable intervals are written as yyyyMMdd, matching r1's blFormatPattern, and every
         * range value joins its two ends with ^.
         */
        const val FRAME = """{"rid":1,"rs":[{"cmd":"initDesktop","uuid":"","index":-1,"data":
            {"type":"AppDesktop","uuid":"desk","props":{},"comps":[
              {"type":"AppDateResource","uuid":"r1","props":{"blFormatPattern":"yyyyMMdd","outputFormatPattern":"dd.MM.yyyy",
                "firstDayOfWeek":"MONDAY","weekendDays":["SATURDAY","SUNDAY"]}},
              {"type":"AppTableDayInfoSelector","uuid":"tdis","props":{"scrollableInterval":{"value":"20240301^20240302"},
                "timeScaleInterval":{"value":"-60^120"},"timeScaleStep":{"value":"60"}}},
              {"type":"AppTableDayInfoSelector","uuid":"tdisNewYear","props":{"scrollableInterval":{"value":"20241230^20250102"},
                "timeScaleInterval":{"value":"0^60"},"timeScaleStep":{"value":"60"}}}]}}]}"""
    }
}
