/*
 * Compose helpers for the layout layer: modifiers that draw a dashed rounded border with an
 * optional inline title, route clicks through a SingleClickEvent, size by grid column, dim
 * unselected items and schedule the PIN timeout on touch. Composable helpers report
 * scroll-to-bottom, lifecycle events, preview mode and screen size, and shrink text to fit a
 * width. Most of them read resources or composition locals, so they must run inside a composition.
 * The helpers share no state with each other.
 */
package com.quavodex.ses.scspt.layout.utils

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import androidx.compose.foundation.Indication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Rect as OvalRect
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.SCSPApplication
import com.quavodex.ses.scspt.domain.model.LinePatternModel
import com.quavodex.ses.scspt.domain.model.TextModel
import com.quavodex.ses.scspt.domain.model.textStyleFor
import com.quavodex.ses.scspt.model.isTestBuildType
import com.quavodex.ses.scspt.parser.AppContainer
import com.quavodex.ses.scspt.parser.AppDataComponent
import com.quavodex.ses.scspt.parser.generated_dtos.AppLabel
import com.quavodex.ses.scspt.parser.generated_dtos.AutoDisableSupport
import com.quavodex.ses.scspt.ui.compose.floatResource
import com.quavodex.ses.scspt.ui.compose.nrOfColumns
import kotlin.math.roundToInt

@Composable
@NonRestartableComposable
fun BorderWithPatternTitleForAppiumRead(title: String, modifier: Modifier = Modifier) {
    // Exposes the border title as text for UI tests when accessibility support is not built in
    if (isTestBuildType && !buildHasAccessibility) {
        // The 1dp size gives the node non-zero bounds, and mergeDescendants = false keeps the
        // title text on this node itself.
        Spacer(
            modifier
                .semantics(mergeDescendants = false) {
                    text = buildAnnotatedString { append(title) }
                }
                .size(1.dp)
        )
    }
}

/**
 * The title, when present, is painted on the native canvas at the top edge, and the dashed outline
 * leaves a gap where the text sits.
 */
fun Modifier.borderWithPattern(patternModel: LinePatternModel, titled: TextModel? = null): Modifier = composed {
    val color = colorResource(patternModel.color)
    val titleStyle = titled?.font?.textStyleFor()
    val textSize = titleStyle?.fontSize ?: 0.sp
    val textPaddingStart = titled?.padding?.start?.let { dimensionResource(it) } ?: 0.dp
    // Horizontal position of the title text
    val titleXOffset = if (titled != null) dimensionResource(R.dimen.title_offset) else 0.dp
    val density = LocalDensity.current
    // Paint, text bounds and stroke are remembered without keys, so they are built once from the
    // values seen on the first composition.
    val textPaint = remember {
        Paint().asFrameworkPaint().apply {
            isAntiAlias = true
            this.textSize = with(density) { textSize.toPx() }
            typeface = Typeface.create(titleStyle?.fontFamily?.toString(), Typeface.NORMAL)
            this.color = color.toArgb()
        }
    }
    val textBounds = remember {
        Rect().also { bounds ->
            if (titled != null) {
                // Measures the title with the same paint used to draw it, so the bounds match the
                // rendered width of the gap in the border.
                textPaint.getTextBounds(titled.text, 0, titled.text.length, bounds)
            }
        }
    }
    // Width of the dash and the gap between the dashes
    val dashSpace = dimensionResource(R.dimen.dash_length)
    // Both values read the same dimension, so dashes and gaps have equal length.
    val gapSpace = dimensionResource(R.dimen.dash_length)
    // Stroke with the dashed path effect
    val stroke = remember {
        Stroke(
            width = 2f,
            pathEffect = PathEffect.dashPathEffect(
                floatArrayOf(with(density) { dashSpace.toPx() }, with(density) { gapSpace.toPx() }),
                0f
            )
        )
    }
    // Initialize Path
    val path = Path()
    (if (titled != null) padding(top = 8.dp) else this).drawBehind {
        path.reset()
        val canvas = drawContext.canvas
        // Gives the text baseline as a y offset from the top edge; for example, bounds 20px high
        // give a baseline at y = 6.
        val textY = textBounds.height() / 2f - 4f
        if (titled != null) {
            canvas.nativeCanvas.drawText(titled.text, titleXOffset.toPx(), textY, textPaint)
        }
        val strokeRadius = 6.dp.toPx()
        // The top edge starts right after the title; for example, titleXOffset 16px, padding 4px
        // and text width 60px give a start at x = 80.
        val nextX = textPaddingStart.toPx() + titleXOffset.toPx() + textBounds.width()
        // Draw the top side of the rectangle with dashes
        path.moveTo(nextX, 0f)
        path.lineTo(size.width - strokeRadius - dashSpace.roundToPx(), 0f)

        // Top right corner
        val diameter = 2 * strokeRadius
        // Each arcTo passes forceMoveTo = true, so each corner starts a new contour at its own
        // start point rather than joining the end of the previous line.
        path.arcTo(OvalRect(size.width - diameter, 0f, size.width, diameter), -90f, 90f, true)

        // Draw the right side of the rectangle with dashes
        path.lineTo(size.width, size.height - strokeRadius)

        // Bottom right corner
        path.arcTo(OvalRect(size.width - diameter, size.height - diameter, size.width, size.height), 0f, 90f, true)

        // Draw the bottom side of the rectangle with dashes
        path.lineTo(strokeRadius + 0f + dashSpace.toPx(), size.height)

        // Bottom left corner
        path.arcTo(OvalRect(0f, size.height - diameter, diameter, size.height), 90f, 90f, true)

        // Left side
        path.lineTo(0f, strokeRadius)

        // Top left corner
        path.arcTo(OvalRect(0f, 0f, diameter, diameter), 180f, 90f, true)

        // With no title, or an empty one, the top edge closes one dash length before the start
        // point. With a title, it stops at titleXOffset minus padding, for example 16 - 4 = 12px,
        // which leaves the span around the text undrawn.
        if (textBounds.isEmpty) {
            path.lineTo(nextX - dashSpace.toPx(), 0f)
        } else {
            path.lineTo(titleXOffset.toPx() - textPaddingStart.toPx(), 0f)
        }

        // Draw the path with dashes
        drawPath(
            path = path,
            color = color,
            style = stroke
        )
    }
}

/**
 * Every click is passed to the remembered SingleClickEvent's event block instead of calling
 * onClick directly. A null enabled counts as enabled.
 */
@SuppressLint("UnnecessaryComposedModifier")
fun Modifier.clickableSingle(
    enabled: Boolean? = null,
    onClickLabel: String? = null,
    role: Role? = null,
    interactionSource: MutableInteractionSource? = null,
    indication: Indication? = null,
    onClick: () -> Unit,
): Modifier = composed(
    factory = {
        val multipleEventsCutter: SingleClickEvent = remember { SingleClickEvent.get() }

        Modifier.clickable(
            interactionSource = interactionSource ?: remember { MutableInteractionSource() },
            indication = indication,
            enabled = enabled ?: true,
            onClickLabel = onClickLabel,
            role = role,
            onClick = {
                multipleEventsCutter.event { onClick() }
            }
        )
    }
)

/**
 * Builds a new SingleClickImpl on each call; clickableSingle keeps one per modifier instance
 * through remember.
 */
fun SingleClickEvent.Companion.get(): SingleClickEvent {
    return SingleClickImpl()
}

@Composable
fun Modifier.columns(column: Int): Modifier = composed {
    // Fills the fraction column / nrOfColumns() of the width; if nrOfColumns() returns 12,
    // columns(3) fills 0.25.
    fillMaxWidth(column.toFloat() / nrOfColumns())
}

@Stable
@Composable
fun LazyListState.isAtBottom(): Boolean {
    val isAtBottom by remember(this) {
        // derivedStateOf recomputes only when the layout info it reads changes, and readers
        // recompose only when the Boolean flips.
        derivedStateOf {
            with(layoutInfo) {
                // An empty list is never at the bottom. Otherwise the last visible item must be
                // the last item, and its end must fall within the viewport; for example, index 9
                // of 10 with offset 500 and size 100 against a viewport from 0 to 600 gives true.
                totalItemsCount != 0 &&
                    visibleItemsInfo.last().let { last ->
                        (last.index + 1) >= totalItemsCount &&
                            (last.offset + last.size) <= (viewportEndOffset + viewportStartOffset)
                    }
            }
        }
    }
    return isAtBottom
}

@Composable
fun isInPreview(): Boolean = LocalInspectionMode.current

/**
 * Notifications about state change, i.e. "OnStart", "OnCreate", "OnResume" and so on
 */

@Composable
fun lifeCycleEvents(tag: String): State<Lifecycle.Event> {
    val owner = LocalLifecycleOwner.current
    // Holds ON_CREATE until the observer delivers the first event.
    val state: MutableState<Lifecycle.Event> = remember { mutableStateOf(Lifecycle.Event.ON_CREATE) }

    // Keyed on Unit, so the observer is registered once on entering the composition and removed
    // when it leaves.
    DisposableEffect(Unit) {
        // Create an event observer for this lifecycle
        val observer = LifecycleEventObserver { _, event ->
            state.value = event
        }
        // Add the observer to this lifecycle
        val lifecycle = owner.lifecycle
        lifecycle.addObserver(observer)

        // When the effect leaves the composition, remove the observer
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
    return state
}

fun Modifier.opacity(isSelected: Boolean): Modifier = composed {
    // Unselected items take their alpha from the disabled_item_alpha dimension resource.
    alpha(if (isSelected) 1f else floatResource(R.dimen.disabled_item_alpha))
}

@Composable
fun Modifier.remembered(function: (Modifier) -> Modifier): Modifier {
    // The transform runs only on the first composition; later changes to the receiver or to
    // function are not applied.
    val newMod = remember {
        function(this)
    }
    return then(newMod)
}

@Composable
fun scaledSp(value: Int): TextUnit {
    val density = LocalDensity.current.density
    // Divides by the display density; 16 at density 2.0 gives 8.sp.
    return (value / density).sp
}

@Composable
fun TextStyle.scaledToFit(label: String, containerWidth: Float): TextStyle {
    val textMeasurer = rememberTextMeasurer()
    val calculatedWidth = textMeasurer.measure(
        text = label,
        style = this,
    ).size.width
    // The ratio never exceeds 1, so text only shrinks. For example, a container of 200 and a
    // measured width of 250 give 0.8, turning 20sp into 16sp. A measured width of 0 yields
    // Infinity, which clamps to 1.
    val ratio = 1f.coerceAtMost(containerWidth / calculatedWidth)
    return copy(fontSize = (fontSize.value * ratio).roundToInt().sp)
}

fun Modifier.scheduleShowPinTimeoutOnPointerInput(context: Context): Modifier {
    return pointerInput(Unit) {
        awaitEachGesture {
            // The Initial pass sees the first down of each gesture before child handlers do, and
            // the event is not consumed, so children still get the touch.
            awaitFirstDown(pass = PointerEventPass.Initial)

            (context.applicationContext as SCSPApplication).pinTimeoutInteractor.scheduleShowPinTimeout()
        }
    }
}

/**
 * True for any of these three container types, and false for every other AppContainer.
 */
fun AppContainer.shouldObserveEnabledState() =
    this is AutoDisableSupport || this is AppLabel || this is AppDataComponent

@Composable
fun ScreenResizeDetector(
    onSizeChanged: (screenSize: IntSize, nrOfColumns: String) -> Unit,
) {
    // Read during composition, so the callback reports the column count from the latest
    // composition rather than recomputing it on each size change.
    val nrOfColumns = nrOfColumns()
    // Create a Box that takes up the full available width
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .onSizeChanged { size ->

                onSizeChanged(
                    size,
                    nrOfColumns.toString()
                )
            }
    )
}
