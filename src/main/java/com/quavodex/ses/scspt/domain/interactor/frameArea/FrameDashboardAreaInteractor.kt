/*
 * Subclasses FrameAreaInteractor with no changes and passes the general FrameAreaMapper straight
 * to the base constructor.
 */
package com.quavodex.ses.scspt.domain.interactor.frameArea

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.frameArea.FrameAreaMapper

class FrameDashboardAreaInteractor(
    mapper: FrameAreaMapper,
    applicationStatus: ApplicationStatus
) : FrameAreaInteractor(mapper, applicationStatus) {

}
