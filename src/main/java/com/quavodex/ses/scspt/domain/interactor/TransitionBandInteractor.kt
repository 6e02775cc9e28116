/*
 * Lets UI code send button clicks to the current data manager. It also lets UI code observe a
 * transition band that re-emits itself whenever its properties change.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import kotlinx.coroutines.flow.Flow
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand

class TransitionBandInteractor(
    private val dataManagerProvider: DataManagerProvider
) {
    /**
     * Read through the provider on each access, so the latest data manager is always used.
     */
    private val dataManager get() = dataManagerProvider.dataManager

    suspend fun performButtonAction(button: AppButton) {
        dataManager.onClick(button)
    }

    /** Emits the band again on every change of its properties. */
    fun getTransitionBand(dto: AppViewTransitionBand): Flow<AppViewTransitionBand> = TransitionBandFlow(dto.onPropertiesChangeFlow(), dto)
}
