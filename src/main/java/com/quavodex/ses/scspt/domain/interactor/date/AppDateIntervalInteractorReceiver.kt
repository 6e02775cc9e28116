/*
 * Wraps a date interval so that its data sub-components are bound to the compound interactor
 * bindings at construction. Each later change from a sub-component is handed to the interactor in
 * a coroutine. The layout and the position of each sub-component are taken from the interactor and
 * from the sub-component itself.
 */
package com.quavodex.ses.scspt.domain.interactor.date

import com.quavodex.ses.scspt.domain.interactor.AppCompoundInteractorBindings
import com.quavodex.ses.scspt.domain.interactor.interval.AppIntervalInteractorAcceptChangeReceiver
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.model.subcomponentIndex
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppDateInterval
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AppDateIntervalInteractorReceiver(
    interval: AppDateInterval,
    coroutineScope: CoroutineScope,
    private val interactor: AppDateIntervalInteractor,
) : AppIntervalInteractorAcceptChangeReceiver<AppDateInterval>(interval) {
    private val coroutineScope: CoroutineScope

    init {
        this.coroutineScope = coroutineScope

        val component = getInterval()
        // Only sub-components that are AppDataComponent instances get bound, and any others are
        // skipped.
        val array = component.subComponents.filterIsInstance<AppDataComponent>().toTypedArray()
        AppCompoundInteractorBindings.bindAppCompound(coroutineScope, component, *array)
    }

    override fun onChange(appDataComponent: AppDataComponent, blValue: String) {
        // The change is handled inside the launched coroutine, so onChange returns before the
        // interactor processes the value.
        coroutineScope.launch {
            interactor.handleValueChange(getInterval(), appDataComponent, blValue)
        }
    }

    override fun getIntervalArrangement(): IntervalArrangement = interactor.getIntervalArrangement()

    override fun getComponentIndex(component: AppDataComponent): Int {
        return component.subcomponentIndex
    }
}
