/*
 * Returns true only for AppContainer values that are AppBlockViewContainer instances, so it can be
 * passed directly as a filter.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer

private object BlockViewContainerFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean = container is AppBlockViewContainer
}
