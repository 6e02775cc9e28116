package com.quavodex.ses.scspt.domain.model.dynamicValues

import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue.CompoundValue
import com.quavodex.ses.scspt.domain.model.dynamicValues.DynamicUserValue.Config.Companion.NORMAL_VALUE_ORDER

/**
 * Creates a [DynamicUserValue.CompoundValue] from a raw string input using the given [config].
 *
 * The input string is parsed into three parts using the delimiters defined in the configuration.
 * If the string is blank, a default [CompoundValue] is returned where all parts are set to
 * [CompoundValue.EMPTY_PART] and [NORMAL_VALUE_ORDER] is used.
 *
 * Otherwise, the string is split into three parts based on the provided delimiters, and
 * blank segments are replaced with [CompoundValue.EMPTY_PART]. The normalized
 * [DynamicUserValue.Config.vIndexOrder] is kept in the resulting configuration.
 *
 * Example:
 *
 * ```kotlin
 * val value = "hello kotlin compound".toCompoundValue(config)
 * ```
 *
 * @param config The configuration defining delimiters and the index order.
 * @return A structured [CompoundValue] extracted according to the given configuration.
 */
fun String.toCompoundValue(config: DynamicUserValue.Config): DynamicUserValue.CompoundValue {
    val (startDelimiter, endDelimiter) = config.delimiters
    val inputIndexOrder = config.vIndexOrder

    // Blank input ignores the configured order and always falls back to the normal order with all
    // parts empty.
    if (isBlank()) {
        return DynamicUserValue.CompoundValue(
            CompoundValue.EMPTY_PART,
            CompoundValue.EMPTY_PART,
            CompoundValue.EMPTY_PART,
            DynamicUserValue.Config(
               NORMAL_VALUE_ORDER, config.delimiters
            )
        )
    }
    // Each delimiter is handed out once: first the start delimiter, then the end delimiter, then
    // none, so at most three parts are split off and any later delimiter characters stay in the
    // last part.
    val consumedDelimiters = arrayOf<Char?>(startDelimiter, endDelimiter)
    fun nextDelimiter(current: Char?): Char? {
        return when (current) {
            null -> consumedDelimiters[0].also { consumedDelimiters[0] = null }
            // If both delimiters are the same character, this branch still applies after the first
            // split, so the second occurrence ends the second part.
            startDelimiter -> consumedDelimiters[1].also { consumedDelimiters[1] = null }
            else -> null
        }
    }
    var currentDelimiter = nextDelimiter(null)
    val values = Array(3) { CompoundValue.EMPTY_PART }
    var i = 0
    var currentIndex = 0
    val buffer = StringBuilder()

    // Runs one step past the end so the trailing buffer is stored as the final part; with "a,b"
    // and delimiters ',' and ';' the parts become "a", "b" and EMPTY_PART.
    while (i <= length) {
        if (i == length || (currentDelimiter != null && this[i] == currentDelimiter)) {
            // Parts that are empty or only whitespace are stored as EMPTY_PART.
            values[currentIndex] = buffer.toString().ifBlank { CompoundValue.EMPTY_PART }
            currentDelimiter = nextDelimiter(currentDelimiter)
            buffer.setLength(0)
            currentIndex++
        } else {
            buffer.append(this[i])
        }
        i++
    }

    return DynamicUserValue.CompoundValue(
        values[0],
        values[1],
        values[2],
        DynamicUserValue.Config(inputIndexOrder.normalizeIndexOrder(), delimiters = config.delimiters)
    )
}

/**
 * Formats a [DynamicUserValue.CompoundValue] into a single string based on given [delimiters].
 *
 * Each part equal to [CompoundValue.EMPTY_PART] is replaced with [emptyPartPlaceholder],
 * then the parts are joined with the [delimiters]; the number of parts is the size of the
 * value's [DynamicUserValue.Config.vIndexOrder]. The result is trimmed.
 *
 * @param delimiters A pair of delimiters used to join the parts.
 * @param emptyPartPlaceholder A string used to replace empty parts before joining.
 */
fun DynamicUserValue.CompoundValue.toString(
    delimiters: Pair<Char, Char>,
    emptyPartPlaceholder: String,
    ): String {
    fun partConverter(part: String): String {
        // Compares against a literal single space, the value of EMPTY_PART.
        return if (part == " ") emptyPartPlaceholder else part
    }

    val stringBuilder = StringBuilder()

    // The number of parts written equals the size of the order set, so a smaller set drops
    // trailing parts and a set larger than three writes only three.
    for (i in 0 until config.vIndexOrder.size) {
        when (i) {
            0 -> stringBuilder.append(partConverter(v0))
            1 -> stringBuilder.append(delimiters.first).append(partConverter(v1))
            2 -> stringBuilder.append(delimiters.second).append(partConverter(v2))
        }
    }

    // Trimming removes leading or trailing spaces, such as those left by a space placeholder at
    // either end.
    return stringBuilder.toString().trim()
}

/**
 * Returns [NORMAL_VALUE_ORDER] for a null or empty index order, otherwise the given index order unchanged.
 *
 * Example:
 *
 * ```kotlin
 * val value = "hello kotlin compound".toCompoundValue(config)
 * value.config.vIndexOrder.normalizeIndexOrder()
 * ```
 *
 * @receiver input index order defined in the configuration.
 * @return [NORMAL_VALUE_ORDER] or the original index order.
 */
fun Set<Int>?.normalizeIndexOrder(): Set<Int> = when {
    this == null || this.isEmpty() -> NORMAL_VALUE_ORDER
    // This branch and the else branch both return the set unchanged.
    this.max() == this.size - 1 && this.min() == 0 -> this
    else -> this
}
