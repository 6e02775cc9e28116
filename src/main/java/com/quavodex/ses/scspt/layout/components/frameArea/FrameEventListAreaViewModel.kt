/*
 * Narrows FrameAreaViewModel to the event list dto and interactor types, and adds no behaviour of
 * its own.
 */
package com.quavodex.ses.scspt.layout.components.frameArea

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameEventListAreaInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameEventListArea

class FrameEventListAreaViewModel(
    dto: AppFrameEventListArea,
    interactor: FrameEventListAreaInteractor
) : FrameAreaViewModel(dto, interactor)
