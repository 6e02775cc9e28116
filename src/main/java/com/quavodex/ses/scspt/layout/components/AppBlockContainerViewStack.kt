/*
 * Stacks block views inside a ConstraintLayout and slides them on and off screen as their
 * visibility LiveData changes. manageStack observes a block container's children and either
 * installs them with stack management (when an AppViewTransitionBand is found in the tree) or
 * clears and rebuilds a plain stack. Each managed view's visibility observer stores its uuid in
 * one of the slideUp/slideDown or slideIn/slideOut markers and posts to overallVisibility. The
 * observer registered in init then reads those markers, compares their positions in the insertion
 * order of components, and starts the slides. When any slide animation ends, all four markers are
 * reset to "".
 */
package com.quavodex.ses.scspt.layout.components

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.Point
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.GridLayout
import android.widget.ScrollView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.findComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppBlockViewContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppViewTransitionBand
import com.quavodex.ses.scspt.ui.DialogHeader

/**
 * owner scopes every LiveData observation made here, and guiComponentFactory builds the child
 * views from the parser DTOs.
 */
class AppBlockContainerViewStack(context: Context, val owner: LifecycleOwner, val guiComponentFactory: GuiComponentFactory) : ConstraintLayout(context) {
    /**
     * Optional extra listener added to every AnimatorSet that slide starts, next to the internal
     * listener that clears the markers.
     */
    var animationNotifier : Animator.AnimatorListener? = null

    /**
     * Only a trigger, because the init observer ignores the posted value and reads the markers
     * instead. postValue dispatches later on the main thread, so several posts before dispatch
     * reach the observer as one callback.
     */
    private val overallVisibility = MutableLiveData<Boolean>()

    /**
     * Managed views keyed by uuid. mutableMapOf keeps insertion order, and every index comparison
     * below treats that order as the stack order.
     */
    private val components = mutableMapOf<String, View>()
    /**
     * Views added in simple mode. If the same uuid later arrives as an AppBlockViewContainer in
     * managed mode, its view is moved into components instead of being rebuilt.
     */
    private val simpleComponents = mutableMapOf<String, View>()
    /**
     * Uuid of the view last raised by the plain slide-up branch, or "" after the hide branch runs.
     * updateStackHeight reads it.
     */
    private var currentViewId: String = ""

    /**
     * Pending transition markers hold a uuid, or "" for none. The private installStackManagement
     * sets slideUp and slideDown, the public one sets slideIn and slideOut, and each clears the
     * other pair.
     */
    private var slideUp = ""
    private var slideDown = ""
    var slideIn = ""
        private set
    private var slideOut = ""
    /**
     * Duration of each slide, in milliseconds.
     */
    private val animationTime = 400L

    /**
     * Enters from the right edge: translationX goes from the window width down to 0.
     */
    private fun slideIn(view: View) {
        slide(view, "translationX", getWindowWidth(), 0f)
    }

    private fun slideOut(view: View) {
        slide(view, "translationX", 0f, getWindowWidth())
    }

    /**
     * Scrolls the first nested ScrollView to the top, then moves the view only if translationY is
     * not already 0. The target offset is the dialog header height of the view just before it in
     * components. For example, with a 120 px header on the previous view, the view ends at
     * translationY 120.
     */
    private fun slideUp(view: View, useTransition: Boolean = true) {
        if (view is ViewGroup)
            scrollToTop(view)

        if (view.translationY != 0f) {
            var headerHeight = 0f
            // indexOf returns -1 for a view that is not managed, and 0 for the first view. Both
            // leave headerHeight at 0.
            val index = components.values.indexOf(view)
            if (index > 0) {
                val parent = components.values.toList()[index - 1]
                val header = parent.findViewById<View>(R.id.dialog_header)
                header?.let {
                    headerHeight += header.height.toFloat()
                }
            }

            if (!useTransition)
                view.translationY = headerHeight
            else
                slide(view, "translationY", getWindowHeight(), headerHeight)
        }
    }

    /**
     * Depth-first search. The return inside the inline forEach leaves scrollToTop itself, so only
     * the first ScrollView found is scrolled. A NestedScrollView is not a ScrollView subclass, so
     * it is searched like any other group.
     */
    private fun scrollToTop(viewGroup: ViewGroup) {
        viewGroup.children.forEach{
            if (it is ScrollView) {
                it.scrollTo(0, 0)
                return
            }
            else if (it is ViewGroup) {
                scrollToTop(it)
            }
        }
    }

    /**
     * Hides the keyboard, then animates translationY from 0 to the slide distance, whatever the
     * current offset is. For example, on a 1080x1920 portrait window the view ends at 1920. It is
     * skipped when the view already sits at that distance.
     */
    private fun slideDown(view: View, useTransition: Boolean = true) {
        UiUtils.hideKeyboard(view)

        // outside portrait mode the window width is used as slide distance
        val windowHeight = when (view.context.resources.configuration.orientation) {
            ORIENTATION_PORTRAIT -> getWindowHeight()
            else -> getWindowWidth()
        }

        if (view.translationY != windowHeight) {
            if (!useTransition)
                view.translationY = windowHeight
            else {
                slide(view, "translationY", 0f, windowHeight)
            }
        }
    }

    /**
     * Shared by every slide. Markers recorded while an animation is running are also cleared when
     * that animation ends.
     */
    private val animationEndListenerAdapter = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            slideUp = ""
            slideDown = ""
            slideIn = ""
            slideOut = ""
        }
    }

    /**
     * Pixel size of the default display from WindowManager, used as the horizontal slide distance.
     */
    private fun getWindowWidth(): Float {
        val d = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val p = Point()
        d.getSize(p)
        return (p.x).toFloat()
    }

    private fun getWindowHeight(): Float {
        val d = (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
        val p = Point()
        d.getSize(p)
        return (p.y).toFloat()
    }

    /**
     * True when findComponent finds any AppViewTransitionBand within the container.
     */
    private fun shouldInstall(container: AppContainer): Boolean {
        return container.findComponent { it is AppViewTransitionBand } != null
    }

    /**
     * Entries in simpleComponents are kept, so a later managed add can still take over those
     * views.
     */
    private fun emptyStack() {
        components.clear()
        removeAllViews()
    }

    /**
     * Runs on every emission of mldChildren while owner is active. Managed mode adds onto the
     * existing stack without clearing it, so known uuids are reused. Simple mode empties the stack
     * first and then rebuilds it.
     */
    fun manageStack(blockContainerDTO: AppBlockContainer) {
        blockContainerDTO.mldChildren.observe(owner) { children ->
            if (shouldInstall(blockContainerDTO))
                for (child in children)
                    addView(child)
            else {
                emptyStack()
                for (child in children)
                    addView(child, isSimpleAdd = true)
            }
        }
    }

    /**
     * Sums paddingTop down the chain of first children, without the view's own padding. For
     * example, a first child with 8 px whose own first child has 4 px gives 12.
     */
    private fun calculateInnerTopPadding(view: View): Int {
        var paddingTop = 0

        if (view is ViewGroup) {
            if (view.childCount > 0) {
                val firstChild = view.getChildAt(0)
                paddingTop += firstChild.paddingTop
                paddingTop += calculateInnerTopPadding(firstChild)
            }
        }

        return paddingTop
    }

    /**
     * Zeroes the scroll view padding and gives each non-banner grid child horizontal gridSpacing
     * padding. The first child's top padding is reduced by the nested padding, so the visible gap
     * stays at gridSpacing: a spacing of 16 with an inner padding of 12 sets 4.
     */
    private fun adjustPadding(view: ViewGroup) {
        val gridSpacing = resources.getDimensionPixelSize(R.dimen.spacingGridColumnDynamic)

        view.findViewById<NestedScrollView>(R.id.modal_block_content_scroll)?.let { scrollView ->
            // select subheader container and secondaryPanel container from modal block container
            val subheaderContainer = scrollView.findViewById<ConstraintLayout>(R.id.subheader)
            val secondaryPanelContainer = scrollView.findViewById<ConstraintLayout>(R.id.secondaryPanel)

            // The subheader is checked first, so when both containers exist only the subheader
            // branch runs.
            when {
                subheaderContainer != null -> { // subheader present: pad the children of the scroll content grid
                    scrollView.setPadding(0, 0, 0, 0)
                    // select the stretching panel
                    val stretchingPanel = scrollView.findViewById<GridLayout>(R.id.modal_block_content_scroll_child)
                    // select all its children except the status banner
                    if (stretchingPanel != null) {
                        // padding is left, top, right, bottom = x, y, x, unchanged
                        stretchingPanel.children.filter { it.id != R.id.statusBanner_id }.forEachIndexed { index, view ->
                            val top = gridSpacing
                            // the first child gets the grid spacing minus its inner top padding, the others keep their top padding
                            val paddingTop = if (index == 0) top - calculateInnerTopPadding(view) else view.paddingTop
                            view.setPadding(gridSpacing, paddingTop, gridSpacing, view.paddingBottom)
                        }
                    }
                }
                secondaryPanelContainer != null -> { // no subheader but a secondary panel: pad the children of the inner panel
                    scrollView.setPadding(0, 0, 0, 0)
                    // select the panel inside the stretching panel
                    val stretchingPanel = scrollView.findViewById<GridLayout>(R.id.modal_block_content_scroll_child)?.findViewById<GridLayout>(R.id.panel)
                    if (stretchingPanel != null) {

                        // padding is left, top, right, bottom = x, y, x, unchanged
                        stretchingPanel.children.filter { it.id != R.id.statusBanner_id }.forEachIndexed { index, view ->
                            val top = gridSpacing
                            // the first child gets the grid spacing minus its inner top padding, the others keep their top padding
                            val paddingTop = if (index == 0) top - calculateInnerTopPadding(view) else view.paddingTop
                            view.setPadding(gridSpacing, paddingTop, gridSpacing, view.paddingBottom)
                        }
                    }
                }
                else -> {
                    // no subheader, no secondary panel - just leave it alone
                }
            }
        }
    }

    /**
     * Calls to addView with a View resolve to ViewGroup.addView, not to this overload. In managed
     * mode, only AppBlockViewContainer children are tracked, and any other child is added without
     * stack management.
     */
    private fun addView(child: AppContainer, isSimpleAdd: Boolean = false) {
        if (isSimpleAdd) {
            guiComponentFactory.createGraphicalComponent(owner, child)?.let { component ->
                component.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
                newConstraintSet(component)
                simpleComponents[child.uuid] = component
                addView(component)
            }
        } else {
            when (child) {
                is AppBlockViewContainer -> {
                    // Promotes a view built in simple mode instead of asking the factory for a new
                    // one.
                    if (components[child.uuid] == null && simpleComponents[child.uuid] != null) {
                        components[child.uuid] = simpleComponents.remove(child.uuid)!!
                        installStackManagement(child)
                    }

                    if (components[child.uuid] == null)
                        guiComponentFactory.createGraphicalComponent(owner, child)?.let {
                            components[child.uuid] = it
                            installStackManagement(child)
                            // Starts the view below the window so that a later slideUp brings it
                            // in. A visible child re-posts true to fire its new observer, and the
                            // slide-up follows from that.
                            it.y = getWindowHeight() // placed below the visible window
                            when (child.visible) {
                                true -> child.isVisible().postValue(true)
                                else -> it.visibility = GONE // hide relayouted modal block container
                            }

                            addView(it)
                        }
                }
                else -> guiComponentFactory.createGraphicalComponent(owner, child)?.let { addView(it) }
            }
        }
    }

    /**
     * removeObservers(owner) drops every observer this owner holds on that LiveData, so repeated
     * installs do not stack observers.
     */
    private fun installStackManagement(appView: AppContainer) {
        // The caller must already have stored the view in components, or this throws.
        val component = components[appView.uuid]!!
        component.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        newConstraintSet(component)

        appView.isVisible().removeObservers(owner)
        appView.isVisible().observe(owner) { isVisible ->
            when (isVisible) {
                true -> {
                    slideUp = appView.uuid
                }
                false -> {
                    slideDown = appView.uuid
                }
            }
            slideIn = ""
            slideOut = ""
            overallVisibility.postValue(isVisible)
        }
    }

    /**
     * Registers the view, adds it and sizes it to the parent. Its visibility changes then drive
     * the horizontal slideIn/slideOut markers instead of the vertical ones.
     */
    fun installStackManagement(appView: AppContainer, view: View) {
        components[appView.uuid] = view
        view.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        newConstraintSet(view)
        addView(view)

        appView.isVisible().removeObservers(owner)
        appView.isVisible().observe(owner) { isVisible ->
            when (isVisible) {
                true -> {
                    slideIn = appView.uuid
                }
                false -> {
                    slideOut = appView.uuid
                }
            }
            slideUp = ""
            slideDown = ""
            overallVisibility.postValue(isVisible)
        }
    }

    /**
     * Clones the current constraints so other children keep theirs. It pins the component's id
     * left and right to the parent, and connects both its top and bottom to the parent's bottom.
     */
    private fun newConstraintSet(component: View) {
        ConstraintSet().apply {
            clone(this@AppBlockContainerViewStack)
            val newViewId = component.id
            connect(newViewId, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT, 0)
            connect(newViewId, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT, 0)

            connect(newViewId, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
            connect(newViewId, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
        }.applyTo(this)
    }

    init {
        id = R.id.blockcontainerviewstack_id

        overallVisibility.observe(owner) {
            // Acts only when both an up and a down uuid are pending. With only one of them set,
            // this block does nothing.
            if (slideUp.isNotEmpty() && slideDown.isNotEmpty()) {
                val indexSlideDown = components.keys.indexOf(slideDown)
                when {
                    // For example, with order A,B,C, slideUp=A and slideDown=C: A stays visible
                    // and is placed without animation, B becomes GONE, and C slides down. In the
                    // reverse case, C slides up and A is not moved.
                    indexSlideDown > components.keys.indexOf(slideUp) -> { // if the 'down' block is to be 'upper' than 'up' block, hide all views (incl. down at the end)
                        currentViewId = ""

                        components.keys.forEachIndexed { index, key ->
                            if (index < indexSlideDown) { // does nothing if slideDown is not present because indexSlideDown < 0
                                components[key]!!.let {
                                    it.visibility = if (key == slideUp) VISIBLE else GONE // hide relayouted modal block container
                                    if (it.visibility == VISIBLE) {
                                        slideUp(it, false)
                                    }
                                }
                            }
                        }
                        slideDown(components[slideDown]!!)
                    }
                    else -> { // otherwise, just slide up
                        currentViewId = slideUp
                        val currentView = components[slideUp]!!
                        currentView.visibility = VISIBLE

                        // The listener is added on each pass through this branch, so adjustPadding
                        // runs on every later layout change of the view.
                        if (currentView is ViewGroup) {
                            // padding is adjusted again on every layout change
                            currentView.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                                adjustPadding(currentView)
                            }

                            adjustPadding(currentView)
                        }

                        slideUp(currentView)
                    }
                }
            }

            if (slideIn.isNotEmpty() && slideOut.isNotEmpty()) {
                val indexSlideOut = components.keys.indexOf(slideOut)
                when {
                    // When the out view comes after the in view, the views before it are hidden
                    // except the in view, which keeps its position without animation. After that,
                    // the out view slides right.
                    indexSlideOut > components.keys.indexOf(slideIn) -> {
                        components.keys.forEachIndexed { index, key ->
                            if (index < indexSlideOut) { // does nothing if slideOut is not present because indexSlideOut < 0
                                components[key]?.let { it ->
                                    it.visibility = if (key == slideIn) VISIBLE else GONE // hide relayouted modal block container
                                }
                            }
                        }
                        components[slideOut]?.let { slideOut(it) }
                    }
                    else -> { // otherwise, just slide in
                        components[slideIn]?.let { it ->
                            it.visibility = VISIBLE
                            slideIn(it)
                        }
                    }
                }
            } else if (slideOut.isNotEmpty()) {
                components[slideOut]?.let { slideOut(it) }
            } else if (slideIn.isNotEmpty()) {
                components[slideIn]?.let { slideOut(it) } // slideOut (!)
            }
        }
    }

    /**
     * Each call plays one ObjectAnimator in a new AnimatorSet, so overlapping slides run
     * independently. Each set carries the marker-clearing listener and animationNotifier.
     */
    private fun slide(view: View, propertyName: String, vararg values: Float) {
        val animator = ObjectAnimator.ofFloat(view, propertyName, *values)

        animator.duration = animationTime

        AnimatorSet().apply {
            addListener(animationEndListenerAdapter)
            animationNotifier?.let { this.addListener(it) }
            play(animator)
            start()
        }
    }

    /**
     * Re-applies the previous view's DialogHeader.dialogHeaderHeight to the current view without
     * animation. It does nothing when currentViewId is "" or is no longer in components.
     */
    fun updateStackHeight() {
        components[currentViewId]?.let { currentView ->
            var headerHeight = 0f
            val index = components.values.indexOf(currentView)
            if (index > 0) {
                val parent = components.values.toList()[index - 1]
                val header = parent.findViewById<DialogHeader>(R.id.dialog_header)
                header?.let {
                    headerHeight += header.dialogHeaderHeight
                }
            }
            currentView.translationY = headerHeight
        }
    }
}
