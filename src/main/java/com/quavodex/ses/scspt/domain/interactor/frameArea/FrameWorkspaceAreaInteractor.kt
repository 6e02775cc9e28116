/*
 * Subclasses FrameAreaInteractor and narrows mapper to FrameActionsAreaMapper; the base class
 * reads mapper through this override whenever it maps.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameActionsAreaMapper

class FrameWorkspaceAreaInteractor(
    override val mapper: FrameActionsAreaMapper,
    applicationStatus: ApplicationStatus
) : FrameAreaInteractor(mapper, applicationStatus) {

}
