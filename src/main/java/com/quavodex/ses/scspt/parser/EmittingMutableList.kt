/*
 * Keeps the list's contents as an immutable persistent list inside an AtomicReference and exposes
 * them through MutableList. Every write goes through mutate. mutate edits a builder of the current
 * list and stores the built result. If a parent was given, it then passes that parent to the
 * current AppContainerDecorator's addAppContainer. Reads work on whatever list is stored at call
 * time. Iterators take a snapshot when created: the plain iterator maps remove onto removeAt, and
 * the list iterator only reads.
 */
package com.quavodex.ses.scspt.parser

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf

import java.util.concurrent.atomic.AtomicReference

/**
 * MutableList implementation that wraps a persistent list and reports every change
 * of its content to the parent's [AppContainerDecorator].
 */
internal class EmittingMutableList<T : Any>(private val parent: AppContainer?) : MutableList<T> {

    /**
     * Writers replace the whole list, so a list obtained from one get() call is never altered by
     * later writes.
     */
    private val state: AtomicReference<PersistentList<T>> =
        AtomicReference(persistentListOf())

    /**
     * Applies the [mutator] to a builder of the internal list and stores the built result.
     */
    private fun mutate(target: AtomicReference<PersistentList<T>>, mutator: (MutableList<T>) -> Unit) {
        // If the mutator throws, for example on a bad index, nothing is stored and no notification
        // is sent. A mutator that changes nothing still stores and notifies.
        val persistentList = target.get().builder()
        mutator(persistentList)
        val persistentList1 = persistentList.build()
        target.getAndSet(persistentList1)

        // trigger change update in parent
        parent?.let { currentAppContainerDecorator().addAppContainer(it) }
    }

    override fun add(index: Int, element: T) {
        mutate(state) { it.add(index, element) }
    }

    override fun add(element: T): Boolean {
        mutate(state) { it.add(element) }
        return true
    }

    override fun addAll(index: Int, elements: Collection<T>): Boolean {
        mutate(state) { it.addAll(index, elements) }
        return true
    }

    override fun addAll(elements: Collection<T>): Boolean {
        mutate(state) { it.addAll(elements) }
        return true
    }

    override fun clear() {
        mutate(state) { it.clear() }
    }

    override fun listIterator(): MutableListIterator<T> {
        return listIterator(0)
    }

    override fun listIterator(index: Int): MutableListIterator<T> {
        return EmittingListIterator(this, index)
    }

    override fun remove(element: T): Boolean {
        mutate(state) { it.remove(element) }
        return true
    }

    override fun removeAll(elements: Collection<T>): Boolean {
        mutate(state) { it.removeAll(elements) }
        return true
    }

    override fun removeAt(index: Int): T {
        // The old element is read first so it can be returned; an out-of-range index throws here,
        // before any change or notification.
        val elementAtIndex = this[index]
        mutate(state) { it.removeAt(index) }
        return elementAtIndex
    }

    override fun retainAll(elements: Collection<T>): Boolean {
        mutate(state) { it.retainAll(elements) }
        return true
    }

    override fun set(index: Int, element: T): T {
        // As in removeAt, the replaced value is read before writing and is what the caller gets
        // back.
        val elementAtIndex = this[index]
        mutate(state) { it[index] = element }
        return elementAtIndex
    }

    override fun contains(element: T): Boolean {
        return state.get().contains(element)
    }

    override fun containsAll(elements: Collection<T>): Boolean {
        return state.get().containsAll(elements)
    }

    override operator fun get(index: Int): T {
        return state.get()[index]
    }

    /**
     * Provides the underlying immutable list, a read only snapshot of this list.
     */
    internal fun getSnapshot(): ImmutableList<T> = state.get()

    override fun indexOf(element: T): Int {
        return state.get().indexOf(element)
    }

    override fun isEmpty(): Boolean {
        return state.get().isEmpty()
    }

    override fun iterator(): MutableIterator<T> {
        // Iterates a snapshot; removing through the iterator removes the element from this list.
        val snapshot = state.get().iterator()
        return object : MutableIterator<T> {
            // index is the snapshot position of the last returned element; removed counts removals
            // made through this iterator.
            private var index = -1
            private var removed = 0
            private var hasCurrent = false

            override fun hasNext(): Boolean = snapshot.hasNext()

            override fun next(): T = snapshot.next().also {
                index++
                hasCurrent = true
            }

            override fun remove() {
                // Calling remove without a fresh next, or twice in a row, throws
                // IllegalStateException.
                check(hasCurrent)
                hasCurrent = false
                // Each earlier removal shifts positions left by one. For [a, b, c], removing a
                // calls removeAt(0); removing c after reaching it calls removeAt(2 - 1), which is
                // c in [b, c]. This assumes the list changes only through this iterator.
                removeAt(index - removed++)
            }
        }
    }

    override fun lastIndexOf(element: T): Int {
        return state.get().lastIndexOf(element)
    }

    override val size: Int
        get() = state.get().size

    /**
     * Returns an independent copy of the range; changing it neither affects this list nor notifies
     * the parent.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<T> {
        return state.get().subList(fromIndex, toIndex).toMutableList()
    }

    /**
     * Read only [MutableListIterator] for an [EmittingMutableList]; all mutating calls throw.
     */
    private inner class EmittingListIterator(
        list: EmittingMutableList<T>,
        startIndex: Int
    ) : MutableListIterator<T> {

        /**
         * Captured once at construction, so later writes to the list are not seen here.
         */
        val backedIterator = list.state.get().listIterator()

        init {
            var currentIndex = 0
            // Skips startIndex elements or stops at the snapshot's end. For [a, b, c] with
            // startIndex 2, next runs twice and nextIndex() is 2; a larger start stops at the end
            // without throwing.
            while (backedIterator.hasNext() && currentIndex++ < startIndex) {
                backedIterator.next()
            }
        }

        override fun add(element: T) {
            error("Unsupported for immutable emitting lists")
        }

        override fun hasNext(): Boolean {
            return backedIterator.hasNext()
        }

        override fun hasPrevious(): Boolean {
            return backedIterator.hasPrevious()
        }

        override fun next(): T {
            return backedIterator.next()
        }

        override fun nextIndex(): Int {
            return backedIterator.nextIndex()
        }

        override fun previous(): T {
            return backedIterator.previous()
        }

        override fun previousIndex(): Int {
            return backedIterator.previousIndex()
        }

        override fun remove() {
            error("Unsupported for immutable emitting lists")
        }

        override fun set(element: T) {
            error("Unsupported for immutable emitting lists")
        }
    }
}
