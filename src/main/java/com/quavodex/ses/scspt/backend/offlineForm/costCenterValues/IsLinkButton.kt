/*
 * Decides whether a container is an offline block-link button whose mold details contain either
 * cost centre service string.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

internal object IsLinkButton : (AppContainer) -> Boolean {
    /**
     * Null mold details compare as false, so such buttons are rejected.
     */
    override fun invoke(container: AppContainer) =
        (container is AppButton
        && container.mold == AppButton.Mold.BLOCK_LINK_OFFLINE
        && (container.moldDetails?.contains("BOOK_COST_CENTRE_SERVICE") == true
        || container.moldDetails?.contains("GROUP_ACTIONS_SERVICE_offlineFormsStartCostCentre") == true))
}
