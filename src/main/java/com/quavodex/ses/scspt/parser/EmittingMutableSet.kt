package com.quavodex.ses.scspt.parser

import kotlinx.collections.immutable.ImmutableSet
import kotlinx.collections.immutable.PersistentSet
import kotlinx.collections.immutable.persistentSetOf

import java.util.concurrent.atomic.AtomicReference

/**
 * MutableSet implementation that wraps a persistent set and reports every change
 * of its content to the parent's [AppContainerDecorator].
 */
internal class EmittingMutableSet<T>(private val parent: AppContainer?) : MutableSet<T> {

    private val state: AtomicReference<PersistentSet<T>> =
        AtomicReference(persistentSetOf())

    /**
     * Applies the [mutator] to a builder of the internal set and stores the built result.
     */
    private fun mutate(
        target: AtomicReference<PersistentSet<T>>,
        mutator: (MutableSet<T>) -> Unit
    ) {
        // Same copy, mutate and store pattern as the list. The build and store are not atomic, so
        // concurrent mutations can lose updates.
        val persistentList = target.get().builder()
        mutator(persistentList)
        target.getAndSet(persistentList.build())

        // trigger change update in parent
        parent?.let { currentAppContainerDecorator().addAppContainer(it) }
    }

    override val size: Int
        get() = state.get().size

    override fun isEmpty(): Boolean {
        return state.get().isEmpty()
    }

    override fun clear() {
        mutate(state) { it.clear() }
    }

    override fun add(element: T): Boolean {
        mutate(state) { it.add(element) }
        // Always returns true, even when the element was already present.
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        mutate(state) { it.addAll(elements) }
        return true
    }

    override fun remove(element: T): Boolean {
        mutate(state) { it.remove(element) }
        return true
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        // The argument is turned into a set before removal, so each membership check is a set
        // lookup.
        mutate(state) { it.removeAll(elements.toSet()) }
        return true
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        mutate(state) { it.retainAll(elements.toSet()) }
        return true
    }

    override fun contains(element: T): Boolean {
        return state.get().contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return state.get().containsAll(elements)
    }

    /**
     * Provides the underlying immutable set, a read only snapshot of this set.
     */
    internal fun getSnapshot(): ImmutableSet<T> = state.get()

    override fun iterator(): MutableIterator<T> {
        // Iterates a snapshot; removing through the iterator removes the element from this set.
        val snapshot = state.get().iterator()
        return object : MutableIterator<T> {
            private var current: T? = null
            private var hasCurrent = false

            override fun hasNext(): Boolean = snapshot.hasNext()

            override fun next(): T = snapshot.next().also {
                current = it
                hasCurrent = true
            }

            @Suppress("UNCHECKED_CAST")
            override fun remove() {
                check(hasCurrent)
                hasCurrent = false
                this@EmittingMutableSet.remove(current as T)
            }
        }
    }
}
