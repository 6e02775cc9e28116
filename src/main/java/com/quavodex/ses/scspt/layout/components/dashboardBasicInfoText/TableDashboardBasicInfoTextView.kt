/*
 * Renders a dashboard card of key figures, fed by the state flow of a view model that is looked up
 * per uuid. The composable collects the model, draws a header row from its title and icon, then
 * draws one wrapping row per child: a label on the left and a value column on the right, which may
 * hold a status icon, the figure and a unit. Dotted lines separate the rows. Two inputs switch the
 * row layout between side-by-side and stacked: the system font scale compared with
 * FONT_SCALE_LIMIT, and the measured label width compared with half of the available width.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.DottedLine
import com.quavodex.ses.scspt.layout.components.compose.style.FontKeyfigureRegular
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.layout.utils.accessibilityText
import com.quavodex.ses.scspt.layout.utils.accessibilityTextMultiline
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * Holds no state; it only groups the card composable and its private header helper, so any
 * instance can be used to call them.
 */
internal class TableDashboardBasicInfoTextView {

    /**
     * The view model is keyed by uuid, so each card gets its own instance within the current
     * ViewModelStoreOwner. The factory comes from the composition local, which must be provided
     * further up the tree.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    fun CreateTableDashboardBasicInfoText(
        uuid: String,
        viewModel: TableDashboardBasicInfoTextViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        )
    ) {
        // collectAsState makes this composable recompose whenever the model flow emits, so the
        // title, icon and children always reflect the latest emission.
        val tableModel by viewModel.model.collectAsState()
        val density = LocalDensity.current
        // The system font scale decides, for every row below, between the compact layout and the
        // large-text layout.
        val fontScale = density.fontScale

        // The outer box fills the space it is given and paints the surface background; the testId
        // comes from the view model's dto.
        Box(
            modifier = Modifier.testId(viewModel.dto).fillMaxWidth(fraction = 1.0f)
                .fillMaxHeight(fraction = 1.0f)
                .background(colorResource(R.color.surface_background), RectangleShape)
                .padding(vertical = dimensionResource(R.dimen.spacing_section))
        ) {
            Column(
                modifier = Modifier.testId("DashboardInfoText"),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The header is drawn once, above all rows, from the model's title and titleIcon.
                CreateHeader(
                    modifier = Modifier.testId("DashboardInfoTextHeader"),
                    title = tableModel.title,
                    titleIcon = tableModel.titleIcon
                )

                // BoxWithConstraints exposes maxWidth, the width available to the rows, which the
                // per-row layout decision below needs.
                BoxWithConstraints(modifier = Modifier.fillMaxWidth()) {
                    val maxWidthDp = maxWidth
                    // The measurer is remembered, so label measurement does not create a new
                    // measurer on each recomposition.
                    val textMeasurer = rememberTextMeasurer()

                    Column(
                        modifier = Modifier.testId("DashboardInfoTextEntries"),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Separators are drawn only before rows after the first, so n children
                        // give n-1 dotted lines. An empty children list leaves only the header.
                        tableModel.children.forEachIndexed { index, childModel ->
                            if (index > 0) {
                                DottedLine(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(
                                            horizontal = dimensionResource(R.dimen.title_offset),
                                            vertical = dimensionResource(R.dimen.spacing_list)
                                        ),
                                    R.color.border_subtle
                                )
                            }

                            // FlowRow lets the value column move below the label when both do not
                            // fit on one line. The accessibility text joins label, figure and
                            // unit, with null parts replaced by empty strings, and uses
                            // DescendantsStrategy.CLEAR on the children.
                            FlowRow(
                                modifier = Modifier
                                    .testId("Row_%d".format(index))
                                    .fillMaxWidth()
                                    .padding(horizontal = dimensionResource(R.dimen.title_offset))
                                    .accessibilityTextMultiline(
                                        arrayOf(
                                            childModel.component?.keyFigureLabel ?: "",
                                            childModel.component?.keyFigure ?: "",
                                            childModel.component?.unit ?: "",
                                        ),
                                        descendantsStrategy = DescendantsStrategy.CLEAR
                                    ),
                                horizontalArrangement = if (fontScale > FONT_SCALE_LIMIT) {
                                    // With enlarged fonts the items pack to the start, so a
                                    // wrapped value sits under the label and not at the far edge.
                                    Arrangement.Start
                                } else {
                                    // At normal scale SpaceBetween pushes the value column to the
                                    // right edge while label and value share one line.
                                    Arrangement.SpaceBetween
                                }
                            ) {
                                // Measures the label with the same style, overflow and maxLines as
                                // the Text below, to predict its width in dp as a plain float. For
                                // example, with maxWidth 360dp a 150dp label passes the 180dp
                                // half-width test, while a 200dp label fails it.
                                val keyFigureLabelWidth = with(density) {
                                    textMeasurer.measure(
                                        text = childModel.component?.keyFigureLabel ?: "",
                                        style = FontTextDefault(),
                                        overflow = TextOverflow.Ellipsis,
                                        maxLines = if (fontScale > FONT_SCALE_LIMIT) 3 else 1
                                    ).size.width.toDp().value
                                }

                                // Label text: up to three lines under large fonts, otherwise one
                                // line with an ellipsis. Its minimum width keeps a narrow label
                                // from shrinking below basic_info_min_width.
                                Text(
                                    modifier = Modifier
                                        .widthIn(min = dimensionResource(R.dimen.basic_info_min_width))
                                        .padding(
                                            top = when (childModel.component?.style) {
                                                // The top padding depends on the component style. A
                                                // null style or an unlisted style takes the else
                                                // branch, which matches MARKED.
                                                UiUtils.Style.MARKED -> dimensionResource(R.dimen.spacing_6)
                                                UiUtils.Style.HIGHLIGHTED -> dimensionResource(R.dimen.title_offset)
                                                UiUtils.Style.SMALL -> dimensionResource(R.dimen.spacing_zero)
                                                else -> dimensionResource(R.dimen.spacing_6)
                                            }
                                        )
                                        .testId("DashboardInfoTextEntryText"),
                                    text = childModel.component?.keyFigureLabel ?: "",
                                    style = FontTextDefault(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = if (fontScale > FONT_SCALE_LIMIT) 3 else 1
                                )

                                // The value row wraps its content only at normal scale with a
                                // label no wider than half the available width. Otherwise it fills
                                // the width, which forces FlowRow to place it on its own line
                                // below the label.
                                Row(
                                    modifier = if (fontScale <= FONT_SCALE_LIMIT && keyFigureLabelWidth <= maxWidthDp.value / 2) {
                                        Modifier
                                    } else {
                                        Modifier.fillMaxWidth()
                                    },
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The status icon is drawn only when both the icon name and
                                    // the color name are non-null and non-blank.
                                    if (childModel.component?.statusIcon.isNullOrBlank().not() &&
                                        childModel.component?.statusIconColor.isNullOrBlank().not()
                                    ) {
                                        // The context is passed to ColorUtil, which maps the color
                                        // name string to a color resource id for the tint.
                                        val context = LocalContext.current
                                        // The icon has an empty contentDescription because the
                                        // row's merged accessibility text already describes the
                                        // entry.
                                        FontIcon(
                                            modifier = Modifier.padding(end = dimensionResource(R.dimen.spacing_6)),
                                            iconName = childModel.component?.statusIcon ?: "",
                                            contentDescription = "",
                                            tint = colorResource(
                                                ColorUtil.getColorResourceId(
                                                    context,
                                                    childModel.component?.statusIconColor ?: ""
                                                )
                                            ),
                                            size = dimensionResource(R.dimen.icon_small),
                                            testId = "DashboardInfoTextEntryStatusIcon"
                                        )
                                    }

                                    // Uses the same test as the row modifier. In the side-by-side
                                    // case the figure and unit align to the end; when stacked
                                    // under the label they align to the start.
                                    Column(
                                        horizontalAlignment = if (fontScale <= FONT_SCALE_LIMIT && keyFigureLabelWidth <= maxWidthDp.value / 2) {
                                            Alignment.End
                                        } else {
                                            Alignment.Start
                                        }
                                    ) {
                                        // Value text: MARKED gets the secondary neutral color and
                                        // the emphasis font. HIGHLIGHTED, SMALL and the else
                                        // branch keep the primary font color and take their own
                                        // font styles, with null falling to FontTitleRegular.
                                        Text(
                                            modifier = Modifier.testId("DashboardInfoTextEntryValue"),
                                            text = childModel.component?.keyFigure ?: "",
                                            color = if (childModel.component?.style == UiUtils.Style.MARKED) {
                                                colorResource(R.color.neutral_secondary)
                                            } else {
                                                colorResource(R.color.font_primary)
                                            },
                                            style = when (childModel.component?.style) {
                                                UiUtils.Style.MARKED -> FontTextEmph()
                                                UiUtils.Style.HIGHLIGHTED -> FontKeyfigureRegular()
                                                UiUtils.Style.SMALL -> FontTextDefault()
                                                else -> FontTitleRegular()
                                            },
                                            textAlign = TextAlign.End,
                                            overflow = TextOverflow.Ellipsis
                                        )

                                        // The unit line appears only for a non-null unit. An empty
                                        // string still produces an empty one-line Text.
                                        childModel.component?.unit?.let {
                                            Text(
                                                modifier = Modifier.testId("DashboardInfoTextEntryValueUnit"),
                                                text = it,
                                                style = FontSmallDetail(),
                                                textAlign = TextAlign.End,
                                                overflow = TextOverflow.Ellipsis,
                                                maxLines = 1
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Draws the card title row. The caller's modifier is extended, not replaced, so the testId
     * passed in is kept.
     */
    @Composable
    private fun CreateHeader(
        modifier: Modifier,
        title: String,
        titleIcon: String
    ) {
        // The accessibility text reads the title for the whole row with DescendantsStrategy.CLEAR,
        // so the icon and label are not announced on their own.
        Row(
            modifier = modifier
                .fillMaxWidth(fraction = 1.0f)
                .wrapContentHeight()
                .padding(
                    horizontal = dimensionResource(R.dimen.title_offset),
                    vertical = dimensionResource(R.dimen.spacing_2)
                )
                .accessibilityText(
                    title,
                    DescendantsStrategy.CLEAR
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Decorative title icon with the default icon tint. Its bottom padding matches the
            // label's, keeping both vertically centered on the same offset.
            FontIcon(
                modifier = Modifier.padding(bottom = dimensionResource(R.dimen.spacing_2)),
                iconName = titleIcon,
                contentDescription = "",
                tint = colorResource(R.color.icon_default_color),
                size = dimensionResource(R.dimen.icon_regular),
                testId = "DashboardInfoTextHeaderIcon"
            )

            // Title label in the regular title font, spaced from the icon by spacing_2. It has no
            // maxLines limit, so a long title wraps.
            Text(
                modifier = Modifier
                    .testId("DashboardInfoTextHeaderLabel")
                    .padding(
                        start = dimensionResource(R.dimen.spacing_2),
                        bottom = dimensionResource(R.dimen.spacing_2)
                    ),
                text = title,
                style = FontTitleRegular()
            )
        }
    }
}

/** Maximum font scale for dashboard basic info text content. */
private const val FONT_SCALE_LIMIT = 1.15f
