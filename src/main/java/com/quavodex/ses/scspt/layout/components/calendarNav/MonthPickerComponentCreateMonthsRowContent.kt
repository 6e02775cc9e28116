/*
 * Builds the month picker row: for each entry of monthsName it computes enabled and selected
 * flags, keeps a click handler tied to the view model across recompositions and renders the month
 * cell, then adds a today button. Year, page and month are fixed at construction.
 */
package com.quavodex.ses.scspt.layout.components.calendarNav

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.ui.compose.GLScope
import d0.s_2

/**
 * Row content of the month picker: one cell per month, followed by the "today" button.
 */
internal class MonthPickerComponentCreateMonthsRowContent(
    private val `$this`: MonthPickerComponent,
    private val `$viewModel`: MonthPickerViewModel,
    private val `$year`: Int,
    private val `$page`: Int,
    private val `$month`: Int,
) : Function3<GLScope, Composer, Int, Unit> {
    override operator fun invoke(`$this$CreateRow`: GLScope, rowComposable: Composer, rowTag: Int) {
        // The cast requires the passed Composer to be an s_2; any other Composer makes this line
        // throw ClassCastException.
        val composerImpl = rowComposable as s_2
        composerImpl.d0(-696333218)
        // Only the index is used, as the month number. Example: page 2024, year 2024 and month 3
        // mark only index 3 as selected, while page 2023 leaves every cell unselected.
        `$this`.monthsName.forEachIndexed { index, _ ->
            val colModifier = `$this$CreateRow`.columns(Modifier, 1)
            val enabled = `$viewModel`.isMonthEnabled(index, `$year`)
            // A month is marked selected only while the shown page is the selected year; the same
            // month index on another year's page stays unselected.
            val selected = `$page` == `$year` && `$month` == index
            val accessibility = `$viewModel`.accessibility
            composerImpl.d0(-1757412227)
            // Month click handler, remembered per view model
            val changed = composerImpl.h(`$viewModel`)
            var current = composerImpl.R()
            // Composer.Empty means nothing has been stored at this slot yet, as on the first
            // composition.
            if (changed || current === Composer.Empty) {
                // A new handler is made only when the check above is true or the previous value is
                // Composer.Empty; otherwise the previous object is passed to CreateMonth
                // unchanged.
                current = { month: Int -> `$viewModel`.setMonth(month) }
                composerImpl.n0(current)
            }
            composerImpl.s(false)
            `$this`.CreateMonth(colModifier, index, selected, enabled, accessibility, current as (Int) -> Unit, composerImpl, 0)
        }
        // Closes the group opened before the month loop, and must stay paired with it.
        composerImpl.s(false)
        // The today button takes one column after the twelve month cells.
        val rowModifier = `$this$CreateRow`.columns(Modifier, 1)
        composerImpl.d0(-696317100)
        val changed = composerImpl.h(`$viewModel`)
        var onToday = composerImpl.R()
        // Uses the same choice as the month handler, here for the setToday action.
        if (changed || onToday === Composer.Empty) {
            onToday = { `$viewModel`.setToday() }
            composerImpl.n0(onToday)
        }
        composerImpl.s(false)
        `$this`.CreateTodayButton(rowModifier, onToday as () -> Unit, composerImpl, 0)
    }
}
