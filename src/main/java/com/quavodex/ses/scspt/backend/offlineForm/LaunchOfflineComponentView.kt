package com.quavodex.ses.scspt.backend.offlineForm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.launch

/**
 * Prepares the buttons and then starts observing the children of the user menu block view.
 *
 * The button preparation is awaited before the observing coroutine is launched.
 */
internal suspend fun FrameAreaUserMenuController.launchOfflineComponentView(): Job {
    val callerContext = currentCoroutineContext()
    return coroutineScope {
    // Buttons are prepared before launching, so the observer never sees children without prepared
    // buttons.
    prepareButtons(false)
    return@coroutineScope CoroutineScope(callerContext).launch {
        observeUserMenuChildren()
    }
    }
}
