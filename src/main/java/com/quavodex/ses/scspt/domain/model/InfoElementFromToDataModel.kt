package com.quavodex.ses.scspt.domain.model

import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel

/**
 * The two sides of a from/to info element, each with its title, icon and visible detail labels.
 */
data class InfoElementFromToDataModel(
    val fromTitle: String,
    val toTitle: String,
    val fromCodeIndicator: CodeIndicator,
    val toCodeIndicator: CodeIndicator,
    val fromList: List<AppDataLabel>,
    val toList: List<AppDataLabel>,
)
