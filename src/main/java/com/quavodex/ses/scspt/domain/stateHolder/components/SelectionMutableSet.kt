/*
 * Tracks selected entries of a multi-select list as (index, uuid) pairs by delegating to an inner
 * set. Index 0 acts as select-all: adding it selects every item, removing it clears everything,
 * and removing another index while it is present also drops the index-0 pair.
 */
package com.quavodex.ses.scspt.domain.stateHolder.components

import com.quavodex.ses.scspt.domain.mapper.SelectMultiItem

internal class SelectionMutableSet(private val items: List<SelectMultiItem> = emptyList()) :
    MutableSet<Pair<Int, String>> {

    private val mutableSet = mutableSetOf<Pair<Int, String>>()

    override val size: Int
        get() = mutableSet.size

    override fun add(element: Pair<Int, String>) = mutableSet.add(element)

    override fun addAll(elements: Collection<Pair<Int, String>>) = mutableSet.addAll(elements)

    /**
     * Example: with items a, b and c, addSelection(0, any) yields (0,a), (1,b) and (2,c). The uuid
     * argument is ignored, and an empty item list adds nothing.
     */
    fun addSelection(index: Int, uuid: String) {
        if (index != 0) {
            mutableSet.add(index to uuid)
        } else {
            mutableSet.addAll(items.mapIndexed { index, item -> index to item.uuid })
        }
    }

    override fun clear() {
        mutableSet.clear()
    }

    override fun contains(element: Pair<Int, String>) = mutableSet.contains(element)

    override fun containsAll(elements: Collection<Pair<Int, String>>) =
        mutableSet.containsAll(elements)

    fun removeSelection(index: Int, uuid: String) {
        if (index != 0) {
            if (mutableSet.map { it.first }.contains(0)) {
                // The filter builds a separate list first, so clearing the set keeps those pairs.
                // For example, removing index 2 from (0,a), (1,b), (2,c) leaves only (1,b).
                mutableSet
                    .filter { it.first != 0 && it.first != index }
                    .also {
                        mutableSet.clear()
                        mutableSet.addAll(it)
                    }
            } else {
                // Pairs compare by both parts, so if the uuid does not match the stored one,
                // nothing is removed.
                mutableSet.remove(index to uuid)
            }
        } else {
            mutableSet.clear()
        }
    }

    override fun isEmpty() = mutableSet.isEmpty()

    override fun iterator() = mutableSet.iterator()

    override fun remove(element: Pair<Int, String>) = mutableSet.remove(element)

    override fun removeAll(elements: Collection<Pair<Int, String>>) = mutableSet.removeAll(elements)

    override fun retainAll(elements: Collection<Pair<Int, String>>) = mutableSet.retainAll(elements)
}
