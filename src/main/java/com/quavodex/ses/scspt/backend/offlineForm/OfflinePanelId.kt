/*
 * Maps a container to the panel id that ComponentFinder.getPanelId builds from the offline state
 * constant and the container's id.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder

import com.quavodex.ses.scspt.parser.AppContainer

private object OfflinePanelId : (AppContainer) -> Any? {
    override fun invoke(container: AppContainer): Any? =
        ComponentFinder.getPanelId(ClockTimeConstants.OFFLINE_STATE, container.id)
}
