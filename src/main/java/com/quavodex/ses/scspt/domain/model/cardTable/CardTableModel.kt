package com.quavodex.ses.scspt.domain.model.cardTable

import P6.b_2

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

/**
 * Either bound of entryInterval may be null, meaning unbounded on that side.
 */
data class CardTableModel(
    val title: TitleModel,
    val messageSupport: AppStatusMessageSupport?,
    val dates: b_2,
    val items: b_2,
    val cardTableEmptyModel: CardTableEmptyModel?,
    val entryInterval: Pair<Long?, Long?>
)
