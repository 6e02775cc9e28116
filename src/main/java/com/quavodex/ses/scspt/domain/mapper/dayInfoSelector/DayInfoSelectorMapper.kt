package com.quavodex.ses.scspt.domain.mapper.dayInfoSelector

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.absoluteValue

const val zeroOffset = 0
/**
 * SimpleDateFormat is not thread-safe, so this shared formatter must only be used from one thread
 * at a time.
 */
val hourLabelFormatter = SimpleDateFormat("HH:mm")

/**
 * Builds the hour labels from [minute] up to [endMin], stepping by [granularityMin]
 * and aligning an off-grid start or end to the grid.
 */
fun buildHourLabels(
    minute: Int,
    endMin: Int,
    granularityMin: Int
): ArrayList<HourLabel> {
    val time = arrayListOf<HourLabel>()

    val calendar = Calendar.getInstance().also {
        it[Calendar.HOUR_OF_DAY] = 0
        it[Calendar.MINUTE] = minute
        it[Calendar.SECOND] = 0
        it[Calendar.MILLISECOND] = 0
    }

    val df = hourLabelFormatter

    // Kotlin's % keeps the sign of the dividend, so a negative minute gives a negative offset,
    // e.g. -30 % 60 = -30.
    val offset = minute % granularityMin

    val k = endMin % granularityMin

    val absOffset = abs(offset.takeIf { it != zeroOffset } ?: zeroOffset)
    val absK = abs(k.takeIf { it != zeroOffset } ?: zeroOffset)
    // Minutes are counted from midnight of today, so values below 0 fall on the previous day and
    // 1440 or more on the next.
    val isYesterday = minute < 0
    val isTomorrow = minute >= 1440

    val hourLabelType = when {
        isYesterday -> HourLabel.Type.YESTERDAY
        isTomorrow -> HourLabel.Type.TOMORROW
        else -> HourLabel.Type.TODAY
    }


    // The first label on an off-grid start covers only the part up to the next grid line, e.g.
    // minute 90 with granularity 60 occupies 30.
    val occupied = when {
        absOffset > 0 && isYesterday -> absOffset
        absOffset > 0 -> granularityMin - absOffset
        (minute + granularityMin) > endMin -> absK
        else -> granularityMin
    }

    if (minute <= endMin) {
        time.add(
            HourLabel(
                label = df.format(calendar.time),
                isMidnight = calendar.isMidnight(),
                occupiedMin = occupied,
                interval = minute to minute + occupied,
                type = hourLabelType
            )
        )

        // Snaps to the grid after an off-grid start, so 90 with granularity 60 continues at 120,
        // then steps by granularity.
        val next = when {
            absOffset > 0 && minute >= 0 -> minute + granularityMin - absOffset
            absOffset > 0 -> minute + absOffset
            else -> minute + granularityMin
        }

        // Recurses once per label, so the stack depth grows with (endMin - minute) /
        // granularityMin.
        time += buildHourLabels(next, endMin, granularityMin)
    } else {
        val absLast = abs(k) - granularityMin

        // A zero-width closing label is added only when endMin is off the grid.
        if (absK > 0) {
            calendar.add(Calendar.MINUTE, -absLast.absoluteValue)

            time.add(
                HourLabel(
                    label = df.format(calendar.time),
                    isMidnight = calendar.isMidnight(),
                    occupiedMin = zeroOffset,
                    interval = endMin to endMin,
                    type = hourLabelType
                )
            )
        }
    }

    return time
}

/**
 * True only at exactly 00:00:00.000.
 */
fun Calendar.isMidnight(): Boolean {
    return get(Calendar.HOUR_OF_DAY) == 0 &&
            get(Calendar.MINUTE) == 0 &&
            get(Calendar.SECOND) == 0 &&
            get(Calendar.MILLISECOND) == 0
}
