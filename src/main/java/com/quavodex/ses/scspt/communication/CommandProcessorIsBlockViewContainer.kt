/*
 * Predicate that is true exactly when a container is an AppBlockViewContainer, including its
 * subclasses.
 */
package com.quavodex.ses.scspt.communication

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer

internal val isBlockViewContainer: (AppContainer) -> Boolean =
    {
        (it is AppBlockViewContainer)
    }
