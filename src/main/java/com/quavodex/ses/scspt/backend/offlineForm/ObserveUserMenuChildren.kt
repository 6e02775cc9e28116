package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.model.flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Observes the children of the user menu block view and passes them to the collector. */
internal suspend fun FrameAreaUserMenuController.observeUserMenuChildren() {
    // Without a user menu block view nothing is observed and this returns at once.
    val userMenuBlockView = userMenuBlockView ?: return
    // distinctUntilChanged skips emissions whose children equal the previous list; a null flow
    // ends quietly.
    userMenuBlockView.flow()
        ?.map{ it.children }
        ?.distinctUntilChanged()
        ?.collect(userMenuChildrenCollector(this))
}
