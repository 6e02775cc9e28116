/*
 * Shows a search viewer whose content follows the view model's activeTable state: an optional
 * section-heading title, one of two table slots filling the height that is left, and an optional
 * show-all element below. rememberTable builds each table once as movable content. The when on the
 * active table type chooses which of the two is placed in the Box, and the table that is not
 * chosen is not composed. Row click navigation is handed to the view model once, with the window
 * token and dialog dismiss requester read from composition locals.
 */
package com.quavodex.ses.scspt.layout.components.searchViewer

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.movableContentWithReceiverOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.components.asComposableSectionHeading
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.utils.navDialog.LocalOnDialogAnimatedDismissRequester

@Composable
fun AppSearchViewer(
    modifier: Modifier = Modifier,
    uuid: String,
    viewModel: AppSearchViewerViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
) {
    val activeState by viewModel.activeTable.collectAsState()

    // getTableComponent runs inside the movable content, so the table is fetched only when this
    // slot is composed, not here.
    val searchResultsTable = rememberTable {
        viewModel.getTableComponent(AppSearchViewerViewModel.State.Table.SEARCH_RESULTS(0))
    }
    val dynamicValuesTable = rememberTable {
        viewModel.getTableComponent(AppSearchViewerViewModel.State.Table.DYNAMIC_USER_VALUES(0))
    }

    val windowToken = LocalView.current.windowToken
    val onDialogAnimatedDismissRequester = LocalOnDialogAnimatedDismissRequester.current
    // Wrapped in LaunchedEffect() so this is only called once when entering the composition
    LaunchedEffect(Unit) {
        // The key is Unit, so later changes to the window token or the requester are not passed
        // on.
        viewModel.setupTableRowClickNavigation(windowToken, onDialogAnimatedDismissRequester)
    }
    Column(modifier = modifier) {
        activeState.title?.let { title ->
            Title(modifier = Modifier, text = title)
        }
        Box(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentAlignment = Alignment.TopStart
        ) {
            when (activeState.activeTable) {
                is AppSearchViewerViewModel.State.Table.SEARCH_RESULTS -> searchResultsTable.invoke(this@Box)
                is AppSearchViewerViewModel.State.Table.DYNAMIC_USER_VALUES -> dynamicValuesTable.invoke(this@Box)
                else -> {
                    // no table active
                }
            }
        }
        // takeIf yields null when showAll is null or its visible flag is false or null, so the box
        // appears only for a visible showAll.
        val showAll = activeState.showAll.takeIf { it?.visible ?: false }
        if (showAll != null) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensionResource(R.dimen.standardPadding))
                    .background(colorResource(R.color.white), RectangleShape)
                    .wrapContentHeight()
            ) {
                showAll.asComposable(
                    enterTransition = fadeIn(),
                    exitTransition = fadeOut()
                )
            }
        }
    }
}

@Composable
private fun Title(
    modifier: Modifier,
    text: String
) {
    // Colors and sizes are read here because colorResource and dimensionResource are composable,
    // and the drawBehind lambda is not.
    val titleBackgroundColor = colorResource(R.color.lightGray)
    val dividerColor = colorResource(R.color.defaultColor)
    val dividerWidth = dimensionResource(R.dimen.hundredthOfStandardPadding)

    // Keyed on text, so a new AppDataLabel is built only when the title text changes.
    remember(text) {
        AppDataLabel().also {
            it.label = text
        }
    }.asComposableSectionHeading(
        modifier
            .fillMaxWidth()
            .padding(horizontal = dimensionResource(R.dimen.tenthOfStandardPadding))
            .drawBehind {
                // The background is filled first, so the divider drawn next along the bottom edge
                // lies on top of it.
                drawRect(
                    color = titleBackgroundColor,
                )
                drawLine(
                    color = dividerColor,
                    start = Offset(x = 0f, y = size.height),
                    end = Offset(x = size.width, y = size.height),
                    strokeWidth = dividerWidth.toPx()
                )
            }
            .wrapContentHeight(),
        true
    )
}

@Composable
private fun rememberTable(tableQuery: () -> AppTable?): @Composable (BoxScope.() -> Unit) {
    val isDarkTheme = isSystemInDarkTheme()
    // Keyed on the dark theme flag, so a theme switch creates new movable content and rebuilds the
    // table. Otherwise the tableQuery lambda captured at first composition is kept.
    return remember(isDarkTheme) {
        movableContentWithReceiverOf<BoxScope> {
            tableQuery()?.asComposable(
                modifier = Modifier.matchParentSize(),
                enterTransition = EnterTransition.None,
                exitTransition = ExitTransition.None
            )
        }
    }
}
