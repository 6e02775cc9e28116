/*
 * Renders one table row form from the state of a view model keyed by the row's uuid, so each row
 * keeps its own view model. The model's type picks the frame: a titled dashed border, a column
 * ending in an optional dashed line, or no frame at all. Each branch ends in FormGrid, which
 * composes every child panel into a GridLayout.
 */
package com.quavodex.ses.scspt.layout.components.tableRowForm

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.domain.model.TableRowFormModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.DashedLine
import com.quavodex.ses.scspt.layout.utils.BorderWithPatternTitleForAppiumRead
import com.quavodex.ses.scspt.layout.utils.borderWithPattern
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

/**
 * A form row of a table: its panels laid out in a grid of [TableRowFormModel.columns] columns, each
 * panel taking [TableRowFormModel.childColumns] of them. Type Two draws a titled dashed frame around
 * the grid, type Three a dashed separator below it when asked to.
 */
@Composable
fun AppTableRowForm(
    modifier: Modifier,
    uuid: String,
    viewModel: AppTableRowFormViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val state by viewModel.state.collectAsState()
    val model = state.model
    // Only the outermost element receives the caller's modifier and the test id. Type Three's
    // inner grid therefore starts from a bare Modifier.
    val formModifier = modifier.testId(viewModel.testId)
    // Binding the type lets the Three branch use its smart-cast fields. Every type other than Two
    // or Three falls through to the unframed grid.
    when (val type = model.type) {
        is TableRowFormModel.Type.Two -> TypeTwo(formModifier, model)
        is TableRowFormModel.Type.Three -> Column(formModifier.fillMaxWidth()) {
            FormGrid(Modifier, model)
            // The separator follows the grid only when the type asks for it, and is drawn in the
            // dashed model's color.
            if (type.withLastLineSeparator) DashedLine(colorId = type.dashedModel.color)
        }
        else -> FormGrid(formModifier, model)
    }
}

@Composable
internal fun TypeTwo(modifier: Modifier, model: TableRowFormModel) {
    // The cast throws for any other type; in this file only the Two branch calls this function.
    val type = model.type as TableRowFormModel.Type.Two
    Column(modifier.fillMaxWidth()) {
        // The title is composed as its own element, ahead of the framed grid.
        BorderWithPatternTitleForAppiumRead(type.title.text)
        // The border is drawn from the dashed rect and title, then the panels are inset by the
        // frame's corner radius dimension.
        FormGrid(
            Modifier
                .borderWithPattern(type.dashedRect, type.title)
                .padding(dimensionResource(type.dashedRectCornerRadius)),
            model
        )
    }
}

@Composable
private fun FormGrid(modifier: Modifier, model: TableRowFormModel) {
    // Each panel is given Modifier.columns(childColumns) within a grid of model.columns, in the
    // order of model.children.
    GridLayout(modifier = modifier.fillMaxWidth(), totalColumns = model.columns) {
        model.children.forEach { panel ->
            panel.asComposable(Modifier.columns(model.childColumns))
        }
    }
}
