/*
 * Wraps a callback in a new lambda that simply invokes it.
 */
package com.quavodex.ses.scspt.layout.components.table

internal fun renderItemsCallback(
    callback: () -> Unit
): () -> Unit =
    { callback() }
