/*
 * Builds EmittingMutableSet instances, with or without a parent to notify, and reads their
 * snapshots. Non-empty initial entries go in through one addAll call, so a parent is notified
 * once.
 */
package com.quavodex.ses.scspt.parser

import kotlinx.collections.immutable.ImmutableSet

fun <T> emittingMutableSetOf(parent: AppContainer?, initialEntries: Collection<T> = emptyList()): Set<T> {
    return EmittingMutableSet<T>(parent).apply {
        if (initialEntries.isNotEmpty()) {
            addAll(initialEntries)
        }
    }
}

/**
 * Returns the corresponding data snapshot in case this is an atomic set type.
 */
fun <T> Set<T>.intern(): ImmutableSet<T>? {
    // Any other Set implementation yields null.
    return when (this) {
        is EmittingMutableSet -> this.getSnapshot()
        else -> null
    }
}

fun <T> nonEmittingMutableSetOf(initialEntries: Collection<T> = emptyList()): MutableSet<T> {
    return EmittingMutableSet<T>(null).apply {
        if (initialEntries.isNotEmpty()) {
            addAll(initialEntries)
        }
    }
}
