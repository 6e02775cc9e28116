package com.quavodex.ses.scspt.model

import kotlinx.coroutines.flow.FlowCollector

/**
 * False values are ignored; only true is forwarded into sendStatus.
 */
internal class SendStatusCollector(private val scspModel: ScspModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            scspModel.sendStatus.emit(true)
        }
    }
}
