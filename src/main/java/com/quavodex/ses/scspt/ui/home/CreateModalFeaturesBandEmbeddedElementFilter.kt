/*
 * Stateless singleton predicate over AppContainer values. Its kotlin.Boolean result type lets it
 * be passed straight to a filter or component search.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement

/**
 * Matches only AppEmbeddedElement instances, including subclasses, when scanning AppContainer
 * children.
 */
object CreateModalFeaturesBandEmbeddedElementFilter : (AppContainer) -> kotlin.Boolean {
    override fun invoke(it: AppContainer) = it is AppEmbeddedElement
}
