/*
 * Predicate that is true only for AppFrameWorkspaceArea containers.
 */
package com.quavodex.ses.scspt.ui.home

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea

/**
 * Filters for the [AppFrameWorkspaceArea] element.
 */
object WorkSpaceAreaFrameFilter : (AppContainer) -> kotlin.Boolean {
    /**
     * This is an is-check, so subtypes of AppFrameWorkspaceArea also match.
     */
    override fun invoke(it: AppContainer) = it is AppFrameWorkspaceArea
}
