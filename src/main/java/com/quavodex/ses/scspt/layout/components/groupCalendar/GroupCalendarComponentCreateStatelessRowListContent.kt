/*
 * Builds the content of one horizontal lazy row: a left stepper button, one column per daily block
 * and a right stepper button. While the steppers are laid out, each one writes a measured pixel
 * distance into a shared MutableState, so the caller can pad the employee content to keep it clear
 * of the steppers. The columns themselves are drawn by the caller's createColumns function.
 */
package com.quavodex.ses.scspt.layout.components.groupCalendar

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.utils.VerticalShadow
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton

/**
 * Builds the row as optional left stepper, one item per entry in backgroundList, then optional
 * right stepper; steppers appear only when the list is non-empty.
 */
internal class GroupCalendarComponentCreateStatelessRowListContent(
    private val backgroundList: List<GroupCalendarDailyBlockUIModel>?,
    private val employeeStartPadding: MutableState<Int>,
    private val prevRangeStepper: AppButton?,
    private val createColumns: @Composable (item: Int) -> Unit,
    private val screenWidth: Int?,
    private val employeeEndPadding: MutableState<Int>,
    private val nextRangeStepper: AppButton?
) : (LazyListScope) -> Unit {
    /**
     * With a null or empty list, only the items call runs, with count 0. The row is then empty,
     * and neither padding state is written.
     */
    override fun invoke(listScope: LazyListScope) {
        // Left Stepper
        if (!backgroundList.isNullOrEmpty()) {
            listScope.item {
                // The start padding is the stepper's right edge in root coordinates. For example,
                // a stepper at x 0 that is 48 pixels wide gives 48, and the value is never below
                // 0.
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(color = colorResource(id = R.color.colorContainerTable), shape = RectangleShape)
                        .padding(start = 6.dp, end = 6.dp)
                        .onGloballyPositioned { coordinates ->
                            employeeStartPadding.value =
                                (coordinates.localToRoot(Offset.Zero).x + coordinates.size.width).toInt()
                                    .coerceAtLeast(0)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // Mutates the shared button before rendering, so the colour and stepper flag
                    // persist on the AppButton across recompositions.
                    prevRangeStepper?.run {
                        this.iconColor = "colorFontInverse"
                        this.technicalAttributes.put("stepper", true)
                    }
                    // The button is aligned CenterStart inside the Box, so it sits vertically
                    // centred against the left padding.
                    prevRangeStepper?.asComposable(
                        modifier = Modifier.align(Alignment.CenterStart)
                    )
                }
            }
        }

        //Employees
        listScope.items(
            count = backgroundList?.size ?: 0,
            itemContent = { index -> createColumns(index) }
        )

        // Right Stepper
        if (!backgroundList.isNullOrEmpty()) {
            listScope.item {
                // The end padding is the distance from the stepper's left edge to screenWidth. For
                // example, 1080 minus an x of 1000 gives 80. A null screenWidth counts as 0, which
                // yields a negative value that is clamped to 0.
                Box(
                    modifier = Modifier.fillMaxSize()
                        .background(color = colorResource(id = R.color.colorContainerTable), shape = RectangleShape)
                        .padding(end = 6.dp)
                        .onGloballyPositioned { coordinates ->
                            employeeEndPadding.value =
                                ((screenWidth ?: 0) - coordinates.localToRoot(Offset.Zero).x).toInt().coerceAtLeast(0)
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    VerticalShadow(0.15f, 4.dp)
                    // Same in-place mutation as the left stepper: the mold and flag stay set on
                    // the shared button.
                    nextRangeStepper?.run {
                        this.mold = AppButton.Mold.CIRCULAR
                        this.technicalAttributes.put("stepper", true)
                    }
                    // The button's own 6dp start padding is added inside the Box, which itself has
                    // end padding only.
                    nextRangeStepper?.asComposable(
                        modifier = Modifier.padding(start = 6.dp).align(Alignment.CenterStart)
                    )
                }
            }
        }
    }
}
