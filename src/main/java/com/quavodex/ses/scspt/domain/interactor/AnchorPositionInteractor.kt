/*
 * Turns the anchor data stored on an AppContainer into a stream of At positions for a popup.
 * buildAnchorPositionFlow combines the container's position flow with its target-size flow, and it
 * first emits a value built from the plain stored attributes. resolvePosition puts the current
 * size into each position.
 */
package com.quavodex.ses.scspt.domain.interactor

import com.quavodex.ses.scspt.parser.AppContainer
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onStart

class AnchorPositionInteractor(
    private val containerInteractor: AppContainerInteractor,
) {

    fun anchorPositionFlowFor(containerId: String?): Flow<AnchorPosition> {
        // An unknown id gives a flow of a single None, which does not go through the filter used
        // below.
        return containerInteractor.findAppContainer(containerId)?.let {
            buildAnchorPositionFlow(it)
        } ?: flowOf(AnchorPosition.None)
    }

    fun buildAnchorPositionFlow(container: AppContainer): Flow<AnchorPosition> {
        // getOrDefault does not store its default, so a missing key gives a new flow that nothing
        // else can update.
        val anchorPositionFlow = container.technicalAttributes
            .getOrDefault("ANCHOR_POSITION_FLOW", MutableStateFlow<AnchorPosition>(AnchorPosition.None))
            as AnchorPositionFlow

        val anchorPositionTargetSizeFlow = container.technicalAttributes
            .getOrDefault("ANCHOR_POSITION_TARGET_SIZE_FLOW", MutableStateFlow(AnchorPosition.At.Size.ZERO))
            as AnchorPositionTargetSizeFlow

        return anchorPositionFlow
            .combine(anchorPositionTargetSizeFlow) { anchorPosition, anchorPositionTargetSize ->
                resolvePosition(anchorPosition, anchorPositionTargetSize)
            }
            .onStart {
                val anchorPosition =
                    container.technicalAttributes["ANCHOR_POSITION"] as? AnchorPosition ?: AnchorPosition.None
                val anchorPositionTargetSize =
                    container.technicalAttributes["ANCHOR_POSITION_TARGET_SIZE"] as? AnchorPosition.At.Size
                        ?: AnchorPosition.At.Size.ZERO

                emit(resolvePosition(anchorPosition, anchorPositionTargetSize))
            }
            .filter { it is AnchorPosition.At && it.targetSize.isNotEmpty() }
            .distinctUntilChanged()
    }

    fun resolvePosition(
        anchorPosition: AnchorPosition,
        anchorPositionTargetSize: AnchorPosition.At.Size,
    ): AnchorPosition {
        return when (anchorPosition) {
            is AnchorPosition.At -> anchorPosition.copy(targetSize = anchorPositionTargetSize)
            AnchorPosition.None -> AnchorPosition.None
        }
    }
}
