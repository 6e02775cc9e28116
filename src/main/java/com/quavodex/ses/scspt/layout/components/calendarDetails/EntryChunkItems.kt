/*
 * Splits the entry list into consecutive chunks and adds one lazy-list item per chunk, each drawn
 * by EntryChunkRow with its chunk index.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import androidx.compose.foundation.lazy.LazyListScope
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager

internal fun LazyListScope.entryChunkItems(
    entryList: List<EntryDetailsModel>,
    numberOfColumns: Int,
    dateFormatterManager: DateFormatterManager,
    dateIntervalManager: DateIntervalManager,
    onEntryClicked: () -> Unit
) {
    // chunked keeps a shorter final chunk: 5 entries with 2 columns give sizes 2, 2 and 1; a
    // column count below 1 throws.
    entryList
        .chunked(numberOfColumns)
        .withIndex()
        .forEach {
            item {
                EntryChunkRow(
                    it,
                    dateFormatterManager,
                    dateIntervalManager,
                    onEntryClicked,
                    numberOfColumns
                )
            }
        }
}
