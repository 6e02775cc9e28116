/*
 * Builds the Android view for an AppBlockContainer model by choosing a layout from its block
 * category and filling it with views that GuiComponentFactory creates for its children. Every
 * builder observes the model's mldChildren LiveData with the given LifecycleOwner and rebuilds its
 * child views on each emission, so the views follow the model as it changes. The dashboard and
 * list builders also observe each block view's own children and replace only that block view's
 * views, keeping their place in the layout by counting the views of earlier block views. The modal
 * and list categories produce a list container when findComponent returns a table feature band
 * that passes AppTableFeaturesBandComponent.isTableFeatureBandValid(). The list containers are
 * handed constructDefaultListBlockContainerView as the callback that fills their layouts.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import android.widget.GridLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppSubmitsBand
import com.quavodex.ses.scspt.parser.generated_dtos.AppTableFeaturesBand

/**
 * Holds no state, so every call builds fresh views and registers fresh observers on the models it
 * is given.
 */
object AppBlockContainerComponent {

    /**
     * Picks the builder from parent.blockCategory; the dashboard and event list branches cast
     * parent to AppContainer, so for those categories parent must be one, or the cast throws.
     */
    fun createAppBlockContainer(
        context: Context,
        owner: LifecycleOwner,
        parent: AppBlockContainer,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
    ): View {

        return when (parent.blockCategory) {
            BlockCategories.DASHBOARDTYPE -> createDashboardContainer(
                context,
                owner,
                parent as AppContainer,
                guiComponentFactory,
            )
            BlockCategories.EVENTLISTTYPE -> createAppBlockContainerForMessages(
                context,
                owner,
                parent as AppContainer,
                guiComponentFactory,
                applicationConnectionStatusInfoManager,
            )
            BlockCategories.MENUGROUPTYPE -> createAppBlockContainerForExpandableCard(
                context,
                owner,
                parent,
                guiComponentFactory,
            )
            // Both categories go through createModalView, which yields the same list view as
            // ACTIONTYPE_LIST whenever a valid table feature band is present.
            BlockCategories.SERVICETYPE, BlockCategories.ACTIONTYPE_MODAL -> createModalView(
                context,
                owner,
                parent,
                applicationConnectionStatusInfoManager,
                guiComponentFactory,
            )
            BlockCategories.ACTIONTYPE_LIST -> {
                generateListBlockContainerView(
                    context,
                    owner,
                    parent,
                    applicationConnectionStatusInfoManager,
                    guiComponentFactory,
                )
            }
            else -> {
                // Any category not matched above, including ones added later, gets a plain grid
                // filled directly from the model's children.
                defaultAppBlockContainer(context, owner, parent, guiComponentFactory)
            }
        }
    }

    /**
     * The grid uses MATCH_CONSTRAINT width, so its width comes from the constraints of a
     * ConstraintLayout parent.
     */
    private fun createDashboardContainer(
        context: Context,
        owner: LifecycleOwner,
        blockContainerDTO: AppContainer,
        guiComponentFactory: GuiComponentFactory,
    ): View {
        val constraintLayoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_CONSTRAINT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        return GridLayout(context).apply {
            id = context.getResourceIdentifier(blockContainerDTO)
            columnCount = context.resources.getInteger(R.integer.nrOfColumns)
            background = ContextCompat.getDrawable(context, R.drawable.rounded_corners_background)
            layoutParams = constraintLayoutParams
            isColumnOrderPreserved = true
            orientation = GridLayout.VERTICAL
        }.also { columnRoot ->
            val blockViewObserverRemovals = mutableListOf<() -> Unit>()
            // Only children that are AppBlockViewContainer get views; any other child in the
            // emission is skipped without a trace in the grid.
            blockContainerDTO.mldChildren.observe(owner) { blockViews ->
                columnRoot.removeAllViews()
                // The previous emission's block view observers are removed before new ones are
                // registered.
                blockViewObserverRemovals.forEach { remove -> remove() }
                blockViewObserverRemovals.clear()
                // The views each block view added, in block view order, as they stand in the grid.
                val blockViewsViews = mutableListOf<MutableList<View>>()
                blockViews.forEach { blockContainerDTO ->
                    if (blockContainerDTO is AppBlockViewContainer) {
                        val ownViews = mutableListOf<View>().also { blockViewsViews.add(it) }
                        // A block view's new children replace its earlier views at their place in
                        // the grid.
                        val blockViewObserver = Observer<List<AppContainer>> { blockContainers ->
                            ownViews.forEach { columnRoot.removeView(it) }
                            ownViews.clear()
                            // Insert position equals the number of views added by the block views
                            // before this one. Example: block views A, B, C holding 2, 0 and 3
                            // views; when B emits 2 children, index starts at 2, so they land
                            // after A's views and before C's. The identity check !== matters
                            // because two empty lists are equal under ==, which would stop the
                            // count at the wrong block view.
                            var index = blockViewsViews.takeWhile { it !== ownViews }.sumOf { it.size }
                            blockContainers.forEach { blockContainer ->
                                val graphicalComponentView: View? =
                                    guiComponentFactory.createGraphicalComponent(
                                        owner,
                                        blockContainer
                                    )
                                // The factory may return null for a child; such children add
                                // nothing and take no index.
                                graphicalComponentView?.let {
                                    columnRoot.addView(it, index++)
                                    ownViews.add(it)
                                }
                            }
                        }
                        // LiveData hands a new observer the current value once the owner is
                        // active, so the block view's views appear without waiting for a change.
                        blockContainerDTO.mldChildren.observe(owner, blockViewObserver)
                        // The removal is kept so that the next outer emission can detach this
                        // observer; otherwise stale block views would keep inserting views into
                        // the cleared grid.
                        blockViewObserverRemovals.add { blockContainerDTO.mldChildren.removeObserver(blockViewObserver) }
                    }
                }
            }
        }
    }

    /**
     * Event lists get a ListSimpleComponentContainer whose GridLayout params start at column 0 and
     * span the column count read from R.integer.gridFull4full8full12.
     */
    private fun createAppBlockContainerForMessages(
        context: Context,
        owner: LifecycleOwner,
        blockContainerDTO: AppContainer,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
    ): View {
        return ListSimpleComponentContainer(context).apply {
            layoutParams = GridLayout.LayoutParams().apply {
                width = GridLayout.LayoutParams.MATCH_PARENT
                height = GridLayout.LayoutParams.MATCH_PARENT
                columnSpec = GridLayout.spec(
                    0,
                    context.resources.getInteger(R.integer.gridFull4full8full12)
                )
            }
            generateView(
                owner,
                blockContainerDTO,
                guiComponentFactory,
                applicationConnectionStatusInfoManager,
                ::constructDefaultListBlockContainerView,
            )
        }
    }

    /**
     * A grid with a bottom margin whose children are rebuilt from the model on each emission, with
     * no per-block-view tracking.
     */
    private fun createAppBlockContainerForExpandableCard(
        context: Context,
        owner: LifecycleOwner,
        parent: AppBlockContainer,
        guiComponentFactory: GuiComponentFactory,
    ): View {
        val gridLayoutParams = GridLayout.LayoutParams().apply {
            bottomMargin =
                context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
            width = GridLayout.LayoutParams.MATCH_PARENT
            height = GridLayout.LayoutParams.WRAP_CONTENT
        }

        return GridLayout(context).apply {
            id = context.getResourceIdentifier(parent as AppContainer)
            columnCount = context.resources.getInteger(R.integer.nrOfColumns)
            layoutParams = gridLayoutParams
            isColumnOrderPreserved = true
        }.also { gridLayout ->

            // Add divider
            val divider = View(context).apply {
                setBackgroundColor(ContextCompat.getColor(context, R.color.FOGGREY))
                layoutParams = GridLayout.LayoutParams().apply {
                    width = GridLayout.LayoutParams.MATCH_PARENT
                    // Layout sizes are in pixels, so this gives a one-pixel line.
                    height = 1
                    bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
                    // An UNDEFINED start lets GridLayout place the divider itself, and it spans as
                    // many columns as the grid has.
                    columnSpec = GridLayout.spec(GridLayout.UNDEFINED, context.resources.getInteger(R.integer.nrOfColumns))
                }
            }
            gridLayout.addView(divider)

            // Each emission clears the grid and adds one view per child for which the factory
            // returns a view, in child order.
            parent.mldChildren.observe(owner) { blockContainers ->
                gridLayout.removeAllViews()
                blockContainers.forEach { blockContainerDTO ->
                    val graphicalComponentView: View? =
                        guiComponentFactory.createGraphicalComponent(owner, blockContainerDTO)
                    graphicalComponentView?.let { gridLayout.addView(it) }
                }
            }
        }
    }

    /**
     * The fallback grid fills itself straight from the model's children; nested block views are
     * not observed here, so their changes reach the grid only through the views the factory
     * builds.
     */
    private fun defaultAppBlockContainer(
        context: Context,
        owner: LifecycleOwner,
        parent: AppBlockContainer,
        guiComponentFactory: GuiComponentFactory,
    ): View {
        return GridLayout(context).apply {
            id = context.getResourceIdentifier(parent as AppContainer)
            columnCount = context.resources.getInteger(R.integer.nrOfColumns)
            layoutParams = GridLayout.LayoutParams().apply {
                width = GridLayout.LayoutParams.MATCH_PARENT
                height = GridLayout.LayoutParams.WRAP_CONTENT
            }
        }.also {
            parent.mldChildren.observe(owner) { blockContainers ->
                it.removeAllViews()
                blockContainers.forEach { blockContainerDTO ->
                    val graphicalComponentView: View? =
                        guiComponentFactory.createGraphicalComponent(owner, blockContainerDTO)
                    graphicalComponentView?.let { view -> it.addView(view) }
                }
            }
        }
    }

    /**
     * A valid table feature band makes the modal a list view; without one the model is handed to
     * an AppBlockContainerViewStack through manageStack.
     */
    private fun createModalView(
        context: Context,
        owner: LifecycleOwner,
        blockContainerDTO: AppBlockContainer,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
        guiComponentFactory: GuiComponentFactory,
    ): View {
        val tableFeatureBand: AppContainer? =
            findComponent(blockContainerDTO as AppContainer, AppTableFeaturesBandComponent.isTableFeatureBandValid())
        return if (tableFeatureBand != null) {
            generateListBlockContainerView(
                context,
                owner,
                blockContainerDTO,
                applicationConnectionStatusInfoManager,
                guiComponentFactory,
            )
        } else {
            AppBlockContainerViewStack(
                context,
                owner,
                guiComponentFactory,
            ).also { it.manageStack(blockContainerDTO) }
        }
    }

    /**
     * Fills the layout passed in, which must contain the R.id.submitsBand and R.id.viewContent_id
     * grids; submits bands go to the first and all other components to the second.
     */
    internal fun constructDefaultListBlockContainerView(
        owner: LifecycleOwner,
        blockContainerDTO: AppContainer,
        layout: View,
        factory: GuiComponentFactory,
    ) {
        val submitsBandLayout = layout.findViewById<GridLayout>(R.id.submitsBand)
        val viewContentLayout = layout.findViewById<GridLayout>(R.id.viewContent_id)
        // Both target layouts are cleared once per emission of the block views; a block view's
        // new children then replace only its own earlier views, at their place in each layout.
        val blockViewObserverRemovals = mutableListOf<() -> Unit>()
        // Each outer emission clears both grids, so every block view's observer starts from an
        // empty layout on its first delivery.
        blockContainerDTO.mldChildren.observe(owner) { blockViewContainerDTOs ->
            submitsBandLayout.removeAllViews()
            viewContentLayout.removeAllViews()
            // The previous emission's block view observers are removed before new ones are
            // registered.
            blockViewObserverRemovals.forEach { remove -> remove() }
            blockViewObserverRemovals.clear()
            // The views each block view added, in block view order.
            val blockViewsViews = mutableListOf<MutableList<View>>()
            blockViewContainerDTOs.forEach { blockViewContainerDTO ->
                val ownViews = mutableListOf<View>().also { blockViewsViews.add(it) }
                val blockViewObserver = Observer<List<AppContainer>> { componentContainerDTOs ->
                    ownViews.forEach {
                        submitsBandLayout.removeView(it)
                        viewContentLayout.removeView(it)
                    }
                    ownViews.clear()
                    // The earlier block views' views are spread over two grids, so each grid's
                    // insert position counts only those whose parent is that grid. Example:
                    // earlier block views added 1 submits band and 3 content views, giving
                    // submitsBandIndex 1 and viewContentIndex 3.
                    val earlierViews = blockViewsViews.takeWhile { it !== ownViews }.flatten()
                    var submitsBandIndex = earlierViews.count { it.parent === submitsBandLayout }
                    var viewContentIndex = earlierViews.count { it.parent === viewContentLayout }
                    // AppTableFeaturesBand children never get a view in either grid from this
                    // callback.
                    val filteredComponentContainerDTOs = componentContainerDTOs
                        .toMutableList()
                        .filter { it !is AppTableFeaturesBand }

                    filteredComponentContainerDTOs.forEach { componentContainerDTO ->
                        factory.createGraphicalComponent(
                            owner,
                            componentContainerDTO,
                        )?.let { componentView ->
                            if (componentContainerDTO is AppSubmitsBand) {
                                submitsBandLayout.addView(componentView, submitsBandIndex++)
                            } else {
                                viewContentLayout.addView(componentView, viewContentIndex++)
                            }
                            // Recorded whichever grid received it, so the next delivery removes it
                            // from both grids and only the one holding it is affected.
                            ownViews.add(componentView)
                        }
                    }
                }
                blockViewContainerDTO.mldChildren.observe(owner, blockViewObserver)
                // As in the dashboard, the previous emission's block view observers are detached
                // before new ones are registered, so stale block views cannot add views to the
                // cleared grids.
                blockViewObserverRemovals.add { blockViewContainerDTO.mldChildren.removeObserver(blockViewObserver) }
            }
        }
    }

    /**
     * Both branches fill their container through constructDefaultListBlockContainerView; they
     * differ in container type and in how the status info manager is used.
     */
    private fun generateListBlockContainerView(
        context: Context,
        owner: LifecycleOwner,
        blockContainerDTO: AppBlockContainer,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
        guiComponentFactory: GuiComponentFactory,
    ): View {
        val tableFeatureBand: AppContainer? =
            findComponent(blockContainerDTO as AppContainer, AppTableFeaturesBandComponent.isTableFeatureBandValid())
        // The let block returns the container from apply, never null, so the run branch is taken
        // only when no valid table feature band was found.
        return tableFeatureBand?.let {
            ListComponentContainer(context).apply {
                generateView(
                    owner,
                    blockContainerDTO,
                    guiComponentFactory,
                    ::constructDefaultListBlockContainerView,
                )

                // With a table feature band, status info components are set up by the manager
                // against this container after its view is generated.
                applicationConnectionStatusInfoManager.initializeStatusInfoComponents(
                    context,
                    owner,
                    this,
                    guiComponentFactory,
                )
            }
        } ?: run {
            // Without a band, the simple container receives the status info manager directly
            // through its generateView.
            ListSimpleComponentContainer(context).apply {
                generateView(
                    owner,
                    blockContainerDTO,
                    guiComponentFactory,
                    applicationConnectionStatusInfoManager,
                    ::constructDefaultListBlockContainerView,
                )
            }
        }
    }
}
