package com.quavodex.ses.scspt.domain.interactor.inofEmployee

import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.mapper.infoEmployee.OverlayIconMapper
import com.quavodex.ses.scspt.domain.model.infoEmployee.OverlayIconUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppIconOverlay

import kotlinx.coroutines.flow.debounce

/**
 * Manages the state and transforms data models for overlay icons.
 *
 * Observes the overlay's parent container and re-emits the overlay's UI model
 * through an [OverlayIconFlow] on every change.
 *
 * @property mapper Maps strictly to the overlay model.
 * @property containerRepository Provides the observed parent container.
 */
class OverlayIconInteractor(
    val mapper: OverlayIconMapper,
    val containerRepository: AppContainerRepository
) {
    /**
     * Returns a [OverlayIconFlow] that observes the overlay's parent container, debounces changes,
     * and maps each emission to the [OverlayIconUIModel] of the given [DAppIconOverlay].
     *
     * @param overlayIcon The overlay DTO to resolve the icon and color from.
     */
    fun getOverlayIcon(
        overlayIcon: DAppIconOverlay
    ): OverlayIconFlow = OverlayIconFlow(
        interactor = this,
        upstream =  containerRepository.watchAppContainer(overlayIcon.parent?.uuid ?: "").debounce(100),
        overlay = overlayIcon
    )

    /**
     * Maps an overlay DTO to its corresponding UI representation.
     *
     * @param overlayIcon The overlay DTO to transform.
     */
    fun toUiModel(overlayIcon: DAppIconOverlay): OverlayIconUIModel = mapper.toUiModel(overlayIcon)
}
