/*
 * Lets rows of a table RecyclerView slide left to reveal action buttons painted behind them, and
 * turns taps on those buttons into action callbacks. In init the controller registers itself as
 * both an item touch listener and an item decoration. onInterceptTouchEvent records the row under
 * ACTION_DOWN and claims horizontal drags. onTouchEvent moves that row's translationX and, on
 * ACTION_UP, animates it open or closed. onDraw paints buttons for every entry in
 * currentlySwipedList and for a row still being dragged, and drawRowActions stores the painted
 * rectangles in buttonInstances, which handleActions hit-tests on a later ACTION_UP.
 * swipeAnimationCount and each entry's hasAnimationRunning are kept in step by
 * startSwipeAnimation's listeners, and they gate interception, drawing and which entry counts as
 * the current swiped row.
 */
package com.quavodex.ses.scspt.layout.components.table

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewParent
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import androidx.core.view.ScrollingView
import androidx.core.view.ViewConfigurationCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.layout.components.ActionSheet
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.FontDrawable
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import java.util.LinkedList
import kotlin.math.abs
import kotlin.math.pow
import kotlinx.coroutines.launch

/**
 * The RecyclerView's adapter must already be a TableDataAdapter when this is constructed, because
 * the cast below throws otherwise. maxDisplayActions caps both how many button slots a row shows
 * and how far the row can slide.
 */
@Suppress("ComplexCondition", "TooManyFunctions")
class TableRowSwipeController(
    private val recyclerView: RecyclerView,
    private val maxDisplayActions: Int = MAX_DISPLAY_ACTIONS,
    private val lifecycleOwner: LifecycleOwner,
    internal val buttonsActionListener: TableSwipeControllerActionListener,
    private val iconFontManager: IconFontManager
) : RecyclerView.ItemDecoration(), RecyclerView.OnItemTouchListener {

    private val context: Context = recyclerView.context
    /**
     * The adapter is read once, so an adapter set on the RecyclerView later is not seen by this
     * controller.
     */
    private val tableDataAdapter: TableDataAdapter = recyclerView.adapter as TableDataAdapter
    private val lifecycleOwnerCoroutineScope = lifecycleOwner.lifecycleScope
    /**
     * Resolved from resources on first use without synchronisation; every reader shown here is a
     * touch, draw or hit-test callback.
     */
    private val actionButtonGap: Float by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimension(R.dimen.spacing5Small)
    }
    private val actionButtonWidth: Float by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.getDimension(R.dimen.widthTouchAreaMin)
    }
    /**
     * Paging touch slop in pixels; a horizontal move must exceed it before a new drag is
     * intercepted.
     */
    private val mSlop: Int
    /**
     * Rows left open or animating. TouchedViewHolder equality is by uuid, so contains and remove
     * match a row even when a fresh TouchedViewHolder was built for it.
     */
    internal val currentlySwipedList: LinkedList<TouchedViewHolder> = LinkedList()
    /**
     * Button rectangles from the most recent drawRowActions call, cleared at the start of each
     * call, so they describe only the last row drawn.
     */
    private val buttonInstances: ArrayList<SwipeActionWrapper> = arrayListOf()
    /**
     * Row under the last ACTION_DOWN, or null when the touch began outside a table row.
     */
    private var selected: TouchedViewHolder? = null
    private var activePointerId = ACTIVE_POINTER_ID_NONE
    /**
     * Pointer x minus the row's translation at down, so x - selectedInitX continues from where an
     * open row already sits. Example: row open at -150, finger down at 600 gives 750; moving to
     * 650 gives a translation of -100.
     */
    private var selectedInitX = 0f
    /**
     * Absolute down coordinates, used for the slop test and as the fallback previous x in
     * getActivePointerPrevX.
     */
    private var selectedInitAbsX = 0f
    private var selectedInitAbsY = 0f
    /**
     * Set by the first ACTION_MOVE that reaches onTouchEvent and cleared on ACTION_UP or
     * ACTION_CANCEL; while true every move is intercepted.
     */
    private var isMoving = false
    /**
     * Raised in onAnimationStart and lowered in onAnimationEnd; zero-duration swipes in
     * startSwipeAnimation never change it.
     */
    private var swipeAnimationCount = 0

    /**
     * Last horizontal direction seen during a move, reset to UNSET on each down; on release only
     * LEFT leaves a row open.
     */
    private var direction = Direction.UNSET

    init {
        mSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(ViewConfiguration.get(context))

        recyclerView.addOnItemTouchListener(this)
        recyclerView.addItemDecoration(this)

        // When the adapter registers items, all swipe state is dropped, since the stored
        // fixedAdapterPosition values are matched against current adapter positions in onDraw.
        tableDataAdapter.onRegisterItemsInAdapter {
            resetAll()
        }
    }

    private fun isSwipeAnimationRunning(): Boolean = swipeAnimationCount > 0

    /**
     * Posted, so it runs after the adapter callback returns. Only the first non-animating entry is
     * zeroed before the list is emptied.
     */
    private fun resetAll() = recyclerView.post {
        currentSwiped()?.vh?.itemView?.translationX = 0f
        currentlySwipedList.clear()
        resetSelected()
    }

    @Suppress("ReturnCount")
    override fun onInterceptTouchEvent(rv: RecyclerView, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Pointer 0 at down becomes the tracked pointer for the rest of the gesture.
                activePointerId = event.getPointerId(0)

                // Get the tapped view holder based on the position of the tapped point
                val touched =
                    touchedViewHolderAt(getActivePointerX(event), getActivePointerY(event))

                touched?.let {
                    // Stored only when a row was hit; otherwise the previous gesture's values stay
                    // until resetSelected.
                    selectedInitX = getActivePointerX(event) - touched.vh.itemView.translationX
                    selectedInitAbsX = getActivePointerX(event)
                    selectedInitAbsY = getActivePointerY(event)
                    // Selection is marked on down, before it is known whether the gesture becomes
                    // a swipe.
                    if (touched.vh.permitsClick) {
                        tableDataAdapter.setSelectedItem(touched.fixedAdapterPosition)
                    }
                }

                // May be null, which onTouchEvent's ACTION_UP treats as a tap aimed at a revealed
                // button.
                selected = touched
                direction = Direction.UNSET

                // Intercept touches on the row that is currently swiped
                return currentSwiped()?.let {
                    // The row's negative translation shifts the probe left. Example: on a row open
                    // at -150, a tap at 900 on a button probes 750, which still lies on that row,
                    // so the gesture is intercepted. A probe that lands on nothing or on another
                    // row returns false.
                    touchedViewHolderAt(
                        getActivePointerX(event) + it.vh.itemView.translationX,
                        getActivePointerY(event)
                    ) == it
                }
                    ?: false
            }

            MotionEvent.ACTION_MOVE -> {

                // Unsigned distances from the down point, compared only with each other and with
                // the slop.
                val dx = abs(getActivePointerX(event) - selectedInitAbsX)
                val dy = abs(getActivePointerY(event) - selectedInitAbsY)

                // Intercept the touch event and give the control to onTouchEvent if
                // the active item is still moving (isMoving == true)
                if (isMoving || isSwipeAnimationRunning() || (!isSwipeAnimationRunning() && dx > mSlop && dx > dy)) {
                    // Once dragging or animating, every move is claimed. Otherwise a move needs dx
                    // above the slop and larger than dy. Example: with a slop of 16, dx 20 and dy
                    // 5 is claimed, while dx 20 and dy 25 is left to the list's own scrolling.
                    return true
                }
            }
        }
        // Returning false leaves vertical scrolling and item clicks to the RecyclerView.
        return false
    }

    override fun onTouchEvent(rv: RecyclerView, event: MotionEvent) {

        when (event.actionMasked) {

            MotionEvent.ACTION_MOVE -> {
                isMoving = true
                // This stops the nearest scrolling ancestor from taking the gesture over while the
                // row is being dragged horizontally. The lock is lifted on ACTION_UP or ACTION_CANCEL.
                parentScroller(rv)?.requestDisallowInterceptTouchEvent(true)

                // Rows that don't permit swiping are never translated, though isMoving and the
                // parent lock above still apply.
                if (selected?.vh?.permitsSwipe() == true) {
                    val selectedItem = selected

                    // Move
                    val view = selectedItem!!.vh.itemView
                    val x = getActivePointerX(event)
                    val y = getActivePointerY(event)

                    // Signed offsets from the down point; only their magnitudes decide whether
                    // this move counts as horizontal.
                    val dx = x - selectedInitAbsX
                    val dy = y - selectedInitAbsY

                    // Check if the move is a horizontal move and not vertical scroll
                    if (abs(dx) > abs(dy)) {

                        // Compared with the latest historical x in this batch, or with the down x
                        // when there is none, so a single small backward step flips the direction.
                        // Example: x 500 after 510 gives LEFT.
                        direction = if (x < getActivePointerPrevX(event)) Direction.LEFT else Direction.RIGHT

                        // Collapse swiped item if there is one and it's not the selected item
                        val swiped = currentSwiped()
                        // A left drag on a different row closes the row that is already open;
                        // right drags leave it alone, and a row that is mid-animation is skipped.
                        if (direction == Direction.LEFT && swiped != null && swiped != selectedItem && !swiped.hasAnimationRunning) {
                            if (isOnScreen(swiped)) {
                                // Closes from the row's current translation to 0 with the slower
                                // easing, and removes the entry only once the animation ends.
                                startSwipeAnimation(
                                    recyclerView = rv,
                                    targetItem = swiped,
                                    fromX = swiped.maxAllowedSwipe,
                                    toX = 0f,
                                    duration = SWIPE_BACK_ANIMATION_DURATION_MS,
                                    interpolator = SWIPE_BACK_INTERPOLATOR
                                ) {
                                    currentlySwipedList.remove(swiped)
                                }
                            } else {
                                // Item is not on the visible screen also reset the translationX
                                // because otherwise the next item that will take this position
                                // will be displaced
                                swiped.vh.itemView.translationX = 0f
                                currentlySwipedList.remove(swiped)
                            }
                        }

                        // Clamped between the negative maxAllowedSwipe and 0, so the row never
                        // moves right of its resting place. Example: with a limit of -150, a raw
                        // -200 becomes -150 and a raw 30 becomes 0.
                        view.translationX = (x - selectedInitX).coerceIn(
                            selectedItem.maxAllowedSwipe,
                            0f
                        )

                        // Redraws so onDraw paints buttons into the newly exposed gap.
                        rv.invalidate()
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                isMoving = false
                // Lifts the lock set during ACTION_MOVE.
                parentScroller(rv)?.requestDisallowInterceptTouchEvent(false)

                // No row was touched, e.g. the touch ended on a revealed action button
                if (selected == null) {
                    if (currentlySwipedList.isNotEmpty()) {
                        // Hit-tests the revealed buttons of the current swiped row against this
                        // release.
                        handleActions(rv, event)
                    }
                    return
                }
                val endX = selected ?: return
                // A non-swipeable row only loses its selection; no animation is started.
                if (!endX.vh.permitsSwipe()) {
                    resetSelected()
                    return
                }
                // Current translation captured before the post, then used as the animation start
                // and in the snap test.
                val x = selected?.vh?.itemView?.translationX ?: 0f
                var finalItemViewTranslationX = endX.maxAllowedSwipe
                // Only a last direction of LEFT opens the row. Example: a left drag that ends with
                // a small rightward wobble records RIGHT, so the row closes.
                if (direction == Direction.RIGHT || direction == Direction.UNSET) {
                    finalItemViewTranslationX = 0F
                }

                if (finalItemViewTranslationX < 0f) {
                    // Added before the animation starts, so onDraw paints buttons while the row
                    // slides open.
                    if (!currentlySwipedList.contains(endX)) {
                        currentlySwipedList.add(endX)
                    }
                }

                recyclerView.post {

                    var animationDuration = SWIPE_ANIMATION_DURATION_MS
                    // If the item is already (nearly) at its target position,
                    // apply the translation immediately without animation
                    if (direction == Direction.LEFT && x + NON_ANIMATION_SWIPE_DISTANCE <= endX.maxAllowedSwipe ||
                        direction == Direction.RIGHT && endX.vh.itemView.translationX + NON_ANIMATION_SWIPE_DISTANCE >= 0
                    ) {
                        // Example for a right release: the row at -5 gives 3, which is at least 0,
                        // so it snaps to 0 at once; at -60 it animates for 350 ms.
                        animationDuration = 0
                    }

                    startSwipeAnimation(
                        recyclerView = rv,
                        targetItem = endX,
                        fromX = x,
                        toX = finalItemViewTranslationX,
                        duration = animationDuration,
                        interpolator = AccelerateDecelerateInterpolator()
                    ) {
                        // A closed row leaves the list and drops its selection; an opened row
                        // keeps selected until a later reset.
                        if (finalItemViewTranslationX == 0f) {
                            currentlySwipedList.remove(endX)
                            resetSelected()
                        }
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                isMoving = false
                parentScroller(rv)?.requestDisallowInterceptTouchEvent(false)
                selected?.let {
                    // Cancel snaps the row back with no animation and forgets it.
                    it.vh.itemView.translationX = 0f
                    currentlySwipedList.remove(it)
                }
                resetSelected()
                rv.invalidate()
            }

            // Downs are fully handled in onInterceptTouchEvent.
            MotionEvent.ACTION_DOWN -> Unit
        }
    }

    /**
     * As an ItemDecoration.onDraw, this paints before the child views, so buttons show only where
     * a row has slid aside.
     */
    @Suppress("LoopWithTooManyJumpStatements")
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        /*
            We need to execute the following code for all items in the swiped list since
            in case of bind view holder override, after inserting a new item for a swiped
            row we could end up with a situation in which the translationX is not zero
            for the newly created view holder. By child view index we also refer
            to the visible items at this moment i.e. current position - first position.
        */
        currentlySwipedList.forEach { touched ->
            val save = c.save()
            // Each entry's drawing is wrapped so the canvas state is restored even if drawing
            // throws.
            try {

                if (!isSwipeAnimationRunning()) {
                    (0 until state.itemCount)
                        .forEach { index ->
                            parent.layoutManager?.getChildAt(index)?.let { view ->
                                parent.findContainingViewHolder(view)
                                    .let { viewHolder ->
                                        if (viewHolder is TableRowViewHolder && touched.fixedAdapterPosition == viewHolder.adapterPosition) {
                                            // The holder now bound at the stored position takes
                                            // over the entry and is set to the open translation,
                                            // so a recycled holder shows the row still open.
                                            touched.swapWith(viewHolder)
                                            drawRowActions(c, viewHolder)
                                        } else {
                                            // Zeroing the other children stops a holder reused
                                            // from an open row from appearing displaced at a new
                                            // position.
                                            view.translationX = 0f
                                        }
                                    }
                            }
                        }
                } else {
                    // While an animation is running we do a simple update of translation so we
                    // are not interested in the model position or the viewHolder handling the
                    // item
                    drawRowActions(c, touched.vh)
                }
            } finally {
                c.restoreToCount(save)
            }
        }

        // A row being dragged only joins the list on ACTION_UP, so it is drawn here while its
        // translation is negative.
        if (currentlySwipedList.any { it == selected }.not()) {
            // User is still swiping a view
            selected?.let {
                if (it.vh.itemView.translationX < 0f) {
                    val save = c.save()
                    try {
                        drawRowActions(
                            c,
                            it.vh
                        )
                    } finally {
                        c.restoreToCount(save)
                    }
                }
            }
        }
    }

    /**
     * Builds a fill with square left corners and right corners of cornerRadius, using the
     * secondary background colour; handleActions passes 0, which makes every corner square.
     */
    private fun getShapeOverlayListItem(
        context: Context,
        cornerRadius: Float = context.resources
            .getDimension(R.dimen.radiusMedium)
    ): MaterialShapeDrawable =
        MaterialShapeDrawable(
            ShapeAppearanceModel()
                .toBuilder()
                .setAllCorners(CornerFamily.ROUNDED, 0f)
                .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .setTopRightCorner(CornerFamily.ROUNDED, cornerRadius)
                .build()
        ).apply {
            fillColor = ContextCompat.getColorStateList(context, R.color.colorBgSecondaryMobile)
        }

    /**
     * Every regular button shares this background; a disabled state only lowers alpha.
     */
    private fun getButtonBackgroundColor(viewHolder: TableRowViewHolder): Int {
        return ContextCompat.getColor(
            viewHolder.itemView.context,
            R.color.colorBgDefaultMobile
        )
    }

    /**
     * Places slots right to left from the row's layout right edge, each actionButtonWidth plus
     * actionButtonGap wide, walking actions from last to first. When the countdown reaches zero
     * and there are more actions than maxDisplayActions, that slot becomes the more button and the
     * loop stops. Example: with 3 slots and 5 actions, indices 4 and 3 get their own buttons and
     * index 2's slot becomes the more button; with exactly 3 actions all three are drawn.
     */
    private fun drawRowActions(c: Canvas, viewHolder: TableRowViewHolder) {
        // An unbound holder draws nothing and leaves buttonInstances from the previous call
        // untouched.
        if (viewHolder.adapterPosition == RecyclerView.NO_POSITION) {
            return
        }

        val actions = viewHolder.actions
        val buttonWidthWithoutPadding = this.actionButtonWidth + this.actionButtonGap
        val itemView = viewHolder.itemView
        val p = Paint()
        var itemViewRight = itemView.right.toFloat()
        var moreActions = false
        // Left edge of the next slot; it moves one slot width left after each regular button.
        var rightEdge = itemViewRight - buttonWidthWithoutPadding
        var maxDisplayActionBtns = maxDisplayActions
        val top = itemView.top.toFloat()
        val bottom = itemView.bottom.toFloat()
        buttonInstances.clear()

        for (i in actions.size - 1 downTo 0) {

            maxDisplayActionBtns--
            if (maxDisplayActionBtns == 0 && actions.size > maxDisplayActions) {
                moreActions = true
            }

            // The right edge of the current slot always sits one slot width past its left edge.
            itemViewRight = rightEdge + buttonWidthWithoutPadding

            val button = if (moreActions) {
                SwipeActionWrapper(rightEdge, top, itemViewRight, bottom).apply {
                    uuid = MORE_ACTION_BTN_UUID
                }
            } else {
                SwipeActionWrapper(rightEdge, top, itemViewRight, bottom).apply {
                    uuid = actions.get(i).uuid
                }
            }

            if (!moreActions) {
                p.color = getButtonBackgroundColor(viewHolder)
                // An action counts as disabled when its isEnabled value is false (null counts as
                // enabled) or when the row's parent item is disabled.
                val isEnabled = (actions.get(i).isEnabled.value != false) && isEnabled(viewHolder)
                if (!isEnabled) {
                    // 102 of 255 is 40% opacity.
                    p.alpha = 102
                }

                c.drawRect(button, p)

                // An empty icon string leaves the button as a plain rectangle.
                if (actions.get(i).icon!!.isNotEmpty()) {
                    val iconDraw = FontDrawable(
                        viewHolder.itemView.context,
                        iconFontManager.getIconFontCode(actions.get(i).icon!!)
                    ).apply {
                        setTextColor(
                            ContextCompat.getColor(
                                viewHolder.itemView.context,
                                R.color.colorIconDefault
                            )
                        )

                        // A styleColor name, when present, replaces the default icon colour.
                        actions[i].styleColor?.let {
                            setTextColor(
                                ColorUtil.getColorByName(viewHolder.itemView.context, it)
                            )
                        }

                        if (!isEnabled) {
                            alpha = 102
                        }
                    }

                    drawImage(viewHolder.itemView.context, iconDraw, c, button)
                }

                rightEdge -= buttonWidthWithoutPadding
                // The rectangle is recorded whether or not the action is enabled.
                buttonInstances.add(button)

            } else {
                // The more button uses the icon and colour supplied by the row holder instead of
                // the shared button background.
                val iconDraw = FontDrawable(
                    viewHolder.itemView.context,
                    iconFontManager.getIconFontCode(viewHolder.moreActionsIcon!!)
                )

                p.color = viewHolder.moreActionsColor

                if (!isEnabled(viewHolder)) {
                    p.alpha = 102
                    iconDraw.alpha = 102
                }

                c.drawRect(button, p)

                drawImage(viewHolder.itemView.context, iconDraw, c, button)

                buttonInstances.add(button)
                // Stopping here makes the more button the leftmost slot.
                break
            }

        }
    }

    /**
     * Left and top are offset to centre the icon, while right and bottom stay at the button edges.
     * Example: a button 100 wide and an icon 40 wide give a left edge 30 px inside the button.
     */
    private fun drawImage(context: Context, iconDraw: FontDrawable, c: Canvas, button: RectF) {
        iconDraw.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sizeIconRegular))
        // Center the icon inside the button area
        iconDraw.setBounds(
            button.left.toInt() + ((button.width() / 2).toInt()
                    - (iconDraw.intrinsicWidth / 2)),
            button.top.toInt() + (((button.height() / 2).toInt()
                    - (iconDraw.intrinsicHeight / 2))),
            button.right.toInt(), button.bottom.toInt()
        )
        iconDraw.draw(c)
    }

    /**
     * Returns the nearest ancestor that is a ScrollingView, or null when there is none, in which
     * case the lock calls are skipped.
     */
    private fun parentScroller(recyclerView: RecyclerView): ViewParent? {
        var viewParent: ViewParent? = recyclerView.parent
        while (viewParent != null && viewParent !is ScrollingView) {
            viewParent = viewParent.parent
        }
        return viewParent
    }

    /**
     * The first entry that is not animating, or null when the list is empty or every entry is
     * animating.
     */
    private fun currentSwiped(): TouchedViewHolder? =
        currentlySwipedList.firstOrNull { it.hasAnimationRunning.not() }

    /**
     * Leaves direction, isMoving and the stored absolute coordinates as they are.
     */
    internal fun resetSelected() {
        selected = null
        selectedInitX = 0f
        activePointerId = ACTIVE_POINTER_ID_NONE
    }

    /**
     * Brackets the change with the item animator's start and finish dispatches. A non-positive
     * duration sets the translation at once and runs onFinish synchronously, without touching
     * swipeAnimationCount or hasAnimationRunning.
     */
    @Suppress("LongParameterList")
    private fun startSwipeAnimation(
        recyclerView: RecyclerView,
        targetItem: TouchedViewHolder,
        fromX: Float,
        toX: Float,
        delay: Long = 0L,
        duration: Long = SWIPE_ANIMATION_DURATION_MS,
        interpolator: Interpolator = LinearInterpolator(),
        onFinish: () -> Unit = {}
    ) {
        recyclerView.itemAnimator?.dispatchAnimationStarted(targetItem.vh)

        if (duration <= 0) {
            targetItem.vh.itemView.translationX = toX
            recyclerView.itemAnimator?.dispatchAnimationFinished(targetItem.vh)
            onFinish()
            return
        }

        // With a single value, ObjectAnimator reads the view's current translationX as the start
        // when the animation starts.
        ObjectAnimator.ofFloat(targetItem.vh.itemView, "translationX", toX).apply {
            startDelay = delay
            setDuration(duration)
            setInterpolator(interpolator)
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // The holder is made non-recyclable so its view stays attached to this row for
                    // the whole animation.
                    targetItem.hasAnimationRunning = true
                    swipeAnimationCount++

                    targetItem.vh.setIsRecyclable(false)
                }

                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationEnd(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}
            })

            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {}
                override fun onAnimationCancel(animation: Animator) {}
                override fun onAnimationRepeat(animation: Animator) {}

                // Animator cancellation also triggers onAnimationEnd, so the counter and
                // recyclable flag are restored on both normal and cancelled ends.
                override fun onAnimationEnd(animation: Animator) {
                    targetItem.hasAnimationRunning = false
                    swipeAnimationCount--

                    targetItem.vh.setIsRecyclable(true)

                    recyclerView.itemAnimator?.dispatchAnimationFinished(targetItem.vh)
                    onFinish()
                }
            })
        }.start()
    }

    /**
     * Requires a LinearLayoutManager; partly visible rows count as on screen.
     */
    private fun isOnScreen(holder: TouchedViewHolder): Boolean {
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleAdapterPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleAdapterPosition = layoutManager.findLastVisibleItemPosition()

        return holder.fixedAdapterPosition <= lastVisibleAdapterPosition &&
                holder.fixedAdapterPosition >= firstVisibleAdapterPosition
    }

    private fun handleActions(rv: RecyclerView, event: MotionEvent) {
        // This is reached only from ACTION_UP when the list is not empty; it does nothing when
        // every entry is still animating.
        val swipedItem = currentSwiped() ?: return
        // Captured before any coroutine or sheet callback runs, so those callbacks report the row
        // that was open at the time of the tap.
        val tableData = tableDataAdapter.getItemAt(swipedItem.fixedAdapterPosition)

        val background = swipedItem.vh.itemView.background
        // The square-cornered overlay is shown until swipeBack finishes, and then the saved
        // background is put back.
        swipedItem.vh.itemView.background = getShapeOverlayListItem(context, cornerRadius = 0f)

        val swipeBack: () -> Unit = {
            startSwipeAnimation(
                recyclerView = rv,
                targetItem = swipedItem,
                fromX = swipedItem.maxAllowedSwipe,
                toX = 0f,
                duration = SWIPE_BACK_ANIMATION_DURATION_MS,
                interpolator = SWIPE_BACK_INTERPOLATOR
            ) {
                currentlySwipedList.remove(swipedItem)
                swipedItem.vh.itemView.background = background
            }
        }

        // The first button rectangle containing the release wins; a release outside every button
        // returns without firing anything or closing the row.
        buttonInstances.forEach {
            if (it.contains(getActivePointerX(event), getActivePointerY(event))) {
                if (it.uuid == MORE_ACTION_BTN_UUID) {
                    // The sheet lists all of the row's actions, not just those hidden behind the
                    // more button.
                    ActionSheet.createActionSheet(
                        context = context,
                        lifecycleOwner = lifecycleOwner,
                        actionButtons = swipedItem.vh.actions.map { executableAction -> executableAction },
                        anchor = swipedItem.vh.itemView,
                        dismissListener = {
                            tableDataAdapter.setSelectedItem(swipedItem.vh.adapterPosition)
                            if (!isSwipeAnimationRunning()) {
                                swipeBack()
                            }
                        },
                        actionListener = {
                            lifecycleOwnerCoroutineScope.launch {
                                buttonsActionListener.onTableActionClicked(
                                    tableData = tableData,
                                    uuid = it.uuid
                                )
                            }
                            swipeBack()
                        }
                    )
                } else {
                    lifecycleOwnerCoroutineScope.launch {
                        buttonsActionListener.onTableActionClicked(
                            tableData = tableData,
                            uuid = it.uuid
                        )
                    }
                    swipeBack()
                }

                // Stops after the first hit, so only one action fires per tap.
                return
            }
        }
    }

    /**
     * Requests from children are ignored; interception depends only on isMoving, animations and
     * the slop test.
     */
    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}

    /**
     * Builds a fresh TouchedViewHolder for the child under the point. The limit is one slot per
     * action up to maxDisplayActions. Example: a gap of 8 and a width of 48 with 5 actions and 3
     * slots give -168; a row with no actions gets 0 and cannot move.
     */
    private fun touchedViewHolderAt(x: Float, y: Float): TouchedViewHolder? {
        val view = recyclerView.findChildViewUnder(x, y) ?: return null

        (recyclerView.findContainingViewHolder(view) as? TableRowViewHolder)?.let {
            if (it.adapterPosition == RecyclerView.NO_POSITION) {
                return null
            }

            val maxSwipeDistance =
                -(actionButtonGap + actionButtonWidth) * it.actions.size
                    .coerceAtMost(maxDisplayActions)

            // The adapter item's uuid becomes the equality key for list membership.
            val uuid = tableDataAdapter.getItemAt(it.adapterPosition).uuid

            return TouchedViewHolder(
                uuid = uuid,
                fixedAdapterPosition = it.adapterPosition,
                maxAllowedSwipe = maxSwipeDistance,
                vh = it
            )
        }

        return null
    }

    /**
     * If no pointer id was recorded, pointer 0 is adopted. The same id is used to look up the
     * pointer index on every event, and pointer 0 is adopted when that pointer is gone.
     */
    private fun getActivePointerX(event: MotionEvent): Float {
        if (activePointerId == ACTIVE_POINTER_ID_NONE) {
            activePointerId = event.getPointerId(0)
        }

        return event.getX(activePointerIndex(event))
    }

    /**
     * Adopts pointer 0 in the same way as getActivePointerX when no id is recorded.
     */
    private fun getActivePointerY(event: MotionEvent): Float {
        if (activePointerId == ACTIVE_POINTER_ID_NONE) {
            activePointerId = event.getPointerId(0)
        }

        return event.getY(activePointerIndex(event))
    }

    /**
     * Uses the last historical sample of this move batch, or the down x when the event carries no
     * history.
     */
    private fun getActivePointerPrevX(event: MotionEvent): Float = when {
        event.historySize > 0 -> event.getHistoricalX(activePointerIndex(event), event.historySize - 1)
        else -> selectedInitAbsX
    }

    /**
     * Falls back to index 0 and adopts its id when the tracked pointer is absent from this event.
     */
    private fun activePointerIndex(event: MotionEvent): Int {
        var index = event.findPointerIndex(activePointerId)
        if (index < 0) {
            activePointerId = event.getPointerId(0)
            index = 0
        }
        return index
    }

    /**
     * A row whose item has no parent counts as enabled.
     */
    private fun isEnabled(viewHolder: TableRowViewHolder): Boolean {
        return tableDataAdapter.getItemAt(viewHolder.adapterPosition).parent?.enabled ?: true
    }

    private enum class Direction {
        LEFT,
        RIGHT,
        UNSET
    }

    /**
     * An exponential ease-in-out: t is doubled, the first half rises slowly and the second half
     * levels off. Example: t 0.25 gives 0.5 * 2^-5 = 0.015625, and t 0.75 gives 0.5 * (2 - 2^-5) =
     * 0.984375.
     */
    @Suppress("NewApi")
    internal class EasingInterpolator : Interpolator {
        override fun getInterpolation(t: Float): Float {
            var t = t
            return if (2.let { t *= it; t } < 1) {
                (1f / 2 * 2.0.pow(10.0 * (t - 1))).toFloat()
            } else {
                (1f / 2 * (-(2.0.pow(-10.0 * (t - 1))) + 2)).toFloat()
            }
        }
    }

    /**
     * Equality and hash use only uuid, so the position, holder and animation flag play no part in
     * list membership; maxAllowedSwipe is fixed when the entry is created.
     */
    @Suppress("ProtectedInFinal")
    internal class TouchedViewHolder(
        val uuid: String,
        val fixedAdapterPosition: Int,
        val maxAllowedSwipe: Float,
        var vh: TableRowViewHolder,
        var hasAnimationRunning: Boolean = false
    ) {
        /**
         * Puts the new holder's view at the open position before taking it over; the old holder's
         * translation is left to onDraw.
         */
        fun swapWith(newVh: TableRowViewHolder) {
            newVh.itemView.translationX = maxAllowedSwipe
            vh = newVh
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (javaClass != other?.javaClass) return false

            other as TouchedViewHolder

            return uuid == other.uuid
        }

        override fun hashCode(): Int {
            return uuid.hashCode()
        }
    }

    companion object {
        /**
         * Default slot count; with more actions than this, the last slot shows the more button.
         */
        private const val MAX_DISPLAY_ACTIONS = 3
        private const val ACTIVE_POINTER_ID_NONE = -1
        private const val SWIPE_ANIMATION_DURATION_MS = 350L
        /**
         * Closing an already open row runs slower than the 350 ms release animation.
         */
        private const val SWIPE_BACK_ANIMATION_DURATION_MS = 800L
        private const val MORE_ACTION_BTN_UUID = "more_action_uuid"
        /**
         * A getter, so each access creates a new interpolator.
         */
        private val SWIPE_BACK_INTERPOLATOR: EasingInterpolator get() = EasingInterpolator()
        /**
         * Pixel tolerance within which a release applies the final translation without animating.
         */
        private const val NON_ANIMATION_SWIPE_DISTANCE = 8
    }
}
