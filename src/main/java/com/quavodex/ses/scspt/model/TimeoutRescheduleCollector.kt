/*
 * Restarts the model's timeout on every collected value, whether true or false. cleanTimeout runs
 * first, then timeoutRunnable is posted to timeoutHandler again after timeoutDelay.
 */
package com.quavodex.ses.scspt.model

import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.FlowCollector

internal class TimeoutRescheduleCollector(private val scspModel: ScspModel) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        scspModel.cleanTimeout()
        Logger.d("Timeout rescheduled")
        scspModel.timeoutHandler.postDelayed(scspModel.timeoutRunnable, scspModel.timeoutDelay)
    }
}
