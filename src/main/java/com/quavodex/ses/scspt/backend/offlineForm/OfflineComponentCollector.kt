/*
 * Flow collector that ignores each emitted value and disables the user-menu button through
 * prepareButtons(false).
 */
package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.flow.FlowCollector

internal class OfflineComponentCollector<T>(private val controller: FrameAreaUserMenuController) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        controller.prepareButtons(false)
    }
}
