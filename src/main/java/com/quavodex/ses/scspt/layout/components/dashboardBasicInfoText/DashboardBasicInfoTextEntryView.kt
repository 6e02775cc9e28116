/*
 * Draws one dashboard entry as a row, with a single-line label on the left and, on the right, an
 * optional status icon beside a right-aligned column holding the key figure and an optional unit.
 * The entry model comes from a view model keyed by uuid, so each uuid keeps its own instance, and
 * every new model value recomposes the row. The model's style value sets the label's top padding
 * and the key figure's font and colour together.
 */
package com.quavodex.ses.scspt.layout.components.dashboardBasicInfoText

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.components.compose.style.FontKeyfigureRegular
import com.quavodex.ses.scspt.layout.components.compose.style.FontSmallDetail
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextEmph
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.layout.components.innerFormBand.extractIndex
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.layout.utils.accessibilityTextMultiline
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil

class DashboardBasicInfoTextEntryView {
    @Composable
    fun CreateDashboardBasicInfoTextEntry(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: DashboardBasicInfoTextEntryViewModel = viewModel(
            key = uuid,
            factory = LocalViewModelProviderFactory.current
        ),
    ) {
        // Delegated read of the StateFlow, so each change to the model recomposes this function.
        val dashboardEntry by viewModel.model.collectAsState()

        // The test tag's index comes from the incoming modifier via extractIndex. The row passes
        // label, figure and unit to accessibilityTextMultiline with DescendantsStrategy.CLEAR, and
        // an absent unit is passed as an empty string. SpaceBetween pushes the label to the start
        // and the figures to the end.
        Row(
            modifier = modifier.testId("Row_%d".format(modifier.extractIndex())).fillMaxWidth(1f)
                .padding(horizontal = dimensionResource(R.dimen.dimen050)).accessibilityTextMultiline(
                    arrayOf(
                        dashboardEntry.keyFigureLabel, dashboardEntry.keyFigure, dashboardEntry.unit ?: ""
                    ), DescendantsStrategy.CLEAR
                ), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top
        ) {
            // Kept to one line with an ellipsis and at least dimen200 wide.
            Text(
                text = dashboardEntry.keyFigureLabel,
                modifier = Modifier.widthIn(min = dimensionResource(R.dimen.dimen200)).padding(
                    top = when (dashboardEntry.style) {
                        // Top padding pairs with the value font chosen below. HIGHLIGHTED uses
                        // FontKeyfigureRegular with the smallest offset, dimen050, while SMALL
                        // uses FontTextDefault with dimen150, and MARKED and every other style
                        // share dimen100.
                        UiUtils.Style.MARKED -> dimensionResource(R.dimen.dimen100)
                        UiUtils.Style.HIGHLIGHTED -> dimensionResource(R.dimen.dimen050)
                        UiUtils.Style.SMALL -> dimensionResource(R.dimen.dimen150)
                        else -> dimensionResource(R.dimen.dimen100)
                    }
                ).testId("DashboardInfoTextEntryText"),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = FontTextDefault()
            )

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                // The icon appears only when both its name and its colour are non-blank. The
                // colour name is turned into a resource id through ColorUtil with the current
                // context on each composition.
                if (dashboardEntry.statusIcon.isNotBlank() && dashboardEntry.statusIconColor.isNotBlank()) {
                    FontIcon(
                        modifier = Modifier.padding(end = dimensionResource(R.dimen.dimen100)).size(dimensionResource(R.dimen.dimen075)),
                        iconName = dashboardEntry.statusIcon,
                        contentDescription = "",
                        tint = colorResource(
                            ColorUtil.getColorResourceId(
                                LocalContext.current,
                                dashboardEntry.statusIconColor
                            )
                        ),
                        testId = "DashboardInfoTextEntryStatusIcon"

                    )
                }

                Column(
                    horizontalAlignment = Alignment.End,
                ) {
                    // Unlike the label and unit, this text sets no maxLines, so a long key figure
                    // can wrap. Only MARKED switches its colour to base_orange.
                    Text(
                        text = dashboardEntry.keyFigure,
                        color = if (dashboardEntry.style == UiUtils.Style.MARKED) {
                            colorResource(R.color.base_orange)
                        } else colorResource(R.color.base_black),
                        modifier = Modifier.testId("DashboardInfoTextEntryValue"),
                        textAlign = TextAlign.End,
                        overflow = TextOverflow.Ellipsis,
                        style = when (dashboardEntry.style) {
                            // Font per style: MARKED gets emphasised text, HIGHLIGHTED the
                            // key-figure font, SMALL default text, and any other style the title
                            // font.
                            UiUtils.Style.MARKED -> FontTextEmph()
                            UiUtils.Style.HIGHLIGHTED -> FontKeyfigureRegular()
                            UiUtils.Style.SMALL -> FontTextDefault()
                            else -> FontTitleRegular()
                        },
                    )

                    // A null unit leaves the column with only the figure, whereas an empty string
                    // still adds an empty Text.
                    dashboardEntry.unit?.let {
                        Text(
                            text = it,
                            modifier = Modifier.testId("DashboardInfoTextEntryValueUnit"),
                            textAlign = TextAlign.End,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = FontSmallDetail(),
                        )
                    }
                }
            }
        }
    }
}
