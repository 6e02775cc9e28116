/*
 * Emits the item once into this collector and suspends until downstream returns.
 */
package com.quavodex.ses.scspt.model

import kotlinx.coroutines.flow.FlowCollector

private suspend inline fun <T> FlowCollector<T>.emitFirstWithTimeOut(item: T) {
    emit(item)
}
