/*
 * Renders a card with an icon and title row, an optional grid of extra text lines and a
 * right-aligned row of action buttons. The public entry point collects the view model's state flow
 * and hands each model value to the private layout method, so the card recomposes whenever new
 * state arrives. The preview skips the view model. It supplies its own app container factory and
 * icon font manager through composition locals, then calls the layout method directly with a fixed
 * model.
 */
package com.quavodex.ses.scspt.layout.components.infoIconTitleTextAction

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.InfoIconTitleTextActionUIModel
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.LocalAppContainerFactory
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.rememberPreviewAppContainerFactory
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.utils.accessibilityClear
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.ui.compose.DisplayType
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory

class InfoIconTitleTextActionComponent {

    @Composable
    private fun CreateItem(modifier: Modifier, model: InfoIconTitleTextActionUIModel) {
        // The card background and padding wrap the whole column. No bottom padding is set, so the
        // fixed-height button row forms the lower edge of the card.
        Column(
            modifier = modifier
                .background(colorResource(R.color.bg_card))
                .padding(
                    start = dimensionResource(R.dimen.infoIconTitleTextActionContentOffset),
                    top = dimensionResource(R.dimen.budget_simulator_column_padding),
                    end = dimensionResource(R.dimen.infoIconTitleTextActionContentOffset)
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null icon is passed to FontIcon as an empty name, so FontIcon is still
                // composed rather than skipped.
                val icon = model.icon ?: ""
                FontIcon(
                    iconName = icon,
                    tint = colorResource(R.color.icon_dark_grey),
                    size = dimensionResource(R.dimen.production_planning_element_font_icon_size),
                    testId = "infoTaskElementIcon"
                )
                // The title is capped at two lines; any longer text is cut off with an ellipsis.
                Text(
                    model.title,
                    modifier = Modifier.padding(
                        start = dimensionResource(R.dimen.infoIconTitleTextAction_element_grid_layout_element_padding)
                    ),
                    style =  FontTitleRegular(),
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis
                )
            }
            // The grid and its top padding are only composed when there are extra lines. An empty
            // list puts the button row's own top padding directly under the title row.
            if (model.others.isNotEmpty()) {
                val padding = dimensionResource(R.dimen.budget_simulator_column_padding)
                GridLayout(
                    Modifier
                        .padding(top = padding),
                    staggered = DisplayType.NonStaggered()
                ) {
                    // Each extra line becomes its own grid cell, in list order. The cell layout
                    // comes from an integer resource passed to columnsRes.
                    model.others.forEach {
                        Text(
                            text = it,
                            modifier = Modifier.columnsRes(R.integer.infoIconTitleTextAction_element_grid_layout_columns),
                            color = colorResource(R.color.dark_text),
                            style = FontSmallDetail()
                        )
                    }
                }
            }
            // The action row has a fixed height and spans the full width. Its buttons are packed
            // toward the end and separated by the same offset used for the card's side padding.
            // accessibilityClear and the "actions" test id apply to the row as a whole.
            Row(
                Modifier
                    .padding(top = dimensionResource(R.dimen.infoIconTitleTextActionContentOffset))
                    .height(dimensionResource(R.dimen.infoIconTitleTextActionButtonsHeight))
                    .fillMaxWidth()
                    .accessibilityClear()
                    .testId("actions"),
                horizontalArrangement = Arrangement.spacedBy(
                    dimensionResource(R.dimen.infoIconTitleTextActionContentOffset),
                    Alignment.End
                ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Buttons are rendered in list order through asComposable. An empty list still
                // leaves the row in place, taking its fixed height.
                model.buttons.forEach {
                    it.asComposable()
                }
            }
        }
    }

    /**
     * When no view model is passed, one is obtained from the factory in
     * LocalViewModelProviderFactory, so that factory must be provided in the composition.
     */
    @Composable
    fun CreateInfoIconTitleTextAction(
        modifier: Modifier = Modifier,
        viewModel: InfoIconTitleTextActionViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    ) {
        // collectAsState keeps collecting while this composable is in the composition. Reading
        // value subscribes this scope, so each new state recomposes the card.
        val model = viewModel.state.collectAsState()
        CreateItem(modifier, model.value)
    }

    @Preview
    @Composable
    fun previewElement() {
        // The container factory is built from a lambda that ignores its modifier and container.
        // The icon font manager is created from the preview's context.
        CompositionLocalProvider(
            LocalAppContainerFactory provides rememberPreviewAppContainerFactory { _: Modifier, _: AppContainer -> },
            LocalIconFontManager provides IconFontManager(LocalContext.current)
        ) {
            // Two icon-only buttons give the action row some content in the preview.
            val buttons = arrayOf(
                AppButton().apply {
                    mold = AppButton.Mold.ICON_ONLY
                    icon = "ICON_OK"
                },
                AppButton().apply {
                    mold = AppButton.Mold.ICON_ONLY
                    icon = "ICON_CANCEL"
                }
            )
            // A long title shows the two-line truncation, and eight extra lines fill several rows
            // of the grid.
            CreateItem(
                Modifier,
                InfoIconTitleTextActionUIModel(
                    "Header with two Lines max. It will be shortened with ..",
                    listOf(
                        "Additional Information 01",
                        "Additional Information 02",
                        "Additional Information 03",
                        "Additional Information 04",
                        "Additional Information 05",
                        "Additional Information 06",
                        "Additional Information 07",
                        "Additional Information 08",
                    ),
                    "ICON_BEACH_UMBRELLA",
                    buttons.toList()
                )
            )
        }
    }
}
