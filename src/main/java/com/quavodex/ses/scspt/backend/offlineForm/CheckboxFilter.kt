/*
 * Predicate that accepts a container only by its runtime type, when it is an AppCheckbox; the id
 * plays no part.
 */
package com.quavodex.ses.scspt.backend.offlineForm

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppCheckbox

internal object CheckboxFilter : (AppContainer) -> Boolean {
    override fun invoke(container: AppContainer): Boolean =
        container is AppCheckbox
}
