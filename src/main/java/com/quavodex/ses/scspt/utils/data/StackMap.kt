/*
 * A MutableMap that forwards every operation to the wrapped LinkedHashMap, except that put first
 * removes the key and then reinserts it, so the key last written with put ends up last in
 * iteration order; putAll skips that remove step and goes straight to the wrapped map.
 */
package com.quavodex.ses.scspt.utils.data

class StackMap<K, V>(private val linkedHashMap: LinkedHashMap<K, V>) : MutableMap<K, V> {

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() = linkedHashMap.entries
    override val keys: MutableSet<K>
        get() = linkedHashMap.keys
    override val size: Int
        get() = linkedHashMap.size
    override val values: MutableCollection<V>
        get() = linkedHashMap.values

    override fun clear() = linkedHashMap.clear()

    override fun containsKey(key: K): Boolean = linkedHashMap.containsKey(key)

    override fun containsValue(value: V): Boolean = linkedHashMap.containsValue(value)

    override fun get(key: K): V? = linkedHashMap[key]

    override fun isEmpty(): Boolean = linkedHashMap.isEmpty()

    /**
     * Example: with keys a then b, put(a, x) removes a and appends it, giving order b, a; the old
     * value of a (or null if absent) is returned.
     */
    override fun put(key: K, value: V): V? {
        val remove = linkedHashMap.remove(key)
        linkedHashMap[key] = value
        return remove
    }

    override fun putAll(from: Map<out K, V>) = linkedHashMap.putAll(from)

    override fun remove(key: K): V? = linkedHashMap.remove(key)
}
