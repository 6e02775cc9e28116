package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.foundation.lazy.LazyListState
import com.quavodex.ses.scspt.model.toCalendar
import java.util.Calendar
import java.util.Date

/**
 * Builds a "month year" title from the first visible item, or null when nothing is visible.
 */
internal class TitleProvider(
    private val lazyListState: LazyListState,
    private val months: Array<String>?
) : () -> String? {

    // the key of the first visible item is read as a date in milliseconds
    override fun invoke(): String? = (lazyListState.layoutInfo
        .visibleItemsInfo.firstOrNull()?.key as? Long)
        ?.let(::Date)
        ?.toCalendar()
        ?.run {
            "${months?.get(get(Calendar.MONTH))} ${get(Calendar.YEAR)}"
        }
}
