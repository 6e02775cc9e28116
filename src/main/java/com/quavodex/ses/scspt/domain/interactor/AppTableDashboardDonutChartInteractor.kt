/*
 * Maps a donut-chart data object to its UI model, either once or as a flow that re-maps whenever
 * the repository signals an update for the chart or any of its direct children.
 */
package com.quavodex.ses.scspt.domain.interactor

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

import com.quavodex.ses.scspt.data.repository.AppContainerRepository
import com.quavodex.ses.scspt.domain.mapper.AppTableDashboardDonutChartMapper
import com.quavodex.ses.scspt.domain.model.AppTableDashboardDonutChartUIModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart

class AppTableDashboardDonutChartInteractor(
    private val mapper: AppTableDashboardDonutChartMapper,
    private val containerRepository: AppContainerRepository
) {

    // Re-maps the chart whenever the chart or one of its children emits an update,
    // preferring the repository's current chart over the given one.
    fun getDonutChart(chart: AppTableDashboardDonutChart): Flow<AppTableDashboardDonutChartUIModel> =
        merge(
            containerRepository.watchAppContainer(chart.uuid),
            *(chart.children.map { containerRepository.watchAppContainer(it.uuid) }.toTypedArray())
        ).buffer(2)
            .map { _ ->
                val currentChart =
                    containerRepository.loadAppContainer(chart.uuid) as? AppTableDashboardDonutChart
                        ?: chart
                // The value each watch emits is discarded and only triggers this reload by uuid;
                // buffer(2) lets up to two signals wait while mapping runs, and the passed-in
                // chart is used if the load is not a donut chart.
                mapper.mapDonutChart(currentChart)
            }

    /**
     * One-off mapping with no repository lookup, so it reflects only the given chart.
     */
    fun toUiModel(chart: AppTableDashboardDonutChart): AppTableDashboardDonutChartUIModel =
        mapper.mapDonutChart(chart)
}
