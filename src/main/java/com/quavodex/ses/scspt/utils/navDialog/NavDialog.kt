/*
 * Shows composable content in an Android dialog that a NavDialogManager builds, and provides a
 * layout that stacks the dialog's children. NavDialog reads the view, density, layout direction,
 * composition context and back dispatcher from the current composition, then builds one
 * DialogWrapper through the manager. It keeps that dialog for as long as the manager's currentKey
 * stays the same. Later recompositions push size and parameter updates to the existing dialog
 * instead of building a new one.
 */
package com.quavodex.ses.scspt.utils.navDialog

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCompositionContext
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import com.quavodex.ses.scspt.core.FullScreen
import com.quavodex.ses.scspt.core.Modal

/**
 * Optional provider of a dialog size; null unless one is provided.
 */
val LocalDialogSizeProvider = compositionLocalOf<(() -> IntSize)?> { null }

@Composable
fun NavDialog(
    dialogManager: NavDialogManager,
    onDismissRequest: () -> Unit,
    properties: DialogProperties = DialogProperties(),
    windowSize: IntSize? = null,
    debugTitle: String,
    content: @Composable () -> Unit
) {
    val view = LocalView.current
    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val composition = rememberCompositionContext()
    // The remembered dialog reads content through this state, so it composes the latest lambda
    // even though its builder runs only once per key.
    val currentContent by rememberUpdatedState(content)
    val onBackPressedDispatcherOwner = LocalOnBackPressedDispatcherOwner.current
    val callbackDispatcher = onBackPressedDispatcherOwner?.onBackPressedDispatcher

    // Screen width and height in dp, used only to cap a requested windowSize.
    val screenSize = LocalConfiguration.current.let { it.screenWidthDp to it.screenHeightDp }
    // Requested size limited to the screen, or the modal size if none was requested
    val windowSizeCalculated = if (windowSize != null) with(density) {
        // windowSize is read as dp: a request of 800x400 on a 600x900 dp screen becomes 600x400
        // dp, then each side is rounded to pixels at the current density.
        IntSize(
            width = windowSize.width.coerceAtMost(screenSize.first).dp.roundToPx(),
            height = windowSize.height.coerceAtMost(screenSize.second).dp.roundToPx()
        )
    } else {
        Modal.getSize().run { IntSize(width.toInt(), height.toInt()) }
    }

    val windowFullSizeCalculated = FullScreen.getSize().run { IntSize(width.toInt(), height.toInt()) }

    // Rebuilt only when currentKey changes; the onDismissRequest and properties captured here
    // belong to the composition that created it, which is why the effects below push newer values.
    val dialog = remember(dialogManager.currentKey) {
        dialogManager.createDialog {
            DialogWrapper(
                onDismissRequest = onDismissRequest,
                onBackPressedDispatcher = callbackDispatcher,
                windowFullSizeCalculated = windowFullSizeCalculated,
                properties = properties,
                composeView = view,
                layoutDirection = layoutDirection,
                composition = composition,
                debugTitle = debugTitle,
            ) {
                currentContent()
            }
        }
    }

    // push the calculated window size to the dialog
    LaunchedEffect(dialog, windowSizeCalculated) {
        // Reruns only when the dialog instance or the calculated size changes.
        dialog.updateWindowSize(windowSizeCalculated)
    }

    // update remaining properties
    SideEffect {
        // SideEffect runs after every successful recomposition, so the existing dialog always
        // receives the newest callback, properties and direction.
        dialog.updateParameters(onDismissRequest, properties, layoutDirection)
    }
}

/**
 * Places all children at the top-left corner and takes the size of the largest child.
 */
@Composable
fun DialogLayout(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Layout(
        content = content,
        modifier = modifier
    ) { measurables, constraints ->

        val placeables: List<Placeable> = measurables.map {
            // Every child is measured with the same incoming constraints, unchanged.
            it.measure(constraints)
        }
        // Maximum width and height of all children
        val width = placeables.maxOfOrNull { it.width } ?: constraints.minWidth
        val height = placeables.maxOfOrNull {
            it.height
        } ?: constraints.minHeight

        layout(width, height) {
            // Children overlap, and later ones are drawn over earlier ones.
            placeables.forEach { it.place(0, 0) }
        }
    }
}
