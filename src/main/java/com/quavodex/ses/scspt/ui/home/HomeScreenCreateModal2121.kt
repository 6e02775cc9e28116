package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

/**
 * Predicate for findComponent that matches any AppTableFeaturesBand.
 */
internal object HomeScreenCreateModal2121 : (AppContainer) -> Boolean {
    override fun invoke(p1: AppContainer): Boolean = p1 is AppTableFeaturesBand
}
