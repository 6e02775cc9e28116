/*
 * Adapts a click callback with no result into one that runs it and then returns true.
 */
package com.quavodex.ses.scspt.utils

internal fun BottomSheetIndicatorClickLambda(onAccessibilityClick: () -> Unit): () -> Boolean =
    {
        onAccessibilityClick()
        true
    }
