/*
 * Narrows FrameAreaViewModel to user menu types and selects the area again in offline mode after
 * construction.
 */
package com.quavodex.ses.scspt.layout.components.frameArea

import com.quavodex.ses.scspt.domain.interactor.frameArea.FrameUserMenuAreaInteractor
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea

class FrameUserMenuAreaViewModel(
    dto: AppFrameUserMenuArea,
    interactor: FrameUserMenuAreaInteractor
) : FrameAreaViewModel(dto, interactor) {
    /**
     * This runs after the base init, so selectArea is called first with false and then with true.
     */
    init {
        setOfflineScenario(true)
    }
}
