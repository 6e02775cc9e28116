/*
 * Predicate that is true only when the container is an AppTableTimeline, including any subtype of
 * it.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline

internal object IsTableTimeline : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container is AppTableTimeline
    }
}
