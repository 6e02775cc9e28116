/*
 * Narrows FrameAreaViewModel to dashboard types. FrameAreaView checks for this type to add top and
 * bottom padding and row spacing.
 */
package com.quavodex.ses.scspt.layout.components.frameArea

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameDashboardAreaInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea

open class FrameDashboardAreaViewModel(
    dto: AppFrameDashboardArea,
    interactor: FrameDashboardAreaInteractor
) : FrameAreaViewModel(dto, interactor)
