package com.quavodex.ses.scspt.domain.model.cardTable

import P6.b_2

/**
 * The current entry is separate from the entries collection.
 */
data class CardTableItemModel(
    val uuid: String,
    val costCenter: String?,
    val costCenterSummary: String?,
    val label: String?,
    val current: CardTableItemEntryModel,
    val entries: b_2
)
