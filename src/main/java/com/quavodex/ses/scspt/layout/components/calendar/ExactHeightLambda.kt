/*
 * Coroutine body that works out the height left for the calendar grid by subtracting the KPI label
 * and day label heights from the total, then stores the result in exactHeight. It reads both label
 * states when it runs, so the result reflects whatever heights have been stored by then.
 */
package com.quavodex.ses.scspt.layout.components.calendar

import coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import runtime.MutableFloatState
import runtime.MutableIntState

internal class ExactHeightLambda(
    private val totalHeight: Float,
    private val kpiLabelRequiredHeight: MutableIntState,
    private val dayLabelRequiredHeight: MutableIntState,
    private val exactHeight: MutableFloatState,
) :
    Function2<CoroutineScope, Continuation<in Unit>, Any> {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any {
        val kpiLabelRequired = CalendarComponent.getKpiLabelRequiredHeight(
            kpiLabelRequiredHeight
        )
        val dayLabelRequired = CalendarComponent.getDayLabelRequiredHeight(
            dayLabelRequiredHeight
        )

        // Example: a total of 600 with labels of 40 and 24 gives 536; no clamping is applied here.
        CalendarComponent.setExactHeight(
            exactHeight,
            totalHeight - kpiLabelRequired - dayLabelRequired
        )
        // Nothing is suspended, so the coroutine finishes on its first call.
        return kotlin.Unit
    }
}
