/*
 * Narrows FrameAreaViewModel to workspace types. FrameAreaView checks for this type to give the
 * grid full padding.
 */
package com.quavodex.ses.scspt.layout.components.frameArea

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameWorkspaceAreaInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameWorkspaceArea

open class FrameWorkspaceAreaViewModel(
    dto: AppFrameWorkspaceArea,
    interactor: FrameWorkspaceAreaInteractor
) : FrameAreaViewModel(dto, interactor)
