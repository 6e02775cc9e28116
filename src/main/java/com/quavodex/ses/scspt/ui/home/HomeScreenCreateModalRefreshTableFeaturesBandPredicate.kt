/*
 * Stateless singleton, so one instance serves every lookup.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

/**
 * Predicate for findComponent that matches any AppTableFeaturesBand.
 */
internal object HomeScreenCreateModalRefreshTableFeaturesBandPredicate : (AppContainer) -> Boolean {
    /**
     * An is check, so subclasses of AppTableFeaturesBand match as well.
     */
    override fun invoke(container: AppContainer): Boolean = container is AppTableFeaturesBand
}
