package com.quavodex.ses.scspt.domain

import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.buildHourLabels
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The hour scale of the day-info selector: labels, occupied minutes and day of each label.
 */
class DayInfoSelectorHoursTest {

    @Test
    fun onGridScaleEndsWithAZeroWidthLabel() {
        val hours = buildHourLabels(0, 120, 60)

        assertEquals(listOf("00:00", "01:00", "02:00"), hours.map { it.label })
        assertEquals(listOf(60, 60, 0), hours.map { it.occupiedMin })
        assertEquals(listOf(true, false, false), hours.map { it.isMidnight })
        assertEquals(0 to 60, hours.first().interval)
    }

    @Test
    fun offGridStartOccupiesOnlyUpToTheNextGridLine() {
        val hours = buildHourLabels(90, 180, 60)

        assertEquals(listOf("01:30", "02:00", "03:00"), hours.map { it.label })
        assertEquals(listOf(30, 60, 0), hours.map { it.occupiedMin })
        assertEquals(90 to 120, hours.first().interval)
    }

    @Test
    fun minutesBeforeMidnightBelongToYesterday() {
        val hours = buildHourLabels(-60, 0, 60)

        assertEquals(listOf("23:00", "00:00"), hours.map { it.label })
        assertEquals(listOf(HourLabel.Type.YESTERDAY, HourLabel.Type.TODAY), hours.map { it.type })
        assertEquals(listOf(false, true), hours.map { it.isMidnight })
    }
}
