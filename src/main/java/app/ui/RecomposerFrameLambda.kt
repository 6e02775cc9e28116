/*
 * One-argument callback with two roles chosen by kind. Kind 0 takes an H.z_2 scope and adds items
 * built by s1_2 from the stored values. Any other kind takes a Long and runs one pass over a
 * d0.K0_2. It passes the Long to recomposer.b when y() reports true, then loops over pending
 * compositions until none are left. Finally it runs three stages over the collected elements. The
 * other eight fields are working collections shared by every call. Whenever a step throws, they
 * are handed with the recomposer to d0.J0_2.f and the loop stops.
 */
package app.ui

import android.os.Trace

class RecomposerFrameLambda(
    val contentWrapper: Any?,
    val content: Any?,
    val sizeState: Any?,
    val sliderState: Any?,
    val previousInfo: Any?,
    val selectedIndex: Any?,
    val currentInfo: Any?,
    val itemInfo: Any?,
    val lazyListScope: Any?,
    val kind: Int,
) : (Any?) -> Any?
{

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        if (kind == 0) {
            val scope = p1 as H.z_2?
            val spacing = K1_2.a_3
            // In kind 0, contentWrapper must be an IntRange. For 0..4 the count is (4 - 0 + 1) *
            // 12 = 60, and the empty range 5..4 gives 0.
            val range: IntProgression = contentWrapper as IntRange
            // twelve items for every entry of the range
            val itemCount = (range.last - range.first + 1) * 12
            val itemContent = s1_2(
                content as b0.v_2?,
                sizeState as b0.x_2?,
                sliderState as Function1<*, *>?,
                previousInfo as b0.u_2?,
                selectedIndex as Long?,
                currentInfo as g1_2?,
                itemInfo as T3_2?,
                lazyListScope as d1_2?)
            // The s1_2 content is wrapped in an l0.j built from an integer constant and true
            // before it is handed to H.z_2.a with the count.
            H.z_2.a(scope, itemCount, null, null, l0.j(1137566309, itemContent, true), 6)
            return Unit
        }

        // Every kind other than 0 lands here, and the argument must be a Number.
        val frameTimeNanos = (p1 as Number).toLong()
        val recomposer = contentWrapper as d0.K0_2
        // y() is read while holding recomposer.c. When it is false, the b.b call and the snapshot
        // step are skipped, but the recompose section below still runs.
        val hasFrameWork = synchronized(recomposer.c) { recomposer.y() }
        if (hasFrameWork) {
            Trace.beginSection("Recomposer:animation")
            try {
                recomposer.b.b(frameTimeNanos)
                // The n0.m_2.j value is inspected under the n0.m_2.c lock. n0.m_2.a() runs only
                // when its h is non-null and h.c() is true, and it runs after the lock is
                // released.
                val applyNeeded = synchronized(n0.m_2.c) {
                    val modified = (n0.m_2.j.get() as n0.b_2).h
                    modified != null && modified.c()
                }
                if (applyNeeded) {
                    n0.m_2.a()
                }
            } finally {
                // Android trace sections must be closed in order on the thread that opened them,
                // so ending in finally keeps them paired when a call throws.
                Trace.endSection()
            }
        }
        // Each remaining field is cast by position, and a field of another type fails here before
        // any work starts.
        val snapshotStateSet = content as s.J_2
        val snapshotStateSet1 = sizeState as s.J_2
        val list = sliderState as MutableList<Any?>
        val list1 = previousInfo as MutableList<Any?>
        val snapshotStateList = selectedIndex as s.J_2
        val snapshotStateList1 = currentInfo as MutableList<Any?>
        val identitySet = itemInfo as s.J_2
        val identityArraySet = lazyListScope as Set<*>
        Trace.beginSection("Recomposer:recompose")
        try {
            d0.K0_2.u(recomposer)
            // Copying recomposer.i into list and calling recomposer.i.h() happen in one hold of
            // recomposer.c, so other holders of that lock can't add entries between the two steps.
            synchronized(recomposer.c) {
                val pending = recomposer.i
                val pendingSize = pending.r
                if (pendingSize > 0) {
                    val items = pending.c
                    var index = 0
                    // The body runs before the test, which is why it sits behind the pendingSize >
                    // 0 check. With r = 3 it adds items 0, 1 and 2.
                    do {
                        list.add(items[index])
                    } while (++index < pendingSize)
                }
                recomposer.i.h()
            }
            snapshotStateSet.e()
            snapshotStateSet1.e()
            // Each pass either processes list and refills it, or, once list and list1 are both
            // empty, runs the closing stages and breaks. Every catch also breaks, so the first
            // failure ends the call.
            while (true) {
                if (list.isEmpty() && list1.isEmpty()) {
                    // Stage one increments recomposer.a once, adds each element to identitySet
                    // with d, then calls h() on each as a d0.x_2.
                    if (!snapshotStateList1.isEmpty()) {
                        recomposer.a += 1L
                        try {
                            val size = snapshotStateList1.size
                            for (index in 0 until size) {
                                identitySet.d(snapshotStateList1[index])
                            }
                            val size1 = snapshotStateList1.size
                            for (index in 0 until size1) {
                                (snapshotStateList1[index] as d0.x_2).h()
                            }
                        } catch (e: Exception) {
                            d0.K0_2.F(recomposer, e, false, 6)
                            d0.J0_2.f(recomposer, list, list1, snapshotStateList1, snapshotStateList, identitySet, snapshotStateSet, snapshotStateSet1)
                            break
                        } finally {
                            // Cleared in finally, so the list is empty afterwards whether or not a
                            // call threw.
                            snapshotStateList1.clear()
                        }
                    }
                    // Stage two runs only when c() is true. It hands snapshotStateList to
                    // identitySet.i, then calls j() on each element the walk visits.
                    if (snapshotStateList.c()) {
                        try {
                            identitySet.i(snapshotStateList)
                            val elements = snapshotStateList.b
                            val metadata = snapshotStateList.a
                            // A metadata array shorter than two longs skips the walk. With size 3,
                            // lastIndex is 1, and groups 0 and 1 are read.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // walk the metadata groups and visit every occupied slot
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // A group is visited only when the masked value of its long
                                    // differs from the mask; otherwise its slots are passed over.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // slotCount is 8 for groups before lastIndex and 7 for
                                        // lastIndex itself. With lastIndex 1, group 0 gives 8 -
                                        // (~(-1) ushr 31) = 8, and group 1 gives 8 - (~0 ushr 31)
                                        // = 7.
                                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (offset in 0 until slotCount) {
                                            // Each byte of slot, lowest first, stands for one
                                            // position. A byte below 128 selects elements[group *
                                            // 8 + offset], so group 1, offset 2 reads
                                            // elements[10].
                                            if ((slot and 0xffL) < 128L) {
                                                (elements[(group shl 3) + offset] as d0.x_2).j()
                                            }
                                            slot = slot shr 8
                                        }
                                        // Only the last group has a count other than 8, so this
                                        // break ends the walk right after it.
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    // Reached for full or skipped groups; a skipped last group
                                    // stops the walk here.
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } catch (e: Exception) {
                            d0.K0_2.F(recomposer, e, false, 6)
                            d0.J0_2.f(recomposer, list, list1, snapshotStateList1, snapshotStateList, identitySet, snapshotStateSet, snapshotStateSet1)
                            break
                        } finally {
                            // e() runs in finally, so it is called even when j() throws.
                            snapshotStateList.e()
                        }
                    }
                    // Stage three walks identitySet with the same group and byte scheme and calls
                    // k() on each visited element.
                    if (identitySet.c()) {
                        try {
                            val elements = identitySet.b
                            val metadata = identitySet.a
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                // walk the metadata groups and visit every occupied slot
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (offset in 0 until slotCount) {
                                            if ((slot and 0xffL) < 128L) {
                                                (elements[(group shl 3) + offset] as d0.x_2).k()
                                            }
                                            slot = slot shr 8
                                        }
                                        if (slotCount != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } catch (e: Exception) {
                            d0.K0_2.F(recomposer, e, false, 6)
                            d0.J0_2.f(recomposer, list, list1, snapshotStateList1, snapshotStateList, identitySet, snapshotStateSet, snapshotStateSet1)
                            break
                        } finally {
                            identitySet.e()
                        }
                    }
                    // Closing step: x() runs under recomposer.c, then m() on n0.m_2.k(), then e()
                    // on both sets, and recomposer.o is set to null before leaving the loop.
                    synchronized(recomposer.c) { recomposer.x() }
                    n0.m_2.k().m()
                    snapshotStateSet1.e()
                    snapshotStateSet.e()
                    recomposer.o = null
                    break
                }
                // Each composition in list goes to d0.K0_2.t with snapshotStateSet. A non-null
                // result is queued in snapshotStateList1 for stage one, and the composition is
                // added to snapshotStateSet1 in every case.
                try {
                    val size = list.size
                    for (index in 0 until size) {
                        val composition = list[index] as d0.E_2
                        val applied = d0.K0_2.t(recomposer, composition, snapshotStateSet)
                        if (applied != null) {
                            snapshotStateList1.add(applied)
                        }
                        snapshotStateSet1.d(composition)
                    }
                } catch (e: Exception) {
                    // Unlike the stage catches, this one passes true and 2 to d0.K0_2.F.
                    d0.K0_2.F(recomposer, e, true, 2)
                    d0.J0_2.f(recomposer, list, list1, snapshotStateList1, snapshotStateList, identitySet, snapshotStateSet, snapshotStateSet1)
                    break
                } finally {
                    // Clearing in finally makes the refill below start from an empty list.
                    list.clear()
                }
                // The refill runs only if snapshotStateSet.c() or recomposer.i.m() returns true.
                if (snapshotStateSet.c() || recomposer.i.m()) {
                    synchronized(recomposer.c) {
                        val known = recomposer.A()
                        val knownSize = known.size
                        for (index in 0 until knownSize) {
                            val composition = known[index]
                            // Compositions already added to snapshotStateSet1 in this call are not
                            // queued again.
                            if (!snapshotStateSet1.a(composition)) {
                                val controlled = composition as d0.x_2
                                if (controlled.w(identityArraySet)) {
                                    list.add(controlled)
                                }
                            }
                        }
                        val pending = recomposer.i
                        val pendingSize = pending.r
                        var moved = 0
                        // Pending entries not yet in snapshotStateSet1 or list move into list, and
                        // the rest shift left in order. For pending A, B, C where only B is
                        // already in snapshotStateSet1, A moves (moved 1), B is copied to slot 0,
                        // and C moves (moved 2).
                        for (index in 0 until pendingSize) {
                            val composition = pending.c[index]
                            if (!snapshotStateSet1.a(composition) && !list.contains(composition)) {
                                list.add(composition)
                                moved++
                            } else if (moved > 0) {
                                val items = pending.c
                                items[index - moved] = items[index]
                            }
                        }
                        val items = pending.c
                        val newSize = pendingSize - moved
                        // Slots from newSize up to the old count are nulled and r shrinks. In the
                        // example, slots 1 and 2 become null and r becomes 1.
                        items.fill(null, newSize, pendingSize)
                        pending.r = newSize
                    }
                }
                // list1 is drained only when nothing was refilled. d0.J0_2.g runs before the loop
                // and after each round. Each element returned by recomposer.D is stored in
                // snapshotStateList at the index f returns.
                if (list.isEmpty()) {
                    try {
                        d0.J0_2.g(list1, recomposer)
                        while (!list1.isEmpty()) {
                            val inserted = recomposer.D(list1, snapshotStateSet) as Iterable<*>
                            for (element in inserted) {
                                val index = snapshotStateList.f(element)
                                snapshotStateList.b[index] = element
                            }
                            d0.J0_2.g(list1, recomposer)
                        }
                    } catch (e: Exception) {
                        d0.K0_2.F(recomposer, e, true, 2)
                        d0.J0_2.f(recomposer, list, list1, snapshotStateList1, snapshotStateList, identitySet, snapshotStateSet, snapshotStateSet1)
                        break
                    }
                }
            }
        } finally {
            Trace.endSection()
        }
        return Unit
    }
}
