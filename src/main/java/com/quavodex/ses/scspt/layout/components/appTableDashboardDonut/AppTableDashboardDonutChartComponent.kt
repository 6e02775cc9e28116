/*
 * CreateComponent gets a view model keyed by uuid from the shared factory and collects its UI
 * model. It lays out a header row, then places the ring and the legend side by side or stacked,
 * depending on the font scale. DonutChart resolves segment colors during composition and draws
 * them on a Canvas. Legend renders each list entry according to its concrete type.
 */
package com.quavodex.ses.scspt.layout.components.appTableDashboardDonut

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.ChartData
import com.quavodex.ses.scspt.domain.model.ChartDataUI
import com.quavodex.ses.scspt.domain.model.ChartHiddenUI
import com.quavodex.ses.scspt.domain.model.ChartListEntry
import com.quavodex.ses.scspt.domain.model.ListEntry
import com.quavodex.ses.scspt.domain.model.SummaryListEntry
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextDefault
import com.quavodex.ses.scspt.layout.components.compose.style.FontTextHighlight
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleRegular
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.util.ColorUtil

/**
 * Only a scale strictly greater than this stacks the layout: 1.3 puts the legend under the ring,
 * while 1.0 or exactly 1.15 keeps them in one row.
 */
private const val FONT_SCALE_LIMIT = 1.15F

/**
 * A dashboard donut chart: its header, the ring of colored segments with the donut value in its
 * center, and the legend of its entries and summary rows. With a large font scale the legend moves
 * under the ring.
 */
class AppTableDashboardDonutChartComponent {

    @Composable
    fun CreateComponent(
        modifier: Modifier = Modifier,
        uuid: String,
        viewModel: AppTableDashboardDonutChartViewModel = viewModel(key = uuid, factory = LocalViewModelProviderFactory.current)
    ) {
        // The view model gives its state an initial value, so a model exists on first composition,
        // and each new emission recomposes the whole card.
        val model by viewModel.state.collectAsState()
        val fontScale = LocalContext.current.getFontScale
        Column(
            modifier = modifier
                .fillMaxWidth()
                .testId(model.testId)
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing4Medium),
                    vertical = dimensionResource(R.dimen.spacing5Small)
                )
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The icon is drawn only when it is non-null and non-empty, and a null title shows
                // as empty text.
                model.header.icon?.takeIf { it.isNotEmpty() }?.let { FontIcon(iconName = it) }
                Text(text = model.header.title.orEmpty(), style = FontTitleRegular())
            }
            if (fontScale > FONT_SCALE_LIMIT) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    DonutChart(model.chart)
                    Legend(Modifier.fillMaxWidth(), model.list)
                }
            } else {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    DonutChart(model.chart)
                    // In a row the legend takes all the width left after the fixed-size ring; when
                    // stacked it spans the full width instead.
                    Legend(Modifier.weight(1f), model.list)
                }
            }
        }
    }

    @Composable
    private fun DonutChart(chart: ChartData) {
        // A hidden chart emits nothing, so in a row the legend gets the whole width.
        if (chart is ChartHiddenUI) return
        val context = LocalContext.current
        val trackColor = colorResource(R.color.hints_data)
        // Colors are resolved here, as the drawing scope below is no composition.
        val segments = (chart as? ChartDataUI)?.entries.orEmpty().map {
            // A chart that is neither hidden nor ChartDataUI yields no segments and shows only the
            // track. Each Triple is destructured as color, start and sweep when drawing.
            Triple(ColorUtil.resolveColorWithDefault(context, it.color), it.startAngel, it.sweepAngel)
        }
        val thickness = dimensionResource(R.dimen.widthSmall2)
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.heightMedium3))
                .padding(dimensionResource(R.dimen.widthSmall1)),
            contentAlignment = Alignment.Center
        ) {
            Canvas(modifier = Modifier.fillMaxSize()) {
                val stroke = Stroke(width = thickness.toPx())
                val inset = stroke.width / 2
                // The arc rectangle is one stroke width smaller and offset by half a stroke, so
                // the stroke stays inside the canvas: a 100 px canvas with a 10 px stroke draws in
                // a 90 by 90 rectangle at (5, 5).
                val arcSize = Size(size.width - stroke.width, size.height - stroke.width)
                // An empty chart shows the bare track.
                drawArc(trackColor, 0f, 360f, false, Offset(inset, inset), arcSize, style = stroke)
                // Compose puts 0 degrees at three o'clock, so subtracting 90 turns a start of 0
                // into twelve o'clock. A segment with start 90 and sweep 45 runs from three
                // o'clock to the half-past-four position.
                segments.forEach { (color, start, sweep) ->
                    // Angles count from the top, clockwise.
                    drawArc(color, start - 90f, sweep, false, Offset(inset, inset), arcSize, style = stroke)
                }
            }
            (chart as? ChartDataUI)?.donutValue?.let {
                // With a null donutValue the center stays empty; the Box centers the text over the
                // ring.
                Text(text = it, style = FontTextHighlight(), textAlign = TextAlign.Center)
            }
        }
    }

    @Composable
    private fun Legend(modifier: Modifier, entries: List<ListEntry>) {
        // The start padding separates the legend from the ring and also applies when stacked.
        Column(modifier = modifier.padding(start = dimensionResource(R.dimen.spacing4Medium))) {
            entries.forEach { entry ->
                Row(modifier = Modifier.fillMaxWidth().testId(entry.testId), verticalAlignment = Alignment.CenterVertically) {
                    // An entry of neither type gets an empty row that carries only its test id.
                    when (entry) {
                        is ChartListEntry -> {
                            // Without iconColor the icon uses the neutral text color; without an
                            // icon the row starts with the text.
                            entry.icon?.let { icon ->
                                FontIcon(
                                    iconName = icon,
                                    tint = entry.iconColor?.let { ColorUtil.resolveColorWithDefault(LocalContext.current, it) }
                                        ?: colorResource(R.color.text_color_neutral_03)
                                )
                            }
                            // The weight pushes the value to the end of the row.
                            Text(text = entry.text.orEmpty(), modifier = Modifier.weight(1f), style = FontTextDefault())
                            Text(text = entry.value.orEmpty(), style = FontTextDefault())
                        }
                        is SummaryListEntry -> {
                            Text(text = entry.label.orEmpty(), modifier = Modifier.weight(1f), style = FontTextHighlight())
                            Text(
                                text = entry.value.orEmpty(),
                                style = if (entry.isNegative) {
                                    // Merging keeps the highlight style and replaces only its
                                    // color with the error color.
                                    FontTextHighlight().merge(TextStyle(color = colorResource(R.color.font_error)))
                                } else {
                                    FontTextHighlight()
                                }
                            )
                        }
                    }
                }
            }
        }
    }
}
