/*
 * Emits the table's current isAsyncDataLoading flag into this Boolean collector and suspends until
 * downstream accepts it.
 */
package com.quavodex.ses.scspt.model

import kotlinx.coroutines.flow.FlowCollector
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable

private suspend inline fun FlowCollector<Boolean>.emitAsyncDataLoading(table: AppTable) {
    emit(table.isAsyncDataLoading)
}
