/*
 * Recomputes the screen size for a given type whenever column count or usable width emits; the
 * emitted values are ignored and only prompt a new check of the full-screen flag.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.core.FullScreen
import com.quavodex.ses.scspt.core.Modal
import com.quavodex.ses.scspt.core.PopOver
import com.quavodex.ses.scspt.core.ScreenSize

class MeasurementInteractor(
    val applicationStatus: ApplicationStatus
) {

    fun measure(screenType: Int?): Flow<ScreenSize> =
        merge(applicationStatus.numberOfColumnsFlow, applicationStatus.usableWidthFlow).map {
            resolveScreenSize(screenType)
        }

    // Screen type 0 requests full screen, 1 a modal, anything else a pop-over
    fun resolveScreenSize(type: Int?): ScreenSize =
        when {
            // The full-screen flag overrides the type, so type 1 or null still gives FullScreen
            // when it is set.
            applicationStatus.isModelFullScreen || type == 0 -> FullScreen
            type == 1 -> Modal
            else -> PopOver
        }
}
