/*
 * Predicate that is true only when the container is an AppFlyout instance, subtypes included.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout

internal object IsFlyout : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean {
        return container is AppFlyout
    }
}
