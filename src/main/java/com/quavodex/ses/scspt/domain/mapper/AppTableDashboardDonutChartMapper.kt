/*
 * Builds the donut chart UI model for a dashboard table: a chart state, a header from the title
 * and icon, and a list of legend rows. The chart and the list both read donut-chart rows from the
 * latest children. The chart uses only plain entries, while the list keeps plain and summary
 * entries in their original order.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.domain.model.AppTableDashboardDonutChartHeaderModel
import com.quavodex.ses.scspt.domain.model.AppTableDashboardDonutChartUIModel
import com.quavodex.ses.scspt.domain.model.ChartDataUI
import com.quavodex.ses.scspt.domain.model.ChartEmptyUI
import com.quavodex.ses.scspt.domain.model.ChartEntry
import com.quavodex.ses.scspt.domain.model.ChartHiddenUI
import com.quavodex.ses.scspt.domain.model.ChartListEntry
import com.quavodex.ses.scspt.domain.model.SummaryListEntry
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.getMobileTestId
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardDonutChartEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardDonutChartSummaryEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardDonutChart
import com.quavodex.ses.scspt.ui.compose.asImmutableList
import java.util.UUID

object AppTableDashboardDonutChartMapper {

    fun mapDonutChart(model: AppTableDashboardDonutChart): AppTableDashboardDonutChartUIModel {
        val children = model.childrenLatest
        val donutValue = model.donutValue

        val chartData = when {
            // A null or blank donut value hides the chart even when entries exist; the entry list
            // below is still built.
            donutValue.isNullOrBlank() -> ChartHiddenUI
            else -> {
                val entries = children
                    .filterIsInstance<AppTableRowDashboardDonutChart>()
                    .filter { row -> row.chartComponent is AppDashboardDonutChartEntry }
                    .map { row -> row.chartComponent as AppDashboardDonutChartEntry }

                val total = entries.sumOf { it.proportionalValue.toDouble() }
                when {
                    // The negated comparison sends a NaN total to the empty state, as well as a
                    // zero or negative one.
                    !(total > 0.0) -> ChartEmptyUI
                    else -> {
                        var start = 0f
                        // Entries without an icon color get no segment, but their values stay in
                        // the total, so the sweeps then add up to less than 360 degrees.
                        val mappedEntries = entries.filter { it.iconColor != null }.map {
                            // Each sweep is the entry's share of 360 degrees and each start is the
                            // sum of the earlier sweeps: values 1, 1 and 2 give a total of 4,
                            // sweeps of 90, 90 and 180, and starts of 0, 90 and 180.
                            val sweep = (it.proportionalValue / total.toFloat() * 360).toFloat()
                            val segment = ChartEntry(
                                color = it.iconColor ?: "",
                                sweepAngel = sweep,
                                startAngel = start
                            )
                            start += sweep
                            segment
                        }
                        ChartDataUI(mappedEntries.asImmutableList(), donutValue)
                    }
                }
            }
        }

        // The index counts only kept rows, so fallback test ids run donutChartEntry0,
        // donutChartEntry1 and so on in list order. Summary rows are flagged negative when their
        // component has the NEGATIVE_VALUE style, and not when it has no styles.
        val entryList = children.filterIsInstance<AppTableRowDashboardDonutChart>()
            .filter { row ->
                row.chartComponent is AppDashboardDonutChartEntry || row.chartComponent is AppDashboardDonutChartSummaryEntry
            }
            .mapIndexed { index, row ->
                when (row.chartComponent) {
                    is AppDashboardDonutChartEntry -> ChartListEntry(
                        (row.chartComponent as AppDashboardDonutChartEntry).text,
                        (row.chartComponent as AppDashboardDonutChartEntry).value,
                        (row.chartComponent as AppDashboardDonutChartEntry).icon,
                        (row.chartComponent as AppDashboardDonutChartEntry).iconColor,
                        row.getMobileTestId() ?: "donutChartEntry$index"
                    )

                    else -> SummaryListEntry(
                        (row.chartComponent as AppDashboardDonutChartSummaryEntry).text,
                        (row.chartComponent as AppDashboardDonutChartSummaryEntry).value,
                        row.chartComponent?.styles?.let { UiUtils.hasStyle(it, UiUtils.Style.NEGATIVE_VALUE) } ?: false,
                        row.getMobileTestId() ?: "donutChartEntry$index"
                    )
                }
            }
            .asImmutableList()

        // Without a mobile test id a random UUID is used, so the id differs on every mapping call.
        return AppTableDashboardDonutChartUIModel(
            model.getMobileTestId() ?: UUID.randomUUID().toString(),
            AppTableDashboardDonutChartHeaderModel(
                model.title,
                model.icon
            ),
            chartData,
            entryList
        )
    }
}
