/*
 * Maps a container to its status messages after passing them through asImmutableSnapshot, typed
 * only as Any.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.asImmutableSnapshot
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

internal object StatusMessagesLambda : (AppContainer) -> Any {
    /**
     * The cast throws ClassCastException unless the container implements AppStatusMessageSupport.
     */
    override fun invoke(container: AppContainer) =
        (container as AppStatusMessageSupport).statusMessages.asImmutableSnapshot()
}
