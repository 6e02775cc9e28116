/*
 * Base for interval receivers: it keeps the interval and answers membership by checking its
 * subComponents, a check subclasses cannot override.
 */
package com.quavodex.ses.scspt.domain.interactor.interval

import com.quavodex.ses.scspt.parser.AppDataComponent

abstract class AppIntervalInteractorAcceptChangeReceiver<T : AppDataComponent>(
    private val interval: T
) : AppIntervalIntervalReceiver {

    final override fun hasSubComponent(component: AppDataComponent) =
        interval.subComponents.contains(component)

    fun getInterval(): T = interval
}
