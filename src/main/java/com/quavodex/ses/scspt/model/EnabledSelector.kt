/*
 * Selector that returns a container's enabled flag, read anew on each call.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer

internal object EnabledSelector : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container.enabled
    }
}
