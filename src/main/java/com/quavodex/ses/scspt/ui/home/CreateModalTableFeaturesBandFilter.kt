/*
 * Predicate that is true only for AppTableFeaturesBand containers, so callers can pick that band
 * out.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

internal object CreateModalTableFeaturesBandFilter : (AppContainer) -> Boolean {
    override fun invoke(it: AppContainer) = it is AppTableFeaturesBand
}
