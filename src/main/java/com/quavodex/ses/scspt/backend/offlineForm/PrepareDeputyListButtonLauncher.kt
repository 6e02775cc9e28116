/*
 * Runs prepareDeputyListButton in a nested coroutineScope, so this call returns only when that
 * scope's children complete, and rethrows their failures.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun CoroutineScope.prepareDeputyListButtonLauncher(
    controller: FrameAreaUserMenuController,
    deputyListBtn: AppContainer,
    isOnline: Boolean,
) {
    coroutineScope {
        prepareDeputyListButton(
            controller,
            deputyListBtn,
            isOnline,
        )
    }
}
