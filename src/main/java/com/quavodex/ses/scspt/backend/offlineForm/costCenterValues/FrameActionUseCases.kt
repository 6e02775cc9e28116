/*
 * Walks a workspace area's children and passes each container that the predicate accepts to the
 * enable callback. It also looks one level into menu group containers; deeper nesting isn't
 * searched.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockMenuGroupContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea

internal class FrameActionUseCases(
    private val isLinkButton: (AppContainer) -> Boolean,
    private val enableLinkButton: (AppButton) -> Unit
) : (AppFrameWorkspaceArea) -> Unit {
    override fun invoke(area: AppFrameWorkspaceArea) {
        area.children.forEach { container ->
            if (isLinkButton(container)) {
                // The cast is valid only while the predicate accepts AppButton instances and
                // nothing else, as IsLinkButton does.
                enableLinkButton(container as AppButton)
            }
            // A menu group still gets its direct children checked, even after the group itself has
            // been tested.
            if (container is AppBlockMenuGroupContainer) {
                container.children.forEach { innerContainer ->
                    if (isLinkButton(innerContainer)) {
                        enableLinkButton(innerContainer as AppButton)
                    }
                }
            }
        }
    }
}
