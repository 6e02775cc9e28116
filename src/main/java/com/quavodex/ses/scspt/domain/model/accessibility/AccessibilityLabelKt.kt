/*
 * Label lists are collected through a builder block, filled from numbered placeholders, paired
 * element by element with a second list, and joined into newline-separated text.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

import kotlin.math.min

fun buildLabels(
    block: AccessibilityLabelBuilder.() -> Unit
) : List<String> {
    val result = mutableListOf<String>()
    // The builder appends into result itself, so returning result after the block gives everything
    // the block added, in order.
    val builderImpl = AccessibilityLabelBuilderImpl(result)
    builderImpl.block()
    return result
}

/**
 * An empty list gives an empty string, and the output has no trailing newline.
 */
fun List<String>.joinLines() =
    joinToString(separator = "\n")

/**
 * In every label, each {n} is replaced by args[n], in order of n; for example "Open {0}" with "3"
 * gives "Open 3". Markers with no matching arg stay as they are.
 */
fun List<String>.formatPlaceholders(vararg args: String): List<String> {
    return map { item ->
        var result = item
        args.forEachIndexed { n, arg ->
            result = result.replace("{$n}", arg)
        }
        result
    }
}

fun String.singleLabel() = listOf(this)

/**
 * Labels at the same index are joined with a space, then the longer list's extra labels follow:
 * [a, b, c] with [x] gives ["a x", "b", "c"].
 */
fun List<String>.zipLabels(other: List<String>) = buildList {
    val sharedSafeEnd = min(this@zipLabels.size, other.size)
    val unsharedElements = sequence<String> {
        val source = when {
            this@zipLabels.size > other.size -> this@zipLabels
            this@zipLabels.size < other.size -> other
            else -> emptyList()
        }
        yieldAll(source.drop(sharedSafeEnd))
    }

    List(sharedSafeEnd) { n ->
        val first = this@zipLabels[n]
        val second = other[n]
        "$first $second"
    }.let { addAll(it) }

    addAll(unsharedElements)
}

/**
 * One text read by the screen reader.
 */
typealias AccessibilityLabel = String

// The labels as one description, one label a line; null labels are left out.
fun List<String?>.textLabels(): String = filterNotNull().joinLines()

/**
 * Only runs the block and returns its list.
 */
fun buildTextLabels(block: () -> List<String>): List<String> = block()

/**
 * A null string gives an empty list; any other string gives a one-label list.
 */
fun String?.toAccessibilityLabels(): List<String> = listOfNotNull(this)
