/*
 * Builds and animates the views for a frame area: a plain frame with a scrolling grid for content,
 * or an actions frame whose list shows the frame's menu-like children. For frames that are
 * AppFrameUserMenuArea containers, it also forwards open and close events to the offline-form
 * flow. In generateView, the actions adapter is created first, then the LiveData observer filters
 * the frame's children and submits them to it. A tap on an item collapses the app bar header and,
 * after a delay, may scroll the item into view. The two View extensions grow a view to its
 * measured height or shrink it to GONE, each over a time derived from its height.
 */
package com.quavodex.ses.scspt.layout.components

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.Transformation
import android.widget.GridLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.backend.offlineForm.FrameAreaUserMenuController
import com.quavodex.ses.scspt.databinding.FrameviewBinding
import com.quavodex.ses.scspt.databinding.LayoutActionsBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.parser.BlockCategories
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppButton
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameArea
import com.quavodex.ses.scspt.parser.generated_dtos.AppFrameUserMenuArea
import com.quavodex.ses.scspt.singletons.AppContainersManager
import com.quavodex.ses.scspt.ui.ActionsAdapter
import com.google.android.material.appbar.AppBarLayout

object AppFrameAreaViewComponent {

    /**
     * Only a frame whose uuid resolves to an AppFrameUserMenuArea closes the offline form. A null
     * uuid, an unknown container or any other container type does nothing.
     */
    fun sendCloseOnFrame(
        frameUuid: String?,
        appContainersManager: AppContainersManager,
        frameAreaUserMenuController: FrameAreaUserMenuController
    ) {
        frameUuid?.let {
            appContainersManager.getAppContainer(frameUuid)?.let {
                if (it is AppFrameUserMenuArea) {
                    frameAreaUserMenuController.closeOfflineForm()
                }
            }
        }
    }

    /**
     * Fires the frame's offline open-view button as a service link. This happens only for
     * AppFrameUserMenuArea containers that have that button set.
     */
    fun onFrameOpen(
        frameUuid: String?,
        appContainersManager: AppContainersManager,
        dataManagerProvider: DataManagerProvider
    ) {
        frameUuid?.let {
            appContainersManager.getAppContainer(frameUuid)?.let {
                if (it is AppFrameUserMenuArea) {
                    it.buttonOpenViewOffline?.let {
                        dataManagerProvider.dataManager.triggerServiceLink(it)
                    }
                }
            }
        }
    }

    /**
     * Create a base view (with no content).
     */
    fun createGenericFrameView(
        context: Context,
        input: AppFrameArea
    ): FrameviewBinding {
        val layoutInflater = LayoutInflater.from(context)
        val appFrameAreaViewBinding = FrameviewBinding.inflate(layoutInflater)
        appFrameAreaViewBinding.topBarId.title = input.title
        return appFrameAreaViewBinding
    }

    /**
     * Creates the scrolling content container of a frame view.
     */
    fun createFrameContentContainer(
        context: Context,
        appFrameAreaView: FrameviewBinding
    ): ViewGroup {
        val nestedScrollView = appFrameAreaView.frameAreaContentId
        nestedScrollView.isFillViewport = true
        // Because the listener returns true, the view's own onTouchEvent is skipped, so this outer
        // scroll view does not scroll by touch.
        nestedScrollView.setOnTouchListener { v, event ->
            // Always consume touch events on the frame content.
            true
        }
        val listContainerContent = appFrameAreaView.frameAreaContentContainerId
        // The views nest as the content container, then this entry, then its viewContent_id child,
        // then a NestedScrollView, then a GridLayout. The grid spans the column count from
        // gridFull4full8full12.
        val gridLayoutEntry = ListSimpleComponentContainer(context)
        gridLayoutEntry.layoutParams = GridLayout.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            columnSpec =
                GridLayout.spec(0, context.resources.getInteger(R.integer.gridFull4full8full12))
        }
        val scrollContainer = NestedScrollView(context)
        scrollContainer.isFillViewport = true
        scrollContainer.layoutParams = GridLayout.LayoutParams().apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
        }
        val scrollGridContainer = GridLayout(context).apply {
            id = R.id.listComponentScrollingContainer
            columnCount = context.resources.getInteger(R.integer.nrOfColumns)
        }

        scrollContainer.addView(scrollGridContainer)

        gridLayoutEntry.findViewById<ViewGroup>(R.id.viewContent_id)?.addView(scrollContainer)

        listContainerContent.addView(gridLayoutEntry)

        // Callers add the frame's content to the returned grid, the
        // listComponentScrollingContainer.
        return gridLayoutEntry.findViewById<View>(R.id.listComponentScrollingContainer) as ViewGroup
    }

    /**
     * Looks two levels up from the recycler for the app bar and collapses it with animation. It
     * returns early if either ancestor is not a ViewGroup.
     */
    internal fun collapseHeader(recycler: RecyclerView) {
        if (recycler.parent !is ViewGroup || recycler.parent.parent !is ViewGroup) return
        (recycler.parent.parent as ViewGroup).findViewById<AppBarLayout>(R.id.app_bar_layout)
            ?.setExpanded(false, true)
    }

    fun generateView(
        context: Context,
        owner: LifecycleOwner,
        input: AppFrameArea,
        guiComponentFactory: GuiComponentFactory,
        applicationConnectionStatusInfoManager: ApplicationConnectionStatusInfoManager,
        dataManagerProvider: DataManagerProvider,
    ): View {
        val appFrameAreaView = createActionsFrameView(context, input)
        val actionsRecycler = appFrameAreaView.findViewById<RecyclerView>(R.id.content_recycler)
        // Registers the owner under the recycler id in the factory's lifecycle map.
        guiComponentFactory.lifeCycleMap[R.id.content_recycler] = owner
        // Half the grid spacing goes on each horizontal side, so a 16px spacing gives 8px left and
        // right; top and bottom padding are kept.
        val paddingSpacing = context.resources.getDimensionPixelOffset(R.dimen.spacingGridColumnDynamic) / 2
        actionsRecycler.setPadding(
            paddingSpacing,
            actionsRecycler.paddingTop,
            paddingSpacing,
            actionsRecycler.paddingBottom
        )

        // With as many columns as subheader columns the list uses one span, otherwise two.
        val singleColumnSubheaders =
            context.resources.getInteger(R.integer.nrOfColumns) == context.resources.getInteger(R.integer.subheaderColumns)
        val staggeredGridLayoutManager =
            StaggeredGridLayoutManager(if (singleColumnSubheaders) 1 else 2, StaggeredGridLayoutManager.VERTICAL).apply {
                gapStrategy = StaggeredGridLayoutManager.GAP_HANDLING_NONE
            }
        actionsRecycler.layoutManager = staggeredGridLayoutManager

        // SNAP_TO_END aligns the target item's bottom with the recycler's bottom when scrolling.
        val scroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_END
            }
        }

        // The item tapped arrives as its adapter position `it`.
        val actionsAdapter = ActionsAdapter(
            owner, guiComponentFactory,
            onClickOverride = {
                collapseHeader(actionsRecycler)
                actionsRecycler.postDelayed({
                    val topChildPosition = actionsRecycler.getChildLayoutPosition(actionsRecycler.getChildAt(0))
                    // Child indexes count only attached views, so the position is offset by the
                    // first attached child's layout position. For example, position 7 with top
                    // child 5 gives child index 2.
                    val clickView = actionsRecycler.getChildAt(it - topChildPosition)
                    // Scrolls only when the item is cut off at the bottom. For example, a height
                    // of 1000 with y 900 leaves 100 visible, and an item 200 high triggers the
                    // scroll.
                    if (clickView != null && (actionsRecycler.height - clickView.y) < clickView.height) {
                        scroller.targetPosition = it
                        actionsRecycler.layoutManager?.startSmoothScroll(scroller)
                    }
                }, 400)
            },
            dataManagerProvider = dataManagerProvider
        )
        actionsRecycler.adapter = actionsAdapter
        input.mldChildren.observe(owner) { children ->
            val actionsList = children.filter { appContainer ->
                if (appContainer.technicalAttributes["doOnCreate"] as? Boolean != false) {
                    // Block-link buttons (online or offline) and menu-group block containers are
                    // kept; every other child is dropped.
                    when (appContainer) {
                        is AppButton -> appContainer.mold == AppButton.Mold.BLOCK_LINK ||
                                appContainer.mold == AppButton.Mold.BLOCK_LINK_OFFLINE

                        is AppBlockContainer -> appContainer.blockCategory == BlockCategories.MENUGROUPTYPE
                        else -> false
                    }
                } else {
                    false
                }
            }
            (actionsRecycler.adapter as ActionsAdapter).submitList(actionsList)
        }
        // Hooks the connection status components into the inflated actions frame.
        applicationConnectionStatusInfoManager.initializeStatusInfoComponents(
            context,
            owner,
            appFrameAreaView,
            guiComponentFactory
        )
        return appFrameAreaView
    }

    private fun createActionsFrameView(context: Context, input: AppFrameArea): View {
        val layoutInflater = LayoutInflater.from(context)
        return LayoutActionsBinding.inflate(layoutInflater).let {
            it.topBarId.title = input.title
            it.root
        }
    }

    fun View.expand() {
        // The tag is absent on the first call, which defaults to true and takes the else branch.
        val firstCall=getTag(R.id.viewExpandedFirstCall_id) as? Boolean ?: true
        visibility = View.VISIBLE
        val measure = { view: View ->
            val parent = view.parent as View
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    parent.width,
                    View.MeasureSpec.EXACTLY
                ),
                View.MeasureSpec.makeMeasureSpec(
                    0,
                    View.MeasureSpec.UNSPECIFIED
                )
            )
            view.measuredHeight
        }
        if (!firstCall) {
            val targetHeight = measure(this)
            // A height of 1 rather than 0 keeps the view laid out so the animation can grow it
            // from there.
            layoutParams.height = 1

        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the height returns to WRAP_CONTENT, so later content changes
                // can resize the view.
                layoutParams.height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (targetHeight * interpolatedTime).toInt()
                requestLayout()
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }

        // The duration in milliseconds equals the height in dp. For example, 300px at density 2
        // gives 150ms.
        animation.duration = (targetHeight / context.resources.displayMetrics.density).toLong()
        startAnimation(animation)
        } else {
            // On the first call no animation runs; the measured height is applied once after
            // layout, when the parent width is known.
            post {
                layoutParams.height = measure(this)
                requestLayout()
            }
        }
        // Marks the view so every later call animates.
        setTag(R.id.viewExpandedFirstCall_id, false)
    }

    fun View.collapse() {
        // Uses the last measured height, so the view must have been laid out for the collapse to
        // animate.
        val initialHeight = measuredHeight
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The view goes GONE on the final frame, and its layout height stays at the last
                // value set.
                if (interpolatedTime == 1f) {
                    visibility = View.GONE
                } else {
                    layoutParams.height = initialHeight - (initialHeight * interpolatedTime).toInt()
                    requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean {
                return true
            }
        }
        // The same dp-to-millisecond rule as expand applies, so taller views take longer.
        animation.duration = (initialHeight / context.resources.displayMetrics.density).toLong()
        startAnimation(animation)

    }

}
