/*
 * Converts a parsed from-to info DTO into an InfoElementFromToDataModel. Missing titles and icon
 * colors become empty strings, and each side keeps only its visible detail labels. Both halves are
 * built the same way and passed to the model by position.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.CodeIndicator
import com.quavodex.ses.scspt.domain.model.InfoElementFromToDataModel
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoFromTo
import com.quavodex.ses.scspt.ui.compose.asImmutable

object InfoElementFromToMapper {

    fun toDataModel(it: DAppInfoFromTo): InfoElementFromToDataModel {
        val fromText = it.fromTitle ?: ""
        val toText = it.toTitle ?: ""
        val fromIndicator = CodeIndicator(it.fromIcon, it.fromIconColor ?: "")
        // Hidden labels are dropped here, so the model never carries them.
        val fromDetailComponents = it.fromDetailComponents
            .filter { appDataLabel -> appDataLabel.visible }
            .asImmutable()
        val toIndicator = CodeIndicator(it.toIcon, it.toIconColor ?: "")
        val toDetailComponents = it.toDetailComponents
            .filter { appDataLabel -> appDataLabel.visible }
            .asImmutable()

        return InfoElementFromToDataModel(
            fromText, toText, fromIndicator, toIndicator, fromDetailComponents, toDetailComponents
        )
    }
}
