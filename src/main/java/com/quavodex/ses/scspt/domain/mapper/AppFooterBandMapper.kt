package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.parser.generated_dtos.AppFooterBand
import javax.inject.Inject

/**
 * Maps a footer band to its title (empty when absent) and its visible children in order.
 */
class AppFooterBandMapper @Inject constructor() {

    fun toFooterBandUiModel(band: AppFooterBand): FooterBandUIModel =
        FooterBandUIModel(title = band.titleText.orEmpty(), children = band.children.filter { it.visible })
}
