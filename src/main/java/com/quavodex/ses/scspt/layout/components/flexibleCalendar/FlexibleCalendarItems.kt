/*
 * Fills a lazy list with the calendar's date rows and adds loading rows when the UI model reports
 * more pages before or after. uiModel is read both when the list is built and inside each row's
 * content, so rows reflect its current value.
 */
package com.quavodex.ses.scspt.layout.components.flexibleCalendar

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.DateModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarNonEmptyUIModel
import com.quavodex.ses.scspt.domain.model.flexibleCalendar.FlexibleCalendarUIModel

private class FlexibleCalendarItems(
    private val uiModel: State<FlexibleCalendarUIModel>,
    private val component: FlexibleCalendarComponent,
    private val viewModel: FlexibleCalendarViewModel
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // The leading loading row appears only for a non-empty model whose hasPrevPage is true;
        // any other model type skips it.
        if (uiModel.value.let { it as? FlexibleCalendarNonEmptyUIModel }
                ?.hasPrevPage == true) {
            scope.item {
                FlexibleCalendarComponent.LoadingIndicator(Modifier)
            }
        }
        // A null dateList gives no date rows.
        val items = uiModel.value.dateList?.toList() ?: emptyList()
        // Each row's key is its date's time in milliseconds, so that value must be unique across
        // the list; the click handler is remembered per viewModel.
        scope.items(
            items = items,
            key = { item: DateModel -> item.date.time },
            itemContent = { item ->
                component.CreateContainer(
                    item,
                    uiModel.value.accessibility,
                    remember(viewModel) { ItemClickHandler(viewModel) }
                )
            }
        )
        if (uiModel.value.let { it as? FlexibleCalendarNonEmptyUIModel }
                ?.hasNextPage == true) {
            scope.item {
                FlexibleCalendarComponent.LoadingIndicator(Modifier)
            }
        }
    }
}
