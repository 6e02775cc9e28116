/*
 * Returns the connecting text of the first AppStateContainerResource found among the application
 * resources, or null when there is none.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.parser.generated_dtos.AppStateContainerResource

class AppStateContainerResourceManager(val applicationStatus: IApplicationStatus) {
    fun getConnectingText() : String? {
        return applicationStatus.appResources.filterIsInstance<AppStateContainerResource?>().firstOrNull()?.connectingText
    }
}
