/*
 * Signals that a status should be sent by emitting true into the model's sendStatus flow.
 */
package com.quavodex.ses.scspt.model

internal class AsyncRunningObserver(private val scspModel: ScspModel) {
    suspend fun run() {
        scspModel.sendStatus.emit(true)
    }
}
