/*
 * After a 100 ms delay, sets the shared flag to show the empty view only for a non-vertical empty
 * state.
 */
package com.quavodex.ses.scspt.layout.components.table

import androidx.compose.runtime.MutableState
import com.quavodex.ses.scspt.domain.model.TableEmptyUIModel
import kotlinx.coroutines.delay

private class ShowEmptyViewEffect(
    private val state: TableEmptyUIModel,
    private val shouldShowEmptyView: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        delay(100L)
        shouldShowEmptyView.value = !state.isVertical
    }
}
