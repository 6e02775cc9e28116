package com.quavodex.ses.scspt.domain.interactor.interval

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import com.quavodex.ses.scspt.domain.interactor.AppCompoundInteractorBindings
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.parser.AppDataComponent

class AppIntervalInteractor2ComponentsReceiver<T : AppDataComponent>(
    component: T,
    private val firstComponent: AppDataComponent?,
    private val secondComponent: AppDataComponent?,
    private val interactor: AppIntervalInteractor<T>,
    private val coroutineScope: CoroutineScope
) : AppIntervalInteractorAcceptChangeReceiver<T>(component) {

    // The interval is complete once every present sub-component carries or has carried a value;
    // each sub-component counts once, so a second edit of the same one does not complete it
    private val interacted = mutableSetOf<AppDataComponent>()
    /**
     * Number of non-null sub-components; onChange reports the interval complete when
     * interacted holds as many, e.g. both present gives 2.
     */
    private var interactionsThreshold: Int = 0

    init {
        // Counts start from existing values, so a prefilled interval with two values is already
        // complete (2 of 2) before any change.
        if (firstComponent != null) interactionsThreshold++
        if (secondComponent != null) interactionsThreshold++

        listOfNotNull(firstComponent, secondComponent).filterTo(interacted) { it.value?.isNotEmpty() == true }

        AppCompoundInteractorBindings.bindAppCompound(coroutineScope, component, *listOfNotNull(firstComponent, secondComponent).toTypedArray())
    }

    override fun onChange(appDataComponent: AppDataComponent, blValue: String) {
        // Only the call whose receiver equals appDataComponent can bump the count, so each change
        // adds at most one.
        firstComponent.updateInteractedCount(appDataComponent, blValue)
        secondComponent.updateInteractedCount(appDataComponent, blValue)
        // Completeness is read when the call is made, before the launched coroutine runs, so each
        // notification carries the state after this change.
        coroutineScope.launch {
            interactor.onInteractionChange(
                getInterval(),
                appDataComponent,
                blValue,
                interacted.size == interactionsThreshold
            )
        }
    }

    override fun getComponentIndex(component: AppDataComponent) =
        interactor.getComponentIndex(getInterval(), component)

    override fun getIntervalArrangement() = interactor.getIntervalArrangement()

    fun AppDataComponent?.updateInteractedCount(
        component: AppDataComponent,
        value: String
    ) {
        // An unchanged value adds nothing; a sub-component already counted is not counted again,
        // and clearing it does not take it out.
        if (this == component && this?.value != value) {
            interacted += component
        }
    }
}
