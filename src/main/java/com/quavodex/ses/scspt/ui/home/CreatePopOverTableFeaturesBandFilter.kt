/*
 * Stateless singleton predicate over AppContainer. The is-check means subclasses of
 * AppTableFeaturesBand also return true.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

/**
 * Matches only AppTableFeaturesBand instances; same test as CreateModalTableFeaturesBandFilter.
 */
object CreatePopOverTableFeaturesBandFilter : (AppContainer) -> Boolean {
    override fun invoke(it: AppContainer) = it is AppTableFeaturesBand
}
