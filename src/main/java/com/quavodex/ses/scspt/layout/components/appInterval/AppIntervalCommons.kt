/*
 * Lays out an interval section as a non-staggered grid whose children render in a fixed order:
 * optional content above the heading, an optional section heading, up to two components, then
 * status messages. The first AppInterval takes ready-made composable slots, and the second
 * converts a UI model's child nodes into those slots and delegates to the first. AppIntervalGrid
 * hands each slot the grid scope and a plain Modifier, so the slot chooses its own column span.
 * appIntervalComponentHasTopPadding decides per component whether top padding applies, from its
 * arrangement and position.
 */
package com.quavodex.ses.scspt.layout.components.appInterval

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.quavodex.ses.scspt.domain.model.AppStatusMessageUIModel
import kotlinx.collections.immutable.ImmutableList
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.Column
import com.quavodex.ses.scspt.domain.model.BaseIntervalComponent
import com.quavodex.ses.scspt.domain.model.IntervalArrangement
import com.quavodex.ses.scspt.domain.model.interval.AppIntervalUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.SectionHeading
import com.quavodex.ses.scspt.layout.components.appStatusMessage.AppStatusMessageComponent
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.DisplayType
import com.quavodex.ses.scspt.ui.compose.GLScope
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.nrOfColumns

object AppIntervalCommons {

    @Composable
    fun AppInterval(
        modifier: Modifier,
        heading: String?,
        aboveHeading: (@Composable (Modifier) -> Unit)? = null,
        firstComponent: (@Composable (Modifier) -> Unit)?,
        secondComponent: (@Composable (Modifier) -> Unit)?,
        statusMessages: ImmutableList<AppStatusMessageUIModel>?,
        testId: String?,
    ) {
        // A null testId is tagged as an empty string. Each slot below is given the same
        // columns_double span resource, and null slots are skipped without leaving a gap.
        GridLayout(
            modifier = modifier.testId(testId ?: ""),
            staggered = DisplayType.NonStaggered(),
        ) {
            aboveHeading?.invoke(Modifier.columnsRes(R.array.columns_double))
            heading?.let { heading ->
                SectionHeading(
                    text = heading,
                    modifier = Modifier.columnsRes(R.array.columns_double)
                )
            }
            firstComponent?.invoke(Modifier.columnsRes(R.array.columns_double))
            secondComponent?.invoke(Modifier.columnsRes(R.array.columns_double))

            // Status messages are attached inside the grid after both components, so they come
            // last in the section.
            statusMessages?.let { AppStatusMessageComponent.attach(it) }
        }
    }

    @Composable
    fun AppInterval(
        modifier: Modifier,
        model: AppIntervalUIModel,
    ) {
        // Each non-null child node becomes a slot that forwards the grid-supplied modifier to
        // asComposable, and a null node stays null so its slot is skipped. aboveHeading is not
        // passed, so it defaults to null.
        AppInterval(
            modifier = modifier,
            heading = model.heading,
            firstComponent = model.firstComponent?.let { childNode ->
                { modifier ->
                    childNode.asComposable(
                        modifier = modifier
                    )
                }
            },
            secondComponent = model.secondComponent?.let { childNode ->
                { modifier ->
                    childNode.asComposable(
                        modifier = modifier,
                    )
                }
            },
            statusMessages = model.statusMessages,
            testId = model.testId
        )
    }

    @Composable
    fun AppIntervalGrid(
        modifier: Modifier,
        heading: String?,
        aboveHeading: (@Composable (GLScope, Modifier) -> Unit)? = null,
        firstComponent: (@Composable (GLScope, Modifier) -> Unit)?,
        secondComponent: (@Composable (GLScope, Modifier) -> Unit)?,
        statusMessages: ImmutableList<AppStatusMessageUIModel>?,
        testId: String?,
    ) {
        GridLayout(
            modifier = modifier.testId(testId ?: ""),
            staggered = DisplayType.NonStaggered(),
        ) {
            // Captures the GridLayout receiver so slot lambdas can place themselves with
            // grid-scoped modifiers.
            val scope = this
            // The plain Modifier carries no column span, unlike AppInterval, while the heading
            // below still spans columns_double.
            aboveHeading?.invoke(scope, Modifier)
            heading?.let {
                SectionHeading(
                    text = it,
                    modifier = Modifier.columnsRes(R.array.columns_double)
                )
            }
            firstComponent?.invoke(scope, Modifier)
            secondComponent?.invoke(scope, Modifier)

            statusMessages?.let { AppStatusMessageComponent.attach(it) }
        }
    }

    // When components are stacked, only the first one in the interval gets top padding.
    @Composable
    fun appIntervalComponentHasTopPadding(component: BaseIntervalComponent) =
        when (component.arrangement) {
            // Side-by-side components each get top padding regardless of position.
            IntervalArrangement.HORIZONTAL -> true
            // A negative position counts as first too, so position 1 gives 1 <= 0, which is false,
            // meaning no padding.
            IntervalArrangement.VERTICAL -> component.positionInInterval <= 0
            // Padding is applied when the grid has more columns than Column.FOUR.value; otherwise
            // the rule falls back to the vertical one, so position 2 in a narrower grid gets none.
            IntervalArrangement.ADAPTIVE -> nrOfColumns() > Column.FOUR.value || component.positionInInterval <= 0
        }
}
