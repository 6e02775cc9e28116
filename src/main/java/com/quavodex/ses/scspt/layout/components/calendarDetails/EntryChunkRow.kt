/*
 * Renders one chunk of entries, giving each entry its own full-size row that holds the entry
 * container followed by numberOfColumns - 1 weighted spacers.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import com.quavodex.ses.scspt.model.testId

@Composable
internal fun EntryChunkRow(
    it: IndexedValue<List<EntryDetailsModel>>,
    dateFormatterManager: DateFormatterManager,
    dateIntervalManager: DateIntervalManager,
    onEntryClicked: () -> Unit,
    numberOfColumns: Int
) {
    // Every row in a chunk gets the same test id, built from the chunk's index rather than the
    // entry's position.
    it.value.forEach { entry ->
        Row(
            modifier =
            Modifier
                .fillMaxSize(1f)
                .testId("calendarDetailsEntry_${it.index}"),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            GroupCalendarDetailsComponent.EntryContainer(
                entryDetailsModel = entry,
                dateFormatterManager = dateFormatterManager,
                dateIntervalManager = dateIntervalManager,
                onEntryClicked = onEntryClicked,
            )
            // With 3 columns, two equally weighted spacers share the width left after the
            // container; with 1 column none are added.
            repeat(numberOfColumns - 1) {
                Spacer(modifier = Modifier.weight(1f, fill = true))
            }
        }
    }
}
