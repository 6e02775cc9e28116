/*
 * Subclasses FrameAreaInteractor and narrows mapper to FrameUserMenuAreaMapper; the base class
 * reads mapper through this overriding property when mapping.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameUserMenuAreaMapper

class FrameUserMenuAreaInteractor(
    override val mapper: FrameUserMenuAreaMapper,
    applicationStatus: ApplicationStatus
) : FrameAreaInteractor(mapper, applicationStatus) {

}
