/*
 * Composables that show content in a popup placed beside an anchor. PopOver creates an
 * AnchorPositionProvider. That provider's callback writes the arrow's bias and edge into a
 * remembered arrow position, and PopOverWrapper reads that state to place the popup and draw the
 * arrow. PopOverPopUp builds on PopOver: it turns on dismissal by clicking outside and lays its
 * content out in a fixed-width column.
 */
package com.quavodex.ses.scspt.layout.components.popOver

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.window.PopupProperties
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.core.PopOver
import com.quavodex.ses.scspt.domain.interactor.AnchorPosition
import com.quavodex.ses.scspt.domain.interactor.RelativeLocation
import com.quavodex.ses.scspt.ui.compose.StableVal
import com.quavodex.ses.scspt.utils.AnchorPositionProvider
import com.quavodex.ses.scspt.utils.navDialog.LocalDialogSizeProvider
import com.quavodex.ses.scspt.utils.navDialog.NavDialogTransitions

/** Shows [content] in a popover placed at [location] relative to the anchoring [position]. */
@Composable
fun PopOver(
    location: RelativeLocation = RelativeLocation.LEFT,
    position: AnchorPosition,
    dismissOnClickOutside: Boolean = false,
    onDismissRequest: () -> Unit,
    enterTransition: EnterTransition = NavDialogTransitions.Enter.SCALE(),
    exitTransition: ExitTransition = NavDialogTransitions.Exit.SCALE(),
    style: PopOverWrapperStyle = rememberPopOverWrapperStyle(),
    visibilityState: StableVal<MutableTransitionState<Boolean>> = rememberPopOverAnimatedVisibilityState(),
    content: @Composable () -> Unit,
) {
    // This state is shared: the provider's callback writes to it, and PopOverWrapper reads it both
    // as the edge and as the position.
    val arrowPosition = rememberArrowPosition(location = location)
    val dialogSizeProvider = LocalDialogSizeProvider.current
    // Only position and location are keys, so a new provider and callback are built only when one
    // of those changes.
    val provider = remember(position, location) {
        AnchorPositionProvider(
            position,
            location,
            dialogSizeProvider,
        ) { offset ->
            arrowPosition.percent = offset.arrowPercentBias
            arrowPosition.edge = offset.edge
        }
    }

    // When the arrow sits on the top edge, this writes the transparent neutral color into the
    // style object that was passed in.
    if (arrowPosition.edge == ArrowEdge.Top) {
        style.color = colorResource(id = R.color.neutral_lowest_transparent)
    }

    // The properties are rebuilt only when dismissOnClickOutside changes. Clipping keeps the popup
    // inside the window bounds.
    val properties = remember(dismissOnClickOutside) {
        PopupProperties(
            clippingEnabled = true,
            dismissOnClickOutside = dismissOnClickOutside,
        )
    }

    // The dismiss lambda is remembered per callback, so the wrapper gets the same instance until
    // onDismissRequest changes.
    PopOverWrapper(
        edge = arrowPosition.edge,
        style = style,
        position = arrowPosition,
        popupPositionProvider = provider,
        onDismissRequest = remember(onDismissRequest) { { onDismissRequest() } },
        properties = properties,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        visibilityState = visibilityState,
        content = {
            content()
        }
    )
}

/**
 * Like PopOver, but always dismissed by a click outside, and placed on top by default instead of
 * on the left.
 */
@Composable
fun PopOverPopUp(
    modifier: Modifier = Modifier,
    location: RelativeLocation = RelativeLocation.TOP,
    position: AnchorPosition,
    onDismissRequest: () -> Unit,
    enterTransition: EnterTransition = NavDialogTransitions.Enter.SCALE(),
    exitTransition: ExitTransition = NavDialogTransitions.Exit.SCALE(),
    style: PopOverWrapperStyle = rememberPopOverWrapperStyle(),
    visibilityState: StableVal<MutableTransitionState<Boolean>> = rememberPopOverAnimatedVisibilityState(),
    content: @Composable ColumnScope.() -> Unit,
) {
    // The caller's modifier goes to the Column, not the popup. The Column's width converts
    // PopOver.getSize().width from pixels to dp using the current density, its height wraps its
    // children, and the children are centered horizontally.
    PopOver(
        location = location,
        position = position,
        dismissOnClickOutside = true,
        onDismissRequest = onDismissRequest,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        style = style,
        visibilityState = visibilityState,
        content = {
            Column(
                modifier = modifier
                    .width(with(LocalDensity.current) { PopOver.getSize().width.toDp() })
                    .wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = content,
            )
        }
    )
}
