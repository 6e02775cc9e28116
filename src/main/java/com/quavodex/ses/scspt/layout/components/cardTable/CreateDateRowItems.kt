/*
 * Supplies the date row's lazy list content: invoked with a LazyListScope, it adds one item per
 * date model and renders each through component.CreateDateItem, passing the view model's
 * onDaySelected as the selection callback.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.LazyListScope

import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel
import com.quavodex.ses.scspt.ui.compose.StableVal

internal class CreateDateRowItems(
    private val dateItems: List<DateItemModel>,
    private val component: CardTableComponent,
    private val columnSize: Float,
    private val isCompact: Boolean,
    private val viewModel: StableVal<CardTableViewModel>
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // Each key is the item's position in the list, found with indexOf.
        scope.items(
            items = dateItems,
            key = { dateItems.indexOf(it) },
            itemContent = {
                component.CreateDateItem(it, columnSize, isCompact, viewModel.value::onDaySelected)
            }
        )
    }
}
