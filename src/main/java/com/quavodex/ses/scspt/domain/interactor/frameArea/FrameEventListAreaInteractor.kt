/*
 * Subclasses FrameAreaInteractor and narrows mapper to FrameEventListAreaMapper, so the base
 * class's mapping calls use this overriding property.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameEventListAreaMapper

class FrameEventListAreaInteractor(
    override val mapper: FrameEventListAreaMapper,
    applicationStatus: ApplicationStatus
) : FrameAreaInteractor(mapper, applicationStatus) {

}
