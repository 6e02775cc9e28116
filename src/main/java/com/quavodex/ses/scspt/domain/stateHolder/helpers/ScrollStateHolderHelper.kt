/*
 * Declares a scroll position that can be observed and a pair of suspend calls that change it.
 */
package com.quavodex.ses.scspt.domain.stateHolder.helpers

import kotlinx.coroutines.flow.StateFlow

interface ScrollStateHolderHelper {

    val scroll: StateFlow<Float>

    suspend fun scrollConsumed()
    suspend fun scrollTo(position: Float)
}
