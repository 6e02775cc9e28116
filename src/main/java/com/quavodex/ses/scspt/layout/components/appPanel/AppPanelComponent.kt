/*
 * Renders a panel view model as Compose UI. The public CreatePanel reads the view model's current
 * panel state and picks a drawing routine by the state's concrete type. Default panels go through
 * CreateDefaultPanel, which may pull out a select-one child, and then through the private
 * CreatePanel. That method lays the children out either as a top-aligned column or as a staggered
 * grid sized by each child's column span. KPI panels become an equal-width row with dividers, info
 * panels draw their element, spacing panels draw a spacer, and divider panels draw a horizontal
 * rule.
 */
package com.quavodex.ses.scspt.layout.components.appPanel

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement as LayoutArrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.applyPadding
import com.quavodex.ses.scspt.domain.mapper.AppDataLabelModifier
import com.quavodex.ses.scspt.domain.mapper.toModifier
import com.quavodex.ses.scspt.domain.model.AppPanelUIModel
import com.quavodex.ses.scspt.domain.model.Arrangement
import com.quavodex.ses.scspt.domain.model.DefaultPanelUIModel
import com.quavodex.ses.scspt.domain.model.DividerPanelUIModel
import com.quavodex.ses.scspt.domain.model.InfoElementPanelUIModel
import com.quavodex.ses.scspt.domain.model.InfoKPILAbelColumnsUIModel
import com.quavodex.ses.scspt.domain.model.SpacingPanelUIModel
import com.quavodex.ses.scspt.layout.asComposable
import com.quavodex.ses.scspt.layout.utils.ShadowsTypes
import com.quavodex.ses.scspt.layout.utils.shadow
import com.quavodex.ses.scspt.model.columnSpan
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.parser.generated_dtos.AppSelectOne
import com.quavodex.ses.scspt.ui.compose.DisplayType
import com.quavodex.ses.scspt.ui.compose.GridLayout
import com.quavodex.ses.scspt.ui.compose.LocalViewModelProviderFactory
import com.quavodex.ses.scspt.ui.compose.applyEither
import com.quavodex.ses.scspt.ui.compose.nrOfColumns

/**
 * Holds no state; each composable takes what it needs from its arguments, resources or composition
 * locals, and every child draws itself through asComposable.
 */
class AppPanelComponent() {

    /**
     * collectAsState turns the view model's panel flow into Compose state, so this recomposes on
     * each emission. A panel whose type matches none of the branches below draws nothing.
     */
    @Composable
    fun CreatePanel(
        modifier: Modifier = Modifier,
        uuid: String,
        model: AppPanelViewModel = viewModel(factory = LocalViewModelProviderFactory.current)
    ) {

        val panel: AppPanelUIModel = model.panel.collectAsState().value
        when {
            panel is DefaultPanelUIModel -> {
                CreateDefaultPanel(
                    modifier = modifier.testId(model.testId),
                    model = panel
                )
            }

            panel is InfoElementPanelUIModel -> {
                // The info panel gets the test tag only when the view model's source data has an
                // info icon action; otherwise the caller's modifier passes through unchanged.
                CreateInfoPanel(
                    modifier = if (model.dto.infoIconTitleTextAction != null) modifier.testId("infoPanel") else modifier,
                    model = panel
                )
            }

            // The spacer's size depends only on the model; the caller's modifier is not passed on.
            panel is SpacingPanelUIModel -> {
                CreateSpacing(
                    model = panel
                )
            }

            // Uses the same thickness and colour resources as the vertical dividers between KPI
            // items.
            panel is DividerPanelUIModel -> {
                val drawable = dimensionResource(R.dimen.auto_panel_divider_height)
                HorizontalDivider(
                    thickness = drawable,
                    color = colorResource(R.color.hints_data)
                )
            }

            panel is InfoKPILAbelColumnsUIModel -> {
                CreateInfoKPIPanel(
                    modifier = modifier,
                    model = panel
                )
            }
        }
    }

    /**
     * A vertical arrangement or a single child gives a full-width column whose modifier is built
     * step by step; any other case gives a staggered grid. Because modifiers apply in chain order,
     * the order of the steps below decides what the background and padding cover.
     */
    @Composable
    @Suppress("LongMethod")
    private fun CreatePanel(modifier: Modifier, model: DefaultPanelUIModel) {
        if (model.arrangement == Arrangement.VERTICAL || model.children.size == 1) {
            var colModifier = modifier.fillMaxWidth()
            // Extra vertical padding for secondary panels exists only in the column branch; the
            // grid branch never adds it.
            if (model.isSecondaryPanel) {
                colModifier = colModifier.padding(
                    vertical = dimensionResource(
                        R.dimen.auto_row_app_panel_added_vertical_padding
                    )
                )
            }

            // The background colour is a resource ID converted with toInt for colorResource; a
            // null colour leaves the modifier unchanged.
            colModifier = model.backgroundColor?.let {
                colModifier.background(
                    colorResource(it.toInt()),
                    RectangleShape
                )
            } ?: colModifier

            // Padding comes after the background in the chain, so the background also fills the
            // padded area.
            colModifier = colModifier.applyPadding(model.padding)
            // Clipping and the default shadow are added together, and only when a clipping model
            // is present; its radius names a dimension resource.
            colModifier = if (model.clippingModel != null) {
                colModifier
                    .clip(
                        shape = RoundedCornerShape(
                            dimensionResource(model.clippingModel?.radius ?: error(""))
                        )
                    )
                    .shadow(
                        ShadowsTypes.DEFAULT
                    )
            } else {
                colModifier
            }
            Column(
                modifier = colModifier,
                verticalArrangement = LayoutArrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Children are drawn in list order, stacked from the top and aligned to the start.
                model.children.forEach { container ->
                    container.asComposable()
                }
            }
        } else {
            // Here the panel has more than one child and its arrangement is not vertical.
            var rowModifier = modifier.fillMaxWidth()

            rowModifier = model.backgroundColor?.let {
                rowModifier.background(
                    colorResource(it.toInt()),
                    RectangleShape
                )
            } ?: rowModifier

            rowModifier = rowModifier.applyPadding(model.padding)

            GridLayout(
                modifier = rowModifier,
                staggered = DisplayType.StaggeredFlow
            ) {
                // Since the arrangement is never vertical on this path, each child's width comes
                // from its own column span. The span depends on whether the arrangement is
                // horizontal-wrapped and whether the panel holds a select-one.
                model.children.forEachIndexed { _, container ->
                    val columns = when (model.arrangement) {
                        Arrangement.VERTICAL -> nrOfColumns()
                        else -> {
                            container.columnSpan(
                                model.arrangement == Arrangement.HORIZONTAL_WRAPPED,
                                model.hasSelectOne
                            )
                        }
                    }

                    // A child whose span is zero or less is left out of the grid entirely.
                    if (columns > 0) {
                        container.asComposable(
                            Modifier.columns(columns),
                        )
                    }
                }
            }
        }
    }

    /**
     * An empty child list draws nothing. The checks run in order, so a panel that should match its
     * parent becomes a plain full-size column even if it holds a select-one. On that path the
     * model's padding and clipping are not applied.
     */
    @Composable
    fun CreateDefaultPanel(modifier: Modifier, model: DefaultPanelUIModel) {
        if (model.children.isEmpty()) {
            return
        }

        when {
            model.shouldMatchParent -> {
                Column(
                    modifier = modifier
                        .let {
                            model.backgroundColor?.let { background ->
                                it.background(
                                    colorResource(background.toInt()),
                                    RectangleShape
                                )
                            } ?: it
                        }
                        .fillMaxSize()
                ) {
                    model.children.forEach {
                        it.asComposable()
                    }
                }
            }

            // The select-one goes on top in a full-size column that takes no caller modifier; the
            // caller's modifier goes to the panel of the remaining children.
            model.hasSelectOne -> {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Only the first select-one child is drawn here. The filter below removes
                    // every select-one, so any further ones are not shown.
                    model.children.firstOrNull {
                        it is AppSelectOne
                    }?.asComposable()

                    // The copy holds no select-one children, so hasSelectOne is false for it. The
                    // spans of the remaining children are then computed as if no select-one were
                    // present.
                    CreatePanel(
                        modifier = modifier,
                        model = DefaultPanelUIModel.copyWithChildren(
                            model,
                            ArrayList(model.children.filter {
                                it !is AppSelectOne
                            })
                        )
                    )
                }
            }

            else -> {
                CreatePanel(
                    modifier = modifier,
                    model = model
                )
            }
        }
    }

    /**
     * Each child gets weight 1f, so the row width is shared equally. With three children, the test
     * tags are leftKpiLabel, rightKpiLabel, rightKpiLabel. The KPI flag is true only at index 2,
     * since 2 >= 3 - 1. Dividers follow indexes 0 and 1, because 3 - 1 > index holds only there.
     */
    @Composable
    @Suppress("LongMethod")
    fun CreateInfoKPIPanel(modifier: Modifier = Modifier, model: InfoKPILAbelColumnsUIModel) {
        val baseModifier = modifier.fillMaxWidth()
        Row(
            modifier = baseModifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = LayoutArrangement.Center
        ) {
            val (childrenSize, children) = model.children.size to model.children
            val shouldCollapseKpi = model.shouldCollapseKpi
            children.forEachIndexed { index, container ->
                val itemModifier = Modifier.fillMaxWidth().weight(1f).let {
                    it
                        .applyEither(index == 0) {
                            testId("leftKpiLabel")
                        }.otherwise {
                            testId("rightKpiLabel")
                        }
                }
                Box(
                    modifier = itemModifier,
                    contentAlignment = Alignment.Center,
                ) {
                    container.asComposable(
                        AppDataLabelModifier.Data.KPI(index >= childrenSize - 1).toModifier()
                    )
                }

                // The divider height is smaller when the KPI panel is collapsed. The vertical
                // padding is applied inside that height, so the drawn line is shorter than the
                // height itself.
                if (childrenSize - 1 > index) {
                    VerticalDivider(
                        modifier = Modifier
                            .height(
                                if (shouldCollapseKpi) {
                                    dimensionResource(R.dimen.kpi_divider_height_collapsed)
                                } else {
                                    dimensionResource(R.dimen.kpi_divider_height)
                                }
                            )
                            .padding(vertical = dimensionResource(R.dimen.auto_row_app_panel_kpi_lines_horizontal_padding)),
                        thickness = dimensionResource(R.dimen.auto_panel_divider_height),
                        color = colorResource(R.color.hints_data)
                    )
                }
            }
        }
    }

    /**
     * A panel with no element draws nothing; the modifier, which may carry the infoPanel tag, goes
     * to the element itself.
     */
    @Composable
    fun CreateInfoPanel(modifier: Modifier, model: InfoElementPanelUIModel) {
        model.element?.asComposable(modifier)
    }

    @Composable
    fun CreateSpacing(model: SpacingPanelUIModel) {
        // The dimension is looked up by resource name at runtime, which is why the lint warning on
        // name lookups is suppressed; a null name draws nothing.
        @SuppressLint("DiscouragedApi")
        val value =
            model.heightDimen?.let {
                LocalContext.current.getResourceIdentifier(
                    it,
                    "dimen"
                )
            }

        // A name that matches no resource yields a zero identifier, and then no spacer is drawn.
        value?.takeIf { it != 0 }?.let { resId ->
            val drawable = dimensionResource(resId)
            // The spacer sets only a height, so it adds vertical space and no width.
            Spacer(
                modifier = Modifier
                    .height(drawable)
            )
        }
    }

}

/** A panel holding a select-one shows it above the rest of its children. */
private val DefaultPanelUIModel.hasSelectOne: Boolean
    get() = children.any { it is AppSelectOne }
