/*
 * Shows a key-figure table block: the entry composable gets a view model keyed by the uuid,
 * collects its state and hands the category label and child containers to a stateless layout
 * function. That function stacks a single-line label above a horizontal row in which each child
 * container draws itself through asComposable.
 */
package com.quavodex.ses.scspt.layout.components.apptablekeyfigure

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

/**
 * Passing the uuid as the view-model key gives each distinct uuid its own instance in the same
 * store owner.
 */
@Composable
fun AppTableKeyFigureComponent(
	modifier: Modifier = Modifier,
	uuid: String,
	viewModel: AppTableKeyFigureViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
	// Reading state.value below makes this recompose on each new emission.
	val state = viewModel.state.collectAsState()
	CreateAppTableKeyFigureContainer(
		categoryLabel = state.value.categoryLabel,
		appTableRowKeyFigure = state.value.children,
		modifier = modifier,
	)
}

@Composable
fun CreateAppTableKeyFigureContainer(
	categoryLabel: String,
	appTableRowKeyFigure: List<AppContainer>,
	modifier: Modifier = Modifier,
) {

	Column(modifier = Modifier) {
		Text(
			modifier = modifier
				.weight(1f)
				.padding(end = dimensionResource(R.dimen.major_xs)),
			text = (categoryLabel),
			color = colorResource(id = R.color.text),
			overflow = TextOverflow.Ellipsis,
			softWrap = false,
			maxLines = 1,
			style = FontCategoryLabel()
		)

		Row(
			verticalAlignment = Alignment.CenterVertically
		) {
			// Children appear left to right in list order; an empty list leaves an empty row under
			// the label.
			appTableRowKeyFigure.forEach { rowKeyFigure ->
				rowKeyFigure.asComposable()
			}
		}
	}
}
