/*
 * Shows caller-supplied content in a dialog window, either as a full-height sheet when the column
 * count equals the subheader column count, or as a popover with an arrow pointing at an anchor
 * view. onCreateView inflates the layout once and caches it, inserts customView, and for popovers
 * places the window from the anchor's screen rectangle, then keeps it following the anchor through
 * a global layout listener. setDialogPosition, positionAroundAnchor and positionBelowAnchor
 * compare free screen space with the sizes from computeWidth and computeHeight, write the window's
 * x and y, and show and shift one arrow icon. updateWindowLayout sizes the window on start, on
 * configuration changes and when a Samsung navigation-bar setting changes. customView, anchorView
 * and arrowColor are read while the dialog and view are built, so they must be set before the
 * fragment is shown.
 */
package com.quavodex.ses.scspt.ui

import android.app.Dialog
import android.content.res.Configuration
import android.database.ContentObserver
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager
import android.widget.GridLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.backend.DataManagerProvider
import com.quavodex.ses.scspt.communication.RemoteApi
import com.quavodex.ses.scspt.core.IApplicationStatus
import com.quavodex.ses.scspt.databinding.PopOverFragmentBinding
import com.quavodex.ses.scspt.layout.GuiComponentFactory
import com.quavodex.ses.scspt.layout.components.compose.style.dpToPx
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.model.hideKeyboard
import com.quavodex.ses.scspt.model.isKeyboardOpen
import com.quavodex.ses.scspt.model.isSamsung
import com.quavodex.ses.scspt.model.onBackPressedAndKeyboardClose
import com.quavodex.ses.scspt.parser.generated_dtos.AppFlyout
import com.quavodex.ses.scspt.singletons.AppContainersManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class PopOverFragment : Hilt_PopOverFragment() {

    /**
     * The injected applicationStatus receives the current column count and the usable width of the
     * root view; other injected members are not read in this class.
     */
    @Inject
    lateinit var dataManagerProvider: DataManagerProvider

    @Inject
    lateinit var remoteApi: RemoteApi

    @Inject
    lateinit var guiComponentFactory: GuiComponentFactory

    @Inject
    lateinit var applicationStatus: IApplicationStatus

    @Inject
    lateinit var appContainersManager: AppContainersManager

    /**
     * Arrow icons bound in onCreateView; until then they are null and the positioning code skips
     * them through safe calls.
     */
    private var upIcon: AppCompatImageView? = null
    private var downIcon: AppCompatImageView? = null
    private var leftIcon: AppCompatImageView? = null
    private var rightIcon: AppCompatImageView? = null

    /**
     * Content hosted by the popover; when set, the toolbar is hidden, outside touches cancel the
     * dialog and computeWidth picks the actionPopOverWidthiOS dimension.
     */
    var customView: View? = null
    /**
     * View the popover points at; when null the window is only centered vertically.
     */
    var anchorView: View? = null
    var anchorDtoUuid: String? = null
    /**
     * Tint for the arrow icon; when null, most branches fall back to a theme color and
     * positionBelowAnchor leaves the tint unchanged.
     */
    var arrowColor: Int? = null

    /**
     * Root view kept across onCreateView calls so the layout is inflated and customView is added
     * only once.
     */
    private var createdView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog overrides touch dispatch and back handling; everything else comes from the
        // ModalTheme style.
        return object : Dialog(requireActivity(), R.style.ModalTheme) {
            override fun dispatchTouchEvent(event: MotionEvent): Boolean {
                // Touches inside the dialog's window do not reach the activity on their own, so it
                // is told of user interaction here.
                requireActivity().onUserInteraction()
                // The focused view of the dialog window is passed, falling back to the fragment
                // root when nothing has focus.
                view?.let { fragmentView ->
                    UiUtils.handleFocus(event, window?.currentFocus ?: fragmentView)
                }
                return super.dispatchTouchEvent(event)
            }

            override fun onBackPressed() {
                // first close the keyboard, do not dismiss the dropdown
                val currentCustomView = customView
                // With custom content, the first back press only hides an open keyboard and a
                // later press dismisses; without it, the activity helper handles back with the
                // fragment view.
                if (currentCustomView != null) {
                    if (requireActivity().isKeyboardOpen(currentCustomView)) {
                        requireActivity().hideKeyboard(currentCustomView)
                    } else {
                        dismiss()
                    }
                } else {
                    requireActivity().onBackPressedAndKeyboardClose(view)
                }
            }
        }.apply {
            // Pan mode moves the window when the keyboard opens instead of resizing it, so the
            // computed height stays in force.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            // Read once at creation, so customView set after the dialog exists does not change
            // outside-touch cancelling.
            setCanceledOnTouchOutside(customView != null)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * The window is resized first, the column count is refreshed, and the width is published only
     * after the next layout pass so it reflects the new configuration.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        updateWindowLayout()
        applicationStatus.numberOfColumns = resources.getInteger(R.integer.nrOfColumns)

        createdView?.post {
            // The width is assigned directly and then emitted again from a coroutine; 0 is used if
            // the root view is gone.
            applicationStatus.usableWidthFlow.value = createdView?.width ?: 0

            lifecycleScope.launch {
                createdView?.let { view ->
                    applicationStatus.usableWidthFlow.emit(view.width)
                }
            }
        }
        super.onConfigurationChanged(newConfig)
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Refreshed on every call so applicationStatus matches the current resource configuration
        // even when the cached view is reused.
        applicationStatus.numberOfColumns = resources.getInteger(R.integer.nrOfColumns)
        // Inflating only on the first call keeps customView from being added to a second parent.
        if (createdView == null) {
            // Inflated without a parent; the dialog supplies the window, and custom content gets
            // explicit layout params below.
            val binding = PopOverFragmentBinding.inflate(inflater, null, false)

            leftIcon = binding.leftIcon
            rightIcon = binding.rightIcon
            downIcon = binding.downIcon
            upIcon = binding.upIcon

            // The content spans every column given by nrOfColumns with weight 1 and fills both
            // directions, so it takes the whole container grid.
            customView?.also { view ->
                view.layoutParams = GridLayout.LayoutParams().apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.MATCH_PARENT
                    columnSpec = GridLayout.spec(
                        0,
                        requireContext().resources.getInteger(R.integer.nrOfColumns),
                        GridLayout.FILL,
                        1f
                    )
                }
                binding.popOverToolbar.visibility = View.GONE
                binding.popOverContainer.addView(customView)

                // Subheader layouts are not anchored; their placement comes only from the gravity
                // set in updateWindowLayout.
                if (!isSubheaderLayout()) {
                    val dialogView = binding.root

                    // The target is fixed to RIGHT, so setDialogPosition always goes to
                    // positionAroundAnchor, which tries right, left, below and above in that
                    // order.
                    val targetPosition: AppFlyout.TargetPosition? =
                        AppFlyout.TargetPosition.RIGHT
                    val anchor = anchorView
                    dialog?.let { dialog ->
                        if (anchor != null) {
                            // Stored in a field so onDestroy and the detach listener can remove
                            // the same instance.
                            anchorLayoutObserver =
                                AnchorLayoutListener(
                                    anchorView = anchor,
                                    dialog = dialog,
                                    dialogView = dialogView,
                                    targetPosition = targetPosition
                                )
                            anchor.viewTreeObserver.addOnGlobalLayoutListener(anchorLayoutObserver)

                            // The first position is computed at once from the anchor's current
                            // screen rectangle; the listener repeats this on each later layout
                            // pass.
                            setDialogPosition(
                                anchorViewRect = anchor.anchorRectOnScreen(),
                                dialog = dialog,
                                targetPosition = targetPosition,
                            )
                            // An unattached anchor gets no further layout updates, so the listener
                            // is removed again and only the initial placement applies.
                            if (!anchor.isAttachedToWindow) {
                                anchor.viewTreeObserver
                                    .removeOnGlobalLayoutListener(anchorLayoutObserver)
                            } else {
                                // When the anchor later leaves its window, both this listener and
                                // the layout listener are removed so neither outlives the anchor.
                                anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                                    override fun onViewAttachedToWindow(view: View) {}

                                    override fun onViewDetachedFromWindow(v: View) {
                                        anchor.removeOnAttachStateChangeListener(this)
                                        v.viewTreeObserver.removeOnGlobalLayoutListener(anchorLayoutObserver)
                                    }

                                })
                            }
                        } else {
                            // No anchor: the window is only centered vertically.
                            setDialogPosition(
                                anchorViewRect = null,
                                dialog = dialog,
                                targetPosition = targetPosition,
                            )
                        }
                    }
                }
            }
            createdView = binding.root
        }

        // Runs after the root is laid out so the published width is the measured width rather than
        // 0 from before layout.
        createdView?.post {
            applicationStatus.usableWidthFlow.value = createdView?.width ?: 0

            lifecycleScope.launch {
                createdView?.let { view ->
                    applicationStatus.usableWidthFlow.emit(view.width)
                }
            }
        }

        // Later calls return the same cached hierarchy instead of inflating a new one.
        return createdView
    }

    override fun onDestroy() {
        // The observer is removed here, matching its registration in onStart.
        requireActivity().contentResolver.unregisterContentObserver(barHideEnableObserver)
        anchorView?.apply {
            // The layout listener is removed from the anchor and the field cleared, so a second
            // call does nothing.
            if (anchorLayoutObserver != null) {
                viewTreeObserver.removeOnGlobalLayoutListener(
                    anchorLayoutObserver
                )
                anchorLayoutObserver = null
            }
        }
        super.onDestroy()
    }

    val displayMetrics = DisplayMetrics()
    /**
     * Subheader layouts fill the width; popovers with custom content use actionPopOverWidthiOS,
     * others pop_over_width.
     */
    private fun computeWidth(): Int{
        return  if (isSubheaderLayout()) {
            ViewGroup.LayoutParams.MATCH_PARENT
        } else {
            customView?.let {
                requireContext().resources.getDimensionPixelOffset(R.dimen.actionPopOverWidthiOS)
            } ?: run {
                requireContext().resources.getDimensionPixelOffset(R.dimen.pop_over_width)
            }
        }
    }

    @Suppress("MagicNumber", "DEPRECATION")
    private fun computeHeight(): Int {
        return if (isSubheaderLayout()) {
            if (isSamsung()) {
                // On Samsung the dialog's visible display frame already excludes a shown
                // navigation bar, so its bottom minus the status bar height is the usable height,
                // for example 2260 for a bottom of 2340 and a status bar of 80.
                val dialogWindow = dialog?.window?.decorView
                val dialogRect = Rect()
                dialogWindow?.getWindowVisibleDisplayFrame(dialogRect)

                // The status bar height is looked up by name in the platform's android resources
                // at runtime.
                val statusBarHeightId =
                    resources.getIdentifier("status_bar_height", "dimen", "android")
                val statusBarHeight = resources.getDimensionPixelSize(statusBarHeightId)

                dialogRect.bottom - statusBarHeight
            } else {
                // Below API 30 a 16 dp bottom margin is kept free; from API 30 on the full display
                // height is used.
                val bottomMargin = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    dpToPx(requireContext(), 16.dp).roundToInt()
                } else {
                    0
                }
                requireContext().resources.displayMetrics.heightPixels - bottomMargin
            }
        } else {
            val metrics = DisplayMetrics()
            // The deprecated display metrics are read for the real display height, hence the
            // suppression above.
            requireActivity().windowManager.defaultDisplay.getMetrics(metrics)
            // popOverHeight is a percentage; multiplying before dividing keeps integer precision,
            // so 60 of 2000 pixels gives 60 * 2000 / 100 = 1200.
            context?.resources!!.getInteger(R.integer.popOverHeight) * metrics.heightPixels / 100
        }
    }

    /**
     * Applied on start, on configuration changes and on the Samsung setting change; it does
     * nothing before the dialog exists.
     */
    private fun updateWindowLayout() {
        dialog?.apply {
            val width = computeWidth()
            val height = computeHeight()
            val dialogWindow = window

            dialogWindow?.apply {
                attributes?.apply {
                    this.width = width
                    this.height = height

                    dimAmount = 0.3f
                    // Flags are assigned rather than added, so any flags set earlier on these
                    // attributes are replaced by FLAG_DIM_BEHIND alone.
                    flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND
                }
                // Only subheader layouts get their gravity here; popovers get TOP or LEFT, or
                // CENTER_VERTICAL, from setDialogPosition.
                if (isSubheaderLayout()) {
                    // bottom on Samsung devices, centered otherwise
                    val gravityEnd = if (isSamsung()) {
                        Gravity.BOTTOM
                    } else {
                        Gravity.CENTER
                    }
                    setGravity(gravityEnd)
                }
                // A transparent window background lets only the layout and its arrow icons draw,
                // leaving the dim behind them.
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    /**
     * True when both integer resources resolve to the same value in the current configuration, for
     * example both 4.
     */
    private fun isSubheaderLayout(): Boolean {
        return (
                requireContext().resources.getInteger(R.integer.nrOfColumns) ==
                        requireContext().resources.getInteger(R.integer.subheaderColumns)
                )
    }

    /**
     * Chooses how to place the window for an anchor rectangle, or centers it when the rectangle is
     * null.
     */
    private fun setDialogPosition(
        anchorViewRect: Rect?,
        dialog: Dialog,
        targetPosition: AppFlyout.TargetPosition?
    ) {
        // Called again from the layout listener after the fragment may be gone; the resource
        // lookups below would throw without a context.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED || context == null) {
            return
        }

        // The arrow's height is added because the arrow sits outside the dialog's own height.
        val popOverHeight = computeHeight() + requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowHeight)

        if (anchorViewRect != null) {
            val dialogWindow: Window? = dialog.window
            // With TOP or LEFT gravity the x and y written by setDialogOffset are offsets from the
            // top-left corner.
            dialogWindow?.setGravity(Gravity.TOP or Gravity.LEFT)
            when (targetPosition) {
                AppFlyout.TargetPosition.BOTTOM -> {
                    // For a BOTTOM target the window is moved only if the space below the anchor
                    // exceeds the popover height; otherwise its position stays as it was.
                    if (requireContext().resources.displayMetrics.heightPixels - anchorViewRect.bottom > popOverHeight) {
                        positionBelowAnchor(anchorViewRect)
                    }
                }

                AppFlyout.TargetPosition.RIGHT -> {
                    positionAroundAnchor(anchorViewRect)
                }

                else ->{
                    positionAroundAnchor(anchorViewRect)
                }
            }
        } else {
            val dialogWindow: Window? = dialog.window
            dialogWindow?.setGravity(Gravity.CENTER_VERTICAL)
        }
    }

    /**
     * Writes absolute x and y into the window attributes and sets them back so the window manager
     * applies the new position; does nothing without a dialog window.
     */
    private fun setDialogOffset(
        x: Int,
        y: Int,
    ) {
        dialog?.let { dialog ->
            dialog.window?.let {
                val layoutParams = it.attributes
                layoutParams.x = x
                layoutParams.y = y
                it.setAttributes(layoutParams)
            }
        }
    }

    /**
     * Screen coordinates of the view's bounds, for example location (100, 400) with size 200 by 80
     * gives Rect(100, 400, 300, 480).
     */
    private fun View.anchorRectOnScreen(): Rect {
        val location = IntArray(2)
        getLocationOnScreen(location)
        return Rect(
            location[0],
            location[1],
            location[0] + width,
            location[1] + height
        )
    }

    /**
     * Re-places the dialog on every global layout of the anchor's tree, so scrolling or resizing
     * moves the popover with it.
     */
    private inner class AnchorLayoutListener(
        private val anchorView: View,
        private val dialog: Dialog,
        private val dialogView: View,
        private val targetPosition: AppFlyout.TargetPosition?
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val view = anchorView
            if (view.isAttachedToWindow) {
                setDialogPosition(
                    anchorViewRect = view.anchorRectOnScreen(),
                    dialog = dialog,
                    targetPosition = targetPosition,
                )
            } else {
                // A detached anchor has no meaningful position, so the dialog falls back to
                // vertical centering.
                setDialogPosition(
                    anchorViewRect = null,
                    dialog = dialog,
                    targetPosition = null,
                )
            }
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread creating the fragment, so onChange
     * runs there; the window is resized because hiding the navigation bar changes the visible
     * frame used by computeHeight.
     */
    val barHideEnableObserver = object : ContentObserver(Handler()) {
        override fun onChange(selfChange: Boolean) {
            super.onChange(selfChange)
            // Changes can arrive before the dialog window exists or after it is gone; then there
            // is nothing to resize.
            if (dialog?.window != null) {
                updateWindowLayout()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        if (isSamsung()) {
            // Registered only on Samsung devices, including changes to descendant URIs, since only
            // there does computeHeight read the visible frame.
            requireActivity().contentResolver.registerContentObserver(
                Settings.Global.getUriFor("navigationbar_hide_bar_enabled"), true,
                barHideEnableObserver
            )
        }

        // Sizing happens in onStart because the dialog window exists by then.
        updateWindowLayout()
    }

    override fun onPause() {
        super.onPause()
        // keep the window content out of screenshots and the recents preview while paused
        dialog?.window?.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onResume() {
        super.onResume()
        // Clears the secure flag added in onPause once the fragment is visible again.
        dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
    }

    /**
     * Global layout listener on the anchor; set in onCreateView and cleared in onDestroy.
     */
    private var anchorLayoutObserver: ViewTreeObserver.OnGlobalLayoutListener? = null

    @Suppress("LongMethod")
    private fun positionAroundAnchor(anchorRect: Rect) {
        // All arrows are hidden first so that at most one is visible after placement.
        leftIcon?.visibility = View.GONE
        rightIcon?.visibility = View.GONE
        downIcon?.visibility = View.GONE
        upIcon?.visibility = View.GONE

        // the subheader layout keeps the gravity set in updateWindowLayout
        if (isSubheaderLayout()) {
            return
        }

        val dialogHeight = computeHeight()
        val popOverHeight = dialogHeight + requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowHeight)
        val dialogWidth = computeWidth()
        // The arrow height is added to the width because side arrows stick out horizontally.
        val popOverWidth = dialogWidth + requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowHeight)

        val rightSideEmptySpace = requireContext().resources.displayMetrics.widthPixels - anchorRect.right
        val leftSideEmptySpace = anchorRect.left
        val bottomEmptySpace = requireContext().resources.displayMetrics.heightPixels - anchorRect.bottom
        val topEmptySpace = anchorRect.top
        // anchorViewTop is the anchor center's distance from the screen top and anchorViewBottom
        // its distance from the screen bottom; an anchor from 900 to 1100 on a 2000 pixel screen
        // gives 1000 and 1000.
        val anchorViewTop = anchorRect.top + (anchorRect.bottom - anchorRect.top) / 2
        val anchorViewBottom = bottomEmptySpace + (anchorRect.bottom - anchorRect.top) / 2

        // Half the dialog height without the arrow, used to center the dialog on the anchor's
        // center.
        val halfPopOverHeight = dialogHeight / 2
        when {
            // position on right side
            rightSideEmptySpace > popOverWidth -> {
                leftIcon?.visibility = View.VISIBLE

                // vertically position arrow center with anchor center
                if (
                    anchorViewTop > halfPopOverHeight &&
                    anchorViewBottom > halfPopOverHeight
                ) {
                    // Centered case: with center 1000 and half height 600 the window starts at y
                    // 400 and the arrow sits at 1000 - 400 = 600, the dialog's middle.
                    val popUpX = anchorRect.right
                    val popUpY = anchorViewTop - halfPopOverHeight

                    setDialogOffset(popUpX, popUpY)

                    leftIcon?.let { icon ->
                        icon.moveIcon(
                            y = anchorViewTop.toFloat() - popUpY
                        )
                        // adapt arrow color
                        DrawableCompat.setTint(
                            icon.drawable,
                            arrowColor ?: ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBgDefaultMobile
                            )
                        )
                    }
                } else {
                    // is anchor centre hidden at the bottom?
                    if (anchorRect.bottom >= dialogHeight) {
                        val popUpX = anchorRect.right
                        // position bottom end at anchor bottom
                        val popUpY =
                            anchorRect.bottom + TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                requireContext().resources.displayMetrics
                            ).toInt() - dialogHeight

                        setDialogOffset(popUpX, popUpY)

                        // The arrow sits one arrow width plus 16 dp above the dialog's bottom;
                        // this branch leaves its tint unchanged.
                        leftIcon?.moveIcon(
                            y = dialogHeight.toFloat() -
                                    requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowWidth) -
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        16f,
                                        requireContext().resources.displayMetrics
                                    )
                        )

                        } else {
                        // anchor centre is at the top of the screen

                        // position top end at anchor centre
                        val popUpX = anchorRect.right
                        // Too high to center: the dialog top goes half an arrow width plus 16 dp
                        // above the anchor's center so the arrow at 16 dp lines up with it.
                        val popUpY =
                            anchorViewTop -
                                    requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowWidth)/2 -
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        16f,
                                        requireContext().resources.displayMetrics
                                    ).toInt()

                        setDialogOffset(popUpX, popUpY)

                        leftIcon?.let { icon ->
                            icon.moveIcon(
                                y = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    16f,
                                    requireContext().resources.displayMetrics
                                )
                            )
                            // adapt arrow color
                            DrawableCompat.setTint(
                                icon.drawable,
                                arrowColor ?: ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorBgNavigationDt
                                )
                            )
                        }
                    }
                }
            }

            // position on left side
            leftSideEmptySpace > popOverWidth -> {
                rightIcon?.visibility = View.VISIBLE

                // vertically position arrow center with anchor center
                if (
                    anchorViewTop > halfPopOverHeight &&
                    anchorViewBottom > halfPopOverHeight
                ) {
                    // Left side: the window ends at the anchor's left edge.
                    val popUpX = anchorRect.left - dialogWidth
                    val popUpY = anchorViewTop - halfPopOverHeight

                    setDialogOffset(popUpX, popUpY)

                    rightIcon?.let { icon ->
                        icon.moveIcon(y = anchorRect.top.toFloat() - popUpY)
                        // adapt arrow color
                        DrawableCompat.setTint(
                            icon.drawable,
                            arrowColor ?: ContextCompat.getColor(
                                requireContext(),
                                R.color.colorBgDefaultMobile
                            )
                        )
                    }
                } else {
                    // is anchor centre hidden at the bottom?
                    if (anchorRect.bottom >= dialogHeight) {
                        // Same bottom alignment as on the right side, mirrored to the anchor's
                        // left edge.
                        val popUpX = anchorRect.left - dialogWidth
                        // position bottom end at anchor bottom
                        val popUpY = anchorRect.bottom + TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            16f,
                            requireContext().resources.displayMetrics
                            ).toInt() - dialogHeight

                        setDialogOffset(popUpX, popUpY)

                        rightIcon?.let { icon ->
                            icon.moveIcon(
                                y = dialogHeight.toFloat() - requireContext().resources.getDimensionPixelSize(
                                    R.dimen.popOverArrowWidth
                                ) - TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    16f,
                                    requireContext().resources.displayMetrics
                                )
                            )
                            // adapt arrow color
                            DrawableCompat.setTint(
                                icon.drawable,
                                arrowColor ?: ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorBgDefaultMobile
                                )
                            )
                        }
                    } else {
                        // anchor centre is off-screen at the top
                        val popUpX = anchorRect.left - dialogWidth
                        // position top end at anchor centre
                        val popUpY = anchorViewTop -
                                requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowWidth) / 2 -
                                TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                requireContext().resources.displayMetrics
                            ).toInt()

                        setDialogOffset(popUpX, popUpY)

                        rightIcon?.let { icon ->
                            icon.moveIcon(
                                y = TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    16f,
                                    requireContext().resources.displayMetrics
                                )
                            )
                            // adapt arrow color
                            DrawableCompat.setTint(
                                icon.drawable,
                                arrowColor ?: ContextCompat.getColor(
                                    requireContext(),
                                    R.color.colorBgNavigationDt
                                )
                            )
                        }
                    }
                }
            }

            // position below the anchor
            bottomEmptySpace > popOverHeight -> {
                positionBelowAnchor(anchorRect)
            }

            // position above the anchor
            topEmptySpace > popOverHeight -> {
                downIcon?.visibility = View.VISIBLE

                // The above placement mirrors positionBelowAnchor, with the window ending at the
                // anchor's top and a downward arrow.
                val screenWidth = requireContext().resources.displayMetrics.widthPixels
                val anchorViewLeft = anchorRect.left + (anchorRect.right - anchorRect.left) / 2
                val anchorViewRight =
                    (screenWidth - anchorRect.right) + (anchorRect.right - anchorRect.left) / 2

                val halfPopOverWidth = dialogWidth / 2
                when {
                    // Centered horizontally only when half the dialog width fits on both sides of
                    // the anchor's center.
                    anchorViewLeft > halfPopOverWidth &&
                            anchorViewRight > halfPopOverWidth
                    -> {
                        val popUpX = anchorViewLeft - halfPopOverWidth
                        val popUpY = anchorRect.top - dialogHeight

                        setDialogOffset(popUpX, popUpY)

                        downIcon?.moveIcon(
                            x = dialogWidth.toFloat() / 2 -
                                    requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowWidth) / 2
                        )
                    }

                    // Near the right edge: the window ends 20 dp left of the anchor's right edge
                    // and the arrow sits one arrow width plus 16 dp from its right end.
                    anchorRect.right >= dialogWidth -> {
                        val popUpX = anchorRect.right -
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    20f,
                                    requireContext().resources.displayMetrics
                                ).toInt() -
                                dialogWidth

                        val popUpY = anchorRect.top - dialogHeight

                        setDialogOffset(popUpX, popUpY)

                        downIcon?.moveIcon(
                            x = dialogWidth -
                                    requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowWidth) -
                                    TypedValue.applyDimension(
                                        TypedValue.COMPLEX_UNIT_DIP,
                                        16f,
                                        requireContext().resources.displayMetrics
                                    )
                        )
                    }

                    else -> {
                        // anchor position is off-screen horizontally
                        val popUpX = anchorRect.left -
                                TypedValue.applyDimension(
                                    TypedValue.COMPLEX_UNIT_DIP,
                                    20f,
                                    requireContext().resources.displayMetrics
                                ).toInt()

                        val popUpY = anchorRect.top - dialogHeight

                        setDialogOffset(popUpX, popUpY)

                        downIcon?.moveIcon(
                            x = TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                requireContext().resources.displayMetrics
                            )
                        )
                    }

                }
            }
        }
    }

    /**
     * Places the window directly under the anchor with an upward arrow, always using the
     * pop_over_width dimension as its width.
     */
    private fun positionBelowAnchor(anchorViewRect: Rect) {
        upIcon?.let { icon ->
            icon.visibility = View.VISIBLE

            // The tint is applied only when arrowColor is set; otherwise the icon keeps its
            // current tint.
            arrowColor?.toInt()?.let { DrawableCompat.setTint(icon.drawable, it) }
        }

        val popUpY = anchorViewRect.bottom
        val popUpWidth = requireContext().resources.getDimensionPixelOffset(R.dimen.pop_over_width)

        val screenWidth = requireContext().resources.displayMetrics.widthPixels
        val anchorViewLeft = anchorViewRect.left + (anchorViewRect.right - anchorViewRect.left) / 2
        // Distance from the anchor's center to the right screen edge, the counterpart of
        // anchorViewLeft.
        val anchorViewRight = (screenWidth - anchorViewRect.right) +
                (anchorViewRect.right - anchorViewRect.left) / 2

        val halfPopUpWidth = popUpWidth / 2
        when {
            // Centered under the anchor when half the width fits on both sides of its center.
            anchorViewLeft > halfPopUpWidth &&
                    anchorViewRight > halfPopUpWidth -> {
                val popUpX = anchorViewLeft - halfPopUpWidth
                setDialogOffset(popUpX, popUpY)

                upIcon?.moveIcon(
                    x = popUpWidth.toFloat() / 2 -
                            requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowWidth) / 2
                )

            }

            // Near the right edge, for example screen 1080, anchor 900 to 1000, width 600 at
            // density 2: center space 130 is under 300, so x = 1000 + 40 - 600 = 440.
            anchorViewRect.right >= popUpWidth -> {
                val popUpX = anchorViewRect.right +
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            requireContext().resources.displayMetrics
                        ).toInt() -
                        popUpWidth

                setDialogOffset(popUpX, popUpY)

                upIcon?.moveIcon(
                    x = popUpWidth -
                            requireContext().resources.getDimensionPixelSize(R.dimen.popOverArrowWidth) -
                            TypedValue.applyDimension(
                                TypedValue.COMPLEX_UNIT_DIP,
                                16f,
                                requireContext().resources.displayMetrics
                            )
                )
            }

            else -> {
                // anchor position is off-screen horizontally
                val popUpX = anchorViewRect.left -
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            20f,
                            requireContext().resources.displayMetrics
                        ).toInt()

                setDialogOffset(popUpX, popUpY)

                upIcon?.moveIcon(
                    x = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        requireContext().resources.displayMetrics
                    )
                )
            }
        }
    }

    /**
     * Sets the icon's x or y view property only for arguments given, leaving the other axis as it
     * was.
     */
    private fun AppCompatImageView.moveIcon(x: Float? = null, y: Float? = null){
        x?.also {
            this.x = it
        }
        y?.also {
            this.y = it
        }

    }
}
