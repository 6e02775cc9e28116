/*
 * Copies the visible and enabled flags of each AppContainer emitted by a collected flow into two
 * MutableStates, so composables that read those states recompose.
 */
package com.quavodex.ses.scspt.layout

import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.flow.FlowCollector

internal class AsComposableVisibilityCollector<T>(private val visibleState : MutableState<Boolean>,
                                         private val enabledState : MutableState<Boolean>) : FlowCollector<AppContainer> {
    override suspend fun emit(container: AppContainer) {
        visibleState.value = container.visible
        enabledState.value = container.enabled
    }
}
