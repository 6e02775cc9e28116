/*
 * Mirrors each emitted Boolean into the processor's async flag, saving to the database on false.
 */
package com.quavodex.ses.scspt.communication

import kotlinx.coroutines.flow.FlowCollector

internal class AsyncRunningObserver(private val processor: CommandProcessor) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) {
            processor.shouldSaveCommand = false
            processor.saveToDatabase()
        }

        // Tested before isAsync is overwritten, so only a true-to-false change emits the status
        // pair.
        if (processor.isAsync && !value) {
            processor.sendStatus.emit(Pair(true, false))
        }

        processor.isAsync = value
    }
}
