/*
 * Returns a lambda that calls closeSwipeFlow again on every invocation.
 */
package com.quavodex.ses.scspt.layout.components.table

import kotlinx.coroutines.flow.Flow

internal fun AppTableRowViewModel.closeSwipeFlowRef(): () -> Flow<Boolean> =
    { closeSwipeFlow() }
