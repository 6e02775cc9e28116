/*
 * Shows a short-lived toast as an overlay window at the bottom of the screen: a card with an icon
 * and a message, sized to a column span of the screen width. The companion supplies the window
 * setup and a factory that registers this window under a queued overlay policy. OverlayContent
 * reads the caller's Params from args and places the card inside a vertical anchored-drag state.
 * Two separate paths call dismiss: dragging the card to the lower anchor, and a timer that runs
 * out once the lifecycle is at least STARTED.
 */
package com.quavodex.ses.scspt.ui.toaster

import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.compose.animation.core.exponentialDecay
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.anchoredDraggable
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.components.compose.style.FontTitleStatus
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy
import com.quavodex.ses.scspt.layout.utils.accessibilityText
import com.quavodex.ses.scspt.layout.utils.buildHasAccessibility
import com.quavodex.ses.scspt.layout.utils.isAccessibilityOn
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.model.testId
import com.quavodex.ses.scspt.ui.AbstractOverlayWindow
import com.quavodex.ses.scspt.ui.OverlayWindowFactoryHolder
import com.quavodex.ses.scspt.ui.OverlayWindowManager
import com.quavodex.ses.scspt.ui.compose.FontIcon
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import com.quavodex.ses.scspt.ui.util.ColorUtil
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
internal class ToasterWindow(onSelfDismiss: (Map<String, Any?>) -> Unit) : Hilt_ToasterWindow(
    0,
    TOASTER_CONFIGURATION,
    onSelfDismiss,
) {
    companion object {

        /**
         * Applies the shared default configuration first, then overrides it. The result is a
         * transparent background, a toaster animation, bottom gravity, full width and a height
         * that wraps the card.
         */
        private val TOASTER_CONFIGURATION = { window: Window ->
            AbstractOverlayWindow.DEFAULT_CONFIGURATION(window)
            window.setBackgroundDrawableResource(R.color.cancellable_overlay_transparent_background)

            if (buildHasAccessibility && window.context.isAccessibilityOn() ||
                !buildHasAccessibility && isTestBuildType
            ) {
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
                )
            } else {
                // In the other builds the window also becomes NOT_FOCUSABLE, so it never takes
                // input focus. NOT_TOUCH_MODAL lets touches outside the window go to the windows
                // behind it.
                window.addFlags(
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                )
            }
            window.setWindowAnimations(R.style.AnimationToaster)
            window.setGravity(Gravity.BOTTOM)
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        /**
         * Key in args under which callers place a Params. The cast in OverlayContent throws if the
         * entry is missing or holds another type.
         */
        const val TOASTER_PARAMS_KEY = "TOASTER_PARAMS_KEY"

        /**
         * The QUEUED policy is passed to the overlay manager with the class. Each request builds a
         * new ToasterWindow that is wired to the manager's dismiss callback.
         */
        val FACTORY = OverlayWindowFactoryHolder(
            OverlayWindowManager.OverlayPolicy.QUEUED,
            ToasterWindow::class,
        ) { onSelfDismiss ->
            ToasterWindow(onSelfDismiss = onSelfDismiss)
        }
    }

    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun OverlayContent() {
        val density = LocalDensity.current
        val params = args[TOASTER_PARAMS_KEY] as Params

        // The display time from resources, converted to Long for delay.
        val toastDuration = integerResource(R.integer.replacing_toaster_display_time).toLong()

        CompositionLocalProvider(
            LocalIconFontManager provides IconFontManager(LocalContext.current)
        ) {
            BoxWithConstraints(
                modifier = Modifier.fillMaxWidth(fraction = 1.0f),
                propagateMinConstraints = false,
            ) {
                // Anchors are in pixels, so the box's available height is converted from dp.
                val maxHeightPx = with(density) { maxHeight.toPx() }
                // Keyed on the pixel height. When the available height changes, a new state is
                // built and the card returns to Start.
                val anchoredState = remember(maxHeightPx) {
                    AnchoredDraggableState(
                        initialValue = DragAnchors.Start,
                        anchors = DraggableAnchors {
                            DragAnchors.Start at 0f
                            // End sits one full box height below rest. With an 800px box, letting
                            // go after more than 400px of downward drag (the 0.5 positional
                            // threshold) settles at End. A fling faster than 100dp per second can
                            // also settle there by velocity.
                            DragAnchors.End at maxHeightPx
                        },
                        positionalThreshold = { totalDistance ->
                            totalDistance * 0.5f
                        },
                        velocityThreshold = {
                            with(density) { 100.dp.toPx() }
                        },
                        snapAnimationSpec = tween(durationMillis = 150),
                        decayAnimationSpec = exponentialDecay()
                    )
                }

                // dismiss the toast once it has been dragged down to the end anchor
                with(anchoredState) {
                    // The effect restarts whenever the settled anchor changes, so dismiss runs
                    // once the card settles at End. Settling back at Start does nothing.
                    LaunchedEffect(
                        currentValue
                    ) {
                        if (currentValue == DragAnchors.End) {
                            dismiss()
                        }
                    }
                }

                val context = LocalContext.current
                // Throws if the application object is not an SCSPApplication.
                val configurationChangedDispatcher = (context.applicationContext as SCSPApplication)
                    .configurationChangedDispatcher

                // follows configuration changes dispatched by the application
                val configuration by configurationChangedDispatcher.configurationChangedFlow
                    .collectAsState(initial = LocalConfiguration.current)
                val nrOfColumns = nrOfColumns()
                val spanWidth = integerResource(R.integer.form_width_span)

                // Width in dp is screenWidthDp divided by the column count, times the span. For
                // example, 800dp with 12 columns and a span of 8 gives 533.3dp. The value is
                // remembered by orientation only, so it is recomputed only when orientation
                // changes.
                val dividerWidth =
                    remember(
                        key1 = configuration.orientation
                    ) {
                        (configuration.screenWidthDp.toFloat()) / nrOfColumns * spanWidth
                    }

                // The drag modifier sits on the card itself, so only touches on the card move it.
                ToasterOverLay(
                    modifier = Modifier
                        .anchoredDraggable(
                            state = anchoredState,
                            orientation = Orientation.Vertical,
                        )
                        .align(Alignment.Center),
                    params = params,
                    width = dividerWidth
                )
            }
        }

        // wait for the display duration, then dismiss once the window is started
        LaunchedEffect(Unit) {
            // The dismiss call runs in a child coroutine under repeatOnLifecycle. If the window is
            // not started when the delay ends, dismissal waits until it reaches STARTED. Leaving
            // the composition cancels the whole effect.
            delay(toastDuration)
            launch {
                lifecycle.repeatOnLifecycle(state = Lifecycle.State.STARTED) {
                    dismiss()
                }
            }
        }
    }

    @Composable
    fun ToasterOverLay(
        modifier: Modifier,
        params: Params,
        width: Float,
    ) {
        // Horizontal padding comes before the span width. The bottom padding lifts the card off
        // the screen edge.
        Card(
            modifier = modifier
                .testId("toastView")
                .padding(start = dimensionResource(R.dimen.screen_margin_SM), top = 0.dp, end = dimensionResource(R.dimen.screen_margin_SM), bottom = dimensionResource(R.dimen.sizing_height_XS))
                .width(width.dp)
                .widthIn(max = dimensionResource(R.dimen.form_width_max)),
            shape = RoundedCornerShape(dimensionResource(R.dimen.popup_menu_corner_radius)),
            colors = CardDefaults.cardColors(containerColor = colorResource(R.color.color_cancellable_overlay_content_bg)),
            elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
        ) {
            // A null message becomes empty text. The row then exposes this text to accessibility
            // with the CLEAR descendants strategy, while the icon and Text still get their own
            // test ids.
            val message = params.message ?: ""
            Row(
                modifier = Modifier
                    .padding(dimensionResource(R.dimen.sizing_height_XS))
                    .accessibilityText(
                        message,
                        DescendantsStrategy.CLEAR,
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null icon name or colour is passed on as an empty string. When the colour
                // string cannot be resolved, the tint falls back to R.color.icon_brand.
                FontIcon(
                    iconName = params.icon ?: "",
                    size = dimensionResource(R.dimen.icon_size_XS),
                    tint = ColorUtil.resolveColorWithDefault(LocalContext.current, params.iconColor ?: "", R.color.icon_brand),
                    testId = "toastIcon"
                )
                // Long messages wrap up to 20 lines, in the critical text colour.
                Text(
                    text = params.message ?: "",
                    modifier = Modifier
                        .testId("toastMessage")
                        .padding(start = dimensionResource(R.dimen.sizing_height_XS)),
                    color = colorResource(R.color.text_critical),
                    maxLines = 20,
                    style = FontTitleStatus()
                )
            }
        }
    }

    /**
     * Every field can be null; each null is shown as empty text or the default icon colour.
     */
    data class Params(
        val message: String?,
        val icon: String?,
        val iconColor: String?
    )

    /**
     * Start is the resting position at offset 0; End is the dragged-down position that triggers
     * dismiss.
     */
    enum class DragAnchors {
        Start,
        End
    }

    /**
     * Returns the fast animation duration plus 200 ms. A 150 ms duration, for example, gives 350
     * ms.
     */
    override fun delaySelfDismissCallMillis(): Long {
        return requireContext().resources.getInteger(R.integer.fast_anim_animation_duration).toLong() +
            200
    }
}
