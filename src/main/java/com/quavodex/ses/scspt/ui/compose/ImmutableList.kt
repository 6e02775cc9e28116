package com.quavodex.ses.scspt.ui.compose

import androidx.compose.runtime.Immutable

/**
 * Read-only list that Compose treats as stable, so UI models holding it skip recomposition when
 * unchanged. It wraps the given list without copying it.
 */
@Immutable
class ImmutableList<T>(private val items: List<T>) : List<T> by items {
    /**
     * Compares by items, so it equals any List with the same elements in the same order.
     */
    override fun equals(other: Any?): Boolean = items == other

    override fun hashCode(): Int = items.hashCode()

    override fun toString(): String = items.toString()
}
