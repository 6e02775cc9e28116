package com.quavodex.ses.scspt.parser

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.adapters.ImmutableListAdapter

fun <T : Any> emittingMutableListOf(
    parent: AppContainer?,
    initialEntries: Collection<T> = emptyList()
): MutableList<T> {
    // Initial entries go through addAll, so a non-null parent is reported once during
    // construction.
    return EmittingMutableList<T>(parent).apply {
        // The empty check avoids reporting the parent when there are no initial entries.
        if (initialEntries.isNotEmpty()) {
            addAll(initialEntries)
        }
    }
}

/**
 * Returns the corresponding data snapshot in case this is an atomic list type.
 */
private fun <T : Any> List<T>.intern(): ImmutableList<T>? {
    return when (this) {
        is EmittingMutableList -> this.getSnapshot()
        else -> null
    }
}

/**
 * A null parent means mutations update the list but report to no one.
 */
fun <T : Any> nonEmittingMutableListOf(initialEntries: Collection<T> = emptyList()): MutableList<T> {
    return EmittingMutableList<T>(null).apply {
        if (initialEntries.isNotEmpty()) {
            addAll(initialEntries)
        }
    }
}

/**
 * Returns the backing snapshot if this is an [EmittingMutableList],
 * otherwise this list wrapped in an immutable adapter.
 */
fun <T : Any> List<T>.asImmutableSnapshot(): ImmutableList<T> {
    // An emitting list returns its current snapshot without copying; any other list is wrapped, so
    // later changes to that list may show through.
    return intern() ?: ImmutableListAdapter(this)
}
