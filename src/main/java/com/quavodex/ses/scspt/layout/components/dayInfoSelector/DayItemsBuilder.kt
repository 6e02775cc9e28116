/*
 * Builds the days row of a lazy list: calling it emits one DayColumn per day in the model, each
 * holding a DayLabel. Because it implements (LazyListScope) -> Unit, it can be passed wherever
 * list content is expected. Every day-selection path stores the day's index in
 * previousSelectedIndex before calling viewModel.onDaySelected with the day's uuid and day.
 */
package com.quavodex.ses.scspt.layout.components.dayInfoSelector

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.Day
import com.quavodex.ses.scspt.domain.mapper.dayInfoSelector.HourLabel
import com.quavodex.ses.scspt.layout.utils.accessibilityElementDISDay
import com.quavodex.ses.scspt.layout.utils.clickableSingle
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn

/**
 * Content of the days row: one [DayColumn] per day of the model, each with its [DayLabel].
 */
internal class DayItemsBuilder(
    private val model: State<DayInfoSelectorModel>,
    private val viewModel: DayInfoSelectorViewModel,
    private val hourLabels: List<HourLabel>,
    private val cellSize: DpSize,
    private val isReadOnly: Boolean,
    private val selectableEntriesEnabled: Boolean,
    private val placeableScreenWidth: MutableState<Float>,
    private val previousSelectedIndex: MutableIntState,
    private val dayLabelSizeInPx: MutableState<IntSize>,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // The days list is read once per call, but the lambdas below read model.value again when
        // they run, so they see the current model rather than this snapshot.
        val days = model.value.days
        // Keying by uuid keeps each day's item state tied to that day if the list reorders;
        // Compose lazy lists require these keys to be unique.
        scope.items(
            days,
            key = { day -> day.uuid },
        ) { day ->
            DayColumn(
                Modifier,
                day,
                placeableScreenWidth.value,
                hourLabels,
                cellSize,
                { selectedDay ->
                    previousSelectedIndex.value = selectedDay.index
                    // The index is recorded first, so the stored index already matches the new
                    // selection when the view model is notified.
                    viewModel.onDaySelected(selectedDay.uuid, selectedDay.day)
                },
                viewModel::onEntrySelected,
                isReadOnly,
                selectableEntriesEnabled,
                { willSelect -> onDaySelected(model.value, day, willSelect) },
            ) {
                // With accessibility on, the whole label selects the day on click.
                val clickModifier = if (!isReadOnly && isAccessibilityOn()) {
                    Modifier.clickableSingle {
                        previousSelectedIndex.value = it.index
                        viewModel.onDaySelected(it.uuid, it.day)
                    }
                } else {
                    // With the view read-only or accessibility off, the label gets no click
                    // handler of its own.
                    Modifier
                }
                DayLabel(
                    clickModifier.accessibilityElementDISDay(
                        day,
                        !isReadOnly,
                        { isDaySelected(model.value, day) },
                        { editEntryPermitted(model.value) },
                        {
                            // This selection action follows the same order as the column callback.
                            previousSelectedIndex.value = it.index
                            viewModel.onDaySelected(it.uuid, it.day)
                        },
                    ),
                    day,
                    { size -> dayLabelSizeInPx.value = size },
                )
            }
        }
    }
}
