/*
 * Shows arrow-bearing pop-over content inside a Compose Popup, animates it in and out through a
 * shared MutableTransitionState, and removes the Popup only once the exit animation has settled. A
 * dismiss request only sets the target state to false. AnimatedVisibility then runs the exit
 * transition, and an effect keyed on the current state clears a local flag and forwards
 * onDismissRequest when the transition is idle. The private helper builds the body by calling a
 * PopOverWrapper that takes arrowContent and content, with edge as its receiver, and draws the
 * arrow inside an embedded ComposeView.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import android.view.View
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import androidx.compose.foundation.layout.RowScope
import com.quavodex.ses.scspt.ui.compose.StableVal

/** The content of a pop-over sits in the row beside its arrow. */
typealias PopOverScope = RowScope

@Composable
fun PopOverWrapper(
	edge: ArrowEdge,
	modifier: Modifier = Modifier,
	style: PopOverWrapperStyle = rememberPopOverWrapperStyle(),
	position: ArrowPosition = remember { ArrowPosition() },
	popupPositionProvider: PopupPositionProvider,
	onDismissRequest: (() -> Unit)? = null,
	properties: PopupProperties = remember { PopupProperties() },
	enterTransition: EnterTransition,
	exitTransition: ExitTransition,
	visibilityState: StableVal<MutableTransitionState<Boolean>> = rememberPopOverAnimatedVisibilityState(),
	content: @Composable PopOverScope.() -> Unit,
) {
	// Starts true so the Popup appears on first composition; nothing here sets it back to true, so
	// once cleared the Popup leaves composition for good.
	var showPopupFlag by remember { mutableStateOf(true) }
	if (showPopupFlag) {
		Popup(
			popupPositionProvider = popupPositionProvider,
			onDismissRequest = { visibilityState.invoke().targetState = false },
			properties = properties,
			content = {

				// Once all animations are done, we can stop displaying the popup
				LaunchedEffect(visibilityState.invoke().currentState) {
					// Runs on each currentState change, and hides only while dismissing (target
					// false) and after the transition is idle, not at the start of the exit
					// animation.
					if (!visibilityState.invoke().targetState) {
						if (visibilityState.invoke().isIdle) {
							showPopupFlag = false
							onDismissRequest?.invoke()
						}
					}
				}
				AnimatedVisibility(
					visibleState = visibilityState.invoke(),
					modifier = modifier,
					enter = enterTransition,
					exit = exitTransition,
				) {
					// The same edge is passed as both edge and arrowEdge.
					PopOverWrapperImpl(
						edge = edge,
						style = style,
						position = position,
						arrowEdge = edge,
						modifier = modifier,
						content = content,
					)
				}
			},
		)
	}
}

@Composable
private fun PopOverWrapperImpl(
	edge: ArrowEdge,
	style: PopOverWrapperStyle,
	position: ArrowPosition,
	arrowEdge: ArrowEdge,
	modifier: Modifier = Modifier,
	content: @Composable PopOverScope.() -> Unit,
) = with(edge) { PopOverWrapper(
	modifier = modifier,
	cornerRadius = style.cornerRadius,
	position = position,
	style = style,
	arrowContent = {
		AndroidView(
			factory = { context ->
				ComposeView(context).apply {
					// Renders this hosted view through a software layer rather than a hardware
					// one.
					setLayerType(View.LAYER_TYPE_SOFTWARE, null)
				}
			},
			modifier = modifier,
			update = { view ->
				view.setContent {
					Arrow(
						edge = arrowEdge,
						style = style,
					)
				}
			},
		)
	},
	content = {
		PopOverContentWrapper(
			edge = arrowEdge,
			style = style,
			content = content,
		)
	},
) }
