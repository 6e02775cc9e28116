/*
 * Predicate that is true only when the container is an AppEmbeddedElement, decided by a runtime
 * type check.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement

internal object IsEmbeddedElement : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container is AppEmbeddedElement
    }
}
