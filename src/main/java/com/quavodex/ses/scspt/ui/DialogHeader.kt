/*
 * Header grid that stacks dynamically built status panels and a thin offline line inside one
 * frame, which is kept as the grid's last child. addStatusView builds each panel's view through
 * the factory, stores it under the "view" key of the panel's technicalAttributes, and observes the
 * panel's visibility LiveData for the given lifecycle owner. A visibility change either opens or
 * collapses the panel directly, or, when an "animated" entry exists, runs a grow, hold and shrink
 * sequence. When a panel collapses, every other visible, non-animated panel is opened again. Only
 * one AnimatorSet is held at a time, and while it is started, visibility changes leave the heights
 * alone.
 */
package com.quavodex.ses.scspt.ui

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewParent
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import android.widget.GridLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.AppBlockContainerViewStack
import com.quavodex.ses.scspt.model.ApplicationConnectionStatusInfoManager
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.generated_dtos.AppStatePanel
import com.orhanobut.logger.Logger

import java.lang.ref.WeakReference

/**
 * Header that displays status panels and an offline indicator at the top of the dialog.
 */
class DialogHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : GridLayout(context, attrs, defStyle) {

    /**
     * Entries are only ever appended. restoreState casts each entry's "view" attribute, so that
     * key must be set before an entry is added.
     */
    private val statusInfoPanelDtos = mutableListOf<AppContainer>()
    /**
     * The AnimatorSet from the most recent animateStatusPanel call; both animateStatusPanel and
     * the non-animated observer branch check isStarted on it before changing heights.
     */
    var animatorSet: AnimatorSet? = null
    private val dialogStatusBar: FrameLayout = FrameLayout(
        context
    ).apply {
        // Inside this class, LayoutParams resolves to GridLayout.LayoutParams, which matches the
        // header the frame is added to.
        layoutParams = LayoutParams().apply {
            width = LayoutParams.MATCH_PARENT
            height = LayoutParams.WRAP_CONTENT
        }
        // FrameLayout has no columnCount, so this sets the enclosing header's property.
        columnCount = 1
        setPadding(0, 0, 0, 0)
        visibility = View.VISIBLE
    }
    /**
     * Parallel to panelDto: the owner at index i registered the observer on the panel at index i,
     * and clearObservers relies on this pairing.
     */
    var observers = mutableListOf<WeakReference<LifecycleOwner>>()
    var panelDto = mutableListOf<WeakReference<AppStatePanel>>()

    init {
        id = R.id.dialog_header
        columnCount = 1
        rowCount = 2
        setPadding(0, 0, 0, 0)
    }

    /**
     * Keeps the status bar below every other child. Other children are inserted at the bar's
     * current index, which pushes the bar down. Before the bar is attached, indexOfChild returns
     * -1, which appends.
     */
    override fun addView(child: View, index: Int) {
        if (child != dialogStatusBar) {
            // other children are inserted before the dedicated status bar
            super.addView(child, indexOfChild(dialogStatusBar))
        } else {
            super.addView(child, index)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // addView(View) goes through the override above with index -1, so the bar lands after all
        // inflated children.
        addView(dialogStatusBar)
    }

    /**
     * Bring the panel to front by increasing the view height
     */
    internal fun bringToFront( panelView: View) {
        // Only changes the params; the caller must request layout for the new height to take
        // effect.
        panelView.layoutParams.height = context.resources.getDimensionPixelSize(R.dimen.heightSmall4)
    }

    /**
     * Bring the panel to back by decreasing the view height
     */
    internal fun sendToBack(panelView: View) {
        panelView.layoutParams.height = 0
        // Collapses this panel and then reopens all the others, passing this one as the excluded
        // view.
        restoreState(panelView)
    }

    private fun restoreState(excludedView: View? = null) {
        // bring every other visible panel to front
        for (item in statusInfoPanelDtos) {
            val statusView = item.technicalAttributes["view"] as View
            // Animated panels are skipped because their height is driven by their own animator.
            if (statusView != excludedView && item.visible && !item.technicalAttributes.containsKey("animated"))
                bringToFront(statusView)
        }
    }

    internal fun animateStatusPanel(appStatePanelDto: AppContainer) {
        // A started set blocks the call; a set that is no longer started is cancelled and then
        // replaced.
        if (animatorSet != null) {
            if (animatorSet!!.isStarted) {
                // don't touch the gui element while animation is running
                return
            }
            animatorSet!!.cancel()
        }

        val size = context.resources.getDimension(R.dimen.heightSmall4)
        val statusPanelView = appStatePanelDto.technicalAttributes["view"] as View
        // This cast throws if the panel has no "animated" entry; the observer only calls this
        // method when that key exists.
        val animated = appStatePanelDto.technicalAttributes["animated"] as ApplicationConnectionStatusInfoManager.Animated

        // When the panel is not visible, nothing happens here; an open panel closes through its
        // own out animation.
        if (appStatePanelDto.visible) {
            // open the panel
            bringToFront(statusPanelView)

            // animate the panel
            val inAnimation = ValueAnimator.ofFloat(
                    0f, size
                ).apply {
                addUpdateListener { animation ->
                    statusPanelView.layoutParams.height = (animation.animatedValue as Float).toInt()
                    statusPanelView.requestLayout()
                }
                duration = animated.durationIn
            }

            // wait till close
            val waitHandler = ValueAnimator.ofFloat(size, size).apply {
                // The start and end values are equal, so this step only holds the panel fully open
                // for autoCloseAfter milliseconds.
                duration = animated.autoCloseAfter
            }

            // close the panel
            val outAnimation = ValueAnimator.ofFloat(size, 0f).apply {
                addUpdateListener { animation ->
                    statusPanelView.layoutParams.height = (animation.animatedValue as Float).toInt()
                    statusPanelView.requestLayout()
                }
                duration = animated.durationOut
            }

            // configure animation
            val animatorSet = AnimatorSet()
            animatorSet.interpolator = AccelerateInterpolator()
            // Total run time is the sum of the three durations, e.g. 200 + 3000 + 200 = 3400 ms.
            animatorSet.playSequentially(inAnimation, waitHandler, outAnimation)
            animatorSet.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}

                override fun onAnimationEnd(animation: Animator) {
                    // On Android, cancel also triggers onAnimationEnd, so a cancelled set still
                    // collapses the panel and reopens the others.
                    sendToBack(statusPanelView)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            // start animation
            animatorSet.start()
            // Stored after start, so the next call sees isStarted as true.
            this.animatorSet = animatorSet
        }
    }

    /**
     * Detaches every observer each live owner placed on its paired panel's visibility LiveData.
     * Pairs whose owner or panel has been collected are skipped. Both lists are then emptied.
     */
    fun clearObservers(){
        observers.forEachIndexed() { index, item ->
            val observer= item.get()
            if (observer!=null) {
                panelDto[index].get()?.apply {
                    isVisible()?.removeObservers(observer)
                }

            }
        }
        observers.clear()
        panelDto.clear()
    }


    /**
     * Add the status view created from the dto to the status bar.
     */
    fun addStatusView(
        owner: LifecycleOwner,
        appStatePanelDto: AppStatePanel,
        panelTag: String,
        guiComponentFactory: GuiComponentFactory
    ) {
        // The factory may return null; in that case nothing is stored, attached or observed.
        val view = guiComponentFactory.createGraphicalComponent(
            context = owner,
            containerDto = appStatePanelDto
        )

        if (view!=null){
            // attach the view to the appStatePanelDto
            appStatePanelDto.technicalAttributes["view"] = view
            statusInfoPanelDtos.add(appStatePanelDto)// store the panel object for later usage

            // try to find existing view
            val oldView: View? = dialogStatusBar.findViewWithTag(panelTag)
            // findViewWithTag also checks the frame itself and its descendants, so each tag keeps
            // only one panel view in the bar.
            if (oldView != null) {
                // remove the old view from the status bar
                dialogStatusBar.removeView(oldView)
            }

            // Starts at height 0, so the panel stays hidden until the visibility observer opens
            // it.
            view.layoutParams = FrameLayout.LayoutParams(
                android.widget.FrameLayout.LayoutParams.MATCH_PARENT,
                0
            )
            view.tag = panelTag
            dialogStatusBar.addView(view)

            // we need to register an observer
            panelDto.add(WeakReference(appStatePanelDto))
            observers.add(WeakReference(owner))

            // LiveData delivers its current value once the owner is active, so the panel's initial
            // visibility is applied right away.
            appStatePanelDto.isVisible().observe(owner, object:  Observer<Boolean> {
                override fun onChanged(t:Boolean) {
                    Logger.d("Visibility changed to $t for $view")

                    // update the content of the view in case it was changed
                    view.findViewById<TextView>(R.id.connection_status_label)?.apply {
                        // replace text in the view
                        val label = appStatePanelDto.label
                        // This throws if the panel has no label.
                        text = label!!.text
                    }

                    if (appStatePanelDto.technicalAttributes.containsKey("animated")){
                        // use animation on focus change
                        animateStatusPanel(appStatePanelDto)
                    } else {
                        // This return leaves onChanged, so a hide or show that arrives during any
                        // running animation is dropped.
                        if (animatorSet != null && animatorSet!!.isStarted) {
                            // don't touch current animation !
                            return
                        }

                    // without animation, show or hide the panel directly
                        if (t) {
                            bringToFront( view)
                        } else {
                            sendToBack( view)
                        }
                        // The params were changed in place, so layout must be requested for the
                        // new height to apply.
                        view.requestLayout()
                    }
                }
            })
        }
    }

    fun addOfflineIndicator(context: Context) {
        // An existing line is reused and made visible again, because removeOfflineIndicator only
        // hides it.
        var indicator = dialogStatusBar.findViewById<View>(R.id.offline_indicator_line)

        if (indicator == null) {
            indicator = GridLayout(context)
            indicator.id = R.id.offline_indicator_line
            indicator.layoutParams = FrameLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, context.resources.getDimensionPixelSize(
                    com.quavodex.ses.scspt.R.dimen.widthBorderStrong
                )
            ).apply {
                gravity = Gravity.BOTTOM
            }
            indicator.visibility = View.VISIBLE
            indicator.setBackgroundColor(
                ContextCompat.getColor(
                    context, com.quavodex.ses.scspt.R.color.colorBorderError
                )
            )
            dialogStatusBar.addView(indicator)
        } else {
            indicator.visibility = View.VISIBLE
        }

        // Sets the line's height to getDialogHeaderHeight, which is the widthBorderStrong size now
        // that the line is visible.
        setOfflineIndicatorSize()

        updateStack()
    }

    private fun setOfflineIndicatorSize() {
        dialogStatusBar.findViewById<View>(R.id.offline_indicator_line)?.run {
            layoutParams.height = getDialogHeaderHeight()
        }
    }

    /**
     * Counts only the offline line: 0 when it is absent or not VISIBLE, otherwise the
     * widthBorderStrong pixel size. Panels add nothing.
     */
    fun getDialogHeaderHeight(): Int {
        val indicator = dialogStatusBar.findViewById<View>(R.id.offline_indicator_line)
        if (indicator == null || indicator.visibility != View.VISIBLE) {
            return 0
        }

        return context.resources.getDimensionPixelSize(
            com.quavodex.ses.scspt.R.dimen.widthBorderStrong
        )
    }

    /**
     * Searches for the next parent which is an AppBlockContainerViewStack and
     * update its height.
     */
    private fun updateStack() {
        // Walks upward from the bar's parent and stops at the first matching ancestor. Nothing
        // happens when no such ancestor exists.
        var pIter: ViewParent? = dialogStatusBar.parent
        while (pIter != null) {
            if (pIter is AppBlockContainerViewStack) {
                pIter.updateStackHeight()
                break
            }
            pIter = pIter.parent
        }
    }

    fun removeOfflineIndicator() {
        val view = dialogStatusBar.findViewById<View>(R.id.offline_indicator_line)
        // The line is hidden as GONE rather than removed, so getDialogHeaderHeight then returns 0.
        view?.visibility = View.GONE

        updateStack()
        // Passing null excludes nothing, so every visible, non-animated panel is opened again.
        restoreState(null)
    }
}
