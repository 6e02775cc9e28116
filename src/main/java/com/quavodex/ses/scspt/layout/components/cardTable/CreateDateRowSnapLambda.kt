/*
 * Chooses where the date row snaps and starts loading for that spot. The proposed target index is
 * adjusted by component.snapToIndex, using the phone or tablet group of five target indices plus
 * the last item index. loadMore is then launched with the adjusted index as the first visible
 * item, and the adjusted index is returned.
 */
package com.quavodex.ses.scspt.layout.components.cardTable

import lazylist.LazyListLayoutInfo
import snapping.LazyListSnapLayoutInfo
import snapping.SnapLayoutInfo
import ref.Ref
import coroutines.CoroutineScope
import coroutines.launch
import com.quavodex.ses.scspt.domain.model.cardTable.CardTableModel
import com.quavodex.ses.scspt.domain.model.cardTable.DateItemModel
import com.quavodex.ses.scspt.ui.compose.StableVal

private class CreateDateRowSnapLambda(
    private val isCompact: Boolean,
    private val component: CardTableComponent,
    private val coroutineScope: CoroutineScope,
    private val dateItems: List<DateItemModel>,
    private val requestItemPointLabel: Ref<String>,
    private val viewModel: StableVal<CardTableViewModel>,
    private val state: CardTableModel
) : (SnapLayoutInfo, Int, Int) -> Int {
    override fun invoke(
        layoutInfo: SnapLayoutInfo,
        startPosition: Int,
        targetIndex: Int
    ): Int {
        val adjustedIndex: Int
        if (isCompact) {
            val phone = CardTableComponent.TargetIndex.PHONE
            // The bound is totalItemsCount minus one, so 30 dates give 29. The cast expects the
            // lazy list snap info and throws ClassCastException for any other SnapLayoutInfo.
            adjustedIndex = component.snapToIndex(
                targetIndex, phone.index0, phone.index1, phone.index2, phone.index3, phone.index4,
                ((layoutInfo as LazyListSnapLayoutInfo).lazyListState.layoutInfo as LazyListLayoutInfo).totalItemsCount - 1
            )
        } else {
            val tablet = CardTableComponent.TargetIndex.TABLET
            adjustedIndex = component.snapToIndex(
                targetIndex, tablet.index0, tablet.index1, tablet.index2, tablet.index3, tablet.index4,
                ((layoutInfo as LazyListSnapLayoutInfo).lazyListState.layoutInfo as LazyListLayoutInfo).totalItemsCount - 1
            )
        }

        // Loading runs as a separate coroutine, so the snap result is returned at once without
        // waiting for loadMore.
        coroutineScope.launch {
            component.loadMore(
                dateItems = dateItems,
                firstVisibleItemIndex = adjustedIndex,
                isCompactLayout = isCompact,
                requestItemPointLabel = requestItemPointLabel,
                viewModel = viewModel,
                state = state
            )
        }

        return adjustedIndex
    }
}
