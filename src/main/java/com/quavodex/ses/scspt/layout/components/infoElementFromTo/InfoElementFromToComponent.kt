/*
 * Renders a from/to information panel: two rounded cards, each with an optional colored indicator
 * icon, a one-line title and a list of label/value entries, joined by a play icon between them.
 * CreateComponent is the entry point; it collects the view model's state and lays the from and to
 * cards side by side when nrOfColumns() reports at least 8, or stacks them vertically otherwise.
 * CreateContainer builds each card, hands every list item to Entry and puts dotted separators
 * between items. IconDefinition draws the connecting icon and picks its padding from the
 * grid_columns resource.
 */
package com.quavodex.ses.scspt.layout.components.infoElementFromTo

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.CodeIndicator
import com.quavodex.ses.scspt.layout.components.compose.style.DottedLine
import com.quavodex.ses.scspt.layout.components.compose.style.FontCategoryLabel
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.utils.accessibilityInvisibleToUser
import com.quavodex.ses.scspt.layout.utils.accessibilityMergeDescendants
import com.quavodex.ses.scspt.layout.utils.accessibilityTable
import com.quavodex.ses.scspt.layout.utils.accessibilityTableEntry
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppDataLabel
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.colorResourceByName
import com.quavodex.ses.scspt.ui.compose.iconResource
import com.quavodex.ses.scspt.ui.compose.nrOfColumns

class InfoElementFromToComponent {

    /**
     * Builds one card: a header row (indicator icon plus title) over the entry list. The caller's
     * modifier is applied to both the outer Box and the inner Column, so in the wide layout the
     * weight passed in reaches both.
     */
    @Composable
    private fun CreateContainer(
        title: String,
        indicator: CodeIndicator,
        list: List<AppDataLabel>,
        modifier: Modifier = Modifier
    ) {
        // The rounded background is drawn on the Box, so the Column's padding keeps the content
        // inset from the rounded edges.
        Box(
            modifier = modifier
                .background(
                    colorResource(id = R.color.surface_background),
                    RoundedCornerShape(dimensionResource(id = R.dimen.sheet_top_corner))
                )
        ) {
            Column(
                modifier = modifier
                    .padding(
                        vertical = dimensionResource(id = R.dimen.title_offset),
                        horizontal = dimensionResource(id = R.dimen.title_offset)
                    )
            ) {
                // The header merges its children into one accessibility node and is marked as a
                // table sized to the entry count.
                Row(
                    modifier = Modifier
                        .accessibilityMergeDescendants()
                        .accessibilityTable(list.size),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The indicator icon is drawn only when iconName is non-null; it is tinted by
                    // the indicator's color name and hidden from accessibility, so only the title
                    // is announced.
                    indicator.iconName?.also {
                        FontIcon(
                            Modifier
                                .accessibilityInvisibleToUser()
                                .padding(
                                    end = dimensionResource(id = R.dimen.spacing_list),
                                    bottom = dimensionResource(id = R.dimen.spacing_2)
                                ),
                            it,
                            colorResourceByName(indicator.color),
                            dimensionResource(id = R.dimen.from_to_icon_padding)
                        )
                    }
                    Text(
                        modifier = Modifier.padding(bottom = dimensionResource(id = R.dimen.spacing_2)),
                        style = FontTextHighlight(),
                        text = title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                }
                // Read once per composition, so every entry in this pass uses the same branch
                // below.
                val hasAdaEnabled: Boolean = isAccessibilityOn()

                // Entries sit in a table-marked Column whose size matches the list; an empty list
                // draws no entries and no separators.
                Column(modifier = Modifier.accessibilityTable(list.size)) {
                    list.forEach {
                        // With accessibility on, each entry's label and value are merged into one
                        // node tagged with its table index. indexOf returns the first match, so
                        // two equal entries both get the first one's index.
                        if (hasAdaEnabled) {
                            Column(
                                modifier = Modifier
                                    .accessibilityMergeDescendants()
                                    .accessibilityTableEntry(list.indexOf(it))
                            ) {
                                Entry(it)
                            }
                        } else {
                            Entry(it)
                        }

                        // add a dotted line separator after every item but the last
                        if (it != list[list.size - 1]) {
                            // The separator goes in a Row so that weight(1f) can stretch the
                            // dotted line across the card width. The check above it compares by
                            // equality: with three distinct entries, two separators are drawn,
                            // while an entry equal to the last one gets none.
                            Row(verticalAlignment = BiasAlignment.Vertical(1f)) {
                                DottedLine(
                                    Modifier
                                        .padding(vertical = dimensionResource(id = R.dimen.spacing_4))
                                        .width(dimensionResource(id = R.dimen.border_width))
                                        .height(dimensionResource(id = R.dimen.border_width))
                                        .weight(1f),
                                    R.color.border_subtle
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Shows an entry's label on one line in the category font and its value on up to two lines;
     * either part is skipped when null, and if both are null the entry draws nothing.
     */
    @Composable
    private fun Entry(value: AppDataLabel) {
        value.label?.let {
            Text(
                style = FontCategoryLabel(),
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        value.displayValue?.let {
            Text(
                style = FontTextDefault(),
                text = it,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
        }
    }

    /**
     * Draws the play icon between the two cards, hidden from accessibility since it only links
     * them visually.
     */
    @Composable
    private fun IconDefinition(modifier: Modifier = Modifier) {
        // the icon placement depends on the configured column count
        val isColFull: Boolean = integerResource(id = R.integer.grid_columns) == 8 || integerResource(id = R.integer.grid_columns) == 12
        // When grid_columns is 8 or 12, the icon gets fixed horizontal spacing and ignores the
        // modifier argument, so a rotation passed in is not applied here.
        if (isColFull) {
            Icon(
                iconResource("ICON_PLAY", dimensionResource(id = R.dimen.icon_regular)),
                "",
                Modifier
                    .accessibilityInvisibleToUser()
                    .padding(
                        start = dimensionResource(id = R.dimen.spacing_4),
                        end = dimensionResource(id = R.dimen.spacing_8)
                    ),
                colorResource(id = R.color.icon_default_color)
            )
        } else {
            // Otherwise the caller's modifier, such as the 90-degree rotation from the stacked
            // layout, is applied along with vertical padding.
            Icon(
                iconResource("ICON_PLAY", dimensionResource(id = R.dimen.icon_regular)),
                "",
                modifier
                    .accessibilityInvisibleToUser()
                    .padding(vertical = dimensionResource(id = R.dimen.spacing_2)),
                colorResource(id = R.color.icon_default_color)
            )
        }
    }

    // ==============================================================
    // Public Methods
    // ==============================================================
    @Composable
    fun CreateComponent(
        model: InfoElementFromToViewModel = viewModel(factory = LocalViewModelProviderFactory.current),
        @SuppressLint("ModifierParameter") modifier: Modifier = Modifier
    ) {
        // Collecting the state flow makes the whole component recompose whenever the view model
        // emits a new state.
        val state by model.state.collectAsState()
        val numberOfColumns: Int = nrOfColumns()

        // Eight or more columns gives a horizontal layout, for example 8 or 12 columns; fewer, for
        // example 4, stacks the cards.
        if (numberOfColumns >= 8) {
            Row(
                modifier = modifier
                    .background(colorResource(id = R.color.interval_background))
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.title_offset))
                    .testId("infoElementFromTo"),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each card gets weight(1f), so the two cards split the width left over after the
                // icon equally.
                CreateContainer(
                    state.fromTitle,
                    indicator = state.fromCodeIndicator,
                    list = state.fromList,
                    modifier = Modifier.weight(1f)
                )

                // Called with no modifier, so in this branch the icon is never rotated.
                IconDefinition()

                CreateContainer(
                    state.toTitle,
                    indicator = state.toCodeIndicator,
                    list = state.toList,
                    modifier = Modifier.weight(1f)
                )
            }
        } else {
            // In the stacked layout the cards take their natural size and are centered
            // horizontally.
            Column(
                modifier = modifier
                    .background(colorResource(id = R.color.interval_background))
                    .fillMaxWidth()
                    .padding(bottom = dimensionResource(id = R.dimen.title_offset))
                    .testId("infoElementFromTo"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CreateContainer(
                    state.fromTitle,
                    indicator = state.fromCodeIndicator,
                    list = state.fromList
                )

                // The icon is rotated 90 degrees to follow the vertical stacking. The rotation is
                // chained onto the caller's modifier, so that modifier's settings, including any
                // test tag or background, are also applied to the icon.
                IconDefinition(modifier.rotate(90f))

                CreateContainer(
                    state.toTitle,
                    indicator = state.toCodeIndicator,
                    list = state.toList
                )
            }
        }
    }
}
