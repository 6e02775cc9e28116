package com.quavodex.ses.scspt.layout.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityManager.AccessibilityStateChangeListener
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.quavodex.ses.scspt.domain.model.accessibility.joinLines
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy.CLEAR
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy.MERGE
import com.quavodex.ses.scspt.layout.utils.DescendantsStrategy.NONE
import com.quavodex.ses.scspt.model.isBetaBuiltType
import com.quavodex.ses.scspt.model.isTestBuildType
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * Default minimum size recommended for touch targets by Android Accessibility Guidelines.
 */
val ACCESSIBILITY_MIN_SIZE = 48f.dp.value

/**
 * A priority level that is assigned to an element which should be read out as early as possible.
 */
const val ACCESSIBILITY_HIGHEST_ORDER_PRIORITY = Int.MIN_VALUE

/**
 * Delay before the touch exploration state is read again after an accessibility state change.
 */
private const val IS_TOUCH_EXPLORATION_ENABLED_DELAY_CHECK = 500L
private const val DEPRECATION_MESSAGE = "Use variant with AccessibilityLabel"

/**
 * Makes the element of the UI tree transparent to accessibility services like Talkback.
 */
fun Modifier.accessibilityInvisibleToUser() = accessibilityElement {
    invisibleToUser()
}

/**
 * Sets up the ordering in which accessibility services like Talkback should read out the UI tree.
 * The order is defined by an integer value. The smaller the value, the earlier the element is read out.
 */
fun Modifier.accessibilityReadOrder(order: Int) = accessibilityElement(
    readOrder = order,
    properties = {},
)

/**
 * Marks the element as a whole. When for example the Talkback Accessibility service reads out a Text field,
 * it reads it line by line, if the text has multiple lines. Marking that text as element reads out all the lines at once.
 */
fun Modifier.accessibilityText(text: () -> List<String>, descendantsStrategy: DescendantsStrategy = NONE, readOrder: Int? = null) =
    accessibilityElement2(
        text = text,
        descendantsStrategy = descendantsStrategy,
        readOrder = readOrder,
        asText = true,
        properties = {},
    )

/**
 * Marks the element as a whole. When for example the Talkback Accessibility service reads out a Text field,
 * it reads it line by line, if the text has multiple lines. Marking that text as element reads out all the lines at once.
 */
@Deprecated(DEPRECATION_MESSAGE, ReplaceWith("accessibilityText"))
fun Modifier.accessibilityText(text: String, descendantsStrategy: DescendantsStrategy = NONE, readOrder: Int? = null) =
    accessibilityText(
        text = { listOf(text) },
        descendantsStrategy = descendantsStrategy,
        readOrder = readOrder,
    )

/**
 * Marks the element as a whole. When for example the Talkback Accessibility service reads out a Text field,
 * it reads it line by line, if the text has multiple lines. Marking that text as element reads out all the lines at once.
 */
@Deprecated(replaceWith = ReplaceWith("accessibilityElement2"), message = DEPRECATION_MESSAGE)
fun Modifier.accessibilityElement(
    text: String? = null,
    descendantsStrategy: DescendantsStrategy = NONE,
    readOrder: Int? = null,
    asText: Boolean = false,
    properties: (SemanticsPropertyReceiver.() -> Unit)? = null,
): Modifier {
    // Returns the modifier unchanged so builds without accessibility carry no semantics at all.
    if (!buildHasAccessibility) {
        return this
    }

    return accessibilityElement2(
        text = text?.let { { listOf(text) } },
        descendantsStrategy = descendantsStrategy,
        readOrder = readOrder,
        asText = asText,
        properties = properties,
    )
}

/**
 * Modifies a [Modifier] to define the text, content description and read order semantics properties.
 * This is done by appending the properties to [Modifier] using [semantics] or [clearAndSetSemantics].
 *
 * This function also accepts 2 properties: [descendantsStrategy], and [readOrder].
 *
 * @param text lambda giving a list of Strings to be used as a description for the element.
 * @param descendantsStrategy if specified it controls applying semantics on descendant node.
 * Possible values are - DescendantsStrategy.MERGE, DescendantsStrategy.CLEAR, DescendantsStrategy.NONE
 * @param readOrder - Sets the traversal index to [readOrder] and marks the node as traversal group.
 * Smaller values are read earlier. If null, the node is not marked as traversal group.
 * @param asText - if true, the text is additionally set as the Text semantics property.
 * The content description is set in either case.
 * @param properties is optional to extend the semantics properties with additional properties.
 *
 */
fun Modifier.accessibilityElement2(
    text: (() -> List<String>)? = null,
    descendantsStrategy: DescendantsStrategy = NONE,
    readOrder: Int? = null,
    asText: Boolean = false,
    properties: (SemanticsPropertyReceiver.() -> Unit)? = null,
): Modifier {
    // Same early exit as the deprecated variant, so callers never need their own build check.
    if (!buildHasAccessibility) {
        return this
    }

    // The text lambda is invoked inside the semantics block, so the lines are read each time
    // semantics are computed rather than once when the modifier is built.
    val descendantsAction: SemanticsPropertyReceiver.() -> Unit = {
        val textStr: String? = text?.invoke()?.joinLines()
        configProperties(text = textStr, readOrder = readOrder, asText = asText, properties = properties)
    }

    // CLEAR drops every child semantics node and keeps only what this block sets; MERGE folds
    // children into this node; NONE leaves children as separate nodes.
    return when (descendantsStrategy) {
        CLEAR -> clearAndSetSemantics { descendantsAction() }
        else -> semantics(mergeDescendants = DescendantsStrategy.MERGE == descendantsStrategy) { descendantsAction() }
    }
}

/**
 * Sets the Text (if [asText]) and Content Description semantics properties to [text],
 * the traversal properties from [readOrder] and applies the additional [properties].
 */
private fun SemanticsPropertyReceiver.configProperties(
    text: String? = null,
    readOrder: Int? = null,
    asText: Boolean = false,
    properties: (SemanticsPropertyReceiver.() -> Unit)? = null,
) {
    text?.let {
        if (asText) {
            // The text is set as one AnnotatedString, so Talkback reads the joined lines as a
            // single text.
            this[SemanticsProperties.Text] = listOf(buildAnnotatedString { append(text) })
        }
        contentDescription = text
    }

    // Without a read order the node is explicitly not a traversal group, so a group flag set
    // earlier by properties would still win, because properties run last.
    readOrder?.let {
        isTraversalGroup = true
        traversalIndex = readOrder.toFloat()
    } ?: run {
        isTraversalGroup = false
    }

    // Runs after the text and order settings, so anything set here overrides them.
    properties?.invoke(this)
}

/**
 * Accessibility features are enabled for beta builds and for all builds that are not test builds.
 */
val buildHasAccessibility: Boolean
    get() = isBetaBuiltType || !isTestBuildType

/**
 * Checks whether touch exploration of the accessibility service is enabled.
 */
fun Context.isAccessibilityOn(): Boolean =
    ContextCompat.getSystemService(this, AccessibilityManager::class.java)?.isTouchExplorationEnabled ?: false

@Composable
fun isAccessibilityOn(): Boolean {
    // Returning before reading LocalContext means builds without accessibility never register a
    // listener.
    if (!buildHasAccessibility) {
        return false
    }
    val context = LocalContext.current
    // Starts as false and only turns true once the flow has emitted, so the first composition
    // always sees accessibility as off. The producer is keyed to nothing, so a changed context is
    // not picked up until this leaves the composition.
    return produceState(
        initialValue = false,
    ) {
        context.isAccessibilityOnFlow().collect {
            value = it
        }
    }.value
}

/**
 * Emits the current touch exploration state at once, then again after each accessibility state
 * change until the collector cancels. When no AccessibilityManager is available the flow completes
 * without emitting, so callers keep their initial value.
 */
private fun Context.isAccessibilityOnFlow(): Flow<Boolean> = channelFlow {
    val accessibilityManager = ContextCompat.getSystemService(this@isAccessibilityOnFlow, AccessibilityManager::class.java)
    if (accessibilityManager != null) {
        trySend(accessibilityManager.isTouchExplorationEnabled)

        val accessibilityStateChangeListener = AccessibilityStateChangeListener {
            // The listener runs outside the flow's coroutine, so the send is launched in the
            // producer scope; a slow collector suspends that child coroutine, not the listener
            // callback.
            launch {
                // re-reads the touch exploration state a short time after the state change
                delay(IS_TOUCH_EXPLORATION_ENABLED_DELAY_CHECK)
                send(accessibilityManager.isTouchExplorationEnabled)
            }
        }

        accessibilityManager.addAccessibilityStateChangeListener(accessibilityStateChangeListener)

        // Keeps the flow open while collected and unregisters the listener on cancellation, so the
        // manager holds no reference to a dead composition.
        awaitClose {
            accessibilityManager.removeAccessibilityStateChangeListener(accessibilityStateChangeListener)
        }
    } else {
        close()
    }
}

/**
 * For clearing all child semantics and Reading only the contentDescription property
 */
fun Modifier.accessibilityClear(): Modifier = accessibilityElement(
    descendantsStrategy = CLEAR,
    properties = {},
)

/**
 * For merging all child semantics into single node
 */
fun Modifier.accessibilityMergeDescendants(): Modifier = accessibilityElement(
    descendantsStrategy = MERGE,
    properties = {},
)

/**
 * Converts a [List<String>] of lines to annotated string using a new line character as separators.
 */
fun List<String>.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // Every line, the last one included, is followed by a newline, so ["a", "b"] becomes "a\nb\n"
    // and an empty list gives an empty string.
    this@toAnnotatedString.forEach { line ->
        append(line)
        append('\n')
    }
}

/**
 * Marks the element as a whole with the non-blank text lines joined by new line characters,
 * so Talkback reads out all the lines at once.
 */
fun Modifier.accessibilityTextMultiline(
    textLines: Array<String>,
    descendantsStrategy: DescendantsStrategy = NONE,
    readOrder: Int? = null,
): Modifier = accessibilityText(
    text = buildAnnotatedString {
        // Blank lines are dropped before joining, so ["a", " ", "b"] yields "a\nb\n" with a
        // trailing newline. The result is passed as one string, so it becomes a single-element
        // list for the text lambda.
        textLines
            .filterNot { it.isBlank() }
            .forEach {
                append(it)
                append('\n')
            }
    }.text,
    descendantsStrategy = descendantsStrategy,
    readOrder = readOrder,
)
