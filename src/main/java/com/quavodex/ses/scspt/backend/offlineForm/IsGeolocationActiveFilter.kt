/*
 * Predicate that accepts a container when ComponentFinder.matches pairs the geolocation-active
 * constant with the container's id.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import util.ComponentFinder
import com.quavodex.ses.scspt.parser.AppContainer

internal object IsGeolocationActiveFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        ComponentFinder.matches(ClockTimeConstants.IS_GEOLOCATION_ACTIVE, container.id)
}
