package com.quavodex.ses.scspt.model

import kotlinx.coroutines.flow.FlowCollector

// Passes a value on only while the table is no longer loading.
class AwaitToLoadFilterCollector<T>(
    private val downstream: FlowCollector<T>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The unchecked cast throws ClassCastException if T is not Boolean; only false values
        // reach downstream, and true values are dropped.
        if (!(value as Boolean)) {
            downstream.emit(value)
        }
    }
}
