/*
 * Routes sub-component events to registered interval receivers. Each query finds the receiver
 * whose interval contains the component and delegates to it, giving null or false when none does.
 */
package com.quavodex.ses.scspt.domain.interactor.interval

import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.parser.AppDataComponent

class AppIntervalInteractorDispatcher {

    /**
     * The set keeps insertion order, so when two receivers share a sub-component the one added
     * first wins. Adding the same receiver twice has no effect.
     */
    private val receivers = mutableSetOf<AppIntervalIntervalReceiver>()

    fun getArrangementFor(component: AppDataComponent): IntervalArrangement? =
        receivers.find { it.hasSubComponent(component) }?.getIntervalArrangement()

    fun getIndexFor(component: AppDataComponent): Int? =
        receivers.find { it.hasSubComponent(component) }?.getComponentIndex(component)

    fun hasReceiverFor(component: AppDataComponent) = receivers.any { it.hasSubComponent(component) }

    /**
     * Returns true only when some receiver took the change.
     */
    fun dispatchChange(component: AppDataComponent, value: String): Boolean =
        receivers
            .find { it.hasSubComponent(component) }
            ?.apply { onChange(component, value) } != null

    fun addReceiver(receiver: AppIntervalIntervalReceiver) {
        receivers.add(receiver)
    }

    fun removeReceiver(receiver: AppIntervalIntervalReceiver) {
        receivers.remove(receiver)
    }
}
