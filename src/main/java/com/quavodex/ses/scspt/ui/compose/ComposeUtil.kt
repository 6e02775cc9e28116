/*
 * Compose helpers for clamping font scale, drawing icon-font glyphs as bitmaps, building
 * inline-icon and highlighted text, reading data modifiers from a modifier chain, estimating
 * bottom sheet fractions, measuring text, showing a magnifier and listening for global taps. The
 * icon path runs from FontIcon to iconResource, which renders the glyph through FontDrawable into
 * a bitmap, and InlineIconText embeds FontIcon in a text placeholder sized with getTextSp. The
 * data-modifier helpers work as a set: withData appends a DataModifier, and extractData and
 * overrideData walk the chain with foldIn, outermost first, so the last matching element wins.
 */
package com.quavodex.ses.scspt.ui.compose

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Build
import android.util.DisplayMetrics
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.magnifier
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SheetState
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.core.content.res.ResourcesCompat
import com.quavodex.ses.scspt.R
import com.quavodex.ses.scspt.iconfont.IconFontManager
import com.quavodex.ses.scspt.iconfont.LocalIconFontManager
import com.quavodex.ses.scspt.layout.utils.UiUtils
import com.quavodex.ses.scspt.layout.utils.isInPreview
import com.quavodex.ses.scspt.model.getFontScale
import com.quavodex.ses.scspt.model.testIconId
import com.quavodex.ses.scspt.ui.util.ColorUtil
import com.quavodex.ses.scspt.ui.util.FontDrawable

// Provides a density whose font scale is clamped to the given range.
@Composable
fun FixedFontScaleLocalProvider(
    minimumValue: Float = 1f,
    maximumValue: Float = 1f,
    content: @Composable (() -> Unit)
) {
    // The system scale is clamped into the given range, e.g. with bounds 1 to 1.3 a scale of 2
    // becomes 1.3 and 0.85 becomes 1; with the defaults every scale becomes 1.
    val fontScale = LocalContext.current.getFontScale
    val fixedFontScale = fontScale.coerceIn(minimumValue, maximumValue)
    val originalDensity = LocalDensity.current
    // The adjusted density keeps the current pixel density and is rebuilt only when the clamped
    // scale changes.
    val densityAdjusted = remember(fixedFontScale) { Density(originalDensity.density, fixedFontScale) }

    CompositionLocalProvider(LocalDensity provides densityAdjusted) { content() }
}

/**
 * Draws the glyph as a bitmap through iconResource with its default colour, and Icon then applies
 * tint on top; a null testId falls back to iconName.
 */
@Composable
fun FontIcon(
    modifier: Modifier = Modifier,
    iconName: String,
    tint: Color = colorResource(R.color.text_color_neutral_03),
    size: Dp = dimensionResource(R.dimen.base_line_height_normal),
    contentDescription: String? = null,
    testId: String? = iconName
) {
    val icon = iconResource(
        name = iconName,
        size = size,
    )

    Icon(
        bitmap = icon,
        contentDescription = contentDescription,
        modifier = modifier.testIconId(iconName, testId ?: iconName),
        tint = tint
    )
}

@Composable
fun FontIconContainerEmpty(
    modifier: Modifier = Modifier,
    iconName: String = "ICON_AQUARIUM",
    tint: Color? = null
) {

    // Uses the big line height with a micro bottom padding and the fixed test id icon_empty,
    // whatever glyph is passed.
    FontIcon(
        modifier = modifier.padding(bottom = dimensionResource(R.dimen.base_line_height_micro)),
        iconName = iconName,
        size = dimensionResource(R.dimen.base_line_height_big),
        tint = tint ?: colorResource(R.color.text_color_neutral_03),
        contentDescription = null,
        testId = "icon_empty"
    )
}

@Composable
@Preview
fun FontIconPreview() {
    // Shows the default icon, a 50 dp icon and a tinted one, in that order.
    Column {
        FontIcon(iconName = "ICON_OK")

        FontIcon(
            iconName = "ICON_OK",
            size = 50.dp
        )

        FontIcon(
            iconName = "ICON_OK",
            tint = colorResource(R.color.scdetails_book_button_bg),
        )
    }
}

@Composable
fun InlineIconText(
    modifier: Modifier = Modifier,
    iconName: String,
    iconSize: Dp,
    iconTint: Color,
    iconTestId: String? = iconName,
    text: String,
    fontStyle: TextStyle = TextStyle.Default,
) {
    // The icon name is both the inline content key and the glyph name, and the icon is placed
    // before the text.
    val annotatedString = buildAnnotatedString {
        appendInlineContent(iconName)
        append(text)
    }
    // Placeholder width and height use the icon size converted to sp, so the reserved box matches
    // the icon's dp size at any font scale.
    val inlineContent =
        mapOf(
            iconName to
                    InlineTextContent(
                        Placeholder(
                            getTextSp(iconSize),
                            getTextSp(iconSize),
                            PlaceholderVerticalAlign.Center
                        )
                    ) {
                        FontIcon(
                            iconName = iconName,
                            tint = iconTint,
                            size = iconSize,
                            testId = iconTestId
                        )
                    }
        )

    Text(
        text = annotatedString,
        modifier = modifier,
        inlineContent = inlineContent,
        style = fontStyle,
    )
}

fun Modifier.applyEither(
    predicate: Boolean,
    modifier: Modifier.() -> Modifier,
): EitherModifier {
    // Nothing is applied here; the receiver, predicate and lambda are handed to EitherModifier
    // unevaluated.
    return EitherModifier(this, predicate, modifier)
}

inline fun Modifier.applyIf(
    predicate: Boolean,
    modifier: Modifier.() -> Modifier,
): Modifier {
    // E.g. applyIf(false) { padding(8.dp) } returns the receiver unchanged and never runs the
    // lambda.
    return if (predicate) this.modifier() else this
}

@Composable
fun buildHighlightedText(text: String, highlightedRanges: Set<IntRange>): AnnotatedString {
    // Blank text yields an empty string. Ranges are appended in set iteration order, each from its
    // own start, so the output matches the text only when ranges are ascending and disjoint.
    return buildAnnotatedString {
        text.takeIf { it.isNotBlank() }?.let {
            var lastEnd = 0
            // Example: "hello world" with {0..4} highlights "hello", sets lastEnd to 5 and then
            // appends " world" as plain text.
            highlightedRanges.forEach { range ->
                val safeStart = range.first.coerceAtMost(text.lastIndex)
                val safeEnd = range.last.coerceAtMost(text.lastIndex)
                val safeRange = safeStart..safeEnd

                if (safeStart > lastEnd) {
                    append(text.substring(lastEnd, safeStart)) // Normal text
                }

                withStyle(SpanStyle(background = colorResource(R.color.text_color_highlight))) {
                    append(text.substring(safeRange)) // Highlighted text
                }

                lastEnd = safeEnd + 1
            }
            if (lastEnd < text.length) {
                append(text.substring(lastEnd)) // Remaining text
            }
        }
    }
}

@Composable
fun colorResourceByName(name: String): Color {
    val context = LocalContext.current
    // The name is resolved to a resource id through ColorUtil before the colour is read.
    return colorResource(ColorUtil.getColorResourceId(context, name))
}

/**
 * Returns the data of the last element in the chain whose class is exactly M, since subclasses
 * fail the class equality check, or default when there is none.
 */
inline fun <reified M : DataModifier<T>, T> Modifier.extractData(default: T): T =
    foldIn(default) { data, e ->
        when {
            e.javaClass == M::class.java -> (e as M).data
            data == default -> default
            else -> data
        }
    }

@Composable
fun floatResource(@DimenRes id: Int): Float {
    // Reads a float stored as a dimen resource, with no unit conversion.
    return ResourcesCompat.getFloat(LocalContext.current.resources, id)
}

@Composable
fun fontDimensionResource(@DimenRes id: Int): TextUnit {
    // The dimen is read as Dp and then converted to sp at the current density and font scale.
    return getTextSp(dimensionResource(id))
}

inline fun Modifier.forEach(crossinline block: (modifier: Modifier) -> Unit) {
    // Visits every element of the chain in fold order, outermost first.
    foldIn(Unit) { _, modifier -> block(modifier) }
}

/**
 * How far the sheet has moved from its current value towards its target, 0 to 1. The served
 * material3 keeps the drag progress internal, so a sheet in motion counts as half-way.
 */
@OptIn(ExperimentalMaterial3Api::class)
private val SheetState.progress: Float
    get() = if (currentValue == targetValue) 1f else 0.5f

/**
 * Fraction of the sheet's openness, built from progress, which is 1 when settled and 0.5 when
 * moving.
 */
@OptIn(ExperimentalMaterial3Api::class)
val SheetState.currentFraction: Float
    get() {
        var fraction = progress
        val currentValue = currentValue
        val targetValue = targetValue

        // special cases where current and target are settled
        if (currentValue == SheetValue.Hidden && targetValue == SheetValue.Hidden) {
            fraction = 0f
        } else if (currentValue == SheetValue.Expanded && targetValue == SheetValue.Expanded) {
            fraction = 1f
        } else if (!(currentValue == SheetValue.Hidden && targetValue == SheetValue.Expanded)) {
            fraction = 1f - fraction
        }
        return fraction
    }

/**
 * Maps the sheet states onto levels 0, 0.5 and 0.7 and places moving sheets between them.
 */
@OptIn(ExperimentalMaterial3Api::class)
val SheetState.currentFractionDetails: Float
    get() {
        var fraction = progress
        val currentValue = currentValue
        val targetValue = targetValue

        // special cases where current and target are settled
        if (currentValue == SheetValue.Hidden && targetValue == SheetValue.Hidden) {
            fraction = 0f
        } else if (currentValue == SheetValue.PartiallyExpanded && targetValue == SheetValue.PartiallyExpanded) {
            fraction = 0.5f
        } else if (currentValue == SheetValue.Expanded && targetValue == SheetValue.Expanded) {
            fraction = 0.7f
        } else if (currentValue == SheetValue.PartiallyExpanded && targetValue == SheetValue.Expanded) {
            // With progress at 0.5 while moving, partially expanded towards expanded gives 0.5625,
            // expanded towards partially expanded gives 0.2 and partially expanded towards hidden
            // gives 0.
            fraction = (0.5f + progress / 8)
        } else if (currentValue == SheetValue.Expanded && targetValue == SheetValue.PartiallyExpanded) {
            fraction = (0.7f - progress)
        } else if (currentValue == SheetValue.PartiallyExpanded && targetValue == SheetValue.Hidden) {
            fraction = (0.5f - progress)
        } else {
            // Every settled pair is handled above, so only the remaining moves reach here, each
            // giving 0.25.
            fraction = progress/2
        }

        return fraction
    }

/** This value scaled by the font scale of the configuration, as getScaledValue does for numbers. */
val Dp.scaledValue: Dp
    /**
     * Dp is a value class stored as a float, so without the JvmName this getter would compile to
     * the same JVM signature as getScaledValue. E.g. 16.dp at font scale 1.5 becomes 24.dp.
     */
    @JvmName("getScaledDpValue") @Composable get() = getScaledValue(value).dp

@Composable
fun getScaledValue(value: Float): Float {
    return value * LocalContext.current.resources.configuration.fontScale
}
@Composable
fun getToScaledDp(number: Number): Float {
    // Treats the number as pixels and returns its dp value, e.g. 300 at density 3 gives 100f.
    val density = LocalDensity.current
    return density.run { return number.toFloat().toDp().value }
}

@Composable
fun getTextSize(text: String, fontStyle: TextStyle): IntSize {
    val fontScale = LocalContext.current.getFontScale

    // The measurer is remembered across recompositions, and the returned size is in pixels.
    val textMeasurer = rememberTextMeasurer()

    // The measurement is cached by font scale, text and style, so any change among them measures
    // again.
    val sized = remember(fontScale, text, fontStyle) {
        textMeasurer.measure(
            text = text,
            style = fontStyle
        )
    }
    return sized.size
}

/**
 * A Dp converted to sp divides by the font scale, e.g. 16.dp at font scale 1.5 becomes about
 * 10.67.sp, so text sized this way keeps a fixed dp size.
 */
@Composable
@JvmName("getTextSp")
fun getTextSp(size: Dp): TextUnit {
    val density = LocalDensity.current
    return density.run { size.toSp() }
}

@Composable
fun iconResource(
    name: String,
    size: Dp = dimensionResource(R.dimen.base_line_height_normal),
    @ColorRes colorId: Int = R.color.text_color_neutral_03
): ImageBitmap {
    val context = LocalContext.current
    val density = LocalDensity.current
    // Previews build their own manager from the context instead of reading the composition local.
    val manager = if (isInPreview()) IconFontManager(context) else LocalIconFontManager.current
    val color = colorResource(colorId)
    // Font size is reduced on displays denser than the stable device density
    val densityFactor =
        (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEVICE_STABLE)
            .coerceAtLeast(1f)

    // Keyed only on size and name, so a change of colour, density or density factor alone keeps
    // the old bitmap. Example: 24 dp at density 3 is 72 px; with a density of 480 and a stable
    // density of 420 the factor is about 1.14, giving about 63 px.
    return remember(size, name) {
        val drawable = FontDrawable(context, manager.toIconHtml(name))
        drawable.textSize = with(density) { size.toPx() } / densityFactor
        drawable.setTextColor(color.toArgb())
        // Bitmap.createBitmap rejects dimensions of zero or less, so an empty glyph still yields a
        // 1 by 1 bitmap.
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 1
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 1

        // The drawable's bounds are saved and restored around drawing, so it keeps its own bounds
        // after being drawn at the origin.
        val bounds = drawable.bounds
        val left = bounds.left
        val top = bounds.top
        val right = bounds.right
        val bottom = bounds.bottom
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        drawable.setBounds(0, 0, width, height)
        drawable.draw(Canvas(bitmap))
        drawable.setBounds(left, top, right, bottom)
        bitmap.asImageBitmap()
    }
}

@Composable
fun isKeyboardOpen(): Boolean {
    val state by keyboardState()
    // True only for the Opened state; any other keyboard state counts as closed.
    return state is KeyboardState.Opened
}

/**
 * Takes the data of the last element whose class is exactly DataModifier, or data when there is
 * none, passes it through remap and appends a new element built by factory.
 */
inline fun <D> Modifier.overrideData(
    data: D,
    remap: (outerData: D) -> D,
    noinline factory: (data: D) -> DataModifier<D>
): Modifier = withData(
    remap(
        foldIn(data) { d, e ->
            when {
                e.javaClass == DataModifier::class.java -> (e as DataModifier<*>).data as D
                d == data -> data
                else -> d
            }
        }
    ),
    factory
)

/**
 * Adds a semantics modifier that sets no properties and does not merge descendants.
 */
fun Modifier.testEnabled(enabled: Boolean): Modifier = semantics(mergeDescendants = false) { }

fun <D> Modifier.withData(
    data: D,
    factory: (data: D) -> DataModifier<D>
): Modifier = then(factory(data))

@Composable
fun Modifier.magnifierWithDragGestures(): Modifier {
    val context = LocalContext.current
    val fontScale = context.getFontScale
    var magnifierCenter by remember { mutableStateOf(Offset.Unspecified) }

    // The magnifier is only added when the font scale is above 1; otherwise the receiver is
    // returned unchanged.
    return if (fontScale > 1.0f) {
        // The Unit key keeps the gesture detector running across recompositions. Drag start sets
        // the centre, each drag adds its delta and end or cancel resets it to Unspecified, which
        // hides the magnifier.
        pointerInput(Unit) {
            detectDragGestures(
                onDragStart = { offset ->
                    magnifierCenter = offset
                },
                onDragEnd = {
                    magnifierCenter = Offset.Unspecified
                },
                onDragCancel = {
                    magnifierCenter = Offset.Unspecified
                },
                onDrag = { _, dragAmount ->
                    magnifierCenter += dragAmount
                }
            )
        }.magnifier(
            sourceCenter = {
                magnifierCenter
            },
            zoom = 3f,
        )
    } else {
        this
    }
}

@Deprecated("Remove this when find a proper fix, for why navbar padding is not applied for dialogs in API35")
fun Modifier.navigationBarsPaddingsWorkaroundApi35(): Modifier {
    // From API 35 a fixed 74 dp bottom padding is added; earlier versions keep the receiver.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
        return padding(bottom = 74.dp)
    } else {
        return this
    }
}

/**
 * composed gives each call site its own effect. The Unit key registers the listener once, so a
 * lambda passed in a later recomposition is not registered, and dispose removes the same instance
 * that was added.
 */
fun Modifier.onGloballySingleTap(onGloballySingleTap: (MotionEvent) -> Unit): Modifier = composed {
    // Add listener when the composable enters composition
    DisposableEffect(Unit) {
        UiUtils.GlobalSingleTapDetector.addSingleTapListener(onGloballySingleTap)

        // remove listener when the composable leaves composition
        onDispose {
            UiUtils.GlobalSingleTapDetector.removeSingleTapListener(onGloballySingleTap)
        }
    }

    this
}
