/*
 * Builds the calendar content for one composition pass. If the caller marks nothing as changed and
 * the composer is skipping, it skips the whole group. Otherwise it reads the current calendar and
 * detail model from their states and keeps two callbacks in remembered slots. It then passes
 * everything to CalendarComponent.CreateCalendarView. The confirm callback wraps the view model,
 * while the page-direction callback wraps the shared lastPage state. The two replace groups must
 * open and close in this order on every pass so the remembered slots line up between compositions.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import com.quavodex.ses.scspt.domain.mapper.individualCalendar.IndividualCalendar
import com.quavodex.ses.scspt.layout.components.calendarDetails.DetailModel
import pager.PagerState
import runtime.Composer
import runtime.ComposerDefaults
import runtime.ComposerImpl
import runtime.MutableState
import runtime.State

internal class CalendarContentLambda(
    private val component: CalendarComponent,
    private val pagerState: PagerState,
    private val type: CalendarTypeHandler,
    private val viewModel: CalendarViewModel,
    private val modelState: State<IndividualCalendar>,
    private val detailsState: State<DetailModel?>,
    private val lastPage: MutableState<Int>,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(composer: Composer?, changed: Int) {
        // Nothing changed: skip the content group
        if ((changed and 3) == 2) {
            val composerImpl = composer as ComposerImpl
            // The flag check alone is not enough; content is still emitted when the composer is
            // not in skipping mode.
            if (composerImpl.skipping) {
                composerImpl.skipToGroupEnd()
                return
            }
        }
        val calendar: IndividualCalendar = CalendarComponent.getCalendar(modelState)
        val details: DetailModel? = CalendarComponent.getDetails(detailsState)
        val composerImpl = composer as ComposerImpl

        // Callbacks are kept in the composition and recreated only when needed
        composerImpl.startReplaceGroup(-2072616491)
        val viewModelChanged = composerImpl.changed(viewModel)
        var onConfirmClick = composerImpl.rememberedValue()
        val empty = ComposerDefaults.empty
        // The callback is rebuilt when the composer reports a different view model, or when the
        // slot still holds the empty marker on first composition.
        if (viewModelChanged || onConfirmClick === empty) {
            onConfirmClick = CalendarViewModelLambda(viewModel)
            composerImpl.updateRememberedValue(onConfirmClick)
        }
        // Each startReplaceGroup must be balanced by end before the next group starts.
        composerImpl.end(false)

        composerImpl.startReplaceGroup(-2072612224)
        var pageDirection = composerImpl.rememberedValue()
        // No key is checked here, so one LastPageDirection is created on first composition and
        // reused afterwards.
        if (pageDirection === empty) {
            pageDirection = LastPageDirection(lastPage)
            composerImpl.updateRememberedValue(pageDirection)
        }
        composerImpl.end(false)

        component.CreateCalendarView(
            pagerState,
            calendar,
            type,
            details,
            viewModel,
            onConfirmClick as CalendarViewModelLambda,
            pageDirection as LastPageDirection,
            composerImpl,
            1572864
        )
    }
}
