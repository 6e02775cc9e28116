/*
 * Maps a container to its nullable visible flag; null passes through unchanged.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer

internal object VisibleFlowLambda : (AppContainer) -> Boolean? {
    override fun invoke(container: AppContainer) = container.visible
}
