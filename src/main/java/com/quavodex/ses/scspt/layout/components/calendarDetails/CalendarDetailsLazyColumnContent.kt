/*
 * Fills a lazy column with calendar entry details, grouping the entries into chunks of
 * numberOfColumns. Each chunk becomes one lazy item. Each entry in the chunk is drawn through
 * component.EntryContainer, sharing one set of managers and one coroutine scope. The class
 * implements the LazyListScope function type, so an instance can be passed straight to a lazy
 * column as its content.
 */
package com.quavodex.ses.scspt.layout.components.calendarDetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.model.DateFormatterManager
import com.quavodex.ses.scspt.model.DateIntervalManager
import kotlinx.coroutines.CoroutineScope

class CalendarDetailsLazyColumnContent(
    private val entryDetailsModels: List<EntryDetailsModel>,
    private val numberOfColumns: Int,
    private val component: CalendarDetailsComponent,
    private val dataManagerProvider: DataManagerProvider,
    private val dateFormatterManager: DateFormatterManager,
    private val dateIntervalManager: DateIntervalManager,
    private val coroutine: CoroutineScope
) : (LazyListScope) -> Unit {
    override fun invoke(lazyColumn: LazyListScope) {
        // chunked keeps the input order and leaves any remainder in a shorter last chunk. For
        // example, 5 entries with numberOfColumns 2 give chunks of 2, 2 and 1, so three items.
        // chunked throws when numberOfColumns is zero or negative.
        for (rowEntries in entryDetailsModels.chunked(numberOfColumns)) {
            // Because each item holds a whole chunk, that chunk's rows are composed and scrolled
            // together.
            lazyColumn.item {
                // Each entry is laid out in its own row, padded with one spacer per remaining column
                rowEntries.forEach { rowEntry ->
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Modifier.weight resolves against the enclosing Row's scope, giving the
                        // entry one share out of numberOfColumns shares.
                        component.EntryContainer(
                            entryDetailsModel = rowEntry,
                            dataManagerProvider = dataManagerProvider,
                            dateFormatterManager = dateFormatterManager,
                            dateIntervalManager = dateIntervalManager,
                            composableScope = coroutine,
                            modifier = Modifier.weight(1f)
                        )
                        (0 until numberOfColumns - 1).forEach { _ ->
                            Spacer(Modifier.weight(1f))
                        }
                    }
                }
            }
        }
    }

}
