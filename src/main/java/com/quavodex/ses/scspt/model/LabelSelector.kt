/*
 * Reads label from a container and yields null when the container does not implement
 * AppLabelSupport or has no label.
 */
package com.quavodex.ses.scspt.model

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabelSupport

private object LabelSelector : (AppContainer) -> String? {
    override fun invoke(container: AppContainer): String? =
        (container as? AppLabelSupport)?.label
}
