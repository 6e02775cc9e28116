/*
 * Stateless singleton predicate typed (AppContainer) -> kotlin.Boolean, so it can be handed
 * directly to a component search or filter call.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement

/**
 * Same type test as CreateModalFeaturesBandEmbeddedElementFilter; matches AppEmbeddedElement
 * instances and subclasses.
 */
object CreateModalEmptyToolbarEmbeddedElementFilter : (AppContainer) -> kotlin.Boolean {
    override fun invoke(it: AppContainer) = it is AppEmbeddedElement
}
