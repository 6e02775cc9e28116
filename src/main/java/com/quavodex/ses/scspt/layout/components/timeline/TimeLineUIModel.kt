/*
 * Represents a timeline's display state as one of three variants chosen from a size style. Each
 * variant carries time boundaries, period and point entries, and optional accessibility data. The
 * companion factory maps the style to a variant and keeps labels and an indicator only where that
 * variant has fields for them.
 */
package com.quavodex.ses.scspt.layout.components.timeline

import com.quavodex.ses.scspt.domain.model.accessibility.TimeLineA11yModel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline

sealed class TimeLineUIModel {
    abstract val accessibility: TimeLineA11yModel?
    abstract var boundaries: TimeBoundaries
    /**
     * The first list holds the periods and the second holds the points.
     */
    abstract val entries: Pair<List<PeriodItem>, List<PointItem>>

    companion object {
        // Any style other than DEFAULT or NARROW, including null, falls to Unspecified, which
        // keeps labels but drops the indicator.
        fun viewModelStateToUIState(
            sizeStyle: AppTableTimeline.TimelineSizeStyleType?,
            boundaries: TimeBoundaries,
            labels: List<LabelModel>,
            entries: Pair<List<PeriodItem>, List<PointItem>>,
            indicator: IndicatorModel,
            accessibilityModel: TimeLineA11yModel?
        ): TimeLineUIModel = when (sizeStyle) {
            AppTableTimeline.TimelineSizeStyleType.DEFAULT -> Primary(
                boundaries = boundaries,
                labels = labels,
                entries = entries,
                indicator = indicator,
                accessibility = accessibilityModel
            )

            // The labels and indicator are discarded here, because Secondary has no fields for
            // them.
            AppTableTimeline.TimelineSizeStyleType.NARROW -> Secondary(
                boundaries = boundaries,
                entries = entries,
                accessibility = accessibilityModel
            )

            else -> Unspecified(boundaries, entries = entries, accessibility = accessibilityModel, labels = labels)
        }
    }

    data class Primary(
        override var boundaries: TimeBoundaries,
        override val entries: Pair<List<PeriodItem>, List<PointItem>>,
        override val accessibility: TimeLineA11yModel? = null,
        val labels: List<LabelModel>,
        val indicator: IndicatorModel
    ) : TimeLineUIModel()

    data class Secondary(
        override var boundaries: TimeBoundaries,
        override val entries: Pair<List<PeriodItem>, List<PointItem>>,
        override val accessibility: TimeLineA11yModel? = null
    ) : TimeLineUIModel()

    /**
     * If left out, entries default to two empty lists and labels to an empty list, though callers
     * may still pass null labels.
     */
    data class Unspecified(
        override var boundaries: TimeBoundaries,
        override val entries: Pair<List<PeriodItem>, List<PointItem>> = Pair(emptyList(), emptyList()),
        override val accessibility: TimeLineA11yModel? = null,
        val labels: List<LabelModel>? = emptyList()
    ) : TimeLineUIModel()
}
