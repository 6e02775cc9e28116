/*
 * Builds a flow of data models for a block view container that re-emits whenever the repository
 * reports a change for the view's uuid or its footer band changes properties. Before each mapping
 * it finds the footer band nested in the view and publishes that band's content and visibility to
 * the shared ApplicationStatus, under a uuid picked by the view's newModal flag.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.core.ApplicationStatus
import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.mapper.AppBlockViewContainerMapper
import com.quavodex.ses.scspt.domain.model.BlockViewContainerDataModel
import com.quavodex.ses.scspt.model.newModal
import com.quavodex.ses.scspt.model.nextState
import com.quavodex.ses.scspt.model.onPropertiesChangeFlow
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import com.quavodex.ses.scspt.ui.util.BottomSheetStatus
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

class AppBlockViewContainerInteractor(
    private val mapper: AppBlockViewContainerMapper,
    private val applicationStatus: ApplicationStatus,
    private val appContainerRepository: AppContainerRepository
) {
    /**
     * Marks the footer as Creating, then publishes it with Showing when visible; when hidden it
     * publishes null content with Dismissed, setting content before status.
     */
    private fun updateBottomSheet(foot: AppFooterBand, uuid: String) {
        if (foot.nextState != BottomSheetStatus.Creating) {
            foot.nextState = BottomSheetStatus.Creating
        }

        val applicationFooterBand: AppFooterBand? = if (foot.visible) {
            foot
        } else {
            null
        }

        val appFooterBandState: BottomSheetStatus = if (foot.visible) {
            BottomSheetStatus.Showing
        } else {
            BottomSheetStatus.Dismissed
        }
        applicationStatus.setBottomSheetContent(applicationFooterBand, uuid)
        applicationStatus.setBottomSheetStatus(appFooterBandState, uuid)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getContainer(appView: AppBlockViewContainer): Flow<BlockViewContainerDataModel> {
        // Without a footer band this is an empty flow, so only repository changes drive emissions.
        val flow: Flow<AppContainer> = (appView.findComponent(true) { it is AppFooterBand } as? AppFooterBand)?.onPropertiesChangeFlow() ?: emptyFlow()
        return merge(appContainerRepository.watchAppContainer(appView.uuid), flow)
            .onEach {
                // The footer is looked up again on each emission instead of reusing the one found
                // when the flow was built.
                val foot = appView.findComponent(true) { it is AppFooterBand }
                (foot as? AppFooterBand)?.let { f ->
                    val newUUID = if (appView.newModal) {
                        appView.uuid
                    } else {
                        // nearest AppBlockContainer, starting with the view itself
                        var blockContainer: AppContainer? = appView
                        while (blockContainer != null && blockContainer !is AppBlockContainer) {
                            blockContainer = blockContainer.parent
                        }
                        (blockContainer as? AppBlockContainer)?.uuid ?: appView.uuid
                    }
                    updateBottomSheet(f, newUUID)
                }
            }.map { mapper.map(appView) }
    }

    /**
     * Maps the view once, without observing changes or touching the bottom sheet.
     */
    fun toDataModel(appView: AppBlockViewContainer) = mapper.map(appView)
}
