package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

class TransitionBandInteractor(
    private val dataManagerProvider: DataManagerProvider
) {
    /**
     * Re-read on every access, so a replaced data manager is picked up by later calls.
     */
    private val dataManager get() = dataManagerProvider.dataManager

    suspend fun performButtonAction(button: AppButton) {
        dataManager.onClick(button)
    }
}
