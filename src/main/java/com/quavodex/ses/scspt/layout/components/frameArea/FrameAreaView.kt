/*
 * Renders a frame area's children as a grid of columns. generateFrameAreaView collects the view
 * model's state and passes its children to CreateScrollContainer, along with two flags taken from
 * the view model's runtime type. CreateScrollContainer wraps CreateChildren in a full-size Column.
 * CreateChildren chooses padding and row spacing from those flags, drops modal action blocks, and
 * gives each remaining child a column span.
 */
package com.quavodex.ses.scspt.layout.components.frameArea

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
import timber.log.Timber

class FrameAreaView {

    @Composable
    private fun CreateChildren(
        children: List<AppContainer>,
        shouldHavePadding: Boolean,
        shouldHaveRowSpacing: Boolean,
    ) {

        // Starts as a bare Modifier, so when neither flag is set the grid gets no padding at all.
        var columnModifier: Modifier = Modifier
        if (shouldHavePadding) {
            // The horizontal dimension is used for start, top and end, and the xsmall spacer only
            // for the bottom edge.
            val rowVspace = UiUtils.getDimensionInDp(R.dimen.hspacer_xsmall)
            val rowHspace = UiUtils.getDimensionInDp(R.dimen.frame_grid_padding)

            columnModifier = Modifier
                .padding(
                    start = rowHspace,
                    top = rowHspace,
                    end = rowHspace,
                    bottom = rowVspace
                )
        } else if (shouldHaveRowSpacing) {
            // The same pairing of dimensions as the padded case, but only top and bottom are set,
            // so the grid keeps its full horizontal width.
            val rowVspace = UiUtils.getDimensionInDp(R.dimen.hspacer_xsmall)
            val rowHspace = UiUtils.getDimensionInDp(R.dimen.frame_grid_padding)

            columnModifier = Modifier
                .padding(
                    top = rowHspace,
                    bottom = rowVspace
                )
        }

        // Rows are spaced only when one of the two flags is set, using the same xsmall spacer as
        // the bottom padding; otherwise rows touch.
        GridLayout(
            modifier = columnModifier.fillMaxWidth(),
            rowSpacing = if (shouldHavePadding || shouldHaveRowSpacing) UiUtils.getDimensionInDp(R.dimen.hspacer_xsmall) else 0.dp,
        ) {
            // Modal action blocks are not rendered inside the grid
            children.filterNot { it is AppBlockContainer && it.blockCategory == BlockCategories.ACTIONTYPE_MODAL }
                .forEach {
                    // The weight is the span passed to Modifier.columns: panels and event list
                    // blocks take the half span, and every other container takes the full span.
                    val weight = when (it) {
                        is AppPanel -> UiUtils.getLocalInteger(R.integer.frame_span_half)
                        is AppBlockContainer -> {
                            when (it.blockCategory) {
                                BlockCategories.EVENTLISTTYPE -> UiUtils.getLocalInteger(R.integer.frame_span_half)
                                else -> UiUtils.getLocalInteger(R.integer.frame_span_full)
                            }
                        }
                        else -> {
                            UiUtils.getLocalInteger(R.integer.frame_span_full)
                        }
                    }

                    // Each container draws itself through asComposable with its span modifier.
                    it.asComposable(
                        Modifier.columns(weight).fillMaxWidth()
                    )
                }
        }
    }

    @Composable
    private fun CreateScrollContainer(
        children: List<AppContainer>,
        shouldHavePadding: Boolean,
        shouldHaveRowSpacing: Boolean,
        modifier: Modifier
    ) {
        // The Column fills the available size. onSizeChanged logs a warning on every size change,
        // including the first layout.
        Column(
            modifier = modifier
                .fillMaxSize()
                .onSizeChanged {
                    Timber.w("Home rendering started!")
                }
        ) {
            CreateChildren(children, shouldHavePadding, shouldHaveRowSpacing)
        }
    }

    /**
     * The view model is keyed by uuid, so each frame area id gets its own instance from the
     * factory in LocalViewModelProviderFactory.
     */
    @Composable
    fun generateFrameAreaView(modifier: Modifier = Modifier, uuid: String, model: FrameAreaViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)) {
        // collectAsState recomposes this view whenever the model's StateFlow emits a new value.
        val uiModel = model.model.collectAsState().value
        // A workspace model gets full padding and a dashboard model gets row spacing only; any
        // other subclass gets neither.
        CreateScrollContainer(
            uiModel.children,
            model is FrameWorkspaceAreaViewModel,
            model is FrameDashboardAreaViewModel,
            modifier = modifier)
    }
}
