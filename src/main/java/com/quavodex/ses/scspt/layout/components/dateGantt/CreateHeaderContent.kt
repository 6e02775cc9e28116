/*
 * Fills a lazy list with one fixed-width cell for each GanttFooterModel. In header mode a cell is
 * a Column holding the component's label above a divider, and in footer mode it is only the
 * divider. The class is itself a LazyListScope receiver function, so an instance can be passed
 * directly as a lazy list's content.
 */
package com.quavodex.ses.scspt.layout.components.dateGantt

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.floatResource

import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource

/**
 * Every cell is columnWidth dp wide, so a header and a footer built with the same width keep their
 * cells aligned.
 */
internal class CreateHeaderContent(
    private val header: List<GanttFooterModel>,
    private val isFooter: Boolean,
    private val columnWidth: Float,
    private val component: AppDateGanttComponent
) : (LazyListScope) -> Unit {

    // Lazy list with columns of date labels
    override fun invoke(scope: LazyListScope) {
        // A key joins date, month and year as text, so date 5, month "M" and year "Y" gives "5MY".
        // Compose rejects duplicate keys, so the list must never repeat that triple.
        scope.items(
            items = header,
            key = { item: GanttFooterModel ->
                item.date.toString() + item.month + item.year
            },
        ) {
            // isFooter is fixed for each instance, so all cells in one list take the same branch.
            if (!isFooter) {
                Column(
                    modifier = Modifier
                        .width(columnWidth.dp)
                        .testId("day-label")

                ) {
                    // The component draws the label, so the label's look is defined there and not
                    // here.
                    component.CreateHeader(
                        item = it
                    )

                    // Each divider's alpha is resolved from that model's opacity, so single days
                    // can be faded.
                    Divider(
                        modifier = Modifier.alpha(floatResource(it.opacity)),
                        thickness = dimensionResource(R.dimen.border_width_regular),
                        color = colorResource(R.color.color_text_dark)
                    )
                }
            } else {
                // Footer mode has no Column wrapper, so the width is set on the divider itself to
                // keep each cell columnWidth wide.
                Divider(
                    modifier = Modifier
                        .alpha(floatResource(it.opacity))
                        .width(columnWidth.dp),
                    thickness = dimensionResource(R.dimen.border_width_regular),
                    color = colorResource(R.color.color_text_dark)
                )
            }
        }
    }

}
