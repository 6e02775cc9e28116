/*
 * One card table row keyed by uuid, with optional cost center, summary and label, its current
 * entry and all its entries.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

import kotlinx.collections.immutable.ImmutableList

data class CardTableItemModel(
    val uuid: String,
    val costCenter: String?,
    val costCenterSummary: String?,
    val label: String?,
    val current: CardTableItemEntryModel,
    val entries: ImmutableList<CardTableItemEntryModel>
)
