/*
 * Fills a lazy list with size identical divider items. All of them use the constant content type
 * from DailyCalendarComponentCreateDividerContentType and are drawn by one shared item lambda, so
 * a change in size only adds or drops items at the end.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.lazy.LazyListScope

/**
 * Emits size divider items with no keys, so items are identified by position only; size 0 emits
 * nothing.
 */
internal class DailyCalendarComponentCreateDividerListContent(private val size: Int) : Function1<LazyListScope, Unit> {
    override fun invoke(scope: LazyListScope) {
        scope.items(
            count = size,
            contentType = DailyCalendarComponentCreateDividerContentType,
            key = null,
            itemContent = `ComposableSingletons$DailyCalendarComponentKt`.`lambda-1`,
        )
    }
}
