package com.quavodex.ses.scspt.layout.components.appselectmulti

import com.quavodex.ses.scspt.domain.mapper.SelectMultiItem

/**
 * Entries are (index, uuid) pairs; the LinkedHashSet keeps them in the order checked.
 */
class SelectionMutableSet(
    private val items: List<SelectMultiItem> = emptyList(),
    private val mutableSet: MutableSet<Pair<Int, String>> = LinkedHashSet()
) :
    MutableSet<Pair<Int, String>> by mutableSet {

    // Index 0 stands for "all items": it checks every item with its position
    fun addCheckedItems(index: Int, item: String) {
        // Selecting all adds every item at its list position, so the item at position 0 shares
        // index 0 with the "all" entry.
        if (index != 0) mutableSet.add(Pair(index, item)) else items.forEachIndexed { innerindex, innerItem ->
            mutableSet.add(
                Pair(
                    innerindex,
                    innerItem.uuid
                )
            )
        }
    }

    // Unchecking a single item also drops the "all items" entry; index 0 clears everything
    fun removeUncheckedItems(index: Int, item: String) {

        if (index != 0) {
            // Only indices matter here; this checks whether an index 0 entry is present.
            val uncheckedSet = mutableSet.map {
                it.first
            }
            if (uncheckedSet.contains(0)) {
                val result = mutableSet.filter { it.first != index && it.first != 0 }
                // The set is rebuilt in place because the delegate is the same instance the class
                // exposes.
                mutableSet.clear()
                mutableSet.addAll(result)
            } else mutableSet.remove(Pair(index, item))

        } else {
            mutableSet.clear()
        }

    }
}
