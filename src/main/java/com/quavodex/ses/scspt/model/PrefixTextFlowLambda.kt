/*
 * Maps a container to its prefix text; the container must implement AppPrefixTextSupport, or the
 * cast throws ClassCastException.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppPrefixTextSupport

internal object PrefixTextFlowLambda : (AppContainer) -> String? {
    override fun invoke(container: AppContainer) = (container as AppPrefixTextSupport).prefixText
}
