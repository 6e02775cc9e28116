/*
 * Sets the contract a receiver calls when a sub-component of an interval changes. The index
 * defaults to the sub-component's own index and ignores the parent, and the arrangement defaults
 * to ADAPTIVE.
 */
package com.quavodex.ses.scspt.domain.interactor.interval

import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.model.getSubcomponentIndex
import com.quavodex.ses.scspt.parser.AppDataComponent

interface AppIntervalInteractor<T : AppDataComponent> {

    suspend fun onInteractionChange(
        parent: AppDataComponent,
        component: AppDataComponent,
        value: String,
        isComplete: Boolean
    )

    fun getComponentIndex(parent: AppDataComponent, subComponent: AppDataComponent): Int =
        subComponent.getSubcomponentIndex()

    fun getIntervalArrangement() = IntervalArrangement.ADAPTIVE
}
