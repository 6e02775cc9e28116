/*
 * Fills a lazy grid with one item per child of the table state, each drawn by the supplied content
 * lambda inside a horizontally padded box tagged with its index for tests and accessibility. Item
 * keys are the child's uuid, or a generated one for AppTableRow values flagged to use it, and the
 * content type is the child's technical "type" attribute. A pagination row follows the rows when
 * the previous button is enabled.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.TableDataUIModel
import com.quavodex.ses.scspt.layout.utils.accessibilityTableEntry
import com.quavodex.ses.scspt.model.generatedUUID
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.model.useGeneratedUUID
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRow

private class ShowDataGridContent(
    private val state: TableDataUIModel,
    private val isPrevButtonEnabled: Boolean,
    private val span: Int,
    private val content: @Composable (AppContainer) -> Unit
) : (LazyGridScope) -> Unit {
    override fun invoke(lazyGridScope: LazyGridScope) = with(lazyGridScope) {
        // Every item here, rows and pagination alike, spans the given span count, so with span
        // equal to the grid's column count each item fills a whole line.
        itemsIndexed(
            items = state.children,
            key = { _, child ->
                val value = child.value
                if (value is AppTableRow && value.useGeneratedUUID) {
                    value.generatedUUID()
                } else {
                    value.uuid
                }
            },
            span = { _, _ -> GridItemSpan(span) },
            contentType = { _, child -> child.value.technicalAttributes["type"] },
            itemContent = { index, child ->
                // Store the row index on the model before rendering it
                child.value.technicalAttributes["position"] = index
                Box(
                    modifier = Modifier
                        .testId("Row_%d".format(index))
                        .padding(
                            horizontal = dimensionResource(
                                R.dimen.dimen_small_plus
                            )
                        )
                        .accessibilityTableEntry(index)
                ) {
                    content(child.value)
                }
            }
        )
        // Skipped on an empty list so the pagination row never appears alone.
        if (isPrevButtonEnabled && state.children.isNotEmpty()) {
            item(
                span = { GridItemSpan(span) },
            ) {
                PaginationRow()
            }
        }
    }
}
