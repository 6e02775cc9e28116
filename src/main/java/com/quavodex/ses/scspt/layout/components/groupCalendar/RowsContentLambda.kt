/*
 * Draws one page of the group calendar as a composable function. It passes the page index, sizes,
 * selection, view model, the model's rows and the selected period to CreateColumns. It also
 * supplies a header builder that dates each column from the view model's first day plus the page
 * index.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import com.quavodex.ses.scspt.domain.model.GroupCalendarDataUIModel
import com.quavodex.ses.scspt.layout.components.calendar.Period
import com.quavodex.ses.scspt.layout.components.calendar.SelectedModel

import d0.Composer
import d0.MutableState

import timber.log.Timber

import v0.Rect

import java.util.Calendar

/**
 * Renders the columns of one page, each with a header for the first day shifted by the page index.
 */
internal class RowsContentLambda(
    private val component: GroupCalendarComponent,
    private val index: Int,
    private val width: Float,
    private val employeeNameHeight: Float,
    private val selectedModel: SelectedModel?,
    private val viewModel: GroupCalendarViewModel,
    private val uiModel: GroupCalendarDataUIModel,
    private val callback: (Triple<RowModel, GroupCalendarEntry, Rect>) -> Unit,
    private val selectedPeriod: MutableState<Period?>,
) : Function2<Composer, Int, Unit> {
    /**
     * Reads selectedPeriod.value anew on every invocation, so each run uses the current selection.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Timber.a("Surface elevated")
        CreateColumns(
            component,
            index,
            width,
            employeeNameHeight,
            selectedModel = selectedModel,
            viewModel,
            uiModel.rows,
            selectedPeriod.value,
            callback,

            createColumHeader = { column: Calendar, composer: Composer, changed: Int ->

                val from = viewModel.getFirstDay().apply {
                    // Shifts by index days. For example, if the first day is day 30 of the year
                    // and the index is 3, the header shows day 33, because Calendar carries the
                    // date across month and year ends.
                    add(Calendar.DAY_OF_YEAR, index)
                }

                CreateHeader(component, viewModel, from.timeInMillis, width, composer)
            },
            composer
        )
    }
}
