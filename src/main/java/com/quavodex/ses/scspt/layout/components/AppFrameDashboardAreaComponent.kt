/*
 * Builds an app frame's dashboard area: a titled frame whose content is a vertically scrolling
 * grid holding one ConstraintLayout, in which the area's child components are placed in
 * equal-width columns. generateView creates the frame and passes it to createContent, which builds
 * the scrolling container and observes the area's children. On each change, the child views are
 * rebuilt through the GuiComponentFactory and handed to addViewsToLayout. addViewsToLayout divides
 * the width with guidelines from prepareColumns and puts each view under the currently shortest
 * column, tracked in ColumnData. reDraw swaps the ConstraintLayout for a fresh one with the same
 * id and places its existing children again.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.databinding.FrameviewBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.model.getResourceIdentifier
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameDashboardArea

object AppFrameDashboardAreaComponent {
    fun generateView(context: Context, owner: LifecycleOwner, appFrameDashboardArea: AppFrameDashboardArea, applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager, guiComponentFactory: GuiComponentFactory): View {
        val appFrameAreaView =  AppFrameAreaViewComponent.createGenericFrameView(context, appFrameDashboardArea as AppFrameArea)
        createContent(context, owner, appFrameDashboardArea, appFrameAreaView, guiComponentFactory, applicationConnectionStatusInfoManager)
        return appFrameAreaView.root
    }

    /**
     * Returns one ColumnData per column, holding its left and right borders, where a border of 0
     * stands for the parent edge. The count is nrOfColumns divided by gridFull4half8half12. With
     * values 12 and 4 that gives 3 columns, guidelines at 1/3 and 2/3, and borders (0, g1), (g1,
     * g2), (g2, 0). The guidelines exist only in the passed ConstraintSet until it is applied. A
     * count of 0 or less gives an empty list.
     */
    private fun prepareColumns(context: Context, constraints: ConstraintSet): MutableList<ColumnData> {
        val nrOfColumns = context.resources.getInteger(R.integer.nrOfColumns) / context.resources.getInteger(R.integer.gridFull4half8half12)
        val columns = mutableListOf<ColumnData>()
        if (nrOfColumns > 0) {
            for (i in 0 until nrOfColumns) {
                // Neighbouring columns share an edge: each left border is the previous column's
                // right border.
                val leftBorder =  if(i == 0) 0 else columns[i - 1].rightBorder
                val columnId = if(i < nrOfColumns - 1) {
                    val id = View.generateViewId()
                    constraints.create(id, ConstraintSet.VERTICAL_GUIDELINE)
                    constraints.setGuidelinePercent(id, (i+1).toFloat() / nrOfColumns)
                    id
                } else {
                    // The last column needs no guideline; 0 ties its right side to the parent's
                    // end.
                    0
                }
                columns.add(ColumnData(rightBorder = columnId, leftBorder = leftBorder))
            }
        }
        return columns
    }

    /**
     * Replaces all children of parentLayout with views and places them in columns. Every
     * constraint is keyed by view.id.
     */
    private fun addViewsToLayout(context: Context, views:MutableList<View>, parentLayout: ConstraintLayout) {
        val constraints = ConstraintSet()

        val columns = prepareColumns(context, constraints )

        // Old children, including guidelines from an earlier pass, are dropped before the new
        // views are added.
        parentLayout.removeAllViews()

        // Fallback used when prepareColumns returns no columns: borders 0 and 0 make each view
        // span the whole width. Because this one object is reused for every view, the views stack
        // under one another.
        val minHeightElement = ColumnData()

        for (view in views) {
            parentLayout.addView(view)
        }

        // Half the column spacing on each side adds up to one full spacing between neighbouring
        // columns.
        val margin = context.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2

        // Each view goes below the last view of the currently shortest column.
        if(ViewCompat.isLaidOut(parentLayout) && !parentLayout.isLayoutRequested) {
            // This branch runs only when the parent is already laid out and has no pending layout
            // request. Column heights are summed from view.height, which layout sets, so otherwise
            // placement waits for the next layout change in the else branch.
            for (view in views) {
                // minByOrNull returns the first of equal minima, so ties go to the leftmost
                // column. With heights 300 and 200 the view goes into the second column; with 0
                // and 0 it goes into the first.
                val columnToInsert = columns.minByOrNull { it.height }?: minHeightElement
                constraints.connect(view.id, ConstraintSet.START, columnToInsert.leftBorder,ConstraintSet.START, margin)
                constraints.connect(view.id, ConstraintSet.END, columnToInsert.rightBorder,ConstraintSet.END, margin)
                constraints.constrainHeight(view.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                // In an empty column (lastId 0) the view is attached to the parent's top with one
                // regular margin. Otherwise it goes below the column's last view with twice that
                // margin.
                constraints.connect(view.id, ConstraintSet.TOP, columnToInsert.lastId,  if(columnToInsert.lastId == 0) ConstraintSet.TOP else ConstraintSet.BOTTOM,  if(columnToInsert.lastId == 0) context.resources.getDimensionPixelOffset(
                    R.dimen.spacingMarginRegular) else context.resources.getDimensionPixelOffset(
                    R.dimen.spacingMarginRegular) * 2)

                columnToInsert.lastId = view.id
                // The running height decides the next shortest-column choice; margins are not
                // counted in it.
                columnToInsert.height = columnToInsert.height + view.height
            }

            // Nothing moves until this call, which applies the guidelines and all view constraints
            // together.
            constraints.applyTo(parentLayout)
        } else {
            parentLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View?,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    // The listener removes itself first, so placement runs only on the first
                    // layout change and later layouts do not place the views again.
                    view?.removeOnLayoutChangeListener(this)
                    // Same placement as the immediate branch, now using heights from the completed
                    // layout.
                    for (viewAlt in views) {
                        val columnToInsert = columns.minByOrNull { it.height }?: minHeightElement
                        constraints.connect(viewAlt.id, ConstraintSet.START, columnToInsert.leftBorder,ConstraintSet.START, margin)
                        constraints.connect(viewAlt.id, ConstraintSet.END, columnToInsert.rightBorder,ConstraintSet.END, margin)
                        constraints.constrainHeight(viewAlt.id, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        constraints.connect(viewAlt.id, ConstraintSet.TOP, columnToInsert.lastId,  if(columnToInsert.lastId == 0) ConstraintSet.TOP else ConstraintSet.BOTTOM,  if(columnToInsert.lastId == 0) context.resources.getDimensionPixelOffset(
                            R.dimen.spacingMarginRegular) else context.resources.getDimensionPixelOffset(
                            R.dimen.spacingMarginRegular) * 2)

                        columnToInsert.lastId = viewAlt.id
                        columnToInsert.height = columnToInsert.height + viewAlt.height
                    }

                    constraints.applyTo(parentLayout)
                }
            })
        }
    }

    private fun createContent(
        context: Context,
        owner: LifecycleOwner,
        appFrameDashboardArea: AppFrameDashboardArea,
        appFrameAreaView: FrameviewBinding,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
    ): View {
        // Returning true consumes touches at this outer view before its own handling runs, so it
        // does not act on them itself.
        appFrameAreaView.frameAreaContentId.let {
            it.isFillViewport = true
            it.setOnTouchListener { _, _ ->
                true
            }
        }

        val frameAreaContainer = appFrameAreaView.frameAreaContentContainerId
        val listSimpleComponentContainer = ListSimpleComponentContainer(context)
        // Spans gridFull4full8full12 columns of the frame's grid.
        listSimpleComponentContainer.layoutParams = GridLayout.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            columnSpec = GridLayout.spec(0, context.resources.getInteger(R.integer.gridFull4full8full12))
        }

        val nestedScrollView = NestedScrollView(context)
        nestedScrollView.isFillViewport = true
        nestedScrollView.layoutParams = GridLayout.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }

        // Inner grid with nrOfColumns columns. Its fixed id is how the lookup below finds it
        // through the list container.
        val listComponentScrollingContainer = GridLayout(context)
        listComponentScrollingContainer.id = R.id.listComponentScrollingContainer
        listComponentScrollingContainer.columnCount = context.resources.getInteger(R.integer.nrOfColumns)

        nestedScrollView.addView(listComponentScrollingContainer)
        val margin = nestedScrollView.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2
        // Horizontal padding of half the column spacing matches the per-view margins set in
        // addViewsToLayout.
        nestedScrollView.setPadding(margin, 0, margin, 0)

        listSimpleComponentContainer.findViewById<ViewGroup>(R.id.viewContent_id)?.addView(nestedScrollView)

        frameAreaContainer.addView(listSimpleComponentContainer)

        val scrollingContainer = listSimpleComponentContainer.findViewById<ViewGroup>(R.id.listComponentScrollingContainer)
        val container = ConstraintLayout(context)
        // The id from getResourceIdentifier marks this area's ConstraintLayout, so the observer
        // can find it again after reDraw has replaced it.
        container.id = context.getResourceIdentifier(appFrameDashboardArea)
        val containerLayoutParams = GridLayout.LayoutParams().apply {
            bottomMargin = context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
            topMargin = context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            // Spans all nrOfColumns grid columns with weight 1, so the whole width is one column
            // area.
            columnSpec = GridLayout.spec(0, context.resources.getInteger(R.integer.nrOfColumns), 1f)
        }
        container.layoutParams = containerLayoutParams
        scrollingContainer.addView(container)

        // Each emission of mldChildren rebuilds every child view from scratch.
        appFrameDashboardArea.mldChildren.observe(owner) { appContainer ->
            val currentContainer = scrollingContainer.findViewById<ConstraintLayout>(container.id) ?: container
            // The id lookup finds the layout reDraw may have swapped in, with the original
            // container as the fallback.
            currentContainer.removeAllViews()
            val listOfViews = mutableListOf<View>()
            // Here container is the lambda's element and shadows the outer ConstraintLayout.
            // Children for which the factory returns null are skipped.
            appContainer.forEach { container ->
                val view = guiComponentFactory.createGraphicalComponent(owner, container)
                if(view != null) {
                    listOfViews.add(view)
                }
            }

            addViewsToLayout(context, listOfViews, currentContainer)
            // Status info components are set up again over the whole frame after each rebuild.
            applicationConnectionStatusInfoManager.initializeStatusInfoComponents(context, owner, appFrameAreaView.root, guiComponentFactory)
        }
        return appFrameAreaView.root
    }

    /**
     * Replaces parentLayout inside container with a new ConstraintLayout that has the same id,
     * then places its content views again. The new layout params have no top margin and a
     * one-column spec with weight 1, unlike those set in createContent.
     */
    fun reDraw(container: ViewGroup, parentLayout: ConstraintLayout) {
        val newLayout = ConstraintLayout(container.context)
        newLayout.id = parentLayout.id
        val containerLayoutParams = GridLayout.LayoutParams().apply {
            bottomMargin = newLayout.context.resources.getDimensionPixelSize(R.dimen.spacingMarginRegular)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            columnSpec = GridLayout.spec(0, 1f)
        }
        newLayout.layoutParams = containerLayoutParams

        val viewList = mutableListOf<View>()
        // Guidelines are skipped because addViewsToLayout creates new ones with fresh ids on each
        // pass.
        for( child in parentLayout.children) {
            if(child !is Guideline) {
                viewList.add(child)
            }
        }
        // Children must leave the old layout before addViewsToLayout can add them to the new one,
        // since a view can have only one parent.
        parentLayout.removeAllViews()
        container.removeView(parentLayout)
        container.addView(newLayout)
        addViewsToLayout(container.context, viewList, newLayout)
    }

    /**
     * Mutable state of one column during placement: the running height, the id of its lowest view
     * (0 while empty, meaning the parent's top), and the guideline ids of its edges (0 meaning the
     * parent).
     */
    data class ColumnData(var height: Int = 0, var lastId: Int = 0, var leftBorder: Int = 0, var rightBorder: Int = 0)
}
