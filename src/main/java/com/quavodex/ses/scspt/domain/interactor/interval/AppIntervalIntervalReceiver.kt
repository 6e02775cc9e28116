/*
 * Contract the dispatcher relies on: the membership test picks a receiver, then the change, index
 * and arrangement calls go to it.
 */
package com.quavodex.ses.scspt.domain.interactor.interval

import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.parser.AppDataComponent

interface AppIntervalIntervalReceiver {

    fun onChange(component: AppDataComponent, value: String)

    fun getComponentIndex(component: AppDataComponent): Int

    fun hasSubComponent(component: AppDataComponent): Boolean

    fun getIntervalArrangement(): IntervalArrangement
}
