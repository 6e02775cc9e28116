/*
 * Builds the scrolling list of days for the day info selector. It writes the available width into
 * placeableScreenWidth and stacks modifiers for the accessibility table, test id, sticky header
 * and load-more paging. It then passes a remembered DayInfoSelectorDaysContent to v0_2.d together
 * with listState and a fling behavior. The day label size state created here is shared with the
 * days content, which reads the same holders this block writes.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import G.c_2
import H.I_2
import K5.v0_2
import androidx.compose.foundation.layout.b_2
import androidx.compose.foundation.layout.d_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel
import com.quavodex.ses.scspt.layout.utils.accessibilityTable
import com.quavodex.ses.scspt.model.testId
import d0.e_2
import d0.f0_2
import d0.i0_2
import d0.j0_2
import d0.j1_2
import ui.helpers.i
import l1.l_2
import u.Z_2

/**
 * The caller owns listState, placeableScreenWidth, dayLabelHeight and previousSelectedIndex; this
 * class only reads or writes them.
 */
internal class DayInfoSelectorComponentContent(
    private val listState: I_2,
    private val viewModel: DayInfoSelectorViewModel,
    private val modelDelegate: j1_2<DayInfoSelectorComponentModel>,
    private val hourLabels: List<HourLabel>,
    private val cellSize: Long,
    private val isReadOnly: Boolean,
    private val selectableEntriesEnabled: Boolean,
    private val placeableScreenWidth: i0_2<Any?>,
    private val dayLabelHeight: f0_2,
    private val previousSelectedIndex: f0_2
) {

    @Composable
    operator fun invoke() {
        // Remembered across recompositions and starts at l_2(0L); the same holder feeds the c_2.a
        // modifier and the days content.
        val dayLabelSizeInPx = remember { e_2.D(l_2(0L), j0_2.e) }

        c_2.a(with(FiledScope) { p0.o_2.c.dayLabelSize(dayLabelSizeInPx.value) }) {
            // Written each time this block runs, so the days content reads the latest width
            // through the shared holder.
            placeableScreenWidth.value = (this as b_2).d()
            // The table arguments are 1 and the current day count, so they follow the length of
            // the days list.
            val dayColumnModifier = testId(
                accessibilityTable(
                    d_2.g(p0.o_2.c, 1.0f),
                    1,
                    modelDelegate.value.days.size
                ),
                modelDelegate.value.dto,
                2131297778
            )
            // Each modifier wraps the previous one, so the sticky header and load-more behavior
            // sit on top of the accessibility and test-id modifiers.
            val dayColumnModifierLazy = drawStickyHeader(
                dayColumnModifier,
                listState,
                modelDelegate.value.days,
                DayInfoSelectorStickyHeaderItem(dayLabelHeight)
            )
            // Keyed on viewModel, so a new reference is made only when the view model instance
            // changes.
            val loadMoreReference = remember(viewModel) { DayInfoSelectorLoadMoreReference(viewModel) }
            val dayColumnModifierLoadMore = dayColumnModifierLazy.loadMore(
                listState,
                modelDelegate.value.days,
                loadMoreReference
            )
            val flingBehavior = i.S(listState, L6.e_2.a, 0, Z_2.a(), L6.n_2.a, L6.n_2.c)
            // The shared holders are not keys, so the existing content keeps reading the same
            // holders as their values change.
            val daysContent = remember(
                modelDelegate,
                viewModel,
                hourLabels,
                cellSize,
                isReadOnly,
                selectableEntriesEnabled
            ) {
                DayInfoSelectorDaysContent(
                    modelDelegate = modelDelegate,
                    viewModel = viewModel,
                    hourLabels = hourLabels,
                    cellSize = cellSize,
                    isReadOnly = isReadOnly,
                    selectableEntriesEnabled = selectableEntriesEnabled,
                    placeableScreenWidth = placeableScreenWidth,
                    previousSelectedIndex = previousSelectedIndex,
                    dayLabelSize = dayLabelSizeInPx
                )
            }
            v0_2.d(
                modifier = dayColumnModifierLoadMore,
                state = listState,
                verticalAlignment = p0.b_2.k,
                flingBehavior = flingBehavior,
                content = daysContent
            )
        }
    }
}
