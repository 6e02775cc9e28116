/*
 * Draws one employee cell as a Function4 that receives the item scope, the index, the composer and
 * the change flags explicitly. It takes the employee and the row at the same index. The employee's
 * composable is wrapped in a Box that leaves touches unconsumed, and its opacity follows the row's
 * state. If neither the scope nor the index changed and the composer is skipping, the whole body
 * is skipped.
 */
package com.quavodex.ses.scspt.layout.components.dailyCalendar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.d_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.domain.model.DailyCalendarRow
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.utils.opacity
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoEmployee

/**
 * Draws one floating employee cell; items and rows are indexed together and must be at least as
 * long as the requested index.
 */
@OptIn(ExperimentalComposeUiApi::class)
class DailyCalendarComponentCreateEmployeeItemContent(private val items: List<DAppInfoEmployee>, private val rows: List<DailyCalendarRow>): Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // Low bits of changed are unset, so whether itemScope changed is asked of the composer.
        if (changed and 6 == 0) {
            // composer.changed compares the value with the one stored at this position in the
            // previous composition and stores the new value, so each argument is checked only once
            // per composition.
            dirty = dirty or if (composer.changed(itemScope)) 4 else 2
        }
        // Same check for index, held in bits 0x30.
        if (changed and 0x30 == 0) {
            dirty = dirty or if (composer.changed(index)) 32 else 16
        }
        // Skip when neither the item scope nor the index changed
        if      (dirty and 0x93 == 146            && composer.skipping) composer.skipToGroupEnd()
        else                                                                                                            {
        // rows[index] is read below as well, so rows must be at least as long as items.
        val infoEmployee = items[index]

        // pointerInteropFilter hands raw MotionEvents to
        // DailyCalendarComponentCreateEmployeeTouchListener. Because that listener returns false,
        // the cell shows its content without consuming any touch. The Box gets the
        // "infoEmployeeFloating" test id.
        Box(
            modifier = d_2.i(
                testId(Modifier, "infoEmployeeFloating"),
                dimensionResource(2131165345)
            ).pointerInteropFilter(
                onTouchEvent = DailyCalendarComponentCreateEmployeeTouchListener
            ),
            propagateMinConstraints = false
        ) {
            // Opacity depends on whether the matching row has entries or a highlight.
            infoEmployee.asComposable(
                modifier = opacity(Modifier, rows[index].hasEntriesOrHighlight())
            )
        }
    }
    }

}
