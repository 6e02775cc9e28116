/*
 * Predicate that is true only when the given AppContainer is an AppFrameWorkspaceArea.
 */
package com.quavodex.ses.scspt.backend.offlineForm.costCenterValues

import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea

private val IsFrameWorkspaceArea: (AppContainer) -> Boolean = { it is AppFrameWorkspaceArea }
