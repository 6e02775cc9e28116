/*
 * A shared lambda that does nothing when invoked.
 */
package com.quavodex.ses.scspt.utils

internal val BottomSheetIndicatorEmptyLambda: () -> Unit = {}
