/*
 * Turns one parsed AppPanel into the UI model that draws it, choosing the model by the panel's
 * mold. SPACING and INFO_KPI_LABEL_COLUMNS panels return early with their own models. Other panels
 * get children, arrangement, padding, margin and clipping, then become a DefaultPanelUIModel when
 * a child list exists or an InfoElementPanelUIModel around one info element. The padding and
 * margin flags chosen for a panel are written into each child's technicalAttributes. A child
 * AppPanel mapped after its parent reads those flags back in its own padding and margin checks, so
 * a parent must be mapped before its child panels.
 */
package com.quavodex.ses.scspt.domain.mapper

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.domain.model.AppPanelUIModel
import com.quavodex.ses.scspt.domain.model.Arrangement
import com.quavodex.ses.scspt.domain.model.ClippingModel
import com.quavodex.ses.scspt.domain.model.DefaultPanelUIModel
import com.quavodex.ses.scspt.domain.model.DividerPanelUIModel
import com.quavodex.ses.scspt.domain.model.InfoElementPanelUIModel
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.domain.model.SpacingModel
import com.quavodex.ses.scspt.domain.model.SpacingPanelUIModel
import com.quavodex.ses.scspt.domain.model.defaultSpacing
import com.quavodex.ses.scspt.domain.model.spacingOf
import com.quavodex.ses.scspt.layout.components.searchSelect.createLocalUUID
import com.quavodex.ses.scspt.layout.utils.ShadowsTypes
import com.quavodex.ses.scspt.model.shouldCollapseKpi
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppArrangeSupport
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardBasicInfoTextEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardDonutChartEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppDashboardDonutChartSummaryEntry
import com.quavodex.ses.scspt.parser.generated_dtos.AppEmbeddedElement
import com.quavodex.ses.scspt.parser.generated_dtos.AppPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.parser.generated_dtos.AppTable
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCalendar
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableCard
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardBasicInfoText
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableDashboardDonutChart
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableMultiSelectionBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowDashboardDonutChart
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableRowPanel
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableTimeline
import com.quavodex.ses.scspt.parser.generated_dtos.DAppInfoElement

/**
 * Has no instance state; all mapping goes through the companion's map, so callers need no
 * instance.
 */
class AppPanelMapper {

    companion object {
        /**
         * moldDetails value that makes a SPACING panel a divider instead of a sized gap.
         */
        private const val DIVIDER = "width-divider-default"
        /**
         * Decides in a fixed order: early mold returns, then the child list, then layout values,
         * then the model type, which depends on whether the child list is null.
         */
        fun map(
            source: AppPanel,
        ): AppPanelUIModel {
            // Any other moldDetails value, including null, is passed through as the gap's height
            // dimension.
            if (source.mold == AppPanel.Mold.SPACING) {
                return if (source.moldDetails == DIVIDER) {
                    DividerPanelUIModel
                } else {
                    SpacingPanelUIModel(
                        margin = SpacingModel.defaultSpacing(),
                        padding = SpacingModel.defaultSpacing(),
                        heightDimen = source.moldDetails,
                    )
                }
            }
            // shouldCollapseKpi comes from the nearest AppTableFeaturesBand found by starting at
            // the parent. It is false when the panel has no parent or no such ancestor exists.
            if (source.mold == AppPanel.Mold.INFO_KPI_LABEL_COLUMNS) {
                return InfoKPILAbelColumnsUIModel(
                    margin = SpacingModel.defaultSpacing(),
                    padding = SpacingModel.defaultSpacing(),
                    children = source.children,
                    type = InfoKPILAbelColumnsUIModel.Type.fromString(source.moldDetails),
                    shouldCollapseKpi = source.parent.getDirectParentRecursivelyAs<AppTableFeaturesBand>()?.shouldCollapseKpi
                        ?: false
                )
            }

            // Holds whichever info element the mold selects, not only time-table entries.
            val infoTimeTableEntry: DAppInfoElement?
            val timeline = source.children.find { it is AppTableTimeline } as? AppTableTimeline

            // Only direct children are checked. A NARROW timeline gives edge padding, no margin
            // and isSecondary = true.
            val isNarrow =
                timeline?.sizeStyle == AppTableTimeline.TimelineSizeStyleType.NARROW
            // INFO_TASK_ITEM reads infoIconTitleTextAction, not infoIconTitleText. Molds outside
            // these seven leave the element null.
            infoTimeTableEntry = when (source.mold) {
                AppPanel.Mold.INFO_SIMPLE_DAY_ENTRY -> source.infoSimpleDayEntry
                AppPanel.Mold.INFO_TIME_TABLE_ENTRY -> source.infoTimeTableEntry
                AppPanel.Mold.INFO_EMPLOYEE -> source.infoEmployee
                AppPanel.Mold.INFO_HISTORY -> source.infoHistory
                AppPanel.Mold.INFO_ICON_TITLE_TEXT -> source.infoIconTitleText
                AppPanel.Mold.INFO_TASK_ITEM -> source.infoIconTitleTextAction
                AppPanel.Mold.INFO_FROM_TO -> source.infoFromTo
                else -> null
            }
            // Info molds other than INFO_BUTTON give null here, and a null list later selects
            // InfoElementPanelUIModel.
            val children = when (source.mold) {
                null -> source.children
                AppPanel.Mold.DEFAULT,
                AppPanel.Mold.BUTTONS,
                AppPanel.Mold.TABLE_TYPE1,
                AppPanel.Mold.TABLE_TYPE2,
                AppPanel.Mold.SECONDARY,
                -> source.children
                /**
                 * For the following moldings, we will augment the children list of the panel.
                 * The input to the algorithm comes from the panels DInfo<xxx> and our output is
                 * a synthetic List<AppXXX>, used as the children of the panel model. This
                 * augmentation is on-the-fly and the input data is not stored in the source tree.
                 */
                AppPanel.Mold.INFO_BUTTON -> listOf(
                    AppButton().apply {
                        // The synthetic button gets a linked UUID made from the panel and has the
                        // panel set as its parent.
                        this.uuid = source.createLocalUUID(linked = true)
                        this.parent = source
                        this.infoIconTitleText = source.infoIconTitleText
                        this.mold = AppButton.Mold.INFO_ICON_TITLE_TEXT
                        // A row panel parent's enabled state overrides the panel's own. Without
                        // one, the panel's value is used.
                        this.enabled = (source.parent as? AppTableRowPanel)?.enabled ?: source.enabled
                    },
                )
                else -> null
            }?.filter {
                // A child is dropped only when its "rendered" attribute is the Boolean true. A
                // missing, false or non-Boolean value keeps the child.
                it.technicalAttributes["rendered"] != true
            }

            // Branch order matters: HORIZONTAL_WRAPPED becomes plain HORIZONTAL when findComponent
            // locates an AppTableTimeline, so that test must come before the plain wrapped case.
            val arrangement = when {
                source.arrange ==
                    AppArrangeSupport.ArrangeType.HORIZONTAL -> Arrangement.HORIZONTAL
                source.arrange ==
                    AppArrangeSupport.ArrangeType.HORIZONTAL_WRAPPED &&
                    source.findComponent { it is AppTableTimeline } != null -> Arrangement.HORIZONTAL
                source.arrange ==
                    AppArrangeSupport.ArrangeType.HORIZONTAL_WRAPPED -> Arrangement.HORIZONTAL_WRAPPED
                else -> Arrangement.VERTICAL
            }

            // When there is no parent, the left side is null, so the panel never counts as first.
            val isFirstPanel = source.parent?.children?.firstOrNull() == source

            // True when this panel is not its parent's first child and at least one direct child
            // panel carries an employee info element.
            val isEmployeeChild = !isFirstPanel && source.children.any { panelChild ->
                panelChild is AppPanel && panelChild.infoEmployee != null
            }

            // The first matching branch wins. Example: a DEFAULT panel with no forced flag, no
            // narrow timeline, no bypass, not SECONDARY and with a visible AppButton child reaches
            // the last inner test. It gets start/end edge padding and passes true to its children.
            val (padding, applyDefaultPadding) = when {
                // A true flag written by the parent forces default spacing and passes true on
                // again.
                source.technicalAttributes["padding"] as? Boolean == true -> SpacingModel.defaultSpacing() to true
                isNarrow -> SpacingModel(
                    R.dimen.panel_edge_padding,
                    R.dimen.panel_edge_padding,
                    R.dimen.panel_edge_padding,
                ) to true
                // Info-style molds, children of a SECONDARY panel and children of a
                // multi-selection band skip all inner rules and get default spacing with false.
                !shouldBypassDefaultPaddingSpacing(source) -> {
                    when {
                        // Only a direct timeline child is tested here, and the flag passed on is
                        // false.
                        source.children.any { it is AppTableTimeline } -> SpacingModel.defaultSpacing() to false
                        source.mold == AppPanel.Mold.SECONDARY || isEmployeeChild -> SpacingModel.spacingOf(
                            start = R.dimen.panel_edge_padding,
                            end = R.dimen.panel_edge_padding,
                        ) to true
                        // BUTTONS panels never take this branch. Hidden children are ignored, so a
                        // panel whose only plain child is invisible falls to default spacing.
                        source.mold != AppPanel.Mold.BUTTONS && source.children.any {
                            it.visible &&
                                    it !is AppPanel &&
                                    it !is AppTableFeaturesBand &&
                                    it !is AppEmbeddedElement &&
                                    it !is AppSelectOne &&
                                    it !is AppTableCalendar &&
                                    it !is AppTableCard
                        } -> SpacingModel.spacingOf(start = R.dimen.panel_edge_padding, end = R.dimen.panel_edge_padding) to true
                        else -> SpacingModel.defaultSpacing() to false
                    }
                }
                else -> SpacingModel.defaultSpacing() to false
            }

            // A light shadow clip is used when any direct child is a dashboard chart or info-text
            // element. Otherwise there is no clipping.
            val clipping = when {
                source.children.any {
                    it is AppTableDashboardDonutChart ||
                            it is AppTableDashboardBasicInfoText ||
                            it is AppTableRowDashboardDonutChart ||
                            it is AppDashboardBasicInfoTextEntry ||
                            it is AppDashboardDonutChartSummaryEntry ||
                            it is AppDashboardDonutChartEntry
                } -> ClippingModel(ShadowsTypes.LIGHT)

                else -> null
            }
            val (margin, applyDefaultMargin) = when {
                source.technicalAttributes["margin"] as? Boolean == true -> SpacingModel.defaultSpacing() to true
                // Narrow panels get no extra margin, matching their edge padding above.
                isNarrow -> SpacingModel.defaultSpacing() to false
                shouldBypassDefaultMarginSpacing(source) -> SpacingModel.defaultSpacing() to false
                source.children.any {
                    it is AppTableTimeline ||
                            it is AppSelectOne ||
                            it is AppTableCalendar ||
                            it is AppTableCard
                } -> SpacingModel.defaultSpacing() to false
                // A panel with no children makes the inner test false, so it gets start/end edge
                // margin and true. The same happens when every child is a panel, features band,
                // embedded element or select-one.
                source.mold != AppPanel.Mold.SECONDARY -> {
                    when {
                        source.children.any {
                            it !is AppPanel &&
                                    it !is AppTableFeaturesBand &&
                                    it !is AppEmbeddedElement &&
                                    it !is AppSelectOne
                        } -> SpacingModel.defaultSpacing() to false
                        else -> SpacingModel.spacingOf(start = R.dimen.panel_edge_padding, end = R.dimen.panel_edge_padding) to true
                    }
                }
                else -> SpacingModel.defaultSpacing() to false
            }

            // This changes attributes on the source tree's children, or on the synthetic button.
            // The filtered-out children are left unchanged, and nothing is written when the list
            // is null.
            children?.forEach {
                it.technicalAttributes["padding"] = applyDefaultPadding
                it.technicalAttributes["margin"] = applyDefaultMargin
            }

            // False when the child list is null. A calendar counts only in the FLEX_MONTHLY_M
            // type.
            val isFullscreen = children?.any {
                it is AppTable ||
                        (
                                it is AppTableCalendar &&
                                        it.calendarType == AppTableCalendar.CalendarType.FLEX_MONTHLY_M
                                ) ||
                        it is AppTableCard
            } == true

            // The branch depends on the child list being non-null, not on it being non-empty, so
            // an empty list still gives a DefaultPanelUIModel.
            return if (children != null) {
                DefaultPanelUIModel(
                    backgroundColor = null,
                    shouldMatchParent = isFullscreen,
                    margin = margin,
                    padding = padding,
                    children = children,
                    arrangement = arrangement,
                    isSecondary = isNarrow,
                    isSecondaryPanel = when {
                        // Only a SECONDARY panel that is its parent's first child is marked. Later
                        // SECONDARY siblings give false.
                        source.mold == AppPanel.Mold.SECONDARY && isFirstPanel -> true
                        else -> false
                    },
                    clippingModel = clipping,
                )
            } else {
                // An info element that already has a parent keeps it. One without a parent is
                // attached to this panel.
                infoTimeTableEntry?.let {
                    if (infoTimeTableEntry.parent == null) {
                        infoTimeTableEntry.parent = source
                    }
                }
                // The element is null when the mold is outside the seven info molds, for example
                // an unknown mold.
                InfoElementPanelUIModel(
                    backgroundColor = null,
                    shouldMatchParent = isFullscreen,
                    margin = margin,
                    padding = padding,
                    element = infoTimeTableEntry,
                )
            }
        }

        // Walks up from this container (inclusive) to the nearest ancestor of type T.
        private inline fun <reified T : AppContainer> AppContainer?.getDirectParentRecursivelyAs(): T? {
            // The search includes the receiver itself. map calls it on source.parent, so the panel
            // itself is never matched.
            var current = this
            // Stops at the first match going upward. Reaching a null parent ends the loop and
            // gives null.
            while (current != null && current !is T) {
                current = current.parent
            }
            return current as? T
        }

        /**
         * True for three info molds and for panels placed inside a SECONDARY panel or a
         * multi-selection band. Padding then skips every content-based rule.
         */
        private fun shouldBypassDefaultPaddingSpacing(source: AppPanel): Boolean =
            source.mold == AppPanel.Mold.INFO_ICON_TITLE_TEXT ||
                source.mold == AppPanel.Mold.INFO_BUTTON ||
                source.mold == AppPanel.Mold.INFO_TIME_TABLE_ENTRY ||
                (source.parent as? AppPanel)?.mold == AppPanel.Mold.SECONDARY ||
                source.parent is AppTableMultiSelectionBand

        /**
         * Covers fewer molds than the padding bypass. INFO_BUTTON panels and children of SECONDARY
         * panels still go through the margin rules.
         */
        private fun shouldBypassDefaultMarginSpacing(source: AppPanel): Boolean =
            source.mold == AppPanel.Mold.INFO_ICON_TITLE_TEXT ||
                source.mold == AppPanel.Mold.INFO_TIME_TABLE_ENTRY
    }
}
