/*
 * Gathers a card table's title, optional status message support, date items, rows, optional
 * empty-state model and an entry interval.
 */
package com.quavodex.ses.scspt.domain.model.cardTable

import kotlinx.collections.immutable.ImmutableList

import com.quavodex.ses.scspt.parser.generated_dtos.AppStatusMessageSupport

data class CardTableModel(
    val title: TitleModel,
    val messageSupport: AppStatusMessageSupport?,
    val dates: ImmutableList<DateItemModel>,
    val items: ImmutableList<CardTableItemModel>,
    val cardTableEmptyModel: CardTableEmptyModel?,
    val entryInterval: Pair<Long?, Long?>
)
