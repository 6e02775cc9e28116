/*
 * Every helper here resolves a key to labels and never returns null, because a null from
 * findLabels is replaced by getDefaultMissingLabel. The last three helpers only delegate to the
 * first, so all four give the same result.
 */
package com.quavodex.ses.scspt.domain.model.accessibility

fun <T : AccessibilityKey> AccessibilitySupport<T>.findLabelsOrDefault(key: T?): List<String> {
    return findLabels(key) ?: getDefaultMissingLabel()
}

fun <T : AccessibilityKey> AccessibilitySupport<T>.labelsFor(key: T?): List<String> = findLabelsOrDefault(key)

fun <T : AccessibilityKey> AccessibilitySupport<T>.readKey(key: T?): List<String> = findLabelsOrDefault(key)

fun <T : AccessibilityKey> accessibilityText(support: AccessibilitySupport<T>, key: T?): List<String> =
    support.findLabelsOrDefault(key)
