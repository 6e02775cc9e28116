/*
 * Turns property changes of one AppFlyout into a stream of flyout UI models and forwards button
 * clicks to the data manager. Each change first reads the flyout's next bottom sheet state. If
 * that state is none of Showing, Creating, Loading or Clear, close handling runs before mapping.
 * Mapping then rebuilds the model from the current DTO, except while Loading, when the last model
 * is sent again. Both getFlyout and mapFlyout use the same mapper.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.domain.mapper.AppFlyoutMapper
import com.quavodex.ses.scspt.domain.model.AppFlyoutUIModel
import com.quavodex.ses.scspt.model.getNextState
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onEach

class AppFlyoutInteractor @Inject constructor(
    private val mapper: AppFlyoutMapper,
    private val dataManagerProvider: DataManagerProvider,
    private val applicationStatus: ApplicationStatus
) {
    fun getFlyout(dto: AppFlyout): Flow<AppFlyoutUIModel> {
        // This placeholder is emitted if the first change arrives while the state is Loading,
        // before anything has been mapped.
        var latestState: AppFlyoutUIModel = AppFlyoutUIModel.Details(null, null)

        return dto.onPropertiesChangeFlow()
            .onEach {
                val bottomSheetStatus = dto.getNextState()
                // Any state outside these four counts as a dismissal and goes to close handling.
                if (bottomSheetStatus != BottomSheetStatus.Showing &&
                    bottomSheetStatus != BottomSheetStatus.Creating &&
                    bottomSheetStatus != BottomSheetStatus.Loading &&
                    bottomSheetStatus != BottomSheetStatus.Clear
                ) {
                    handleFlyoutEvents(dto)
                }
            }
            .mapLatest {
                // While loading, keep emitting the last mapped state
                if (dto.getNextState() !is BottomSheetStatus.Loading) {
                    // mapLatest cancels a mapping still in progress when a newer change arrives,
                    // so only the newest DTO state is emitted.
                    latestState = with(mapper) { dto.toFlyoutModel() }
                }
                latestState
            }
    }

    suspend fun onSubmitBandButtonClick(flyout: AppFlyout, btnUuid: String) {
        // If no component in the flyout has this uuid, no click is sent.
        flyout.findComponent { it.uuid == btnUuid }?.also {
            dataManagerProvider.dataManager.onClick(it)
        }
    }

    fun mapFlyout(flyout: AppFlyout): AppFlyoutUIModel {
        return with(mapper) { flyout.toFlyoutModel() }
    }

    private fun handleFlyoutEvents(flyout: AppFlyout) {
        // Selection is cleared in both branches, but onClose is sent only when the flyout
        // registered an ON_CLOSE event.
        if (flyout.registeredEvents.any { it == "ON_CLOSE" }) {
            dataManagerProvider.dataManager.onClose(flyout.uuid)
            applicationStatus.clearSelection()
        } else {
            applicationStatus.clearSelection()
        }
    }
}
