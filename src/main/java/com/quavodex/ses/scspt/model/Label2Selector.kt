/*
 * Reads label2 from a container; the unchecked cast throws ClassCastException unless the container
 * implements AppLabelSupport.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport

private object Label2Selector : (AppContainer) -> String? {
    override fun invoke(container: AppContainer): String? =
        (container as AppLabelSupport).label2
}
